/*
 * A callback that opens and returns an input stream for a given ClassName value.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
	InputStream openStream(ClassName serializable);
}
