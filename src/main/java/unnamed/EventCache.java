/*
 * Reads events, event lists, staff lists and their timestamps from the Storo key-value store. Each
 * getter builds a key from a fixed prefix plus ids and asks Storo whether that key has expired. It
 * reads the stored object only when the answer is an explicit false. Object getters return null on
 * expiry or absence, while timestamp getters fall back to the current time.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import st.lowlevel.storo.Storo;

public final class EventCache {
    /**
     * Key prefixes; ids are appended without a separator, so event 42 is stored under
     * "EventKey42".
     */
    public final String eventDateTimeKey;
    public final String eventKey;
    public final String eventListKey;
    public final String eventListLatestDateTimeKey;
    public final String eventStaffListKey;
    public final String eventStaffListLatestDateTimeKey;

    public EventCache() {
        this.eventListKey = "EventListKey";
        this.eventListLatestDateTimeKey = "EventListLatestDateTimeKey";
        this.eventKey = "EventKey";
        this.eventDateTimeKey = "EventDateTimeKey";
        this.eventStaffListKey = "EventStaffListKey";
        this.eventStaffListLatestDateTimeKey = "EventStaffListLatestDateTimeKey";
    }

    public final Event getEvent(long j) {
        String str = this.eventKey + j;
        Boolean hasExpired = Storo.hasExpired(str).execute();
        // A null expiry answer counts as expired, so the event is read only when Storo reports
        // false; otherwise null is returned.
        return (hasExpired != null ? hasExpired.booleanValue() : true) ? null : (Event) Storo.get(str, Event.class).execute();
    }

    public final Date getEventDateTime(long j) {
        String str = this.eventDateTimeKey + j;
        Boolean hasExpired = Storo.hasExpired(str).execute();
        // An expired or missing timestamp is replaced by the current time, so callers always get a
        // non-null Date.
        if (hasExpired != null ? hasExpired.booleanValue() : true) {
            return new Date();
        }
        Date date = (Date) Storo.get(str, Date.class).execute();
        return date == null ? new Date() : date;
    }

    public final List<Event> getEventList() {
        Boolean hasExpired = Storo.hasExpired(this.eventListKey).execute();
        boolean booleanValue = hasExpired != null ? hasExpired.booleanValue() : true;
        List<Event> list = null;
        if (!booleanValue) {
            // The list is stored as an array and wrapped into a List; expired or missing data
            // yields null, not an empty list.
            Event[] itemDtoArr = (Event[]) Storo.get(this.eventListKey, Event[].class).execute();
            if (itemDtoArr != null) {
                list = ArraysKt.toList(itemDtoArr);
            }
        }
        return list;
    }

    public final Date getEventListLatestDateTime() {
        Boolean hasExpired = Storo.hasExpired(this.eventListLatestDateTimeKey).execute();
        if (hasExpired != null ? hasExpired.booleanValue() : true) {
            return new Date();
        }
        Date date = (Date) Storo.get(this.eventListLatestDateTimeKey, Date.class).execute();
        return date == null ? new Date() : date;
    }

    public final List<EventStaff> getEventStaffList(String str, long j) {
        // userId must not be null; the Kotlin check throws before any lookup.
        Intrinsics.checkNotNullParameter(str, "userId");
        // The key joins prefix, user id and event id directly, so user "u7" and event 3 give
        // "EventStaffListKeyu73".
        String str2 = this.eventStaffListKey + str + j;
        Boolean hasExpired = Storo.hasExpired(str2).execute();
        boolean booleanValue = hasExpired != null ? hasExpired.booleanValue() : true;
        List<EventStaff> list = null;
        if (!booleanValue) {
            EventStaff[] userItemDtoArr = (EventStaff[]) Storo.get(str2, EventStaff[].class).execute();
            if (userItemDtoArr != null) {
                list = ArraysKt.toList(userItemDtoArr);
            }
        }
        return list;
    }

    public final Date getEventStaffListLatestDateTime(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "userId");
        // Same key scheme as the staff list but with its own prefix, and the same current-time
        // fallback.
        String str2 = this.eventStaffListLatestDateTimeKey + str + j;
        Boolean hasExpired = Storo.hasExpired(str2).execute();
        if (hasExpired != null ? hasExpired.booleanValue() : true) {
            return new Date();
        }
        Date date = (Date) Storo.get(str2, Date.class).execute();
        return date == null ? new Date() : date;
    }
}
