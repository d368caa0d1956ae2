/*
 * Supplies the Executor on which callers run their work.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider {

  Executor getExecutor();

}
