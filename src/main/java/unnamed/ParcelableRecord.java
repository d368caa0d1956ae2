/*
 * Mutable record of eleven fields, with a field-by-field copy constructor and a CREATOR for
 * reading it back from a Parcel. writeToParcel opens a SafeParcelWriter object header, writes each
 * field under ids 2 through 12 in declaration order, and closes the header at the saved start
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseParcelable {

    public String sessionId;
    public String appId;
    public EventRecord event;
    public long startTime;
    public boolean isActive;
    public String label;
    public EventCallback payload;
    public long endTime;
    public EventCallback metadata;
    public long report;
    public EventCallback duration;

    /**
     * Shallow copy: the EventRecord and EventCallback references are shared with the source
     * record, not duplicated.
     */
    public ParcelableRecord(ParcelableRecord parcel) {
        Preconditions.checkNotNull(parcel);
        this.sessionId = parcel.sessionId;
        this.appId = parcel.appId;
        this.event = parcel.event;
        this.startTime = parcel.startTime;
        this.isActive = parcel.isActive;
        this.label = parcel.label;
        this.payload = parcel.payload;
        this.endTime = parcel.endTime;
        this.metadata = parcel.metadata;
        this.report = parcel.report;
        this.duration = parcel.duration;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids must match what ParcelableRecordCreator reads; renumbering or reusing an id
        // breaks reading.
        SafeParcelWriter.writeString(parcel, 2, sessionId, false);
        SafeParcelWriter.writeString(parcel, 3, appId, false);
        SafeParcelWriter.writeParcelable(parcel, 4, event, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, startTime);
        SafeParcelWriter.writeBoolean(parcel, 6, isActive);
        SafeParcelWriter.writeString(parcel, 7, label, false);
        SafeParcelWriter.writeParcelable(parcel, 8, payload, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, endTime);
        SafeParcelWriter.writeParcelable(parcel, 10, metadata, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, report);
        SafeParcelWriter.writeParcelable(parcel, 12, duration, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();

    /**
     * Stores every value exactly as given, with no checks.
     */
    public ParcelableRecord(String sessionId, String appId, EventRecord event, long startTime, boolean isActive, String label, EventCallback payload, long endTime, EventCallback metadata, long report, EventCallback duration) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.event = event;
        this.startTime = startTime;
        this.isActive = isActive;
        this.label = label;
        this.payload = payload;
        this.endTime = endTime;
        this.metadata = metadata;
        this.report = report;
        this.duration = duration;
    }



}
