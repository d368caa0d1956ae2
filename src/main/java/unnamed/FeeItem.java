/*
 * A fee record with four final fields, their JSON keys set by Gson's SerializedName, that Android
 * can pass between components as a Parcelable. equals, hashCode and toString each cover all four
 * fields. writeToParcel writes the fields in the same order that ParcelCreator reads them back.
 * The mask constructor fills Kotlin-style defaults, which the no-argument constructor uses to give
 * empty strings and a zero amount.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeeItem implements Parcelable {
    @SerializedName("feeCode")
    public final String feeCode;
    @SerializedName("description")
    public final String description;
    /**
     * The JSON key says float, but the value is held as a double; getAmountAsFloat narrows it on
     * demand.
     */
    @SerializedName("amountAsFloat")
    public final double amount;
    @SerializedName("amountAsString")
    public final String amountAsString;
    /**
     * Assigned in the static block below; Android uses it to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FeeItem> CREATOR;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeeItem) {
                FeeItem feeItem = (FeeItem) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with the bit-based hashCode.
                return Intrinsics.areEqual(this.feeCode, feeItem.feeCode) && Intrinsics.areEqual(this.description, feeItem.description) && Double.compare(getAmount(), feeItem.getAmount()) == 0 && Intrinsics.areEqual(this.amountAsString, feeItem.amountAsString);
            }
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public int hashCode() {
        String feeCodeValue = this.feeCode;
        int descriptionHash = 0;
        // A null string contributes 0 to the hash, so hashing does not fail on a null field.
        int hash = (feeCodeValue != null ? feeCodeValue.hashCode() : 0) * 31;
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }
        int combined = (hash + descriptionHash) * 31;
        // The amount's 64-bit pattern is folded to 32 bits by XOR-ing its high and low halves, the
        // same fold Double.hashCode uses.
        long amountBits = Double.doubleToLongBits(getAmount());
        String amountText = this.amountAsString;
        return ((combined + ((int) (amountBits ^ (amountBits >>> 32)))) * 31) + (amountText != null ? amountText.hashCode() : 0);
    }

    /** The amount as the fee rows format it. */
    public final float getAmountAsFloat() {
        // The narrowing cast keeps only about seven significant digits; for example, 1234567.89
        // becomes 1234567.875.
        return (float) amount;
    }

    public final double getAmount() {
        return this.amount;
    }

    public String toString() {
        return "FeeItem(feeCode=" + this.feeCode + ", description=" + this.description + ", amount=" + getAmount() + ", amountAsString=" + this.amountAsString + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order feeCode, description, amount, amountAsString must match the read order
        // in createFromParcel, or the fields come back shifted.
        parcel.writeString(this.feeCode);
        parcel.writeString(this.description);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.amountAsString);
    }

    public FeeItem(String feeCode, String description, double amount, String amountAsString) {
        Intrinsics.checkNotNullParameter(feeCode, "feeCode");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(amountAsString, "amountAsString");
        this.feeCode = feeCode;
        this.description = description;
        this.amount = amount;
        this.amountAsString = amountAsString;
    }

    /**
     * Each set bit in mask swaps its argument for a default: 1 feeCode, 2 description and 8
     * amountAsString become "", and 4 makes amount 0.0.
     */
    public FeeItem(String feeCode, String description, double amount, String amountAsString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : feeCode, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? 0.0d : amount, (mask & 8) != 0 ? "" : amountAsString);
    }

    public FeeItem() {
        // Mask 15 is 1|2|4|8, so every argument takes its default.
        this(null, null, 0.0d, null, 15, null);
    }

    public static final class ParcelCreator implements Parcelable.Creator<FeeItem> {
        @Override // android.os.Parcelable.Creator
        public final FeeItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The values are read in the order writeToParcel wrote them; a null string read here
            // fails the constructor's null check.
            return new FeeItem(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final FeeItem[] newArray(int size) {
            // The array holds only nulls; the caller fills it.
            return new FeeItem[size];
        }
    }

    static {
        CREATOR = new ParcelCreator();
    }
}
