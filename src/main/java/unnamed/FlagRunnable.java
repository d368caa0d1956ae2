/*
 * Wraps a call to Presenter.applyFlag with the presenter and flag captured at construction, so it
 * can be handed to anything that takes a Runnable.
 */
package unnamed;

public final class FlagRunnable implements Runnable {
    public final Presenter presenter;
    public final boolean flag;

    public FlagRunnable(Presenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Presenter.applyFlag(presenter, flag);
    }
}
