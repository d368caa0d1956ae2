/*
 * The five constants name the font sets a theme can use.
 */
package unnamed

/** The typeface sets that AppConfig.applyTheme loads. */
enum class FontTheme {
    AU_SPARK, TU_GREATS, V_MED, DPU_PLUS, SKY_PLUS
}
