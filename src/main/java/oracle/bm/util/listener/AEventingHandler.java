package oracle.bm.util.listener;

import java.util.Vector;

/**
 * Keeps a list of listeners of one class and hands each event to all of them, in the order they
 * were added. Subclasses make the actual call on each listener.
 */
public abstract class AEventingHandler {

    private Class listenerClass;
    private Vector listeners = new Vector();

    public AEventingHandler(Class listenerClass) {
        this.listenerClass = listenerClass;
    }

    /**
     * Throws IllegalArgumentException if listener is not an instance of the listener class.
     */
    public void addListener(Object listener) {
        if( !listenerClass.isInstance(listener) ) {
            throw new IllegalArgumentException("Not a " + listenerClass.getName() + ": " + listener);
        }
        listeners.addElement(listener);
    }

    public void removeListener(Object listener) {
        listeners.removeElement(listener);
    }

    /**
     * Iterates over a copy of the list, so a listener may remove itself (or others) while the
     * event is being fired; the change applies from the next event on.
     */
    public void fireEvent(Object event) {
        Object[] copy = listeners.toArray();
        for( int i = 0; i < copy.length; i++ ) {
            fireEvent(copy[i], event);
        }
    }

    /**
     * Delivers event to one listener.
     */
    public abstract void fireEvent(Object listener, Object event);

}
