/*
 * Gson model of one semester's tuition fee that can also be put in a Parcel, for example to pass
 * it between screens. writeToParcel and CREATOR move the three fields in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The tuition fee of a registered semester: its amount, due date and payment status.
 */
public final class TuitionFee implements Parcelable {
    @SerializedName("amount")
    public final double amount;
    @SerializedName("dueDate")
    public final String dueDate;
    @SerializedName("status")
    public final String status;

    /**
     * Reads amount, dueDate and status in the order writeToParcel writes them. Changing only one
     * side would read the fields into the wrong places.
     */
    public static final Creator<TuitionFee> CREATOR = new Creator<TuitionFee>() {
        @Override
        public TuitionFee createFromParcel(Parcel in) {
            return new TuitionFee(in.readDouble(), in.readString(), in.readString());
        }

        @Override
        public TuitionFee[] newArray(int size) {
            return new TuitionFee[size];
        }
    };

    public TuitionFee(double amount, String dueDate, String status) {
        this.amount = amount;
        this.dueDate = dueDate;
        this.status = status;
    }

    /** Mask bits 1, 2 and 4 give amount 0.0, dueDate "" and status "". */
    public TuitionFee(double amount, String dueDate, String status, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 gives amount 0.0 and an empty status, while the given dueDate is
        // kept.
        this((mask & 1) != 0 ? 0.0 : amount, (mask & 2) != 0 ? "" : dueDate, (mask & 4) != 0 ? "" : status);
    }

    public final double getAmount() {
        return amount;
    }

    public final String getDueDate() {
        return dueDate;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the reads in createFromParcel.
        parcel.writeDouble(amount);
        parcel.writeString(dueDate);
        parcel.writeString(status);
    }
}
