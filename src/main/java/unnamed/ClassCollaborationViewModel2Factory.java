package unnamed;

public final class ClassCollaborationViewModel2Factory extends vf2<ClassCollaborationViewModel2> implements cf2<eo3, vn3, ClassCollaborationViewModel2> {
    public static final ClassCollaborationViewModel2Factory INSTANCE = new ClassCollaborationViewModel2Factory();

    @Override
    public final ClassCollaborationViewModel2 invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // PostRepository is looked up by class alone, and the cast must match the type of its
        // binding.
        return new ClassCollaborationViewModel2((PostRepository) scope.g(gg2.b(PostRepository.class), null, null));
    }

    public ClassCollaborationViewModel2Factory() {
        super(2);
    }
}
