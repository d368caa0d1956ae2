/*
 * A click handler that does nothing when invoked; the schedule detail screen uses it for its
 * confirm dialog's cancel button.
 */
package edu.au.auspark.presentation.planner.schedule.detail

import android.content.DialogInterface

internal object CancelClickListener : (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {}
}
