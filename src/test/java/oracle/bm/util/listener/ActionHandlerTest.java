/*
 * Exercises the listener-list handlers. ActionHandler hands one event object to every registered
 * ActionListener. PropertyChangeHandler lets a listener remove itself while an event is being
 * delivered, and it rejects a listener that has the wrong interface. Recorder appends each event
 * it hears to a shared Vector, so the order and identity of deliveries can be checked.
 */
package oracle.bm.util.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.junit.Test;

public class ActionHandlerTest {

    @Test
    public void firesOneEventToEveryListener() {
        Vector heard = new Vector();
        ActionHandler handler = new ActionHandler();
        handler.addListener(new Recorder(heard));
        handler.addListener(new Recorder(heard));
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "go");

        handler.fireEvent(event);

        // Two distinct Recorder instances give two entries, and both must be the very same event
        // object.
        assertEquals(2, heard.size());
        assertSame(event, heard.get(0));
        assertSame(event, heard.get(1));
    }

    @Test
    public void listenerMayRemoveItselfAndWrongTypeIsRefused() {
        final PropertyChangeHandler handler = new PropertyChangeHandler();
        final Vector heard = new Vector();
        handler.addListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                heard.addElement("once");
                // Removing itself during delivery must not skip the next listener. In the expected
                // "[once, p1, p2]" the first listener heard only p1, and the second heard both
                // events.
                handler.removeListener(this);
            }
        });
        handler.addListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                heard.addElement(e.getPropertyName());
            }
        });
        handler.fireEvent(new PropertyChangeEvent(this, "p1", null, null));
        handler.fireEvent(new PropertyChangeEvent(this, "p2", null, null));
        assertEquals("[once, p1, p2]", heard.toString());

        try {
            // Recorder implements only ActionListener, so the handler must throw
            // IllegalArgumentException.
            handler.addListener(new Recorder(heard));
            fail("an ActionListener was taken as a PropertyChangeListener");
        }
        catch( IllegalArgumentException expected ) {
        }
    }


    private static class Recorder implements ActionListener {
        /**
         * Every Recorder built in a test shares this list, so their entries interleave in delivery
         * order.
         */
        private Vector heard;

        Recorder(Vector heard) {
            this.heard = heard;
        }

        public void actionPerformed(ActionEvent e) {
            heard.addElement(e);
        }
    }
}
