/*
 * Fetches the publisher list: one shared instance sends a GET to /v3/publishers on every
 * subscription and lets FetchPublishersCallback emit the reply.
 */
package unnamed;

import com.github.kittinunf.fuel.Fuel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchPublishersOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
{
    /**
     * Shared because it keeps no fields; a fresh request and callback are created per
     * subscription.
     */
    public static final FetchPublishersOnSubscribe INSTANCE = new FetchPublishersOnSubscribe<>();

    @Override
    public final void subscribe(SingleEmitter<ApiResponse2> it) {
        RequestExecutor.execute(Fuel.INSTANCE.get(AppConfig.instance.getAccessToken() + "/v3/publishers", null), new FetchPublishersCallback(it));
    }
}
