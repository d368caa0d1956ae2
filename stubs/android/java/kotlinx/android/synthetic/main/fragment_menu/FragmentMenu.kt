// Stands in for the retired Kotlin Android Extensions plugin: the views of fragment_menu, found by id.
package kotlinx.android.synthetic.main.fragment_menu

import androidx.fragment.app.Fragment
import edu.au.auspark.R
import whiz.u.library.widget.menu.menu_fragment.MenuFragmentView

/**
 * Reads through requireView, which throws before the view exists.
 */
val Fragment.menuFragmentView: MenuFragmentView get() = requireView().findViewById(R.id.menuFragmentView)
