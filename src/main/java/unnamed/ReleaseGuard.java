/*
 * Fails fast on use after release: create returns an implementation whose checkNotReleased throws
 * IllegalStateException while the flag set by setReleased is true.
 */
package unnamed;

public abstract class ReleaseGuard {
    public ReleaseGuard() {
    }

    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public abstract void setReleased(boolean released);

    public abstract void checkNotReleased();

    public static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile lets a release on one thread be seen by checks on other threads.
         */
        public volatile boolean released;

        public ReleaseGuardImpl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if(this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
