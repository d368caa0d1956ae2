package unnamed;

public final class KoinViewModelInitializer extends Lambda implements Function0 {
   public final ue owner;

   public final xn3 qualifier;

   public final Function0 parameters;

   /**
    * Runs on the fragment's first view model access and resolves TerminalConnection with this
    * owner, qualifier and parameter supplier.
    */
   @Override
   public final re invoke() {
      return wm3.b(this.owner, Reflection.b(TerminalConnection.class), this.qualifier, this.parameters);
   }

   public KoinViewModelInitializer(ue owner, xn3 qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
