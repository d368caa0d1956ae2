/*
 * Lets the user tick audiences in a list and returns the whole list when they submit. newInstance
 * stores the list in the fragment arguments. The lazy audiences property reads it back once, and
 * that one list object is both what the adapter's check callback writes isChecked into and what
 * the submit button passes to listener. onCreateDialog builds the view, wires up the list and
 * styles the button, and onStart then sizes the window. The host (the parent fragment, else the
 * activity) must implement DialogOnClickListener.
 */
package unnamed

import unnamed.ColorPalette.ThemeColorProvider

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.general.USparkTextView

class EventSelectAudienceDialog: DialogFragment() {

    companion object {

        fun newInstance(audiences: ArrayList<Audience>): EventSelectAudienceDialog {
            return EventSelectAudienceDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("audiences", audiences)
                }
            }
        }
    }

    /**
     * Missing arguments or a missing key give an empty list. Because the property is lazy, the
     * adapter and the submit click share one list instance, so the ticks made in the list are what
     * the listener receives.
     */
    private val audiences by lazy { arguments?.getParcelableArrayList<Audience>("audiences") ?: ArrayList<Audience>()}
    var listener: DialogOnClickListener? = null

    // this is used for customizing dialog width
    override fun onStart() {
        super.onStart()

        dialog?.window?.let {

            // The width is 300 dp, converted to pixels for this window's density; the height
            // follows the content.
            it.setLayout(DimensionUtils.dpToPx(300, it.context), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = createDialogView()

        // A plain AlertDialog whose whole content is the inflated view, so its title and buttons
        // are unused.
        val dialog = AlertDialog.Builder(context).create()

        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The callback gets the row position and the new checked state and writes them straight
        // into audiences, so adapter positions must match list indices.
        recyclerView.adapter = AudienceAdapter(context = recyclerView.context, audiences = audiences, checkedHandler = { i, checked ->

            audiences.any()

            audiences[i].isChecked = checked
        })

        if (recyclerView.itemDecorationCount == 0) {

            val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_default)!!

            if (recyclerView.itemDecorationCount == 0) {

                val divider = CourseItemDecoration(divider, 0)

                recyclerView.addItemDecoration(divider)
            }
        }

        view.findViewById<USparkTextView>(R.id.submit_button).setOnClickListener {

            // Sends every audience, ticked or not; the receiver tells the chosen ones apart by
            // isChecked.
            listener?.onAudiencesSelected(audiences)

            dismiss()
        }

        val buttonCornerRadius = DimensionUtils.dpToPxFloat(40f, view.context)

        val submitButton = view.findViewById<TextView>(R.id.submit_button)

        val shape  = android.graphics.drawable.GradientDrawable()
        shape.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        // The eight values are the x and y radii for each of the four corners, all set to 40 dp
        // here.
        shape.cornerRadii = floatArrayOf(buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius)
        // The fill colour comes from ThemeColorProvider().tone instead of a fixed resource.
        shape.setColor(ThemeColorProvider().tone)

        submitButton.setBackground(shape)

        return dialog
    }

    fun createDialogView(): View {

        val inflater = LayoutInflater.from(context)

        // Inflated without a parent, so the root's layout params are dropped; the window size is
        // set later in onStart.
        val view = inflater.inflate(R.layout.dialog_select_audiences, null, false)

        // Replaces any listener assigned from outside. The as cast throws ClassCastException if
        // the host does not implement DialogOnClickListener.
        listener = ((parentFragment ?: activity) as DialogOnClickListener)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface DialogOnClickListener {
        fun onAudiencesSelected(audiences: List<Audience>)
    }

    /**
     * Starts with an empty list. setAudiences keeps the given list and returns this for chaining,
     * and build passes the list to newInstance.
     */
    class AudienceDialogBuilder {

        private var audiences: ArrayList<Audience>
            = ArrayList(0)

        fun setAudiences(audiences: ArrayList<Audience>): AudienceDialogBuilder {

            this.audiences = audiences

            return this
        }

        fun build(): EventSelectAudienceDialog {
            return EventSelectAudienceDialog.newInstance(audiences)
        }
    }

}
