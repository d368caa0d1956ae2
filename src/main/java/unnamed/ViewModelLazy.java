package unnamed;

/**
 * Resolves AcademicRecordSemesterViewModel for the given owner, passing qualifier, which may be
 * null, and parameters through unchanged.
 */
public final class ViewModelLazy extends vf2 implements ne2 {
   public final ue $this_viewModel;
   public final ne2 parameters;
   public final xn3 qualifier;

   public ViewModelLazy(ue owner, xn3 qualifier, ne2 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final re invoke() {
      return wm3.b(this.$this_viewModel, gg2.b(AcademicRecordSemesterViewModel.class), this.qualifier, this.parameters);
   }
}
