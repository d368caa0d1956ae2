/*
 * Shows one class group as a card. The constructor inflates the layout and, for some themes, fixes
 * the card height. bindClassGroup then fills in the course code, name, section, icon prefix,
 * new-post badge, member avatars and instructors from a ClassGroup, and installs a click listener
 * that passes that same group back. Every child view is reached through getCachedView, which
 * remembers each findViewById result by id in viewCache.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import whiz.u.library.widget.collaboration.class_list.ClassInstructorMemberView;
import whiz.u.library.widget.collaboration.class_list.ClassMemberSmallViewGroup;
import whiz.u.library.widget.general.USparkTextView;

public final class ClassGroupItemView extends LinearLayout {
    /**
     * Map from view id to the view found for it; it stays null until the first getCachedView call
     * creates it.
     */
    public HashMap viewCache;

    public ClassGroupItemView(Context context) {
        super(context);
        // The layout is inflated into this view.
        LayoutUtils.inflateLayout(this, LayoutIds.classGroupItem);
        // SKY_PLUS gets a 316 dp card, and TU_GREATS, DPU_PLUS and V_MED get 296 dp; any other
        // theme keeps the layout's height. The params object is changed in place without
        // setLayoutParams, while the view is still being constructed.
        if (AppConfig.instance.getTheme() == FontTheme.SKY_PLUS) {
            ConstraintLayout clClassView = (ConstraintLayout) getCachedView(ViewIds2.clClassView);
            Intrinsics.checkNotNullExpressionValue(clClassView, "clClassView");
            ViewGroup.LayoutParams layoutParams = clClassView.getLayoutParams();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            layoutParams.height = ResourceUtilsKt.dpToPx(316, context2);
        } else if (AppConfig.instance.getTheme() == FontTheme.TU_GREATS || AppConfig.instance.getTheme() == FontTheme.DPU_PLUS || AppConfig.instance.getTheme() == FontTheme.V_MED) {
            ConstraintLayout clClassView2 = (ConstraintLayout) getCachedView(ViewIds2.clClassView);
            Intrinsics.checkNotNullExpressionValue(clClassView2, "clClassView");
            ViewGroup.LayoutParams layoutParams2 = clClassView2.getLayoutParams();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            layoutParams2.height = ResourceUtilsKt.dpToPx(296, context3);
        }
    }

    /**
     * Both arguments must be non-null, which the checks below enforce. Each call replaces the
     * click listener, so the latest group and callback are the ones a click reports.
     */
    public final void bindClassGroup(ClassGroup classGroup, Function1<? super ClassGroup, Unit> onClassGroupClicked) {
        String courseName;
        int newPostCount;
        Intrinsics.checkNotNullParameter(classGroup, "classGroup");
        Intrinsics.checkNotNullParameter(onClassGroupClicked, "onClassGroupClicked");
        courseName = classGroup.getCourseName();
        ((CardView) getCachedView(ViewIds2.cvClass)).setCardBackgroundColor(ColorUtil.parseColor$default(classGroup.getColorCode(), 0, 1, null));
        TextView tvCourseCode = (USparkTextView) getCachedView(ViewIds2.tvCourseCode);
        Intrinsics.checkNotNullExpressionValue(tvCourseCode, "tvCourseCode");
        tvCourseCode.setText(classGroup.getCourseCode());
        TextView tvCourseName = (USparkTextView) getCachedView(ViewIds2.tvCourseName);
        Intrinsics.checkNotNullExpressionValue(tvCourseName, "tvCourseName");
        tvCourseName.setText(courseName);
        TextView tvSection = (USparkTextView) getCachedView(ViewIds2.tvSection);
        Intrinsics.checkNotNullExpressionValue(tvSection, "tvSection");
        // The section value is the format argument of the sectionFormat string resource.
        tvSection.setText(getResources().getString(StringIds.sectionFormat, classGroup.getSection()));
        ImageView ivNewPost = (ImageView) getCachedView(ViewIds2.ivNewPost);
        Intrinsics.checkNotNullExpressionValue(ivNewPost, "ivNewPost");
        ImageBinder.showImageResource(ivNewPost, DrawableIds.icNewPost);
        TextView tvIcon = (USparkTextView) getCachedView(ViewIds2.tvIcon);
        Intrinsics.checkNotNullExpressionValue(tvIcon, "tvIcon");
        tvIcon.setText(ThaiTextUtilsKt.getCourseCodeTextPrefix(classGroup.getCourseCode()));
        newPostCount = classGroup.getNewPostCount();
        // A count of zero hides the badge icon and the count with INVISIBLE, so they keep their
        // space and the row does not shift. Any other value, including a negative one, shows the
        // count as plain digits, e.g. 5 becomes "5".
        if (newPostCount == 0) {
            ivNewPost.setVisibility(View.INVISIBLE);
            TextView tvNewPostCount = (USparkTextView) getCachedView(ViewIds2.tvNewPostCount);
            Intrinsics.checkNotNullExpressionValue(tvNewPostCount, "tvNewPostCount");
            tvNewPostCount.setVisibility(View.INVISIBLE);
        } else {
            ivNewPost.setVisibility(View.VISIBLE);
            TextView tvNewPostCount = (USparkTextView) getCachedView(ViewIds2.tvNewPostCount);
            Intrinsics.checkNotNullExpressionValue(tvNewPostCount, "tvNewPostCount");
            tvNewPostCount.setVisibility(View.VISIBLE);
            tvNewPostCount.setText(String.valueOf(newPostCount));
        }
        // At most six members are handed over, together with the full member count and the card
        // colour; an empty member list hides the group with GONE instead.
        if (CollectionsKt.any(classGroup.getMembers())) {
            ((ClassMemberSmallViewGroup) getCachedView(ViewIds2.vClassMemberGroup)).bindStudents(CollectionsKt.take(classGroup.getMembers(), 6), classGroup.getMemberCount(), ColorUtil.parseColor$default(classGroup.getColorCode(), 0, 1, null));
        } else {
            LinearLayout vClassMemberGroup = (ClassMemberSmallViewGroup) getCachedView(ViewIds2.vClassMemberGroup);
            Intrinsics.checkNotNullExpressionValue(vClassMemberGroup, "vClassMemberGroup");
            vClassMemberGroup.setVisibility(View.GONE);
        }
        ((ClassInstructorMemberView) getCachedView(ViewIds2.vClassInstructor)).bindMembers(CollectionsKt.take(classGroup.getInstructors(), 3), classGroup.getInstructors().size());
        setOnClickListener(new ClassGroupClickListener(onClassGroupClicked, classGroup));
    }

    /**
     * A found view is cached under its id. A missing id yields null, and since a cached null reads
     * as a miss, that id is searched again on every call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
