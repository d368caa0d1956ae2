package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.au.auspark.R;

import java.util.Date;

public final class ViewExtensionsKt {
    /**
     * Bit 2 of mask means parent was omitted by the caller.
     */
    public static void inflateInto$default(ViewGroup group, int layoutRes, ViewGroup parent, int mask, Object unused) {
        // Without an explicit parent the group itself is used
        if ((mask & 2) != 0) {
            parent = group;
        }

        inflateInto(group, layoutRes, parent);
    }

    public static final void inflateInto(ViewGroup $this$inflate, int layoutRes, ViewGroup parent) {
        uf2.e($this$inflate, "$this$inflate");
        // With a non-null parent the inflated view is attached to it; the returned view is not
        // kept.
        LayoutInflater.from($this$inflate.getContext()).inflate(layoutRes, parent);
    }

    public static final void showResource(ImageView $this$show, int resourceId) {
        uf2.e($this$show, "$this$show");
        pj.u($this$show).s(resourceId).o($this$show);
    }

    public static final void showImage(ImageView $this$show, String imageUrl) {
        uf2.e($this$show, "$this$show");
        uf2.e(imageUrl, "imageUrl");
        pj.u($this$show).t(imageUrl).o($this$show);
    }

    public static final void showElectionImage(ImageView $this$showElection, String imageUrl) {
        uf2.e($this$showElection, "$this$showElection");
        uf2.e(imageUrl, "imageUrl");
        pj.u($this$showElection).t(imageUrl).o($this$showElection);
    }

    public static final void showFacultyImage(ImageView $this$showFaculty, String imageUrl) {
        uf2.e($this$showFaculty, "$this$showFaculty");
        uf2.e(imageUrl, "imageUrl");
        // The same default faculty drawable goes to both j0 and r.
        ur options = ur.j0(R.drawable.ic_faculty_default).r(R.drawable.ic_faculty_default);
        uf2.d(options, "RequestOptions\n         \u2026.error(defaultResourceId)");
        uj<Drawable> request = pj.u($this$showFaculty).t(imageUrl);
        request.a(options);
        request.o($this$showFaculty);
    }

    public static final void showPostImage(ImageView $this$showPostImage, String imageUrl) {
        uf2.e($this$showPostImage, "$this$showPostImage");
        uf2.e(imageUrl, "imageUrl");
        pj.u($this$showPostImage).t(imageUrl).o($this$showPostImage);
    }

    public static final void showUserProfileCircle(ImageView $this$showUserProfileCircle) {
        uf2.e($this$showUserProfileCircle, "$this$showUserProfileCircle");
        Context ctx = $this$showUserProfileCircle.getContext();
        uf2.d(ctx, "this.context");
        StudentProfile student = StudentSessionKt.getStudent(ctx);
        // A missing student gives a null genderId, which matches neither value, so the male
        // drawable is used.
        String genderId = student != null ? student.getGender() : null;
        boolean isMale = uf2.a(genderId, Gender2.Male.getValue());
        // Male image unless the gender is female
        int defaultResourceId = R.drawable.ic_male_circular;
        if (!isMale && uf2.a(genderId, Gender2.Female.getValue())) {
            defaultResourceId = R.drawable.ic_female_circular;
        }

        ur options = ur.j0(defaultResourceId).r(defaultResourceId).h();
        uf2.d(options, "RequestOptions\n         \u2026            .circleCrop()");
        // With no student a null URL is passed, so only the drawable set in the options can be
        // shown.
        uj<Drawable> request = pj.u($this$showUserProfileCircle).t(student != null ? student.getImageUrl() : null);
        request.a(options);
        request.o($this$showUserProfileCircle);
    }

    public static final void showVirtualCardProfile(ImageView $this$showVirtualCardProfile, String imageUrl) {
        uf2.e($this$showVirtualCardProfile, "$this$showVirtualCardProfile");
        uf2.e(imageUrl, "imageUrl");
        // m() is called before the URL is set, so this request is typed as Bitmap instead of
        // Drawable.
        uj<Bitmap> request = pj.u($this$showVirtualCardProfile).m();
        request.t(imageUrl);
        request.o($this$showVirtualCardProfile);
    }

    /**
     * Bit 1 of flags means date was omitted and the current time is used.
     */
    public static void showLatestUpdated(TextView view, Date date, int flags, Object o) {
        if ((flags & 1) != 0) date = new Date();
        showLatestUpdated(view, date);
    }

    public static final void showLatestUpdated(TextView $this$showLatestUpdated, Date dateTime) {
        uf2.e($this$showLatestUpdated, "$this$showLatestUpdated");
        uf2.e(dateTime, "dateTime");
        Context ctx = $this$showLatestUpdated.getContext();
        uf2.d(ctx, "context");
        $this$showLatestUpdated.setText(AppHelpersKt.formatHeaderDate(ctx, dateTime));
        // Made visible on every call, so a view hidden earlier shows once it has text.
        $this$showLatestUpdated.setVisibility(View.VISIBLE);
    }
}
