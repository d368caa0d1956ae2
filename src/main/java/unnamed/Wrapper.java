/*
 * A decorator of Dispatcher2 callbacks that wraps one callback in another and reports through
 * isEnabled whether it is enabled.
 */
package unnamed;

public interface Wrapper {
	boolean isEnabled();

	Dispatcher2 wrap(Dispatcher2 callback);
}
