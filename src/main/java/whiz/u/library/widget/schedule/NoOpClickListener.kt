/*
 * A single shared click listener whose onClick does nothing.
 */
package whiz.u.library.widget.schedule

import android.view.View

object NoOpClickListener : View.OnClickListener {

    override fun onClick(view: View?) {}
}
