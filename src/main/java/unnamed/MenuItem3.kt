/*
 * Describes a settings row. The @JvmOverloads constructor lets Java callers pass any leading run
 * of the arguments, and the rest take their defaults.
 */
package unnamed

/**
 * One row of a settings list: a header, a plain row (a language, change password), a row that
 * opens a choice dialog ([choices]) or a switch ([checked]). [type] is a [SettingsType] value;
 * [key] names the row to its callbacks.
 */
data class MenuItem3 @JvmOverloads constructor(
    val title: String? = null,
    val key: String? = null,
    val rowType: RowType = RowType.TOGGLE,
    val type: String? = null,
    val icon: Int = 0,
    val languageCode: String? = null,
    val enabled: Boolean? = null,
    val checked: Boolean? = null,
    val choices: List<String> = emptyList()
) {
    /**
     * Both description and subtitle read key, so a row's second line shows its key.
     */
    val description: String? get() = key

    val subtitle: String? get() = key

    /**
     * iconRes and iconResId are two names for icon.
     */
    val iconRes: Int get() = icon

    val iconResId: Int get() = icon

    /**
     * Mirrors checked, null included.
     */
    val switchOn: Boolean? get() = checked

    /**
     * Another name for choices.
     */
    val options: List<String> get() = choices
}
