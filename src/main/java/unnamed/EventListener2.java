/*
 * Callback interface that receives Event2 objects through its single onEvent method.
 */
package unnamed;

public interface EventListener2 {

    void onEvent(Event2 event);

}
