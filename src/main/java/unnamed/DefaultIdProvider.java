/*
 * A singleton no-argument Kotlin function. invoke boxes the tone of a freshly created primary
 * palette, which create returns as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultIdProvider extends Lambda implements Function0 {
	public static final DefaultIdProvider INSTANCE = new DefaultIdProvider();

	public final int create() {
		return (new ColorPalette.PrimaryPalette()).getTone();
	}

	@Override
	public Object invoke() {
		return this.create();
	}

	public DefaultIdProvider() {
		super(0);
	}
}
