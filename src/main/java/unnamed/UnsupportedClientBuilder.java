/*
 * A client builder whose buildClient always throws NoSuchMethodError, so it never produces a
 * client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class UnsupportedClientBuilder extends ApiDefinition.ClientBuilder
{
    @Override
    public final ApiDefinition.Client buildClient(final Context context, final Looper looper, final ClientConfig config, final Object o, final ConnectionListener connectionListener, final ConnectionFailureListener failureListener) {
        throw new NoSuchMethodError();
    }
}
