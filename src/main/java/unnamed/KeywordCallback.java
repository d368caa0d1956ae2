package unnamed;

/**
 * Keyword callback.
 */
public final class KeywordCallback extends vf2 implements ye2 {
    public static final KeywordCallback INSTANCE = new KeywordCallback();

    public KeywordCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onKeywordSelected((String) obj);
        return jb2.a;
    }

    /**
     * Apart from the uf2.e check, the keyword is ignored, so selecting one does nothing.
     */
    public final void onKeywordSelected(String keyword) {
        uf2.e(keyword, "keyword");
    }
}
