/*
 * Holds a global report level, an optional level for code under migration, and per-annotation
 * overrides. It offers three preset instances and derives readable descriptions from the fields.
 */
package unnamed

data class Jsr305State(
        val global: ReportLevel,
        val migration: ReportLevel?,
        val user: Map<String, ReportLevel>,
        val enableCompatqualCheckerFrameworkAnnotations: Boolean = true
) {
    companion object {
        @JvmField
        val DEFAULT = Jsr305State(ReportLevel.WARN, null, mapOf())

        @JvmField
        val STRICT = Jsr305State(ReportLevel.STRICT, ReportLevel.STRICT, mapOf())

        @JvmField
        val IGNORE =
                Jsr305State(ReportLevel.IGNORE, ReportLevel.IGNORE, mapOf())
    }

    /**
     * Checks identity, so only the IGNORE instance itself counts, not an equal copy.
     */
    val isIgnoreState: Boolean
        get() = this === IGNORE

    val descriptions: Array<String> by lazy {
        buildList {
            add(global.description)
            if (migration != null) add("under-migration:${migration.description}")
            for ((key, level) in user) {
                add("@$key:${level.description}")
            }
        }.toTypedArray()
    }
}
