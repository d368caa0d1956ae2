/*
 * Rebuilds a BundleHolder from a parcel by reading headers until the parcel position reaches the
 * end value returned by SafeParcelReader.u. It keeps the bundle from field 2 and passes every
 * other header to SafeParcelReader.t. After the loop, SafeParcelReader.g runs with that same end
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // Field 2 holds the bundle; any other field is skipped.
            if (SafeParcelReader.h(header) != 2) {
                SafeParcelReader.t(parcel, header);
            } else {
                bundle = SafeParcelReader.a(parcel, header);
            }
        }
        SafeParcelReader.g(parcel, end);
        // If no field 2 is read, the holder gets a null bundle; if field 2 appears more than once,
        // the last one read wins.
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
