/*
 * Linear layout that inflates the directory information block layout when it is constructed and
 * adds no behavior of its own.
 */
package whiz.u.library.widget.directory.directory_dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.LayoutIds
import unnamed.inflate

class DirectoryInformationBlock(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        this.inflate(LayoutIds.view_directory_information_block)
    }
}
