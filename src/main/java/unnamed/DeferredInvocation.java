/*
 * Captures an EventUploader, a backend response, items, a converter and a limit, so the upload
 * response can be handled later when a Scheduler runs this task.
 */
package unnamed;

public final class DeferredInvocation implements Scheduler.Task {

    public final EventUploader owner;
    public final BackendResponse source;
    public final Iterable items;
    public final EntityConverter options;
    public final int limit;

    public static Scheduler.Task create(EventUploader owner, BackendResponse source, Iterable items, EntityConverter options, int limit) {
        return (Scheduler.Task) (new DeferredInvocation(owner, source, items, options, limit));
    }

    @Override
    public Object execute() {
        // Passes all five captured values to the static handleUploadResponse and returns its
        // result unchanged.
        return EventUploader.handleUploadResponse(this.owner, this.source, this.items, this.options, this.limit);
    }

    public DeferredInvocation(EventUploader owner, BackendResponse source, Iterable items, EntityConverter options, int limit) {
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.options = options;
        this.limit = limit;
    }
}
