package oracle.bm.util.listener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Eventing handler that forwards events to PropertyChangeListener instances.
 * The listener class is looked up by name when the handler is created.
 */
public class PropertyChangeHandler extends AEventingHandler
{
    /**
     * Cached after the first lookup. The cache is not synchronized, so concurrent first
     * constructions may each load the class, but they all get the same Class object.
     */
    private static Class propertyChangeListenerClass;
    
    public PropertyChangeHandler() {
        super(getPropertyChangeListenerClass());
    }
    
    /**
     * Must be static because it is evaluated as the super(...) argument, before this instance
     * exists.
     */
    private static Class getPropertyChangeListenerClass() {
        Class c = propertyChangeListenerClass;
        if( c == null ) {
            c = classForName("java.beans.PropertyChangeListener");
            propertyChangeListenerClass = c;
        }
        return c;
    }

    public void fireEvent(Object listener, Object event) {
        ((PropertyChangeListener)listener).propertyChange((PropertyChangeEvent)event);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so the constructor chain needs no
     * throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
