package unnamed;

/**
 * Looks up HistoryViewModel for owner with an optional qualifier and parameter supplier. It runs
 * once, through the lazy delegate.
 */
public final class HistoryViewModelInitializer extends Lambda implements Function0 {
	public final ViewModelHost owner;
	public final Qualifier qualifier;
	public final Function0 parameters;

	@Override
	public final ViewModel invoke() {
		return ViewModelLookup.getViewModel(owner, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), qualifier, parameters);
	}

	public HistoryViewModelInitializer(ViewModelHost owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}
}
