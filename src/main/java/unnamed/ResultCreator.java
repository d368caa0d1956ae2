/*
 * Parcelable.Creator that reads a SafeParcel-encoded object into a Request built from two fields:
 * an int version and a Payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Payload payload = null;
        // Fields are read by id until the object's end position. Id 1 is the version, id 2 is the
        // Payload, and any other id is skipped, so missing fields stay 0 and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                payload = SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Request(version, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Request[i];
    }
}
