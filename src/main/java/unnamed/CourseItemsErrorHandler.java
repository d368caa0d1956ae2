/*
 * Discards every stream error from the plan-sections fetch, so a failed stream posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class CourseItemsErrorHandler<T> implements Consumer<Throwable> {
	@Override
	public final void accept(Throwable e){

	}
	public static final CourseItemsErrorHandler IGNORE_ERROR = new CourseItemsErrorHandler();
}
