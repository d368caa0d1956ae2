package unnamed;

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
     * Lists and the current enrollment expire after this many days.
     */
    public final long cacheDurationDays = 5;

    public final String userId;

    public ScheduleCache(String userId) {
        uf2.e(userId, "userId");
        this.userId = userId;
        // Each key carries the userId, so every user has a separate cache.
        this.enrollmentsKey = "classScheduleCacheKey" + userId;
        this.currentEnrollmentKey = "currentClassScheduleCacheKey" + userId;
        this.currentEnrollmentTimeKey = "currentClassScheduleCacheDateTimeKey" + userId;
    }

    public final EnrollmentSemester getCurrentEnrollment() {
        Boolean expired = Storo.hasExpired(this.currentEnrollmentKey).execute();
        // A null expiry answer counts as expired, so nothing is read.
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        return (EnrollmentSemester) Storo.get(this.currentEnrollmentKey, EnrollmentSemester.class).execute();
    }

    public final Date getCurrentEnrollmentTime() {
        Boolean expired = Storo.hasExpired(this.currentEnrollmentTimeKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        Date date = (Date) Storo.get(this.currentEnrollmentTimeKey, Date.class).execute();
        // A missing stored date is reported as the current time.
        return date == null ? new Date() : date;
    }

    // Returns the only cached enrollment for the semester, or null if none or several match.
    public final EnrollmentSemester findEnrollment(String semester) {
        uf2.e(semester, "semester");
        Boolean expired = Storo.hasExpired(this.enrollmentsKey).execute();
        if (expired != null ? expired.booleanValue() : true) {
            return null;
        }
        EnrollmentSemester[] cached = (EnrollmentSemester[]) Storo.get(this.enrollmentsKey, EnrollmentSemester[].class).execute();
        // A missing cached array gives null, not an empty result.
        Iterable enrollments = cached != null ? ub2.T(cached) : null;
        if (enrollments == null) {
            return null;
        }
        Iterator it = enrollments.iterator();
        EnrollmentSemester enrollmentSemester = null;
        boolean found = false;
        while (it.hasNext()) {
            EnrollmentSemester next = (EnrollmentSemester) it.next();
            if (uf2.a(next.getSemester(), semester)) {
                if (found) {
                    return null;
                }
                enrollmentSemester = next;
                found = true;
            }
        }
        return enrollmentSemester;
    }

    public final void saveEnrollment(final EnrollmentSemester enrollmentSemester) {
        uf2.e(enrollmentSemester, "enrollment");
        Boolean expired = Storo.hasExpired(this.enrollmentsKey).execute();
        // Here a null expiry answer also means skip. The list is only rewritten when it exists and
        // is still fresh.
        if (expired != null ? !expired.booleanValue() : false) {
            EnrollmentSemester[] cached = (EnrollmentSemester[]) Storo.get(this.enrollmentsKey, EnrollmentSemester[].class).execute();
            List mutableList = cached != null ? ub2.c0(cached) : null;
            if (mutableList != null) {
                if (!mutableList.isEmpty()) {
                    // Drops cached enrollments of the same semester before adding the new one.
                    final class SameSemester extends vf2 implements ye2 {
                        SameSemester() {
                            super(1);
                        }

                        public final boolean matchesSemester(EnrollmentSemester other) {
                            uf2.e(other, "it");
                            return uf2.a(other.getSemester(), enrollmentSemester.getSemester());
                        }

                        @Override
                        public Object invoke(Object o) {
                            return matchesSemester((EnrollmentSemester) o);
                        }
                    }
                    cc2.x(mutableList, new SameSemester());
                    mutableList.add(enrollmentSemester);
                }
                // Writing the list back restarts its five-day expiry.
                Storo.put(this.enrollmentsKey, mutableList).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
            }
        }
        // The current enrollment is saved even when the list was not updated.
        Storo.put(this.currentEnrollmentKey, enrollmentSemester).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
        // This key is stored without setExpiry, unlike the other two.
        Storo.put(this.currentEnrollmentTimeKey, new Date()).execute();
    }

    public final void saveEnrollments(List<EnrollmentSemester> list) {
        uf2.e(list, "enrollments");
        // Replaces the whole cached list and restarts its expiry.
        Storo.put(this.enrollmentsKey, list).setExpiry(this.cacheDurationDays, TimeUnit.DAYS).execute();
    }
}
