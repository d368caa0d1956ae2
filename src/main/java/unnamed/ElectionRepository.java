/*
 * Caches one Election per student in Storo, keyed by the ELECTION prefix followed by the student
 * code from the session. getElection returns the stored value only while the entry has not
 * expired; saveElection overwrites it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import st.lowlevel.storo.Storo;

public final class ElectionRepository {

    public final Context context;

    public ElectionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public Election getElection() {
        String studentCode = StudentSessionKt.getStudentCode(context);
        String key = ElectionKeys.ELECTION.prefix() + studentCode;
        Boolean hasExpired = Storo.hasExpired(key).execute();
        // A null expiry status counts as expired, so getElection then returns null rather than
        // reading the entry.
        boolean expired = hasExpired != null ? hasExpired.booleanValue() : true;

        return  !expired ?  (Election) Storo.get(key, Election.class).execute() : null;

    }

    public void saveElection(Election election) {
        Intrinsics.checkNotNullParameter(election, "election");
        String studentCode = StudentSessionKt.getStudentCode(context);
        Storo.put(ElectionKeys.ELECTION.prefix() + studentCode, election).execute();
    }

}
