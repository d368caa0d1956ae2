/*
 * A dialog fragment that shows a header above a list of choices, each with an optional color. The
 * Builder or create stores these values in the fragment arguments. On first creation onCreate
 * reads them from the arguments, and after recreation it reads them from saved state, which
 * onSaveInstanceState writes under the same keys. Once the view exists, setupList fills the header
 * and the RecyclerView. A tap passes the choice to the host activity, which must implement
 * DialogOnClickListener, and then dismisses the dialog.
 */
package whiz.u.library.widget.menu.menu_dialog_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CourseItemDecoration as DrawableDividerDecoration
import whiz.u.library.R
import whiz.u.library.widget.general.USparkTextView

/**
 * A dialog that shows a header and a list of choices.
 */
class MenuSingleTitleDialogView : DialogFragment() {

    /**
     * These fields stay empty until onCreate restores them, so setupList must run after onCreate.
     */
    private var choices: Array<String> = arrayOf()
    private var header = ""
    private var colors: IntArray = intArrayOf()
    private var listener: DialogOnClickListener? = null

    override fun onStart() {
        super.onStart()
        // The window takes the full width and only the height its content needs.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    fun setupList() {
        val hostActivity = activity
        // The cast throws if there is no host activity or if it does not implement
        // DialogOnClickListener.
        listener = hostActivity as DialogOnClickListener

        val headerTextView = requireView().findViewById<USparkTextView>(R.id.tvHeader)
        headerTextView.setText(header)

        val context = this.context
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvChoices)
        recyclerView.layoutManager = layoutManager

        // The !! throws if the divider drawable cannot be resolved.
        val dividerDrawable = ContextCompat.getDrawable(
            recyclerView.context,
            R.drawable.divider_small_item_vertical
        )!!
        val dividerItemDecoration = DrawableDividerDecoration(dividerDrawable, 0)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // The colors list can be empty when no colors were given.
        val recyclerViewConfig = MenuChoiceAdapter.Builder(
            choicesList = choices.toList(),
            colorsList = colors.toList()
        )
        val recyclerViewItemContext = recyclerView.context
        recyclerView.adapter = MenuChoiceAdapter(
            context = recyclerViewItemContext,
            configBuilder = recyclerViewConfig
        ) {
            // The choice is delivered to the listener first, and then the dialog closes.
            listener?.onChoiceSelected(choice = it)
            dismiss()
        }
    }

    interface DialogOnClickListener {
        fun onChoiceSelected(choice: String)
    }

    fun restoreArguments(arguments: Bundle) {
        // A missing key becomes an empty array or string.
        this.choices = arguments.getStringArray("choices") ?: arrayOf()
        this.header = arguments.getString("header") ?: ""
        this.colors = arguments.getIntArray("colors") ?: intArrayOf()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key gives empty values.
        this.choices = savedInstanceState?.getStringArray("choices") ?: arrayOf()
        this.header = savedInstanceState?.getString("header") ?: ""
        this.colors = savedInstanceState?.getIntArray("colors") ?: intArrayOf()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray("choices", choices)
        outState.putString("header", header)
        outState.putIntArray("colors", colors)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments are read only on first creation. After recreation, the saved state holds
        // the current values.
        if (savedInstanceState == null) {
            arguments?.apply {
                restoreArguments(arguments = this)
            }
        } else {
            restoreState(savedInstanceState = savedInstanceState)
        }
    }

    companion object Factory {

        /**
         * Bundle stores primitive int arrays, so the boxed colors are converted with toIntArray.
         */
        fun create(header: String,
                   choices: Array<String>, colors: Array<Int>): MenuSingleTitleDialogView {

            val instance = MenuSingleTitleDialogView()
            instance.arguments = Bundle().apply {
                this.putString("header", header)
                this.putStringArray("choices", choices)
                this.putIntArray("colors", colors.toIntArray())
            }

            return instance
        }

    }

    class Builder {
        private var header: String? = null
        private var choices: Array<String>? = null
        private var colors: Array<Int>? = null

        fun setHeader(header: String): Builder {
            this.header = header
            return this
        }

        fun setChoices(choices: List<String>): Builder {
            this.choices = choices.toTypedArray()
            return this
        }

        fun setColors(colors: List<Int>): Builder {
            this.colors = colors.toTypedArray()
            return this
        }

        /**
         * The header and choices are required and throw NullPointerException if unset. Colors
         * default to an empty array.
         */
        fun build(): MenuSingleTitleDialogView {
            return create(
                header ?: throw NullPointerException("Header cannot be null"),
                choices ?: throw NullPointerException("List of choice cannot be null"),
                colors ?: arrayOf()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.dialog_menu_single_title, container, false)
    }

}
