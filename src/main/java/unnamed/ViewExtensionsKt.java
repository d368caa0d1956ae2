/*
 * Helpers on Android views that inflate a layout into a ViewGroup, load images into ImageViews
 * with Glide, and show a formatted last-updated date in a TextView. Each helper first rejects null
 * required parameters through Intrinsics checks, then issues one call chain. Glide.with(view) ties
 * the load to that view, and into(view) starts it. The two overloads that take an int mask and an
 * extra Object fill in omitted arguments from mask bits, then delegate to the full method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import edu.au.auspark.R;

import java.util.Date;

public final class ViewExtensionsKt {
    /**
     * Bit 2 of mask means the caller omitted parent: mask 2 replaces parent with group, while mask
     * 0 keeps the passed value.
     */
    public static void inflateInto$default(ViewGroup group, int layoutRes, ViewGroup parent, int mask, Object unused) {
        // Without an explicit parent the group itself is used
        if ((mask & 2) != 0) {
            parent = group;
        }

        inflateInto(group, layoutRes, parent);
    }

    public static final void inflateInto(ViewGroup $this$inflate, int layoutRes, ViewGroup parent) {
        Intrinsics.checkNotNullParameter($this$inflate, "$this$inflate");
        // With a non-null parent, LayoutInflater attaches the inflated views to it, so the default
        // path adds the layout to the group itself.
        LayoutInflater.from($this$inflate.getContext()).inflate(layoutRes, parent);
    }

    public static final void showResource(ImageView $this$show, int resourceId) {
        Intrinsics.checkNotNullParameter($this$show, "$this$show");
        // Loads a drawable resource id rather than a URL, with no extra request options.
        Glide.with($this$show).load(resourceId).into($this$show);
    }

    public static final void showImage(ImageView $this$show, String imageUrl) {
        Intrinsics.checkNotNullParameter($this$show, "$this$show");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Glide.with($this$show).load(imageUrl).into($this$show);
    }

    public static final void showElectionImage(ImageView $this$showElection, String imageUrl) {
        Intrinsics.checkNotNullParameter($this$showElection, "$this$showElection");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Glide.with($this$showElection).load(imageUrl).into($this$showElection);
    }

    public static final void showFacultyImage(ImageView $this$showFaculty, String imageUrl) {
        Intrinsics.checkNotNullParameter($this$showFaculty, "$this$showFaculty");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The same default drawable is the placeholder while loading and the error image, so a
        // failed URL still shows the default faculty picture.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_faculty_default).error(R.drawable.ic_faculty_default);
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions\n         \u2026.error(defaultResourceId)");
        RequestBuilder<Drawable> request = Glide.with($this$showFaculty).load(imageUrl);
        request.apply(options);
        request.into($this$showFaculty);
    }

    public static final void showPostImage(ImageView $this$showPostImage, String imageUrl) {
        Intrinsics.checkNotNullParameter($this$showPostImage, "$this$showPostImage");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Glide.with($this$showPostImage).load(imageUrl).into($this$showPostImage);
    }

    public static final void showUserProfileCircle(ImageView $this$showUserProfileCircle) {
        Intrinsics.checkNotNullParameter($this$showUserProfileCircle, "$this$showUserProfileCircle");
        Context ctx = $this$showUserProfileCircle.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "this.context");
        StudentProfile student = StudentSessionKt.getStudent(ctx);
        String genderId = student != null ? student.getGender() : null;
        boolean isMale = Intrinsics.areEqual(genderId, Gender2.Male.getValue());
        // Male image unless the gender is female
        int defaultResourceId = R.drawable.ic_male_circular;
        // Only an exact Female value picks the female image. A null student, a null gender or any
        // other value keeps the male image. For example, genderId null gives isMale false, and the
        // equality test fails, so ic_male_circular stays.
        if (!isMale && Intrinsics.areEqual(genderId, Gender2.Female.getValue())) {
            defaultResourceId = R.drawable.ic_female_circular;
        }

        // circleCrop crops the loaded image to a circle, and both the placeholder and the error
        // use the gender-based drawable.
        RequestOptions options = RequestOptions.placeholderOf(defaultResourceId).error(defaultResourceId).circleCrop();
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions\n         \u2026            .circleCrop()");
        // When no student is stored, the model passed to Glide is null.
        RequestBuilder<Drawable> request = Glide.with($this$showUserProfileCircle).load(student != null ? student.getImageUrl() : null);
        request.apply(options);
        request.into($this$showUserProfileCircle);
    }

    public static final void showVirtualCardProfile(ImageView $this$showVirtualCardProfile, String imageUrl) {
        Intrinsics.checkNotNullParameter($this$showVirtualCardProfile, "$this$showVirtualCardProfile");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // asBitmap makes Glide decode to a Bitmap instead of a Drawable. The URL is then set with
        // load before into starts the request.
        RequestBuilder<Bitmap> request = Glide.with($this$showVirtualCardProfile).asBitmap();
        request.load(imageUrl);
        request.into($this$showVirtualCardProfile);
    }

    public static void showLatestUpdated(TextView view, Date date, int flags, Object o) {
        // Bit 1 of flags means the date was omitted, so the time of this call is used instead.
        if ((flags & 1) != 0) date = new Date();
        showLatestUpdated(view, date);
    }

    public static final void showLatestUpdated(TextView $this$showLatestUpdated, Date dateTime) {
        Intrinsics.checkNotNullParameter($this$showLatestUpdated, "$this$showLatestUpdated");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Context ctx = $this$showLatestUpdated.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        // The view is made visible only after its text holds the header-formatted date.
        $this$showLatestUpdated.setText(AppHelpersKt.formatHeaderDate(ctx, dateTime));
        $this$showLatestUpdated.setVisibility(View.VISIBLE);
    }
}
