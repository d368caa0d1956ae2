/*
 * Rebuilds a ResolveAccountRequest from a parcel by reading headers until the end position
 * obtained before the loop. It then passes two ints and an Intent to the request's constructor.
 * newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        int firstInt = 0;
        int secondInt = 0;
        int end = SafeParcelReader.u(parcel);

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // The switch keys on a value derived from each header. Values 1 and 2 fill the two
            // ints in order, 3 fills the Intent, and any other value goes to the default branch.
            switch (SafeParcelReader.h(header)) {
                case 1:
                    firstInt = SafeParcelReader.p(parcel, header);
                    continue;
                case 2:
                    secondInt = SafeParcelReader.p(parcel, header);
                    continue;
                case 3:
                    intent = (Intent) SafeParcelReader.b(parcel, header, Intent.CREATOR);
                    continue;
                default:
                    // skip fields this creator does not know
                    SafeParcelReader.t(parcel, header);
                    continue;
            }
        }

        SafeParcelReader.g(parcel, end);
        // Fields missing from the parcel keep their starting values, 0 for the ints and null for
        // the Intent.
        return new ResolveAccountRequest(firstInt, secondInt, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
