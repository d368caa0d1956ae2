// Stands in for the retired Kotlin Android Extensions plugin: the views of view_payment_option_item_block, found by id.
package kotlinx.android.synthetic.main.view_payment_option_item_block.view

import android.view.View
import android.widget.LinearLayout
import edu.au.auspark.R

/**
 * Finds the option list by id in the receiver.
 */
val View.llPaymentOption: LinearLayout get() = findViewById(R.id.llPaymentOption)
