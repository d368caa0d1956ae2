/*
 * Holds one shared anonymous TypeCapture of Object and always returns that same instance.
 */
package unnamed;

public final class TypeTokens {
    public static final TypeUtils.TypeCapture<Object> TYPE_TOKEN = new TypeUtils.TypeCapture<Object>() {
    };

    public static final TypeUtils.TypeCapture<Object> getTypeToken() {
        return TYPE_TOKEN;
    }
}
