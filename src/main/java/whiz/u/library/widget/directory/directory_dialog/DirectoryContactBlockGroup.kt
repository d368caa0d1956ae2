/*
 * Horizontal block group that inflates its contact-block layout and references
 * DirectoryContactBlocks when constructed.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.DirectoryContactBlocks
import unnamed.LayoutIds
import unnamed.inflate

class DirectoryContactBlockGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        this.inflate(LayoutIds.view_directory_contact_block_group)
        DirectoryContactBlocks
    }
}
