/*
 * Declares the read and write options for rendering annotated output, such as null writing,
 * verbosity, compact or indented output, key sorting, the renderer, formatter, naming strategy,
 * excluded classes and annotation filters. Alongside the individual setters, it exposes a
 * RenderSettings object through getSettings and setSettings.
 */
package unnamed;

import java.util.Set;

public interface AnnotationOptions {
    void setWriteNulls(boolean value);

    void setVerbose(boolean value);

    boolean isEnabled();

    Set<ClassName> getExcludedClasses();

    void setExcludedClasses(Set<ClassName> value);

    boolean isStrictMode();

    void setRenderer(RenderingMode value);

    void setUseCompactFormat(boolean value);

    void setIndentOutput(boolean value);

    RenderSettings getSettings();

    void setSettings(RenderSettings value);

    void setFormatter(OutputFormatter value);

    void setNamingStrategy(EscapeMode value);

    void setAnnotationFilters(Set<? extends AnnotationFilter> value);

    void setIncludeAnnotationArguments(boolean value);

    void setIncludeEmptyAnnotationArguments(boolean value);

    void setSortKeys(boolean value);

    /**
     * Reads the two annotation-argument flags from the current RenderSettings, not from the option
     * object's own setters. Each call goes through getSettings again, so a later setSettings
     * changes what these helpers return.
     */
    public static final class AnnotationDefaults {
        public static boolean isIncludeAnnotationArguments(AnnotationOptions options) {
            return options.getSettings().getIncludeAnnotationArguments();
        }

        public static boolean isIncludeEmptyAnnotationArguments(AnnotationOptions options) {
            return options.getSettings().getIncludeEmptyAnnotationArguments();
        }
    }
}
