/*
 * Uploads stored events for one transport context and decides when the next upload runs.
 * uploadAsync hands runUpload to the executor. runUpload cleans the store, checks connectivity,
 * and then either calls upload or reschedules with attempt + 1. upload loads a batch, sends it to
 * the backend resolved for the context and passes the response to handleResponse, which records
 * the outcome and may schedule again. Within this class, event store access runs inside
 * synchronizer.execute, and the static helpers take the uploader explicitly so they can be passed
 * to it as lambdas.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 此類用于通过 TransportBackend 上傳事件。該上傳流程不會自主管理作業，依賴於 {@link Dispatcher} 來安排下一次上傳。
 */
public class EventUploader {
    public final Executor executor;
    public final ValueResolver backendRegistry;
    public final EventStore eventStore;
    public final Dispatcher scheduler;
    public final Scheduler synchronizer;
    public final Clock clock;
    public final Context context;

    public EventUploader(Context context, ValueResolver backendRegistry, EventStore eventStore,
                         Dispatcher scheduler, Executor executor, Scheduler synchronizer, Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.synchronizer = synchronizer;
        this.clock = clock;
    }

    public static Iterable loadPendingEvents(EventUploader uploader, EntityConverter transportContext) {
        return uploader.eventStore.loadBatch(transportContext);
    }

    /**
     * 根據後端回應記錄批次結果，並在需要時安排下一次上傳。
     */
    public static Object handleResponse(EventUploader uploader, BackendResponse response, Iterable batch,
                                        EntityConverter transportContext, int attempt) {
        // A transient error keeps the batch for another try: with attempt 2 the retry is scheduled
        // as attempt 3.
        if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(batch);
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } else {
            uploader.eventStore.recordSuccess(batch);
            if (response.getStatus() == BackendResponse.Status.OK) {
                // Only an OK response stores a next call time, the clock time plus the backend's
                // delay, e.g. 1000 + 5000 = 6000 ms.
                uploader.eventStore.recordNextCallTime(transportContext,
                        uploader.clock.getTime() + response.getNextRequestDelayMillis());
            }
            // Events still waiting after a non-transient result start a fresh schedule at attempt
            // 1 rather than continuing the count.
            if (uploader.eventStore.hasPendingEventsFor(transportContext)) {
                uploader.scheduler.schedule(transportContext, 1);
            }
        }
        return null;
    }

    public static Object scheduleRetry(EventUploader uploader, EntityConverter transportContext, int attempt) {
        uploader.scheduler.schedule(transportContext, attempt + 1);
        return null;
    }

    public static void runUpload(EventUploader uploader, EntityConverter transportContext, int attempt,
                                 Runnable callback) {
        try {
            // 先清理事件存儲，再視網絡狀態上傳或重新安排
            uploader.synchronizer.execute(uploader.eventStore::cleanUp);
            if (!uploader.isNetworkAvailable()) {
                uploader.synchronizer.execute(() -> scheduleRetry(uploader, transportContext, attempt));
            } else {
                uploader.upload(transportContext, attempt);
            }
        } catch (SynchronizationException e) {
            // A failed synchronized call here, or inside upload, is retried later with the next
            // attempt number.
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } finally {
            // The callback runs on every path, including after a retry was scheduled or an
            // exception escaped.
            callback.run();
        }
    }

    /**
     * 檢查網絡狀態以明確是否可以進行上傳。
     *
     * @return 如果網絡可用，則返回 true；否則返回 false。
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result from getActiveNetworkInfo counts as no network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * 觸發上傳流程，使用 TransportBackend 並存儲下一個請求時間。
     *
     * @param transportContext 要上傳的上下文。
     * @param attempt          嘗試次數，失敗時以其加一重新安排上傳。
     */
    public void upload(final EntityConverter transportContext, final int attempt) {
        TransportBackend backend = backendRegistry.resolve(transportContext.getBackendState());
        Iterable<EventContext> batch =
                (Iterable<EventContext>)
                        synchronizer.execute(() -> loadPendingEvents(this, transportContext));
        // 如果批次為空，則不執行任何操作並返回
        if (!batch.iterator().hasNext()) {
            // Returning here skips handleResponse, so no further upload is scheduled from this
            // path.
            return;
        }
        BackendResponse response;
        // With no backend for the context, a substitute empty response still goes through
        // handleResponse, so the batch's outcome is recorded from that response.
        if (backend == null) {
            TransportLog.debug(
                    "Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
            response = BackendResponse.empty();
        } else {
            List<EventInternal> events = new ArrayList<>();
            for (EventContext eventInternal : batch) {
                events.add(eventInternal.getPriority());
            }
            BackendRequest.Builder builder = BackendRequest.builder();
            builder.setEvents(events);
            // 添加特定于上下文的额外信息
            builder.setExtras(transportContext.getExtras());
            response = backend.send(builder.build());
        }
        // The response is recorded inside the synchronizer; when reached through runUpload, a
        // failure here schedules the next attempt.
        synchronizer.execute(() -> handleResponse(this, response, batch, transportContext, attempt));
    }

    /**
     * 計劃上傳流程在執行者上運行。
     *
     * @param transportContext 要上傳的上下文。
     * @param attempt          嘗試次數，用於重試作業。
     * @param callback         作業完成後運行的回調。
     */
    public void uploadAsync(
            EntityConverter transportContext, int attempt, Runnable callback) {
        // Returns at once; cleanup, upload and the callback all run later on the executor.
        executor.execute(() -> runUpload(this, transportContext, attempt, callback));
    }

}
