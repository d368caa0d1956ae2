/*
 * Derives shades of the grey "#b7b7b7" through ColorShades at construction time. Three of them are
 * stored as ints: v300 in light, v500 in medium and v900 in dark. The getters read those fields.
 */
package unnamed;

/**
 * Shades of the default grey "#b7b7b7".
 */
public final class DefaultColorProvider {

    /**
     * The constructor repeats this literal rather than reading the field.
     */
    public final String hexColor = "#b7b7b7";

    public int light;

    public int medium;

    public int dark;

    /**
     * Despite its name, this returns the v300 shade held in light, an int colour rather than the
     * hexColor string.
     */
    public final int getHexColor() {
        return light;
    }

    /**
     * Returns medium, the v500 shade, rather than the light field.
     */
    public final int getLight() {
        return medium;
    }

    public final int getDark() {
        return dark;
    }

    public DefaultColorProvider() {
        super();
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v100);
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v200);
        // Only the v300, v500 and v900 results are stored; these three assignments are the only
        // writes to the int fields.
        light = ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v300);
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v400);
        medium = ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v500);
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v600);
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v700);
        ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v800);
        dark = ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v900);

        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v100), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v200), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v300), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v400), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v500), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v600), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v700), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v800), ColorPalette.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorPalette.Shade.v900), ColorPalette.Companion.getHalfAlpha());
    }

}
