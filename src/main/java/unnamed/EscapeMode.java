/*
 * Two string-escaping strategies: PLAIN returns its input unchanged, and HTML replaces angle
 * brackets with entities.
 */
package unnamed;

public enum EscapeMode {
    PLAIN {
        @Override
        public String escape(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            return string;
        }
    },
    HTML {
        @Override
        public String escape(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // Example: "a<b>" becomes "a&lt;b&gt;".
            return StringUtils2.replace$default(StringUtils2.replace$default(string, "<", "&lt;", false, 4, (Object) null), ">", "&gt;", false, 4, (Object) null);
        }
    };

    public abstract String escape(String str);
}
