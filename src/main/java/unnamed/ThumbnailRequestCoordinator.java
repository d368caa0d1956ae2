/*
 * Coordinates a full request and a thumbnail request as one Request2, while also acting as the
 * SelectionHandler the two report to and forwarding to an optional parent coordinator. setRequests
 * must run before other calls, since they dereference full and thumb. isRunning, isCleared,
 * isFailed and isResourceSet report the full request until it completes and the thumb afterwards;
 * the parentCan checks treat a missing parent as permitting.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements SelectionHandler, Request2 {
    public final SelectionHandler coordinator;
    public Request2 full;
    public Request2 thumb;

    public ThumbnailRequestCoordinator(SelectionHandler coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void addItem(Request2 request) {
        // Any request other than the thumb starts the thumb; only the thumb itself is passed up.
        if (!request.equals(thumb)) {
            if (!thumb.isRunning()) {
                thumb.begin();
            }
            return;
        }
        if (coordinator != null) {
            coordinator.addItem(this);
        }
    }

    @Override
    public boolean isEmpty() {
        // True when the parent reports isEmpty or when whichever request is currently reported has
        // been cleared.
        return parentIsAnyResourceSet() || isCleared();
    }

    @Override
    public void pause() {
        full.pause();
        thumb.pause();
    }

    @Override
    public void clear() {
        // The full request is always cleared; the thumb only while it is running.
        full.clear();
        if (thumb.isRunning()) {
            thumb.clear();
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
            return full.isEquivalentTo(that.full)
                    && thumb.isEquivalentTo(that.thumb);
        }
        return false;
    }

    @Override
    public boolean isComplete() {
        // Complete only once both requests have completed.
        return full.isComplete() && thumb.isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return (full.isComplete() ? thumb : full).isResourceSet();
    }

    @Override
    public boolean contains(Request2 request) {
        return parentCanSetImage() && matchesRequest(request);
    }

    @Override
    public boolean removeItem(Request2 request) {
        return parentCanNotifyStatusChanged() && matchesRequest(request);
    }

    @Override
    public void begin() {
        // Starts only the full request; the thumb is started from addItem.
        if (!full.isRunning()) {
            full.begin();
        }
    }

    @Override
    public boolean isRunning() {
        return (full.isComplete() ? thumb : full).isRunning();
    }

    @Override
    public void select(Request2 request) {
        if (coordinator != null) {
            coordinator.select(this);
        }
    }

    @Override
    public boolean isCleared() {
        return (full.isComplete() ? thumb : full).isCleared();
    }

    @Override
    public boolean isSelected(Request2 request) {
        return parentCanNotifyCleared() && matchesRequest(request);
    }

    @Override
    public boolean isFailed() {
        return (full.isComplete() ? thumb : full).isFailed();
    }

    public final boolean matchesRequest(Request2 request) {
        // The full request always matches; the thumb matches only after the full one has
        // completed, so a thumb callback arriving while the full request is still loading is
        // refused.
        return request.equals(full) || full.isComplete() && request.equals(thumb);
    }

    public final boolean parentCanNotifyCleared() {
        return coordinator == null || coordinator.isSelected(this);
    }

    public final boolean parentCanSetImage() {
        return coordinator == null || coordinator.contains(this);
    }

    public final boolean parentCanNotifyStatusChanged() {
        return coordinator == null || coordinator.removeItem(this);
    }

    public final boolean parentIsAnyResourceSet() {
        // Unlike the parentCan checks, a missing parent yields false here.
        return coordinator != null && coordinator.isEmpty();
    }

    public void setRequests(Request2 full, Request2 thumb) {
        this.full = full;
        this.thumb = thumb;
    }
}
