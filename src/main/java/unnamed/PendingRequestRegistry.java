/*
 * Tracks in-flight requests in two weakly keyed, synchronized maps, one holding BasePendingResult
 * keys and one holding a31 keys, each keyed object marked with a Boolean. failPending fails every
 * tracked entry, or only the ones marked true, using the given status. Entries leave the maps once
 * their keys are otherwise unreachable.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingRequestRegistry {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());

    public final Map<a31<?>, Boolean> pendingClients = Collections.synchronizedMap(new WeakHashMap());

    // Fails every pending request, or only those flagged with true when failAll is false.
    public final void failPending(boolean failAll, Status status) {
        Map<BasePendingResult<?>, Boolean> map;
        synchronized (this.pendingResults) {
            // Each map is copied while holding its own lock, so the loops below walk a stable
            // snapshot and the failure calls run outside the locks. The copies keep the keys
            // strongly reachable until this method returns.
            map = new HashMap<>(this.pendingResults);
        }
        Map<a31<?>, Boolean> map2;
        synchronized (this.pendingClients) {
            map2 = new HashMap<>(this.pendingClients);
        }
        for (Map.Entry next : map.entrySet()) {
            if (failAll || ((Boolean) next.getValue()).booleanValue()) {
                ((BasePendingResult) next.getKey()).h(status);
            }
        }
        for (Map.Entry next2 : map2.entrySet()) {
            if (failAll || ((Boolean) next2.getValue()).booleanValue()) {
                ((a31) next2.getKey()).d(new ApiException(status));
            }
        }
    }

    /**
     * Flagged-only failure uses l50.m as the status, while failAllRequests fails every entry with
     * j60.a.
     */
    public final void failFlaggedRequests() {
        failPending(false, l50.m);
    }

    public final void failAllRequests() {
        failPending(true, j60.a);
    }

    public final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingClients.isEmpty();
    }
}
