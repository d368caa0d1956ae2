package unnamed;

public final class ViewModelLoader extends vf2 implements ne2 {
    public final ue $this_getViewModel;
    public final xn3 $qualifier;
    public final ne2 $parameters;

    public ViewModelLoader(ue owner, xn3 qualifier, ne2 parameters) {
        super(0);
        this.$this_getViewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final re invoke() {
        // The fragment passes null for both the qualifier and the parameters.
        return wm3.b(this.$this_getViewModel, gg2.b(ClassMemberViewModel.class), this.$qualifier, this.$parameters);
    }
}
