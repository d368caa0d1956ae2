/*
 * A click listener that runs the given callback and ignores the clicked view.
 */
package edu.au.auspark.widget

import android.view.View

class ProfileImageCallbackListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        action()
    }
}
