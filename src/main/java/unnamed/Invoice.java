/*
 * Gson model of one tuition receipt whose JSON keys equal the field names; string fields start
 * empty, so a key missing from the JSON leaves "" instead of null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** A receipt of a tuition payment: its number, amount and time, and the URL of the receipt document. */
public final class Invoice {
    @SerializedName("receiptNumber")
    public String receiptNumber = "";
    @SerializedName("title")
    public String title = "";
    @SerializedName("amount")
    public float amount;
    @SerializedName("paidAt")
    public Date paidAt;
    @SerializedName("url")
    public String url = "";
}
