package unnamed;

public final class ViewModelInitializer extends vf2 implements ne2 {

    @Override
    public final re invoke() {
        return wm3.b(owner, gg2.b(PostInteractionViewModel.class), qualifier, parameters);
    }

    public ViewModelInitializer(ue owner, xn3 qualifier, ne2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ue owner;
    public final xn3 qualifier;
    public final ne2 parameters;

}
