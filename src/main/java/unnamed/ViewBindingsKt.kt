/*
 * View and ImageView extension helpers for a UI: inflating, keyboard and night-mode checks, and
 * loading profile or attachment images with Glide. The avatar helpers draw a name view to a
 * drawable through toBitmap and toDrawable and use it as the placeholder and error image. The
 * gender helpers choose a drawable resource instead. The TextView helpers turn a response's
 * source, updating flag and status into one of three subtitle texts: updating, last updated at a
 * time, or failed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import whiz.u.library.utility.formatDateTimeSubtitle

/**
 * The inflated view is attached to parent and not returned. It can only be reached through the
 * parent.
 */
fun ViewGroup.inflate(layoutRes: Int, parent: ViewGroup? = this) {
    LayoutInflater.from(context).inflate(layoutRes, parent)
}

fun isNightMode(context: Context): Boolean {
    // Masks uiMode down to its night bits. A null resources or configuration gives false.
    return when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
}

fun EditText.showKeyboard() {
    // Focus comes first because the input method shows the keyboard for the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Loads the attachment's bytes, not a URL.
 */
fun ImageView.showAttachmentImageByURL(attachment: Attachment) {
    Glide.with(context)
        .load(attachment.bytes)
        .into(this)
}

fun ImageView.showClassMemberProfileCircle(
    imageUrl: String,
    member: Author,
    @ColorInt nameColor: Int = Color.WHITE,
    @ColorInt backgroundColor: Int = Color.TRANSPARENT
) {
    val form = NameView(context)
    form.setName(displayName(member))
    form.setNameColor(nameColor)
    form.setBackgroundColor(backgroundColor)
    val drawable = form.toDrawable(context)
    val options = RequestOptions.placeholderOf(drawable)
        .centerCrop()
        .error(drawable)
        .circleCrop()

    Glide.with(this)
        .load(imageUrl)
        .apply(options)
        .into(this)
}

/**
 * With no member, the name view shows imageUrl itself. A nameColor of 0 leaves NameView2's own
 * color.
 */
fun ImageView.showSmallClassMemberProfileCircle(
    imageUrl: String,
    member: Author? = null,
    @ColorInt nameColor: Int = 0
) {
    val form = NameView2(context)
    if (member != null) {
        form.setName(displayName(member))
    } else {
        form.setName(imageUrl)
    }
    if (nameColor != 0) {
        form.setNameColor(nameColor)
    }
    val drawable = form.toDrawable(context)
    val options = RequestOptions.placeholderOf(drawable)
        .error(drawable)
        .circleCrop()

    Glide.with(this)
        .load(imageUrl)
        .apply(options)
        .into(this)
}

fun ImageView.showUserProfileCircle() {
    val profile = loadProfile(context) ?: StudentProfile()
    // Without a stored student the empty profile's gender picks the default placeholder.
    val gender = profile.gender!!
    // Any gender that resolves to neither MALE nor FEMALE gets the same placeholder as MALE.
    val genderType = MenuTypeResolver.resolveGender(gender)
    val placeholder = when (genderType) {
        Gender.MALE -> R.drawable.u0
        Gender.FEMALE -> R.drawable.p0
        else -> R.drawable.u0
    }
    val options = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)
        .circleCrop()
    Glide.with(this)
        .load(profile.profileImageUrl)
        .apply(options)
        .into(this)
}

fun ImageView.showUserProfileCircle(
    profileImageURL: String,
    genderType: Long
) {

    // Compares the raw type against each Gender's type field. For example, a value that matches no
    // type falls back to u0.
    val placeholder = when (genderType) {
        Gender.MALE.type -> R.drawable.u0
        Gender.FEMALE.type -> R.drawable.p0
        else -> R.drawable.u0
    }
    val options = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)
        .circleCrop()
    Glide.with(this)
        .load(profileImageURL)
        .apply(options)
        .into(this)
}

/**
 * Only MALE gets t0 and every other gender gets o0. Unlike the profile circles, the image is not
 * circle-cropped.
 */
fun ImageView.showVirtualCardProfile(imageUrl: String, gender: String) {
    val genderType = MenuTypeResolver.resolveGender(gender)
    val placeholder = when (genderType) {
        Gender.MALE -> R.drawable.t0
        else -> R.drawable.o0
    }
    val options = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)

    Glide.with(this)
        .load(imageUrl)
        .apply(options)
        .into(this)
}

/**
 * Uses the same gender-to-placeholder mapping as showUserProfileCircle with a URL and type.
 */
fun ImageView.updateProfile(url: String, genderType: Long) {
    val placeholder = when (genderType) {
        Gender.MALE.type -> R.drawable.u0
        Gender.FEMALE.type -> R.drawable.p0
        else -> R.drawable.u0
    }

    val options = RequestOptions.placeholderOf(placeholder)
        .error(placeholder)
        .circleCrop()

    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}

// Renders the view off-screen, sized to the display of the hosting activity.
fun View.toBitmap(context: Context): Bitmap {
    val displayMetrics = DisplayMetrics()
    val activity = context as? Activity
    // If the context is not an Activity, the metrics stay at zero.
    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    val fragment = context as? Fragment
    fragment?.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

    layoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Raw pixel counts passed as measure specs have the mode bits at zero, which means
    // UNSPECIFIED. A width of 1080 therefore lets the view measure at its own wrap size, and the
    // bitmap below is sized to that.
    measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
    layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    buildDrawingCache()
    // ARGB_8888 keeps alpha, so a transparent background stays transparent in the drawable.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.toDrawable(context: Context): Drawable {
    return BitmapDrawable(context.resources, toBitmap(context))
}

fun TextView.showUpdatingData() {
    text = context.resources.getString(R.string.D3)
}

fun TextView.showLatestUpdated(dateTime: Date = Date()) {
    text = formatDateTimeSubtitle(context, dateTime)
    // Only this helper makes the view visible. The updating and failed texts leave visibility as
    // it is.
    visibility = View.VISIBLE
}

fun TextView.showUpdateFailed() {
    text = context.resources.getString(R.string.C3)
}

/**
 * A null response shows updating. A CACHE response with isUpdating null changes nothing, and so
 * does any other source. For NETWORK, null data with status 500 and isSuccessful false shows
 * failed, while null data with isSuccessful null or true shows the response date.
 */
fun TextView.showViewState(response: ApiResponse3<Any>?) {
    if (response == null) return showUpdatingData()

    when(response.source) {
        DataSource.CACHE -> {
            if (response.isUpdating == true) {
                showUpdatingData()
            } else if (response.isUpdating == false) {
                showLatestUpdated(response.date ?: Date())
            }
        }
        DataSource.NETWORK -> {
            // 204 (no content) counts as a successful refresh
            if (response.data == null && response.statusCode != 204) {
                if (response.isSuccessful == false) {
                    showUpdateFailed()
                } else {
                    showLatestUpdated(response.date ?: Date())
                }
            } else {
                // Data present, or a 204, is stamped with the current time rather than the
                // response date.
                showLatestUpdated(Date())
            }
        }
        else -> {}
    }
}

/**
 * Same rules as showViewState, but for Resource, whose statusCode is compared as the string "204".
 */
fun TextView.showViewStateX(resource: Resource<Any>?) {
    if (resource == null) return showUpdatingData()

    when(resource.source) {
        DataSource.CACHE -> {
            if (resource.isUpdating == true) {
                showUpdatingData()
            } else if (resource.isUpdating == false) {
                showLatestUpdated(resource.date ?: Date())
            }
        }
        DataSource.NETWORK -> {
            // 204 (no content) counts as a successful refresh
            if (resource.data == null && resource.statusCode != "204") {
                if (resource.isSuccessful == false) {
                    showUpdateFailed()
                } else {
                    showLatestUpdated(resource.date ?: Date())
                }
            } else {
                showLatestUpdated(Date())
            }
        }
        else -> {}
    }
}
