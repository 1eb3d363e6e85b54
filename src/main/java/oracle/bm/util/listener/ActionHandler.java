/*
 * Adapts a generic listener-and-event pair to ActionListener: fireEvent casts both arguments and
 * calls actionPerformed.
 */
package oracle.bm.util.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Eventing handler that forwards events to ActionListener instances.
 */
public class ActionHandler extends AEventingHandler {

    public ActionHandler() {
        super(ActionListener.class);
    }

    /**
     * A listener or event of another type makes the cast throw ClassCastException.
     */
    public void fireEvent(Object listener, Object event) {
        ((ActionListener)listener).actionPerformed((ActionEvent)event);
    }

}
