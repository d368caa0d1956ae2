/*
 * Rebuilds a PaymentGateway from a Parcel by reading fields in the exact order writeToParcel wrote
 * them, and creates typed arrays for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentGatewayCreator implements Parcelable.Creator<PaymentGateway> {

            @Override
            public final PaymentGateway createFromParcel(final Parcel parcel) {
                // Java evaluates arguments left to right, so the reads happen in constructor
                // order, which matches the write order.
                return new PaymentGateway(parcel.readString(), parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                        parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public final PaymentGateway[] newArray(final int n) {
                return new PaymentGateway[n];
            }
        }
