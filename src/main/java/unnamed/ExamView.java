/*
 * A LinearLayout that inflates an exam row and fills it from one ExaminationDetail. bindExam
 * writes the start and end times, course code, course name, section number and room into text
 * views, then tints the card with a theme tone. Every child lookup goes through findCachedView,
 * which memoises findViewById results in a lazily created map so that later binds skip the tree
 * search.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

import whiz.u.library.widget.general.USparkTextView;

public final class ExamView extends LinearLayout {
    public ExamView(Context context) {
        super(context);
        // Inflation happens in the constructor, so the child ids looked up in bindExam exist
        // before any bind.
        LayoutUtils.inflate(this, LayoutIds.exam_view);
    }

    public final void bindExam(ExaminationDetail exam) {
        Intrinsics.checkNotNullParameter(exam, "exam");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String DEFAULT_ROOM = context.getResources().getString(StringIds.exam_room_empty_text);
        Intrinsics.checkNotNullExpressionValue(DEFAULT_ROOM, "context.resources.getStr…ing.exam_room_empty_text)");
        // A new provider is created on each bind, and its tone is applied to the card at the end.
        int cardBgColor = new ColorPalette.ThemeColorProvider().getTone();

        TextView tvStartTime = (USparkTextView) findCachedView(ViewIds2.tvStartTime);
        Intrinsics.checkNotNullExpressionValue(tvStartTime, "tvStartTime");
        tvStartTime.setText(NumberUtils.toClassTimeText(exam.getStart()));

        TextView tvEndTime = (USparkTextView) findCachedView(ViewIds2.tvEndTime);
        Intrinsics.checkNotNullExpressionValue(tvEndTime, "tvEndTime");
        tvEndTime.setText(NumberUtils.toClassTimeText(exam.getEnd()));

        TextView tvCourseCode = (USparkTextView) findCachedView(ViewIds2.tvCourseCode);
        Intrinsics.checkNotNullExpressionValue(tvCourseCode, "tvCourseCode");
        tvCourseCode.setText(exam.getCourseCode());

        TextView tvCourseName = (USparkTextView) findCachedView(ViewIds2.tvCourseName);
        Intrinsics.checkNotNullExpressionValue(tvCourseName, "tvCourseName");
        tvCourseName.setText(exam.getCourseName());

        TextView tvSectionNumber = (USparkTextView) findCachedView(ViewIds2.tvSectionNumber);
        Intrinsics.checkNotNullExpressionValue(tvSectionNumber, "tvSectionNumber");
        // The section is wrapped in parentheses; for example, section 2 shows as "(2)".
        tvSectionNumber.setText("(" + exam.getSectionNumber() + ")");

        // A blank room falls back to the placeholder text
        TextView tvExamRoom = (USparkTextView) findCachedView(ViewIds2.tvExamRoom);
        // Kotlin isBlank also treats whitespace-only text such as "  " as blank, so that case gets
        // the placeholder too.
        tvExamRoom.setText(StringsKt.isBlank(exam.getRoom()) ? tvExamRoom.getResources().getString(StringIds.exam_room_placeholder) : exam.getRoom());

        CardView ordCardView = (CardView) findCachedView(ViewIds2.cardView);
        ordCardView.setCardBackgroundColor(cardBgColor);
    }

    /**
     * Raw id-to-view map; it stays null until the first lookup creates it.
     */
    public HashMap viewCache;
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null lookup is stored, but a null entry reads as a miss, so an id absent from the
        // layout is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
