/*
 * Runnable that captures a target, a flag, a Uri and two strings, and passes them unchanged to the
 * static ly0.a when run. This lets that call be handed to any executor.
 */
package unnamed;

import android.net.Uri;

public final class ForwardingTask implements Runnable {
    public final ly0 target;
    public final boolean flag;
    public final Uri uri;
    public final String first;
    public final String second;

    public ForwardingTask(ly0 target, boolean flag, Uri uri, String first, String second) {
        this.target = target;
        this.flag = flag;
        this.uri = uri;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ly0.a(this.target, this.flag, this.uri, this.first, this.second);
    }
}
