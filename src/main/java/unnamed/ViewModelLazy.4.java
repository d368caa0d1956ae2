package unnamed;

public final class ViewModelLazy extends vf2 implements ne2 {
   public final ue owner;
   public final xn3 qualifier;
   public final ne2 parameters;

   @Override
   public final re invoke() {
      // Resolves a ClassCollaborationViewModel for owner and passes the qualifier and parameters
      // through unchanged.
      return wm3.b(this.owner, gg2.b(ClassCollaborationViewModel.class), this.qualifier, this.parameters);
   }

   public ViewModelLazy(ue owner, xn3 qualifier, ne2 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
