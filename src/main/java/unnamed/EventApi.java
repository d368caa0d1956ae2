/*
 * Gives callers one method per event call, each wrapping an OnSubscribe in a Single that runs on
 * the io scheduler and delivers its ApiResponse2 on the Android main thread. The Singles are cold:
 * nothing is sent until subscription, and each new subscriber sends its own request. Data flows
 * from here to an OnSubscribe that builds a Fuel request, through RequestExecutor, to the matching
 * Callback that parses the reply and emits it. Only uploadImages does work at call time, reading
 * stored login data and setting auth headers before any subscription.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public final class EventApi {

    public final Single<ApiResponse2> createEvent(EventManagement eventManagement) {
        // subscribeOn puts request building and sending on an io thread; observeOn moves the
        // emitted result to the main thread, so subscribers may touch UI directly.
        Single<ApiResponse2> single = Single.create(new CreateEventOnSubscribe<ApiResponse2>(eventManagement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> updateEvent(long event_id, EventManagement eventManagement) {
        Single<ApiResponse2> single = Single.create(new UpdateEventOnSubscribe<ApiResponse2>(event_id, eventManagement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> fetchPublishers() {
        // The same INSTANCE serves every call because it holds no per-call data.
        Single<ApiResponse2> single = Single.create(FetchPublishersOnSubscribe.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> fetchEventMenus(long event_id) {
        Single<ApiResponse2> single = Single.create(new FetchEventMenusOnSubscribe<ApiResponse2>(event_id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> fetchPublisherEvents(String organizationId, String type) {
        Single<ApiResponse2> single = Single.create(new FetchPublisherEventsOnSubscribe<ApiResponse2>(organizationId, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> fetchAudienceGroups(String publisherId) {
        Single<ApiResponse2> single = Single.create(new FetchAudienceGroupsOnSubscribe<ApiResponse2>(publisherId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> fetchAttendeeSummary(long event_id) {
        Single<ApiResponse2> single = Single.create(new FetchAttendeeSummaryOnSubscribe(event_id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final Single<ApiResponse2> uploadImages(Context context, long event_id, List<? extends File> attachments) {
        // Login is read now, on the calling thread, not at subscription, so a later login or
        // logout does not change the token this Single uses.
        LoginData login = LoginDataStore.getLoginData(context);
        String token;
        if ((login != null))  {
            String loginToken = login.getToken();
            if (loginToken != null)  {
                token = loginToken;
                AppConfig config = AppConfig.instance;
                // Headers go onto the shared AppConfig before the Single is subscribed, and the
                // same token is also passed on for the upload callback to use after the reply.
                config.applyAuthHeaders(token);
                Single<ApiResponse2> single = Single.create(new UploadImagesOnSubscribe<ApiResponse2>(event_id, attachments, token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                return single;
            }
        }
        // No stored login or token: continue with an empty token
        token = "";
        AppConfig config = AppConfig.instance;
        config.applyAuthHeaders(token);
        Single<ApiResponse2> single = Single.create(new UploadImagesOnSubscribe<ApiResponse2>(event_id, attachments, token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return single;
    }
}
