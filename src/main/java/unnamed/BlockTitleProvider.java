/*
 * Kotlin no-argument function that looks up the calendar block title string from the resources of
 * the wrapped view's context each time it is invoked, so the lookup waits until a caller asks.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import whiz.u.library.widget.calendar.CalendarBlockView;

public final class BlockTitleProvider extends Lambda<String> implements Function0<String> {
    public final CalendarBlockView view;

    @Override
    public final String invoke() {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = context.getResources().getString(StringIds.calendarBlockTitle);
        return string;
    }

    public BlockTitleProvider(CalendarBlockView calendarBlockView) {
        // The 0 given to the Lambda base is the function's arity, matching invoke's empty
        // parameter list.
        super(0);
        this.view = calendarBlockView;
    }
}
