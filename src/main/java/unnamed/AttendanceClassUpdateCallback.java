/*
 * Kotlin one-argument function object used as a callback: invoke casts its argument to
 * AttendanceClass, rejects null through the Kotlin parameter check, and returns Unit without doing
 * anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttendanceClassUpdateCallback extends Lambda implements Function1 {

    public static final AttendanceClassUpdateCallback INSTANCE = new AttendanceClassUpdateCallback();

    public final void onAttendanceClassChanged(AttendanceClass attendanceClass) {
        Intrinsics.checkNotNullParameter(attendanceClass, "attendanceClass");
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not an AttendanceClass.
        this.onAttendanceClassChanged((AttendanceClass)p1);
        return Unit.INSTANCE;
    }

    public AttendanceClassUpdateCallback() {
        super(1);
    }

}
