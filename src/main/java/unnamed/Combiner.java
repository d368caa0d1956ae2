/*
 * Folds a result of type TResult into an input and returns a value of the input's type.
 */
package unnamed;

public interface Combiner<TInput, TResult> {
    TInput combine(TInput input, TResult result);
}
