/*
 * Static factory that returns a new PrimaryClock or SecondaryClock, typed as Clock, on each call.
 */
package unnamed;

public abstract class WidgetFactory {

    public static Clock createPrimary(){
        return new PrimaryClock();
    }

    public static Clock createSecondary(){
        return new SecondaryClock();
    }

}
