/*
 * Mutable option holder with defaults for text, image size, margin, padding, scale, inversion,
 * logo, error-correction level, style and a ThrottleConfig size. Every field has a getter, but
 * only margin, size, text, scale and image size have setters, so padding, inverted, logo,
 * errorCorrection and style change only through direct writes to their public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QrConfig {
    /**
     * Has no initializer, so inverted starts false; style below likewise starts null.
     */
    public boolean inverted;
    public qy logo = null;
    public ux1 errorCorrection = ux1.M;
    public BitmapProvider style;
    /**
     * Default text, kept until setText or a direct field write replaces it.
     */
    public String text = "Makes QR Codes Great Again.";
    public float scale = 0.4f;
    public int imageSize = 600;
    public boolean padding = true;
    public int margin = 30;
    public ThrottleConfig size = new ThrottleConfig(false, 0, 0, 0, 15, null);

    public final ux1 getErrorCorrection() {
        return this.errorCorrection;
    }

    public final qy getLogo() {
        return this.logo;
    }

    public final int getMargin() {
        return this.margin;
    }

    public final boolean getPadding() {
        return this.padding;
    }

    public final ThrottleConfig getSize() {
        return this.size;
    }

    public final BitmapProvider getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
    }

    public final float getScale() {
        return this.scale;
    }

    public final boolean isInverted() {
        return this.inverted;
    }

    public final int getImageSize() {
        return this.imageSize;
    }

    /**
     * No range check is made, so any int, negatives included, is stored as given.
     */
    public final void setMargin(int i) {
        this.margin = i;
    }

    public final void setSize(ThrottleConfig throttleConfig) {
        Intrinsics.f(throttleConfig, "<set-?>");
        this.size = throttleConfig;
    }

    public final void setText(String str) {
        Intrinsics.f(str, "<set-?>");
        this.text = str;
    }

    public final void setScale(float f) {
        this.scale = f;
    }

    public final void setImageSize(int i) {
        this.imageSize = i;
    }
}
