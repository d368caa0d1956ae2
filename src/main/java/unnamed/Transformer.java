package unnamed;

/**
 * Converts a raw ApiResponseBody into T; each implementation picks its own T.
 */
public interface Transformer<T> {
    /**
     * Transform input data into target type
     *
     * @param body input
     * @return transformed
     */
    T transform(ApiResponseBody body);
}
