package unnamed

import android.content.DialogInterface

// The "Close" buttons of the slot screen's three confirmation dialogs: each only closes its dialog.

val CancelCloseListener: (DialogInterface) -> Unit = { it.dismiss() }

val ConfirmCloseListener: (DialogInterface) -> Unit = { it.dismiss() }

val SwapCloseListener: (DialogInterface) -> Unit = { it.dismiss() }
