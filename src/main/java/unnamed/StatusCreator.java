/*
 * Parcelable creator that rebuilds a Status from a safe-parcel encoded Parcel. It reads an end
 * position, then walks field headers until the parcel's data position reaches that end. Field 1
 * becomes the status code, 2 the message, 3 a PendingIntent and 1000 the version code, and any
 * other id is passed to SafeParcelReader.t. Fields missing from the parcel keep 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        int versionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            int fieldId = SafeParcelReader.h(header);
            if (fieldId == 1) {
                statusCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                statusMessage = SafeParcelReader.c(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.b(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 1000) {
                SafeParcelReader.t(parcel, header);
            } else {
                versionCode = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.g(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Every slot of the new array is null.
        return new Status[i];
    }
}
