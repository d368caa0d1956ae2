/*
 * Gson fills both fields from the answer's keys; a missing key leaves the empty string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A TrueMoney payment that went through: its transaction reference and status. */
public final class PaymentResponse {
    @SerializedName("transactionId")
    public String transactionId = "";
    @SerializedName("status")
    public String status = "";
}
