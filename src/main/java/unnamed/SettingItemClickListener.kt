/*
 * Every click hands the stored title to the callback, ignoring which view fired it.
 */
package unnamed

import android.view.View

class SettingItemClickListener(
    private val onItemClicked: (String) -> Unit,
    private val title: String
): View.OnClickListener {
    override fun onClick(view: View?) {
        onItemClicked(title)
    }
}
