/*
 * Checks that LazyIdeAction.get registers an IdeAction under a numeric id. It fills the action's
 * name, icon and mnemonic from the keys the given prefix forms, such as open.text, in a named
 * bundle loaded through the given class loader, and sets the category from the argument.
 */
package oracle.bm.util;

import static org.junit.Assert.*;

import java.util.ListResourceBundle;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.controller.IdeAction;
import oracle.ide.resource.IdeIcons;

import org.junit.Test;

public class LazyIdeActionTest
{
    public static class Bundle extends ListResourceBundle
    {
        /**
         * Kept in a static so the test can check that this very icon object reached the action.
         */
        static final Icon ICON = IdeIcons.getIcon(0);

        public Object[][] getContents()
        {
            return new Object[][] {{"open.text", "Open"}, {"open.icon", ICON}, {"open.mnemonic", new Integer('O')}};
        }
    }

    @Test
    public void takesNameIconAndMnemonicFromTheBundleOnFirstUse()
    {
        // The class loader and bundle name locate Bundle, and id 4711 registers the action, so
        // later calls with that id find it.
        IdeAction action = LazyIdeAction.get(4711, "File", getClass().getClassLoader(),
                                             Bundle.class.getName(), "open");
        assertEquals("Open", action.getValue(Action.NAME));
        assertSame(Bundle.ICON, action.getValue(Action.SMALL_ICON));
        assertEquals(new Integer('O'), action.getValue(Action.MNEMONIC_KEY));
        // No NoCtxName value is set, the category comes from the argument, and the action starts
        // disabled.
        assertNull(action.getValue("NoCtxName"));
        assertEquals("File", action.getValue("Category"));
        assertFalse(action.isEnabled());

        // A second call finds the registered action and leaves it as it is.
        assertSame(action, LazyIdeAction.get(4711, "Other", null, "no.such.Bundle", "other"));
        assertEquals("File", action.getValue("Category"));
    }
}
