/*
 * Rebuilds a vq0 from a parcel by reading fields up to the end given by the object header, keeping
 * field 2 as a Bundle and skipping all others. If field 2 is absent the vq0 gets null; if it
 * appears twice, the last one wins.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class xq0 implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new vq0[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Bundle bundle = null;

      int end = SafeParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            bundle = SafeParcelReader.createBundle(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new vq0(bundle);
   }
}
