package unnamed;

/**
 * Shades of the default grey "#b7b7b7".
 */
public final class DefaultColorProvider {

    /**
     * The constructor repeats this literal rather than reading the field, so changing the grey
     * means editing both.
     */
    public final String hexColor = "#b7b7b7";

    /**
     * Colour ints are public and non-final, so callers can overwrite them after construction.
     */
    public int light;

    public int medium;

    public int dark;

    public final int getHexColor() {
        return light;
    }

    public final int getLight() {
        return medium;
    }

    public final int getDark() {
        return dark;
    }

    /**
     * Only shades v300, v500 and v900 of the base grey are stored; each field is set once here and
     * never recomputed.
     */
    public DefaultColorProvider() {
        super();
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v100);
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v200);
        light = ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v300);
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v400);
        medium = ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v500);
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v600);
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v700);
        ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v800);
        dark = ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v900);

        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v100), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v200), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v300), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v400), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v500), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v600), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v700), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v800), ColorTheme.Companion.getHalfAlpha());
        ColorUtil.withAlpha(ColorShades.shadeOf("#b7b7b7", ColorTheme.Shade.v900), ColorTheme.Companion.getHalfAlpha());
    }

}
