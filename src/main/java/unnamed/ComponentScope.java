/*
 * Abstract scope exposing a cache and an event store, where close shuts only the store; builders
 * take a Context, then build.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class ComponentScope implements Closeable {
  public interface ComponentBuilder {
    ComponentBuilder setContext(Context context);

    ComponentScope build();
  }

  @Override
  public void close() throws IOException {
    getStore().close();
  }

  public abstract ComponentCache getCache();

  public abstract EventStore getStore();

}
