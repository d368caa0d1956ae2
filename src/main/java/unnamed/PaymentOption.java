/*
 * Gson fills the public fields from the JSON keys in the annotations, and a missing key keeps the
 * field's default: an empty string, zero, false or a null date. Callers read most fields directly.
 * The accessors below add fallbacks so that the two date getters never return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One way to pay a semester's tuition (the full amount, or one instalment): its amount, its
 * payment period and whether it is paid or open. The checkout answer has the same form and
 * carries the chosen gateway's code and the URL of its checkout page.
 */
public final class PaymentOption {
    @SerializedName("optionId")
    public String optionId = "";
    /** F (full amount) or I (instalment), as PaymentType2 names them. */
    @SerializedName("type")
    public String type = "";
    @SerializedName("title")
    public String title = "";
    @SerializedName("amount")
    public float amount;
    @SerializedName("paymentAmount")
    public float paymentAmount;
    /** When paid: the time of payment; otherwise null. */
    @SerializedName("deadline")
    public Date deadline;
    @SerializedName("startDate")
    public Date startDate;
    @SerializedName("endDate")
    public Date endDate;
    @SerializedName("dueDate")
    public Date dueDate;
    @SerializedName("isPaid")
    public boolean isPaid;
    @SerializedName("isAvailable")
    public boolean isAvailable;
    @SerializedName("paidBy")
    public String paidBy = "";
    @SerializedName("code")
    public String code = "";
    @SerializedName("url")
    public String url = "";

    public String optionId() {
        return optionId;
    }

    public float paymentAmount() {
        return paymentAmount;
    }

    /** The last day to pay; the end of the period when no due date is given. */
    public Date dueDate() {
        // The fallback order is the due date, then the end date, then the epoch. With no due date
        // but an end date, the end date is returned; with neither, new Date(0L) is returned.
        if (dueDate != null) {
            return dueDate;
        }
        return endDate != null ? endDate : new Date(0L);
    }

    public Date startDate() {
        // A missing start date gives the epoch instead of null, the same last fallback as
        // dueDate().
        return startDate != null ? startDate : new Date(0L);
    }

    public String code() {
        return code;
    }

    public String url() {
        return url;
    }
}
