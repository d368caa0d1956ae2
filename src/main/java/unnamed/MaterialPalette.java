/*
 * Derives shades of the fixed colour "#4888F4" through ColorShades.shadeOf, from 100 up to 900,
 * plus half-alpha variants built with ColorUtil.withAlpha. Of these results, the object stores
 * only shades 400 and 500, and each one is read through its own getter. The colour string is kept
 * as primaryColor. Every value is fixed at construction, because the same hex literal is passed in
 * directly to each call instead of being read from the field.
 */
package unnamed;

public final class MaterialPalette {
    public final String primaryColor;
    public int shade400;
    public int shade500;

    public MaterialPalette() {
        // Each shadeOf call below repeats this literal rather than reading primaryColor, so
        // changing the base colour means changing every call as well as this field.
        this.primaryColor = "#4888F4";
        // Only the 400 and 500 shades are kept.
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v100);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v200);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v300);
        // Each shade is an int colour from shadeOf; these two fields are the only derived values
        // the object keeps.
        this.shade400 = ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v400);
        this.shade500 = ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v500);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v600);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v700);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v800);
        ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v900);
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v100), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v200), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v300), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v400), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v500), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v600), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v700), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v800), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#4888F4", ColorPalette.Shade.v900), ColorPalette.Companion.getHalfAlpha());
    }

    public final int getShade400() {
        return this.shade400;
    }

    public final int getShade500() {
        return this.shade500;
    }
}
