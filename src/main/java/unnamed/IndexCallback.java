package unnamed;

/**
 * Index callback.
 */
public final class IndexCallback extends vf2 implements ye2 {
    public static final IndexCallback INSTANCE = new IndexCallback();

    public IndexCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws. Selection does nothing.
        onIndexSelected(((Number) obj).intValue());
        return jb2.a;
    }

    public final void onIndexSelected(int i) {
    }
}
