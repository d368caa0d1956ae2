/*
 * Gson fills the fields by their SerializedName keys. The getters turn absent lists and strings
 * into empty ones, so callers need no null checks, and numbers missing from the JSON stay 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The tuition of a semester (GET v1/payments/tuition and its semester and order forms): the fee
 * items and their total, a scholarship deduction, the payment status and the ways to pay.
 */
public final class StudentTuition {
    @SerializedName("term")
    private int term;
    @SerializedName("academicYear")
    private int academicYear;
    @SerializedName("fees")
    private List<FeeItem> fees;
    @SerializedName("totalAmount")
    private float totalAmount;
    @SerializedName("hasScholarshipDeduction")
    private boolean hasScholarshipDeduction;
    /**
     * Kept as the backend's text, not as a number; the "" default stands when the key is absent.
     */
    @SerializedName("scholarshipDeductionTotal")
    private String scholarshipDeductionTotal = "";
    /** A ProcessStatus status. */
    @SerializedName("status")
    private String status = "";
    @SerializedName("paymentOptions")
    private List<PaymentOption> paymentOptions;

    public int getTerm() {
        return term;
    }

    public int getAcademicYear() {
        return academicYear;
    }

    public List<FeeItem> getFees() {
        // Collections.emptyList() is immutable, so adding to the fees of a tuition that has no
        // list throws UnsupportedOperationException; a list Gson made is returned as it is.
        return fees == null ? Collections.<FeeItem>emptyList() : fees;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public boolean getHasScholarshipDeduction() {
        return hasScholarshipDeduction;
    }

    public String getScholarshipDeductionTotal() {
        return scholarshipDeductionTotal == null ? "" : scholarshipDeductionTotal;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions == null ? Collections.<PaymentOption>emptyList() : paymentOptions;
    }
}
