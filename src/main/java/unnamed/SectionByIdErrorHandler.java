/*
 * Discards every stream error from the single-id component fetch, so a failed stream posts no
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SectionByIdErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable e) {
    }

    public static final SectionByIdErrorHandler IGNORE_ERROR = new SectionByIdErrorHandler();
}
