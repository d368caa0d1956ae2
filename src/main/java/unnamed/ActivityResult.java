/*
 * Carries an activity's result code and optional result Intent, and moves them through a Parcel.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when the flag is
 * 1. The Parcel constructor, reached through CREATOR, reads the same three steps in the same
 * order, so both sides must change together. toString renders the code by name for the two
 * standard Activity codes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable
{
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(final Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public ActivityResult[] newArray(final int n) {
            return new ActivityResult[n];
        }
    };
    public final int resultCode;
    public final Intent data;
    
    public ActivityResult(final int resultCode, final Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
    
    // Maps Activity.RESULT_OK (-1) and RESULT_CANCELED (0) to their names; any other code, such as
    // 5, comes back as its decimal text "5".
    public static String resultCodeToString(final int i) {
        String s;
        if (i != -1) {
            if (i != 0) {
                s = String.valueOf(i);
            }
            else {
                s = "RESULT_CANCELED";
            }
        }
        else {
            s = "RESULT_OK";
        }
        return s;
    }
    
    public Intent getData() {
        return this.data;
    }
    
    public int getResultCode() {
        return this.resultCode;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{");
        sb.append("resultCode=");
        sb.append(resultCodeToString(this.resultCode));
        sb.append(", ");
        sb.append("data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.resultCode);
        // The flag lets the reader tell a null Intent from a written one, since nothing else is
        // written for null.
        parcel.writeInt((this.data == null) ? 0 : 1);
        final Intent data = this.data;
        if (data != null) {
            data.writeToParcel(parcel, n);
        }
    }
    
    public ActivityResult(final Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
