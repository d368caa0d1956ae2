package unnamed;

/**
 * Resolves an EnrollmentViewModel through Koin for the given owner, with an optional qualifier and
 * parameter supplier. The class is fixed whatever the caller.
 */
public final class ScopedViewModelFactory extends Lambda implements Function0
{
    public final KoinOwner owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;


    @Override
    public final BaseViewModel invoke()
    {
        return ViewModelExtensionsKt.getViewModel(
                this.owner,
                Reflection.b(EnrollmentViewModel.class),
                this.qualifier,
                this.parameters
        );
    }


    public ScopedViewModelFactory(KoinOwner owner, KoinQualifier qualifier, Function0 parameters)
    {
        super(0);

        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
