/*
 * When run, completes the stored operation on the controller with false and the stored time, then
 * clears the controller's current operation and its state.
 */
package unnamed;

public final class DelayedCleanupTask implements Runnable {
    public final Controller controller;
    public final Operation operation;
    public final long time;

    public DelayedCleanupTask(Controller controller, Operation operation, long time) {
        this.controller = controller;
        this.operation = operation;
        this.time = time;
    }

    @Override
    public final void run() {
        // complete is called before current and state are set to null, so during that call they
        // still hold their earlier values.
        Controller.complete(this.controller, this.operation, false, this.time);
        Controller controller = this.controller;
        controller.current = null;
        controller.getState().set(null);
    }
}
