package unnamed;

/**
 * No-op implementation of {@link qq}.
 */
public class NoOpLifecycleListener implements qq {

  /**
   * The class is not final, so a subclass can override only the callbacks it needs.
   */
  @Override
  public void b() {
    // Do nothing.
  }

  @Override
  public void f() {
    // Do nothing.
  }

  @Override
  public void k() {
    // Do nothing.
  }
}
