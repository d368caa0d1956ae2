/*
 * Named-event publish/subscribe registry: on() and once() append listeners to a per-name
 * concurrent queue, emit() calls every listener queued under a name in insertion order, and off(),
 * remove() and clear() drop one registration, a whole name, or everything. Concurrent collections
 * let listeners register or unregister, including themselves, while an emit is iterating.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners;

    public EventBus () {
        listeners = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>> ();
    }

    public static interface Listener {
        void onEvent (Object... args);
    }

    /**
     * Wraps a listener so that it unregisters itself before delegating, so a re-entrant emit from
     * inside the delegate does not call it again.
     */
    public class OnceListener implements Listener {
        public final String eventName;
        public final Listener listener;

        public OnceListener (String name, Listener listener) {
            this.eventName = name;
            this.listener = listener;
        }

        @Override
        public void onEvent (Object... args) {
            off (eventName, this);
            this.listener.onEvent (args);
        }
    }

    public static boolean matches (Listener source, Listener actual) {
        // Also matches the wrapped listener, so off(name, original) removes a registration that
        // was made with once().
        return source.equals (actual) ? true :
                actual instanceof OnceListener ? source.equals (((OnceListener)actual).listener) : false;
    }

    public EventBus emit (String name, Object... args) {
        ConcurrentLinkedQueue<Listener> list;

        if ((list = listeners.get (name)) != null) {
            Iterator<Listener> iterator;

            // The queue's iterator tolerates removals during the loop, which OnceListener relies
            // on when it unregisters itself mid-emit.
            for (iterator = list.iterator(); iterator.hasNext(); iterator.next().onEvent (args));
        }

        return this;
    }

    public EventBus clear () {
        listeners.clear ();
        return this;
    }

    public EventBus remove (String name) {
        listeners.remove (name);
        return this;
    }

    public EventBus off (String name, Listener listener) {
        ConcurrentLinkedQueue<Listener> list;

        if ((list = listeners.get (name)) != null) {
            Iterator<Listener> iterator = list.iterator();

            while (iterator.hasNext()) {
                if (matches (listener, iterator.next())) {
                    iterator.remove ();
                    // Only the first match is removed; a listener added twice still fires once per
                    // emit afterwards.
                    break;
                }
            }
        }

        return this;
    }

    public EventBus on (String name, Listener listener) {
        ConcurrentLinkedQueue<Listener> newList, list;

        if ((list = listeners.get (name)) == null) {
            newList = new ConcurrentLinkedQueue<Listener> ();

            // putIfAbsent settles a race between two threads adding the first listener for a name:
            // the loser adopts the winner's queue, so no registration is lost.
            if ((list = listeners.putIfAbsent (name, newList)) == null) {
                list = newList;
            }
        }

        list.add (listener);
        return this;
    }

    public EventBus once (String name, final Listener listener) {
        on (name, new OnceListener (name, listener));
        return this;
    }
}
