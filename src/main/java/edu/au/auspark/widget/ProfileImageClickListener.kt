/*
 * A click listener that calls PinLockActivity.consumeFlag(false) and then runs the given callback.
 */
package edu.au.auspark.widget

import android.view.View
import unnamed.PinLockActivity

class ProfileImageClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        // This runs before action, so the flag call has already happened when the callback
        // executes.
        PinLockActivity.consumeFlag(false)
        action()
    }
}
