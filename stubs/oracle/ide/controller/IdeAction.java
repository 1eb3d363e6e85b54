// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractAction;

import oracle.ideri.util.BundlePropertyResolver;

/**
 * An action kept in a registry by id. A property with no value of its own is asked of the
 * resolvers, in the order added.
 */
public class IdeAction extends AbstractAction
{
    private static final Hashtable s_actions = new Hashtable();

    private final Vector m_resolvers = new Vector();

    public static IdeAction find(int id)
    {
        return (IdeAction) s_actions.get(new Integer(id));
    }

    public static IdeAction get(int id)
    {
        IdeAction action = new IdeAction();
        s_actions.put(new Integer(id), action);
        return action;
    }

    public void addPropertyResolver(BundlePropertyResolver resolver)
    {
        m_resolvers.addElement(resolver);
    }

    public Object getValue(String key)
    {
        Object value = super.getValue(key);
        for (int i = 0; value == null && i < m_resolvers.size(); i++)
        {
            value = ((BundlePropertyResolver) m_resolvers.elementAt(i)).resolve(key);
        }
        return value;
    }

    /**
     * The host hands the action on to its controllers; nothing handles it here.
     */
    public void actionPerformed(ActionEvent e)
    {
    }
}
