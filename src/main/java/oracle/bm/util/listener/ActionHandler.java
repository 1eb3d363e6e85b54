package oracle.bm.util.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Eventing handler that forwards events to ActionListener instances.
 * The listener class is looked up by name when the handler is created.
 */
public class ActionHandler extends AEventingHandler {

    /**
     * Cached after the first lookup. The cache is not synchronized, so concurrent first
     * constructions may each load the class, but they all get the same Class object.
     */
    private static Class actionListenerClass;

    public ActionHandler() {
        super(getActionListenerClass());
    }

    /**
     * Must be static because it runs inside the super(...) argument, before the instance exists.
     */
    private static Class getActionListenerClass() {
        Class c = actionListenerClass;
        if( c == null ) {
            c = classForName("java.awt.event.ActionListener");
            actionListenerClass = c;
        }
        return c;
    }

    public void fireEvent(Object listener, Object event) {
        ((ActionListener)listener).actionPerformed((ActionEvent)event);
    }

    /**
     * Rethrows as an Error so the lookup needs no throws clause in the constructor chain.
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
