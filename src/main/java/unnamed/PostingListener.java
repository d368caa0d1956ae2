/*
 * Answers the a() callback by passing a new a60 that wraps this listener to post() on the object
 * l50.a returns for the host's enclosing instance.
 */
package unnamed;

public final class PostingListener implements u60.e {
   public final l50.a host;

   public PostingListener(l50.a host) {
      this.host = host;
   }

   @Override
   public final void a() {
      l50.a(this.host.this$0).post(new a60(this));
   }
}
