package unnamed;

/**
 * Resolves the AttendanceViewModel through Koin for the owner on the first read of the fragment's
 * lazy. The qualifier and parameters may be null.
 */
public final class ViewModelLazy extends Lambda implements Function0 {

    public final KoinOwner owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;

    @Override
    public final BaseViewModel invoke() {
        Function0 parameters = this.parameters;
        return ScopingKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AttendanceViewModel.class), this.qualifier, parameters);
    }

    public ViewModelLazy(KoinOwner owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
