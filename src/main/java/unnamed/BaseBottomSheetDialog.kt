package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The dialog of the app's bottom sheets (BaseBottomSheetFragment). */
class BaseBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
