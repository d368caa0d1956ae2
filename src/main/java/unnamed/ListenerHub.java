/*
 * Fans the onStart, onStop and onDestroy lifecycle calls out to registered Target2 listeners. The
 * set is backed by a WeakHashMap, so a listener is dropped once nothing else strongly references
 * it. Each dispatch iterates what Pools.snapshot returns for the set, instead of the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerHub implements LifecycleListener {

    public final Set<Target2<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

    @Override
    public void onStart() {
        for (Target2<?> listener : Pools.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target2<?> listener : Pools.snapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target2<?> listener : Pools.snapshot(listeners)) {
            listener.onDestroy();
        }
    }

    public void clear() {
        listeners.clear();
    }

    public List<Target2<?>> getListeners() {
        return Pools.snapshot(listeners);
    }

    public void addListener(Target2<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(Target2<?> listener) {
        listeners.remove(listener);
    }
}
