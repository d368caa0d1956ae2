/*
 * Applies TextView styling from XML attributes and text appearances: compound drawable tints, text
 * colors, all caps, typeface and weight, locale, font variation settings, autosize and baseline
 * spacing. loadFromAttributes reads the view's tint attributes first, then the referenced text
 * appearance, then the view's own appearance attributes so that they override it. It then applies
 * the collected values and finally loads compound drawables and line metrics. Typeface state is
 * shared between updateTypefaceAndStyle, the async font callback and later typeface calls, while
 * the autosize calls go to AutoSizeHelper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TextViewHelper {
    /**
     * Owns the autosize configuration for the same TextView; every autosize getter and setter here
     * delegates to it.
     */
    public final AutoSizeHelper autoSizeHelper;
    /**
     * True when a font family lookup produced no typeface synchronously. Only then does
     * applyFontToTextView accept a typeface delivered later by the font callback.
     */
    public boolean asyncFontPending;
    /**
     * Per-side tints, where null means that side is not tinted. applyCompoundDrawablesTints
     * applies drawableRightTint to relative slot 0 and drawableLeftTint to relative slot 2.
     */
    public TintInfo drawableBottomTint;
    public TintInfo drawableEndTint;
    public TintInfo drawableLeftTint;
    public TintInfo drawableRightTint;
    public TintInfo drawableStartTint;
    public TintInfo drawableTopTint;
    public final TextView textView;
    /**
     * Set through the support background tint setters; resetAllTintInfos copies this one instance
     * into all six drawable tint fields.
     */
    public TintInfo textTint;
    public Typeface typeface;
    /**
     * style holds Typeface style bits read from the text style attribute. fontWeight is -1 when no
     * weight was given; when a weight is set, style keeps only its italic bit.
     */
    public int style = 0;
    public int fontWeight = -1;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.autoSizeHelper = new AutoSizeHelper(textView);
    }

    /**
     * The first pass indexes getCompoundDrawables as left, top, right and bottom, placing the
     * start, top, end and bottom tints into those slots. It runs only if one of those four tints
     * is set.
     */
    public void applyCompoundDrawablesTints() {
        if (this.drawableStartTint != null || this.drawableTopTint != null || this.drawableEndTint != null || this.drawableBottomTint != null) {
            Drawable[] compoundDrawables = this.textView.getCompoundDrawables();
            applyCompoundDrawableTint(compoundDrawables[0], this.drawableStartTint);
            applyCompoundDrawableTint(compoundDrawables[1], this.drawableTopTint);
            applyCompoundDrawableTint(compoundDrawables[2], this.drawableEndTint);
            applyCompoundDrawableTint(compoundDrawables[3], this.drawableBottomTint);
        }
        TintInfo tintInfo = this.drawableRightTint;
        TintInfo tintInfo2 = this.drawableLeftTint;
        // Relative drawables exist only from API 17; slots 0 and 2 of getCompoundDrawablesRelative
        // are start and end.
        if (Build.VERSION.SDK_INT >= 17 && (tintInfo != null || tintInfo2 != null)) {
            Drawable[] compoundDrawablesRelative = this.textView.getCompoundDrawablesRelative();
            applyCompoundDrawableTint(compoundDrawablesRelative[0], tintInfo);
            applyCompoundDrawableTint(compoundDrawablesRelative[2], tintInfo2);
        }
    }

    /**
     * When CompatFlags.autoSizeSupported is false, the text is resized through AutoSizeHelper on
     * each layout pass. The layout arguments are unused.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!CompatFlags.autoSizeSupported) {
            autoSizeText();
        }
    }

    public void autoSizeText() {
        this.autoSizeHelper.autoSizeText();
    }

    public int getAutoSizeTextType() {
        return this.autoSizeHelper.getAutoSizeTextType();
    }

    public int getAutoSizeStepGranularity() {
        return this.autoSizeHelper.getStepGranularity();
    }

    public int getAutoSizeMinTextSize() {
        return this.autoSizeHelper.getMinTextSize();
    }

    public int getAutoSizeMaxTextSize() {
        return this.autoSizeHelper.getMaxTextSize();
    }

    public int[] getAutoSizeTextAvailableSizes() {
        return this.autoSizeHelper.getAvailableSizes();
    }

    public void setAutoSizeTextType(int autoSizeTextType) {
        this.autoSizeHelper.setAutoSizeTextType(autoSizeTextType);
    }

    public void setAutoSizeConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
        this.autoSizeHelper.setAutoSizeConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    public void setAutoSizePresetSizes(int[] presetSizes, int unit) {
        this.autoSizeHelper.setAutoSizePresetSizes(presetSizes, unit);
    }

    /**
     * Same as applyCompoundDrawablesTints; call it after the tint fields change so the drawables
     * pick them up.
     */
    public void applyTintsOnChange() {
        applyCompoundDrawablesTints();
    }

    public boolean isAutoSizeEnabled() {
        return this.autoSizeHelper.isAutoSizeEnabled();
    }

    /**
     * Does nothing when either the drawable or the tint is null. Otherwise it tints against the
     * TextView's current drawable state, so state-dependent tint lists resolve for the view's
     * present state.
     */
    public final void applyCompoundDrawableTint(Drawable drawable, TintInfo info) {
        if (drawable != null && info != null) {
            DrawableManager.applyTint(drawable, info, this.textView.getDrawableState());
        }
    }

    /**
     * Returns null when the manager has no tint list for the id, which leaves that side untinted.
     * Otherwise it returns a TintInfo marked as having a tint list.
     */
    public static TintInfo createTintInfo(Context context, DrawableManager drawableManager, int drawableId) {
        ColorStateList tintList = drawableManager.getTintList(context, drawableId);
        if (tintList != null) {
            TintInfo tintInfo = new TintInfo();
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
            return tintInfo;
        }
        return null;
    }

    /**
     * Returns null until one of the setters has created textTint.
     */
    public ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = this.textTint;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    /**
     * Creates textTint on first use, and a null tint clears hasTintList. Because resetAllTintInfos
     * then points all six tint fields at this object, a later call to either setter changes every
     * side's tint at once.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.textTint == null) {
            this.textTint = new TintInfo();
        }
        TintInfo tintInfo = this.textTint;
        tintInfo.tintList = tint;
        tintInfo.hasTintList = tint != null;
        resetAllTintInfos();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = this.textTint;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    /**
     * Same pattern as the tint list setter, for the blend mode: null clears hasTintMode, and all
     * sides share the updated TintInfo.
     */
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.textTint == null) {
            this.textTint = new TintInfo();
        }
        TintInfo tintInfo = this.textTint;
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = tintMode != null;
        resetAllTintInfos();
    }

    /**
     * Only reassigns fields; nothing is redrawn until applyCompoundDrawablesTints runs. A null
     * textTint clears every side's tint.
     */
    public final void resetAllTintInfos() {
        TintInfo info = this.textTint;
        this.drawableLeftTint = info;
        this.drawableTopTint = info;
        this.drawableRightTint = info;
        this.drawableBottomTint = info;
        this.drawableStartTint = info;
        this.drawableEndTint = info;
    }

    /**
     * Values resolve in a fixed order. The text appearance referenced by the view is read first,
     * then the same attributes given on the view or its default style replace them, and only after
     * that are they applied to the TextView.
     */
    @SuppressLint({"NewApi"})
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean allCapsSet;
        boolean allCaps;
        ColorStateList textColor;
        ColorStateList textColorHint;
        ColorStateList textColorLink;
        String localeList;
        String varSettings;
        Drawable drawableLeft;
        Drawable drawableTop;
        Drawable drawableRight;
        Drawable drawableBottom;
        Drawable drawableStart;
        Drawable drawableEnd;
        Context context = this.textView.getContext();
        DrawableManager drawableManager = DrawableManager.get();
        AttributeReader a2 = AttributeReader.fromAttributeSetWithStyle(context, attrs, AttrIds.TEXT_VIEW_ATTRS, defStyleAttr, 0);
        TextView textView = this.textView;
        // Records which attributes were resolved for this view. It reuses a2's typed array, so it
        // has to run before a2 is recycled.
        ViewCompat.recordStyleableAttributes(textView, textView.getContext(), AttrIds.TEXT_VIEW_ATTRS, attrs, a2.getTypedArray(), defStyleAttr, 0);
        // -1 marks that no text appearance is referenced; the id is read before a2 is recycled.
        int ap = a2.getResourceId(AttrIds.TEXT_APPEARANCE, -1);
        if (a2.hasValue(AttrIds.TINT_START)) {
            this.drawableStartTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_START, 0));
        }
        if (a2.hasValue(AttrIds.TINT_TOP)) {
            this.drawableTopTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_TOP, 0));
        }
        if (a2.hasValue(AttrIds.TINT_END)) {
            this.drawableEndTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_END, 0));
        }
        if (a2.hasValue(AttrIds.TINT_BOTTOM)) {
            this.drawableBottomTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_BOTTOM, 0));
        }
        // TINT_RIGHT and TINT_LEFT are read only from API 17, matching the relative path in
        // applyCompoundDrawablesTints.
        if (Build.VERSION.SDK_INT >= 17) {
            if (a2.hasValue(AttrIds.TINT_RIGHT)) {
                this.drawableRightTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_RIGHT, 0));
            }
            if (a2.hasValue(AttrIds.TINT_LEFT)) {
                this.drawableLeftTint = createTintInfo(context, drawableManager, a2.getResourceId(AttrIds.TINT_LEFT, 0));
            }
        }
        a2.recycle();
        // With a password transformation in place, all caps is neither read nor applied from any
        // source.
        boolean hasPwdTm = this.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        if (ap != -1) {
            AttributeReader a3 = AttributeReader.fromStyleRes(context, ap, AttrIds.TEXT_APPEARANCE_ATTRS);
            if (!hasPwdTm && a3.hasValue(AttrIds.TEXT_ALL_CAPS)) {
                allCaps = a3.getBoolean(AttrIds.TEXT_ALL_CAPS, false);
                allCapsSet = true;
            } else {
                allCaps = false;
                allCapsSet = false;
            }
            updateTypefaceAndStyle(context, a3);
            // Text colors are only collected below API 23. From API 23 on they stay null here and
            // this helper does not set them.
            if (Build.VERSION.SDK_INT < 23) {
                if (a3.hasValue(AttrIds.TEXT_COLOR)) {
                    textColor = a3.getColorStateList(AttrIds.TEXT_COLOR);
                } else {
                    textColor = null;
                }
                if (a3.hasValue(AttrIds.TEXT_COLOR_HINT)) {
                    textColorHint = a3.getColorStateList(AttrIds.TEXT_COLOR_HINT);
                } else {
                    textColorHint = null;
                }
                if (a3.hasValue(AttrIds.TEXT_COLOR_LINK)) {
                    textColorLink = a3.getColorStateList(AttrIds.TEXT_COLOR_LINK);
                } else {
                    textColorLink = null;
                }
            } else {
                textColor = null;
                textColorHint = null;
                textColorLink = null;
            }
            if (a3.hasValue(AttrIds.TEXT_LOCALE)) {
                localeList = a3.getString(AttrIds.TEXT_LOCALE);
            } else {
                localeList = null;
            }
            // Font variation settings are read only from API 26, where TextView supports them.
            if (Build.VERSION.SDK_INT >= 26 && a3.hasValue(AttrIds.FONT_VARIATION_SETTINGS)) {
                varSettings = a3.getString(AttrIds.FONT_VARIATION_SETTINGS);
            } else {
                varSettings = null;
            }
            a3.recycle();
        } else {
            allCaps = false;
            allCapsSet = false;
            textColor = null;
            textColorHint = null;
            textColorLink = null;
            localeList = null;
            varSettings = null;
        }
        // Second pass over the appearance attributes as set on the view itself or its default
        // style. Any value found here replaces the one from the appearance, while absent values
        // keep it.
        AttributeReader a4 = AttributeReader.fromAttributeSetWithStyle(context, attrs, AttrIds.TEXT_APPEARANCE_ATTRS, defStyleAttr, 0);
        if (!hasPwdTm && a4.hasValue(AttrIds.TEXT_ALL_CAPS)) {
            allCaps = a4.getBoolean(AttrIds.TEXT_ALL_CAPS, false);
            allCapsSet = true;
        }
        if (Build.VERSION.SDK_INT < 23) {
            if (a4.hasValue(AttrIds.TEXT_COLOR)) {
                textColor = a4.getColorStateList(AttrIds.TEXT_COLOR);
            }
            if (a4.hasValue(AttrIds.TEXT_COLOR_HINT)) {
                textColorHint = a4.getColorStateList(AttrIds.TEXT_COLOR_HINT);
            }
            if (a4.hasValue(AttrIds.TEXT_COLOR_LINK)) {
                textColorLink = a4.getColorStateList(AttrIds.TEXT_COLOR_LINK);
            }
        }
        if (a4.hasValue(AttrIds.TEXT_LOCALE)) {
            localeList = a4.getString(AttrIds.TEXT_LOCALE);
        }
        if (Build.VERSION.SDK_INT >= 26 && a4.hasValue(AttrIds.FONT_VARIATION_SETTINGS)) {
            varSettings = a4.getString(AttrIds.FONT_VARIATION_SETTINGS);
        }
        // From API 28, an explicit text size of exactly 0 px is applied directly as size 0 in
        // pixel units; other sizes are not set here.
        if (Build.VERSION.SDK_INT >= 28 && a4.hasValue(AttrIds.TEXT_SIZE) && a4.getDimensionPixelSize(AttrIds.TEXT_SIZE, -1) == 0) {
            this.textView.setTextSize(0, 0.0f);
        }
        // Runs after the appearance pass, so typeface, style and weight from the view's own
        // attributes win over those from the appearance.
        updateTypefaceAndStyle(context, a4);
        a4.recycle();
        if (textColor != null) {
            this.textView.setTextColor(textColor);
        }
        if (textColorHint != null) {
            this.textView.setHintTextColor(textColorHint);
        }
        if (textColorLink != null) {
            this.textView.setLinkTextColor(textColorLink);
        }
        // allCapsSet tells an explicit false apart from no value, so an unset attribute leaves the
        // TextView's current all caps state untouched.
        if (!hasPwdTm && allCapsSet) {
            setAllCapsEnabled(allCaps);
        }
        // With a font weight, the weight and italic bit are already part of the typeface, so it is
        // set without the style argument. Without one, the style bits are passed so that bold and
        // italic apply.
        if (this.typeface != null) {
            if (this.fontWeight == -1) {
                this.textView.setTypeface(this.typeface, this.style);
            } else {
                this.textView.setTypeface(this.typeface);
            }
        }
        if (varSettings != null) {
            this.textView.setFontVariationSettings(varSettings);
        }
        if (localeList != null) {
            // API 24 and later take the whole comma-separated list as a LocaleList, API 21 to 23
            // take a single locale, and below 21 the locale is ignored.
            if (Build.VERSION.SDK_INT >= 24) {
                this.textView.setTextLocales(LocaleList.forLanguageTags(localeList));
            } else if (Build.VERSION.SDK_INT >= 21) {
                // Only the first entry of the comma-separated list is used here.
                int separator = localeList.indexOf(44);
                // For "en-US,fr-FR" this yields "en-US"; without a separator the whole string is
                // used.
                String language = separator >= 0 ? localeList.substring(0, separator) : localeList;
                this.textView.setTextLocale(Locale.forLanguageTag(language));
            }
        }
        // The autosize helper reads its own attributes. On platforms with native autosize, the
        // resulting configuration is copied onto the TextView in pixel units (unit 0).
        this.autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);
        if (CompatFlags.autoSizeSupported && this.autoSizeHelper.getAutoSizeTextType() != 0) {
            int[] autoSizeTextSizesInPx = this.autoSizeHelper.getAvailableSizes();
            if (autoSizeTextSizesInPx.length > 0) {
                // The TextView's own step granularity decides the form. Any value but -1 sends
                // min, max and step from the helper, while -1 sends the helper's preset size
                // array; nothing is sent if that array is empty.
                if (this.textView.getAutoSizeStepGranularity() != -1.0f) {
                    this.textView.setAutoSizeTextTypeUniformWithConfiguration(this.autoSizeHelper.getMinTextSize(), this.autoSizeHelper.getMaxTextSize(), this.autoSizeHelper.getStepGranularity(), 0);
                } else {
                    this.textView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizesInPx, 0);
                }
            }
        }
        // A drawable id of -1 means the attribute is absent and gives a null drawable, which
        // applyCompoundDrawables treats as keeping the current one.
        AttributeReader a5 = AttributeReader.fromAttributeSet(context, attrs, AttrIds.TEXT_VIEW_DRAWABLE_ATTRS);
        int drawableLeftId = a5.getResourceId(AttrIds.DRAWABLE_LEFT, -1);
        if (drawableLeftId != -1) {
            drawableLeft = drawableManager.getDrawable(context, drawableLeftId);
        } else {
            drawableLeft = null;
        }
        int drawableTopId = a5.getResourceId(AttrIds.DRAWABLE_TOP, -1);
        if (drawableTopId != -1) {
            drawableTop = drawableManager.getDrawable(context, drawableTopId);
        } else {
            drawableTop = null;
        }
        int drawableRightId = a5.getResourceId(AttrIds.DRAWABLE_RIGHT, -1);
        if (drawableRightId != -1) {
            drawableRight = drawableManager.getDrawable(context, drawableRightId);
        } else {
            drawableRight = null;
        }
        int drawableBottomId = a5.getResourceId(AttrIds.DRAWABLE_BOTTOM, -1);
        if (drawableBottomId != -1) {
            drawableBottom = drawableManager.getDrawable(context, drawableBottomId);
        } else {
            drawableBottom = null;
        }
        int drawableStartId = a5.getResourceId(AttrIds.DRAWABLE_START, -1);
        if (drawableStartId != -1) {
            drawableStart = drawableManager.getDrawable(context, drawableStartId);
        } else {
            drawableStart = null;
        }
        int drawableEndId = a5.getResourceId(AttrIds.DRAWABLE_END, -1);
        if (drawableEndId != -1) {
            drawableEnd = drawableManager.getDrawable(context, drawableEndId);
        } else {
            drawableEnd = null;
        }
        applyCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom, drawableStart, drawableEnd);
        // Set after applyCompoundDrawables. The tint mode integer is parsed with a null fallback
        // for values that map to no mode.
        if (a5.hasValue(AttrIds.TEXT_TINT)) {
            ColorStateList tint = a5.getColorStateList(AttrIds.TEXT_TINT);
            TextViewCompat.setCompoundDrawableTintList(this.textView, tint);
        }
        if (a5.hasValue(AttrIds.TEXT_TINT_MODE)) {
            PorterDuff.Mode tintMode = TintModeCompat.parseTintMode(a5.getInt(AttrIds.TEXT_TINT_MODE, -1), null);
            TextViewCompat.setCompoundDrawableTintMode(this.textView, tintMode);
        }
        // -1 means the dimension is absent, and in that case the TextView keeps its current value.
        int firstBaselineToTopHeight = a5.getDimensionPixelSize(AttrIds.FIRST_BASELINE, -1);
        int lastBaselineToBottomHeight = a5.getDimensionPixelSize(AttrIds.LAST_BASELINE, -1);
        int lineHeight = a5.getDimensionPixelSize(AttrIds.LINE_HEIGHT, -1);
        a5.recycle();
        if (firstBaselineToTopHeight != -1) {
            TextViewCompat.setFirstBaselineToTopHeight(this.textView, firstBaselineToTopHeight);
        }
        if (lastBaselineToBottomHeight != -1) {
            TextViewCompat.setLastBaselineToBottomHeight(this.textView, lastBaselineToBottomHeight);
        }
        if (lineHeight != -1) {
            TextViewCompat.setLineHeight(this.textView, lineHeight);
        }
    }

    /**
     * Null arguments keep the TextView's current drawable for that side. From API 17, start or end
     * wins: relative drawables are set and left and right are ignored. Otherwise, if relative
     * start or end drawables already exist, only top and bottom are replaced so those are kept;
     * else absolute drawables are set. For example, only drawableTop set on API 21 with an
     * existing start drawable keeps that start drawable and swaps the top.
     */
    public final void applyCompoundDrawables(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom, Drawable drawableStart, Drawable drawableEnd) {
        Drawable compoundDrawable;
        Drawable compoundDrawable2;
        Drawable compoundDrawable3;
        Drawable left;
        Drawable right;
        if (Build.VERSION.SDK_INT >= 17 && (drawableStart != null || drawableEnd != null)) {
            Drawable[] compoundDrawables = this.textView.getCompoundDrawablesRelative();
            TextView textView = this.textView;
            if (drawableStart != null) {
                compoundDrawable = drawableStart;
            } else {
                compoundDrawable = compoundDrawables[0];
            }
            if (drawableTop != null) {
                compoundDrawable2 = drawableTop;
            } else {
                compoundDrawable2 = compoundDrawables[1];
            }
            if (drawableEnd != null) {
                compoundDrawable3 = drawableEnd;
            } else {
                compoundDrawable3 = compoundDrawables[2];
            }
            if (drawableBottom != null) {
                right = drawableBottom;
            } else {
                right = compoundDrawables[3];
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawable, compoundDrawable2, compoundDrawable3, right);
        } else if (drawableLeft != null || drawableTop != null || drawableRight != null || drawableBottom != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                Drawable[] compoundDrawables2 = this.textView.getCompoundDrawablesRelative();
                if (compoundDrawables2[0] != null || compoundDrawables2[2] != null) {
                    TextView textView2 = this.textView;
                    Drawable drawable = compoundDrawables2[0];
                    if (drawableTop != null) {
                        left = drawableTop;
                    } else {
                        left = compoundDrawables2[1];
                    }
                    Drawable drawable2 = compoundDrawables2[2];
                    if (drawableBottom != null) {
                        right = drawableBottom;
                    } else {
                        right = compoundDrawables2[3];
                    }
                    textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, left, drawable2, right);
                    return;
                }
            }
            Drawable[] compoundDrawables3 = this.textView.getCompoundDrawables();
            this.textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft != null ? drawableLeft : compoundDrawables3[0], drawableTop != null ? drawableTop : compoundDrawables3[1], drawableRight != null ? drawableRight : compoundDrawables3[2], drawableBottom != null ? drawableBottom : compoundDrawables3[3]);
        }
    }

    /**
     * Applies a single text appearance resource at runtime. Unlike loadFromAttributes, it sets all
     * caps without checking for a password transformation and checks for a zero text size on every
     * API level. It also always passes style to setTypeface, even when fontWeight is set.
     */
    public void setTextAppearance(Context context, int resId) {
        ColorStateList textColor;
        String fontVariationSettings;
        AttributeReader a = AttributeReader.fromStyleRes(context, resId, AttrIds.TEXT_APPEARANCE_ATTRS);
        if (a.hasValue(AttrIds.TEXT_ALL_CAPS)) {
            setAllCapsEnabled(a.getBoolean(AttrIds.TEXT_ALL_CAPS, false));
        }
        // Text color is applied here only below API 23.
        if (Build.VERSION.SDK_INT < 23 && a.hasValue(AttrIds.TEXT_COLOR) && (textColor = a.getColorStateList(AttrIds.TEXT_COLOR)) != null) {
            this.textView.setTextColor(textColor);
        }
        if (a.hasValue(AttrIds.TEXT_SIZE) && a.getDimensionPixelSize(AttrIds.TEXT_SIZE, -1) == 0) {
            this.textView.setTextSize(0, 0.0f);
        }
        updateTypefaceAndStyle(context, a);
        if (Build.VERSION.SDK_INT >= 26 && a.hasValue(AttrIds.FONT_VARIATION_SETTINGS) && (fontVariationSettings = a.getString(AttrIds.FONT_VARIATION_SETTINGS)) != null) {
            this.textView.setFontVariationSettings(fontVariationSettings);
        }
        a.recycle();
        if (this.typeface != null) {
            this.textView.setTypeface(this.typeface, this.style);
        }
    }

    public final void setTextSizeInternal(int unit, float size) {
        this.autoSizeHelper.setTextSizeInternal(unit, size);
    }

    /**
     * The size reaches the autosize helper only when native autosize is unavailable and autosize
     * is disabled; otherwise this call does nothing.
     */
    public void setTextSize(int unit, float size) {
        if (!CompatFlags.autoSizeSupported && !isAutoSizeEnabled()) {
            setTextSizeInternal(unit, size);
        }
    }

    public void setAllCapsEnabled(boolean allCapsEnabled) {
        this.textView.setAllCaps(allCapsEnabled);
    }

    /**
     * Resolves typeface, style and fontWeight from one attribute source, and an absent text style
     * keeps the previous style. A font family takes precedence: it tries a resource font, which
     * may arrive asynchronously, then a typeface by family name. If neither font attribute is
     * present, the typeface enum picks a platform family.
     */
    public final void updateTypefaceAndStyle(Context context, AttributeReader a) {
        int ap = AttrIds.TEXT_STYLE;
        this.style = a.getInt(ap, this.style);
        if (Build.VERSION.SDK_INT >= 28) {
            this.fontWeight = a.getInt(AttrIds.FONT_WEIGHT, -1);
            if (this.fontWeight != -1) {
                // With a weight, only the italic bit (2) is kept because the weight replaces bold:
                // style 3, bold plus italic, becomes 2.
                this.style = (this.style & 2) | 0;
            }
        }
        if (a.hasValue(AttrIds.FONT_FAMILY) || a.hasValue(AttrIds.FONT_FAMILY_ALT)) {
            // Cleared so that a value from an earlier source cannot survive a family lookup that
            // yields nothing synchronously.
            this.typeface = null;
            // The alternate font family attribute is preferred when both are present.
            int fontFamilyId = a.hasValue(AttrIds.FONT_FAMILY_ALT) ? AttrIds.FONT_FAMILY_ALT : AttrIds.FONT_FAMILY;
            // Copies of fontWeight and style are captured for the callback, so later changes to
            // the fields do not affect a font that arrives afterwards.
            int fontWeight = this.fontWeight;
            int style = this.style;
            // A restricted context skips resource font loading and goes straight to the
            // family-name fallback.
            if (!context.isRestricted()) {
                WeakReference<TextView> textViewWeak = new WeakReference<>(this.textView);
                ResourcesCompat.FontCallback replyCallback = new ResourcesCompat.FontCallback() {
                    @Override
                    public void onFontRetrieved(Typeface typeface) {
                        // On API 28 and later, the async font gets the same weight and italic
                        // treatment as the synchronous path.
                        if (Build.VERSION.SDK_INT >= 28 && fontWeight != -1) {
                            typeface = Typeface.create(typeface, fontWeight, (style & 2) != 0);
                        }
                        TextViewHelper.this.applyFontToTextView(textViewWeak, typeface);
                    }

                    @Override
                    public void onFontRetrievalFailed(int reason) {
                    }
                };
                try {
                    // A null return leaves asyncFontPending true, so a typeface delivered later
                    // through replyCallback is accepted.
                    Typeface typefaceFromFont = a.getFont(fontFamilyId, this.style, replyCallback);
                    if (typefaceFromFont != null) {
                        if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
                            // The font is first reset to style 0 so that the weight and italic
                            // flag fully decide the result.
                            Typeface typeface = Typeface.create(typefaceFromFont, 0);
                            this.typeface = Typeface.create(typeface, this.fontWeight, (this.style & 2) != 0);
                        } else {
                            this.typeface = typefaceFromFont;
                        }
                    }
                    this.asyncFontPending = this.typeface == null;
                } catch (Resources.NotFoundException | UnsupportedOperationException e) {
                }
            }
            // Also reached when getFont threw a not-found or unsupported exception. The family
            // attribute is then read as a plain family name string.
            if (this.typeface == null) {
                String familyName = a.getString(fontFamilyId);
                if (familyName != null) {
                    if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
                        Typeface typefaceBase = Typeface.create(familyName, 0);
                        this.typeface = Typeface.create(typefaceBase, this.fontWeight, (this.style & 2) != 0);
                        return;
                    }
                    this.typeface = Typeface.create(familyName, this.style);
                    return;
                }
                return;
            }
            return;
        }
        int ap2 = AttrIds.TYPEFACE;
        if (a.hasValue(ap2)) {
            this.asyncFontPending = false;
            // Values 1, 2 and 3 select sans-serif, serif and monospace; any other value keeps the
            // current typeface. asyncFontPending is cleared so that a pending font from an earlier
            // source cannot override this choice.
            switch (a.getInt(ap2, 1)) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    return;
                case 2:
                    this.typeface = Typeface.SERIF;
                    return;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Ignores the font unless a lookup is still pending. The typeface is stored even if the
     * TextView was already collected, and the weak reference keeps the pending callback from
     * holding the view alive.
     */
    public void applyFontToTextView(WeakReference<TextView> textViewWeak, Typeface typeface) {
        if (this.asyncFontPending) {
            this.typeface = typeface;
            TextView textView2 = textViewWeak.get();
            if (textView2 != null) {
                textView2.setTypeface(typeface, this.style);
            }
        }
    }
}
