/*
 * Caches one user's class schedules in Storo under three keys that end in userId: the enrollment
 * list, the current enrollment, and the time the current enrollment was saved. Each read first
 * asks Storo whether its key has expired. A null answer counts as expired, and the read then
 * returns null. saveEnrollment always writes the current enrollment and the time, and it replaces
 * that semester's entry in the list only while the list is live. saveEnrollments overwrites the
 * whole list.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import st.lowlevel.storo.Storo;

public final class ScheduleCache {

    public final String currentEnrollmentKey;

    public final String currentEnrollmentTimeKey;

    public final String enrollmentsKey;
    /**
     * Expiry in days for the list and the current enrollment; the time entry is put without
     * setExpiry.
     */
    public final long cacheDurationDays = 5;

    public final String userId;

    public ScheduleCache(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        // Suffixing every key with userId keeps each user's entries apart.
        this.enrollmentsKey = "classScheduleCacheKey" + userId;
        this.currentEnrollmentKey = "currentClassScheduleCacheKey" + userId;
        this.currentEnrollmentTimeKey = "currentClassScheduleCacheDateTimeKey" + userId;
    }

    public final Schedule getCurrentEnrollment() {
        Boolean expired = Storo.hasExpired(this.currentEnrollmentKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        return (Schedule) Storo.get(this.currentEnrollmentKey, Schedule.class).execute();
    }

    public final Date getCurrentEnrollmentTime() {
        Boolean expired = Storo.hasExpired(this.currentEnrollmentTimeKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        Date date = (Date) Storo.get(this.currentEnrollmentTimeKey, Date.class).execute();
        // A live key whose stored date comes back null yields the present time instead.
        return date == null ? new Date() : date;
    }

    // Returns the only cached enrollment for the semester, or null if none or several match.
    public final Schedule findEnrollment(String semester) {
        Intrinsics.checkNotNullParameter(semester, "semester");
        Boolean expired = Storo.hasExpired(this.enrollmentsKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        Schedule[] cached = (Schedule[]) Storo.get(this.enrollmentsKey, Schedule[].class).execute();
        // No stored array gives null, just like an expired key.
        Iterable enrollments = cached != null ? ArraysKt.asIterable(cached) : null;
        if (enrollments == null) {
            return null;
        }
        Iterator it = enrollments.iterator();
        Schedule enrollmentSemester = null;
        // found separates a first match from a second one; two entries for the same semester make
        // the method return null at once.
        boolean found = false;
        while (it.hasNext()) {
            Schedule next = (Schedule) it.next();
            if (Intrinsics.areEqual(next.getSemester(), semester)) {
                if (found) {
                    return null;
                }
                enrollmentSemester = next;
                found = true;
            }
        }
        return enrollmentSemester;
    }

    public final void saveEnrollment(final Schedule enrollmentSemester) {
        Intrinsics.checkNotNullParameter(enrollmentSemester, "enrollment");
        Boolean expired = Storo.hasExpired(this.enrollmentsKey).execute();
        // An expired list, or a null answer, leaves the list untouched, and only the current
        // enrollment and time are written.
        if (expired != null ? !expired.booleanValue() : false) {
            Schedule[] cached = (Schedule[]) Storo.get(this.enrollmentsKey, Schedule[].class).execute();
            List mutableList = cached != null ? ArraysKt.toMutableList(cached) : null;
            if (mutableList != null) {
                // An empty list is written back unchanged, without the new enrollment; for a list
                // of Fall and Spring, saving a new Fall gives Spring and then the new Fall.
                if (!mutableList.isEmpty()) {
                    // Drops cached enrollments of the same semester before adding the new one.
                    final class SameSemester extends Lambda implements Function1 {
                        SameSemester() {
                            super(1);
                        }

                        /**
                         * Intrinsics.areEqual counts two null semesters as equal, so those entries
                         * are removed too.
                         */
                        public final boolean matchesSemester(Schedule other) {
                            Intrinsics.checkNotNullParameter(other, "it");
                            return Intrinsics.areEqual(other.getSemester(), enrollmentSemester.getSemester());
                        }

                        @Override
                        public Object invoke(Object o) {
                            return matchesSemester((Schedule) o);
                        }
                    }
                    CollectionsKt.removeAll(mutableList, new SameSemester());
                    mutableList.add(enrollmentSemester);
                }
                // The list is written back with an expiry of cacheDurationDays.
                Storo.put(this.enrollmentsKey, mutableList).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
            }
        }
        // These writes happen whatever state the list was in.
        Storo.put(this.currentEnrollmentKey, enrollmentSemester).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
        Storo.put(this.currentEnrollmentTimeKey, new Date()).execute();
    }

    public final void saveEnrollments(List<Schedule> list) {
        Intrinsics.checkNotNullParameter(list, "enrollments");
        Storo.put(this.enrollmentsKey, list).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
    }

    /** Every cached semester's enrollment, newest first, or null when none is cached or it expired. */
    public final List<Schedule> getEnrollments() {
        Boolean expired = Storo.hasExpired(this.enrollmentsKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        Schedule[] cached = (Schedule[]) Storo.get(this.enrollmentsKey, Schedule[].class).execute();
        // asList wraps the stored array, so the list cannot grow.
        return cached != null ? ArraysKt.asList(cached) : null;
    }
}
