/*
 * Every field starts as an empty string, so a key missing from the JSON leaves "" rather than
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A bill-payment slip (POST v1/payments/bill_payment/barcode): the barcode text and its two references. */
public final class DueDateFee {
    @SerializedName("barcode")
    public String barcode = "";
    @SerializedName("ref1")
    public String ref1 = "";
    @SerializedName("ref2")
    public String ref2 = "";
}
