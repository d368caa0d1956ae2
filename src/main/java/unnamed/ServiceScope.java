/*
 * A BaseScope that also exposes a Dispatcher2 for its work.
 */
package unnamed;

public interface ServiceScope extends BaseScope {
    Dispatcher2 getDispatcher();
}
