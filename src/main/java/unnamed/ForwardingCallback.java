/*
 * Passes each result received through k unchanged to the wrapped delegate's k.
 */
package unnamed;

public final class ForwardingCallback implements u60.b {
    public final f50 delegate;

    @Override
    public final void k(r40 result) {
        delegate.k(result);
    }

    public ForwardingCallback(f50 listener) {
        this.delegate = listener;
    }
}
