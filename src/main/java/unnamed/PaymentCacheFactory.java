/*
 * The shared INSTANCE returns a new PaymentCache, built with no arguments, on each invoke; the two
 * arguments do not shape the result.
 */
package unnamed;

public final class PaymentCacheFactory extends vf2<PaymentCache> implements cf2<eo3, vn3, PaymentCache> {
    public static final PaymentCacheFactory INSTANCE = new PaymentCacheFactory();

    @Override
    public final PaymentCache invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        return new PaymentCache();
    }

    public PaymentCacheFactory() {
        super(2);
    }
}
