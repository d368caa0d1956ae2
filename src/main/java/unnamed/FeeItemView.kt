/*
 * Renders one fee as a row. Construction inflates the fee item layout, and bindFee fills its title
 * and amount views from a FeeItem, tightening line spacing for some themes.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class FeeItemView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(R.layout.fee_item)
    }

    fun bindFee(feeItem: FeeItem) {
        findViewById<USparkTextView>(R.id.tvTitle).text = feeItem.description

        // Under these two themes only, the line-spacing multiplier drops to 0.7 with no extra
        // spacing. Under any other theme the view keeps the spacing set by its layout.
        if (AppConfig.theme == FontTheme.TU_GREATS || AppConfig.theme == FontTheme.V_MED) {
            findViewById<USparkTextView>(R.id.tvTitle).setLineSpacing(0F, 0.7F)
        }

        // The amount goes through getAmountAsFloat and is then formatted with 2 passed as the
        // decimal count.
        findViewById<USparkTextView>(R.id.tvAmount).text =
            formatDecimal(feeItem.getAmountAsFloat(), 2)
    }
}
