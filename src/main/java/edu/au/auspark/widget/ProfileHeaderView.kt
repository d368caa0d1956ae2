/*
 * A header widget showing the student's code, uppercased name, profile image and a tinted vertical
 * bar. Construction inflates the layout and binds data from context.getStudent(). Later setters
 * replace single texts, colors, the image or its click handler. The default image click casts the
 * context to Activity and finishes it, so when that default is used the widget must be hosted
 * directly by an Activity context.
 */
package edu.au.auspark.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import edu.au.auspark.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale
import unnamed.ColorPalette
import unnamed.getStudent
import unnamed.inflateInto
import unnamed.setTextSafely
import unnamed.showImageUrl
import unnamed.showUserProfileCircle

class ProfileHeaderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Holds the last subtitle; setSubTitle compares against it to skip repeated updates.
     */
    private var subTitle = ""

    init {
        inflateInto(R.layout.view_profile_header)
        bindProfile()
        subTitle = ""
    }

    fun applyWhiteTextColors() {
        listOf(findViewById<TextView>(R.id.tvCode), findViewById<TextView>(R.id.tvName))
            .forEach { it.setTextColor(Color.WHITE) }
    }

    fun bindProfile(onImageProfileClick: () -> Unit = { (context as Activity).finish() }) {
        val profile = context.getStudent()
        // With no student or no name, this becomes an empty string. Uppercasing follows the
        // device's default locale, so "abc" becomes "ABC" but locale-specific letters can differ.
        subTitle = profile?.name?.uppercase(Locale.getDefault()).orEmpty()
        findViewById<TextView>(R.id.tvCode).text = profile?.code
        findViewById<TextView>(R.id.tvName).text = subTitle
        findViewById<ImageView>(R.id.ivProfile).run {
            showUserProfileCircle()
            // ProfileImageClickListener calls PinLockActivity.consumeFlag(false) before running
            // the callback.
            setOnClickListener(ProfileImageClickListener(onImageProfileClick))
        }
        // The bar starts tinted with the primary palette tone; setVerticalBarColor can retint it
        // later.
        setVerticalBarColor(ColorPalette.PrimaryPalette().tone)
    }

    fun setImage(url: String) {
        findViewById<ImageView>(R.id.ivProfile).showImageUrl(url)
    }

    fun setImageClickedCallback(callback: () -> Unit) {
        // Replaces the click listener with one that only runs the callback and skips the
        // consumeFlag call.
        findViewById<ImageView>(R.id.ivProfile).setOnClickListener(ProfileImageCallbackListener(callback))
    }

    fun setSubTitle(text: String) {
        // Equal text returns early. Otherwise the text is shown as given, while the stored copy is
        // kept uppercased.
        if (subTitle == text) return
        findViewById<TextView>(R.id.tvName).setTextSafely(text)
        subTitle = text.uppercase(Locale.getDefault())
    }

    fun setSubTitleColor(color: Int) {
        findViewById<TextView>(R.id.tvName).setTextColor(color)
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tvCode).text = text
    }

    fun setTitleColor(color: Int) {
        findViewById<TextView>(R.id.tvCode).setTextColor(color)
    }

    fun setVerticalBarColor(background: Int) {
        // The result is force-unwrapped, so a missing drawable resource throws here. The tint is
        // applied before the drawable becomes the bar's background.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.bg_profile_header_vertical_bar)!!
        DrawableCompat.setTint(drawable, background)
        findViewById<TextView>(R.id.tvVerticalBar).background = drawable
    }
}
