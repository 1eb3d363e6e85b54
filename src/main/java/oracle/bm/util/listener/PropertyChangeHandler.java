/*
 * Adapts a generic listener-and-event pair to PropertyChangeListener, passing that interface class
 * to the base handler at construction.
 */
package oracle.bm.util.listener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Eventing handler that forwards events to PropertyChangeListener instances.
 */
public class PropertyChangeHandler extends AEventingHandler
{
    
    public PropertyChangeHandler() {
        super(PropertyChangeListener.class);
    }
    
    /**
     * Both casts throw ClassCastException if the arguments are not a PropertyChangeListener and a
     * PropertyChangeEvent.
     */
    public void fireEvent(Object listener, Object event) {
        ((PropertyChangeListener)listener).propertyChange((PropertyChangeEvent)event);
    }
    
}
