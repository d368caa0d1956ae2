package unnamed;

public final class ViewModelLazy extends Lambda implements Function0 {
    public final KoinOwner owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;

    @Override
    public final BaseViewModel invoke() {
        // Always resolves RenamePlanViewModel for the given owner. The qualifier and parameters
        // are forwarded unchanged.
        return ViewModelResolver.getViewModel(owner, ClassReferences.kotlinClassOf(RenamePlanViewModel.class), qualifier, parameters);
    }

    public ViewModelLazy(KoinOwner owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
