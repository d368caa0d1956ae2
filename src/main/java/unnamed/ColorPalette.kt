/*
 * Builds palettes of derived colours from a base hex string. Each palette class picks its base hex
 * when it is constructed, from AppConfig.theme, AppConfig.biometricEnabled or a fixed value. It
 * then derives nine tones with toShadeColor and nine more with withAlpha(halfAlpha). All of this
 * happens in property initializers, so AppConfig must be set before a palette is created, and
 * later config changes reach only new instances. ThemeColorProvider builds a fresh PrimaryPalette
 * and keeps only its tone, while the Shade offsets and halfAlpha are shared by every palette.
 */
package unnamed

/**
 * Contains the hex values and tones of the app's colors.
 */
class ColorPalette {

    /**
     * Tone offsets applied to a base hex color.
     */
    enum class Shade(val rawValue: Int) {
        /**
         * Offsets fall steadily from v100 to v900: positive above v500, zero at v500 and negative
         * below it.
         */
        v100(9180),
        v200(5610),
        v300(4590),
        v400(2550),
        v500(0),
        v600(-3506),
        v700(-7012),
        v800(-10518),
        v900(-14025)
    }

    /**
     * The base colour depends on both the theme and the biometric flag, and any theme not listed
     * falls to the else branch.
     */
    class PrimaryPalette {
        /**
         * Read once at construction: although hex is a var, reassigning it later recomputes
         * neither tone nor any shade, since those were derived from the first value.
         */
        var hex = when (AppConfig.theme) {
            // Each theme branch picks a hex by the biometric flag. For this theme and for the else
            // branch both flag values give the same string, while V_MED and SKY_PLUS give
            // different ones.
            FontTheme.TU_GREATS -> when (AppConfig.biometricEnabled) {
                true -> {
                    "#FFBA00"
                }

                false -> {
                    "#FFBA00"
                }
            }

            FontTheme.V_MED -> when (AppConfig.biometricEnabled) {
                true -> {
                    "#0B7101"
                }

                false -> {
                    "#0A5802"
                }
            }

            FontTheme.SKY_PLUS -> when (AppConfig.biometricEnabled) {
                true -> {
                    "#61319E"
                }

                false -> {
                    "#502B80"
                }
            }

            else -> when (AppConfig.biometricEnabled) {
                true -> {
                    "#CB002B"
                }

                false -> {
                    "#CB002B"
                }
            }
        }
        /**
         * These must stay below hex: initializers run in declaration order, so moving them above
         * it would read hex before it is assigned.
         */
        private val shade1 = hex.toShadeColor(Shade.v100)
        private val shade2 = hex.toShadeColor(Shade.v200)
        private val shade3 = hex.toShadeColor(Shade.v300)
        private val shade4 = hex.toShadeColor(Shade.v400)
        /**
         * v500 has offset 0, so tone is toShadeColor with a zero offset, and it is the only
         * derived colour this class exposes.
         */
        var tone = hex.toShadeColor(Shade.v500)
        private val shade6 = hex.toShadeColor(Shade.v600)
        private val shade7 = hex.toShadeColor(Shade.v700)
        private val shade8 = hex.toShadeColor(Shade.v800)
        private val shade9 = hex.toShadeColor(Shade.v900)
        /**
         * Each a-variant recomputes its shade from hex and then applies halfAlpha to it.
         */
        private val shade1a = hex.toShadeColor(Shade.v100).withAlpha(halfAlpha)
        private val shade2a = hex.toShadeColor(Shade.v200).withAlpha(halfAlpha)
        private val shade3a = hex.toShadeColor(Shade.v300).withAlpha(halfAlpha)
        private val shade4a = hex.toShadeColor(Shade.v400).withAlpha(halfAlpha)
        private val shade5a = hex.toShadeColor(Shade.v500).withAlpha(halfAlpha)
        private val shade6a = hex.toShadeColor(Shade.v600).withAlpha(halfAlpha)
        private val shade7a = hex.toShadeColor(Shade.v700).withAlpha(halfAlpha)
        private val shade8a = hex.toShadeColor(Shade.v800).withAlpha(halfAlpha)
        private val shade9a = hex.toShadeColor(Shade.v900).withAlpha(halfAlpha)
    }

    class LightSurfacePalette {
        /**
         * Chosen by the biometric flag alone, whatever the theme.
         */
        private val surfaceHex =
            when (AppConfig.biometricEnabled) {
                true -> "#1C1C1E"
                false -> "#FFFFFF"
            }
        private val shade1 = surfaceHex.toShadeColor(Shade.v100)
        private val shade2 = surfaceHex.toShadeColor(Shade.v200)
        private val shade3 = surfaceHex.toShadeColor(Shade.v300)
        private val shade4 = surfaceHex.toShadeColor(Shade.v400)
        var tone = surfaceHex.toShadeColor(Shade.v500)
        private val shade6 = surfaceHex.toShadeColor(Shade.v600)
        private val shade7 = surfaceHex.toShadeColor(Shade.v700)
        private val shade8 = surfaceHex.toShadeColor(Shade.v800)
        private val shade9 = surfaceHex.toShadeColor(Shade.v900)
        private val shade1a = surfaceHex.toShadeColor(Shade.v100).withAlpha(halfAlpha)
        private val shade2a = surfaceHex.toShadeColor(Shade.v200).withAlpha(halfAlpha)
        private val shade3a = surfaceHex.toShadeColor(Shade.v300).withAlpha(halfAlpha)
        private val shade4a = surfaceHex.toShadeColor(Shade.v400).withAlpha(halfAlpha)
        private val shade5a = surfaceHex.toShadeColor(Shade.v500).withAlpha(halfAlpha)
        private val shade6a = surfaceHex.toShadeColor(Shade.v600).withAlpha(halfAlpha)
        private val shade7a = surfaceHex.toShadeColor(Shade.v700).withAlpha(halfAlpha)
        private val shade8a = surfaceHex.toShadeColor(Shade.v800).withAlpha(halfAlpha)
        private val shade9a = surfaceHex.toShadeColor(Shade.v900).withAlpha(halfAlpha)
    }

    class DarkSurfacePalette {
        /**
         * Same scheme as the light surface, with a different pair of base hex values for the two
         * flag states.
         */
        private val surfaceHex =
            when (AppConfig.biometricEnabled) {
                true -> "#3C3C3E"
                false -> "#EAEAEA"
            }
        private val shade1 = surfaceHex.toShadeColor(Shade.v100)
        private val shade2 = surfaceHex.toShadeColor(Shade.v200)
        private val shade3 = surfaceHex.toShadeColor(Shade.v300)
        private val shade4 = surfaceHex.toShadeColor(Shade.v400)
        var tone = surfaceHex.toShadeColor(Shade.v500)
        private val shade6 = surfaceHex.toShadeColor(Shade.v600)
        private val shade7 = surfaceHex.toShadeColor(Shade.v700)
        private val shade8 = surfaceHex.toShadeColor(Shade.v800)
        private val shade9 = surfaceHex.toShadeColor(Shade.v900)
        private val shade1a = surfaceHex.toShadeColor(Shade.v100).withAlpha(halfAlpha)
        private val shade2a = surfaceHex.toShadeColor(Shade.v200).withAlpha(halfAlpha)
        private val shade3a = surfaceHex.toShadeColor(Shade.v300).withAlpha(halfAlpha)
        private val shade4a = surfaceHex.toShadeColor(Shade.v400).withAlpha(halfAlpha)
        private val shade5a = surfaceHex.toShadeColor(Shade.v500).withAlpha(halfAlpha)
        private val shade6a = surfaceHex.toShadeColor(Shade.v600).withAlpha(halfAlpha)
        private val shade7a = surfaceHex.toShadeColor(Shade.v700).withAlpha(halfAlpha)
        private val shade8a = surfaceHex.toShadeColor(Shade.v800).withAlpha(halfAlpha)
        private val shade9a = surfaceHex.toShadeColor(Shade.v900).withAlpha(halfAlpha)
    }

    class GreyPalette {
        /**
         * A fixed base, so this palette never depends on AppConfig.
         */
        private val hex = "#9E9EA5"
        private val shade1 = hex.toShadeColor(Shade.v100)
        private val shade2 = hex.toShadeColor(Shade.v200)
        private val shade3 = hex.toShadeColor(Shade.v300)
        private val shade4 = hex.toShadeColor(Shade.v400)
        var tone = hex.toShadeColor(Shade.v500)
        private val shade6 = hex.toShadeColor(Shade.v600)
        private val shade7 = hex.toShadeColor(Shade.v700)
        private val shade8 = hex.toShadeColor(Shade.v800)
        private val shade9 = hex.toShadeColor(Shade.v900)
        private val shade1a = hex.toShadeColor(Shade.v100).withAlpha(halfAlpha)
        private val shade2a = hex.toShadeColor(Shade.v200).withAlpha(halfAlpha)
        private val shade3a = hex.toShadeColor(Shade.v300).withAlpha(halfAlpha)
        private val shade4a = hex.toShadeColor(Shade.v400).withAlpha(halfAlpha)
        private val shade5a = hex.toShadeColor(Shade.v500).withAlpha(halfAlpha)
        private val shade6a = hex.toShadeColor(Shade.v600).withAlpha(halfAlpha)
        private val shade7a = hex.toShadeColor(Shade.v700).withAlpha(halfAlpha)
        private val shade8a = hex.toShadeColor(Shade.v800).withAlpha(halfAlpha)
        private val shade9a = hex.toShadeColor(Shade.v900).withAlpha(halfAlpha)
    }

    /** The colour of the current theme for controls that follow it: the primary palette's tone. */
    class ThemeColorProvider {
        /**
         * Each provider instance builds a whole new PrimaryPalette with all its derived shades,
         * and tone is fixed at that moment.
         */
        val tone = PrimaryPalette().tone
    }

    companion object {
        /**
         * 0xFF / 2.0 is 127.5, and toInt truncates toward zero, giving 127.
         */
        val halfAlpha = (0xFF / 2.0).toInt()
    }
}
