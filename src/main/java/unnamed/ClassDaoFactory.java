package unnamed;

public final class ClassDaoFactory extends vf2<ClassDao> implements cf2<eo3, vn3, ClassDao> {
    public static final ClassDaoFactory INSTANCE = new ClassDaoFactory();

    @Override
    public final ClassDao invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Uses neither argument; each call constructs a new ClassDao.
        return new ClassDao();
    }

    public ClassDaoFactory() {
        super(2);
    }
}
