/*
 * Base fragment that refreshes the stored student on each attach and offers empty hooks for pages
 * to override: swapping content and dropping cached views.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/** The base of the fragments of the tabs and pages: it keeps the stored student for them. */
open class BaseMenuFragment : Fragment() {

    /** The logged-in student as stored when the fragment was attached; null when none is. */
    var student: StudentProfile? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read again on every attach, so a fragment that is reattached sees whatever is stored at
        // that moment, or null.
        student = context.getStudent()
    }

    /** Shows [fragment] in place of the page's content; pages that swap their content override it. */
    open fun showFragment(fragment: Fragment) {
    }

    /** Drops the views a page keeps found by id; pages that keep them override it. */
    open fun clearViewCache() {
    }

    /**
     * Empty by default, like clearViewCache; only overriding pages do anything here.
     */
    open fun clearFindViewByIdCache() {
    }
}
