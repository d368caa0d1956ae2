package unnamed;

import com.github.kittinunf.fuel.core.Response;

/**
 * Converts a raw Response into T; each implementation picks its own T.
 */
public interface Transformer<T> {
    /**
     * Transform input data into target type
     *
     * @param body input
     * @return transformed
     */
    T transform(Response body);
}
