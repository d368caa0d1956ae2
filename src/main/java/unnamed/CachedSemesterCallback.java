/*
 * Handles a successful semester request. It parses the body as an array of Schedule with a Gson
 * built for each call, saves the whole list to the owner's local source and picks the schedule for
 * the owner's semester. It then publishes a NETWORK result through SemesterLiveData.publish. The
 * cached schedule passed in is used only to flag whether a cached copy existed.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CachedSemesterCallback<T> implements Consumer<ApiResponse> {
    /**
     * Only its nullness is used, as the flag in the published result.
     */
    public final Schedule cached;
    public final SemesterLiveData owner;

    public CachedSemesterCallback(SemesterLiveData semesterLiveData, Schedule enrollmentSemester) {
        this.owner = semesterLiveData;
        this.cached = enrollmentSemester;
    }

    /**
     * Parses the body as a List, stores the whole list in the cache, then looks for the requested
     * semester.
     */
    @Override
    public final void accept(ApiResponse apiResponse) {
        Object fromJson;
        String raw = apiResponse.getData();
        List result = null;
        // A null body skips parsing, saving and searching, but a result is still published and
        // carries the response's error.
        if (raw != null) {
            try {
                // The Gson uses StringTypeAdapterFactory and reads dates as year-month-day, a
                // literal T, then hour:minute:second with no zone.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                fromJson = ArraysKt.asList(gsonBuilder.create().fromJson(raw, Schedule[].class));
            } catch (Exception e) {
                e.printStackTrace();
                fromJson = null;
            }
            result = (List) fromJson;
        }
        Schedule rawSchedule = null;
        if (result != null) {
            // The whole list is cached even when no entry matches the requested semester.
            this.owner.repository.getLocalSource().saveEnrollments(result);
        }
        // This is only the owner, kept for the publish call.
        SemesterLiveData rawSchedule2 = this.owner;
        if (result != null) {
            // Picks the only entry for the requested semester; none or several matches give null
            Iterator it = result.iterator();
            Object obj = null;
            // For entries with semesters A, B, A and a requested A, the second A ends the scan
            // with no result; for A, B the first entry is chosen.
            boolean found = false;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The equality check is null-safe, so an entry with a null semester matches
                    // only when the owner's semester is null too.
                    if (!Intrinsics.areEqual(((Schedule) next).getSemester(), this.owner.semester)) {
                        continue;
                    }
                    // A second match falls through to the break before rawSchedule is set.
                    if (!found) {
                        obj = next;
                        found = true;
                        continue;
                    }
                } else if (found) {
                    // Reached only after the whole list has been scanned with exactly one match.
                    rawSchedule = (Schedule) obj;
                }
                // This single break ends every path: the list running out, or a second match.
                break;
            }
        }
        // Data is null when the body is null, parsing fails, or the semester is absent or appears
        // twice.
        SemesterLiveData.publish(rawSchedule2, new Resource2(rawSchedule, apiResponse.getError(), null, Boolean.valueOf(this.cached != null), null, null, DataSource2.NETWORK, 52, null));
    }
}
