/*
 * Holds one ll2 target, passed through uf2.e at construction.
 */
package unnamed;

public final class TargetWrapper {

    public final ll2 target;

    public TargetWrapper(ll2 target) {
        uf2.e(target, "target");

        this.target = target;
    }
}
