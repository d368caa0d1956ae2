/*
 * Kotlin one-argument function object used as a callback: invoke casts its argument to Attendance,
 * rejects null through the Kotlin parameter check, and returns Unit with no further effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttendanceUpdateCallback extends Lambda implements Function1 {

    public static final AttendanceUpdateCallback INSTANCE = new AttendanceUpdateCallback();

    public final void onAttendanceChanged(Attendance attendance) {
        Intrinsics.checkNotNullParameter(attendance, "attendance");
    }

    @Override
    public Object invoke(Object p1) {
        // Any other argument type fails here with ClassCastException.
        this.onAttendanceChanged((Attendance)p1);
        return Unit.INSTANCE;
    }

    public AttendanceUpdateCallback() {
        super(1);
    }
}
