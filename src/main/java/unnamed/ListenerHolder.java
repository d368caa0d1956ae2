/*
 * A mutable pair of primary and secondary helper references for an ApiSpec client. It has no
 * behavior of its own.
 */
package unnamed;

public final class ListenerHolder {
	public ListenerHelper<ApiSpec.Client, ?> primary;
	public SecondaryHelper<ApiSpec.Client, ?> secondary;
}
