/*
 * Single-method callback that receives one value of type S, so it can be supplied as a lambda.
 */
package unnamed;

public interface ValueCallback<S> {
	void accept(S s);
}
