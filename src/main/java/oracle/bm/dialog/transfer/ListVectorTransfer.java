/*
 * Shows a bean's Vector property in a JList and reads it back. copyUp wraps the Vector in a
 * read-only list model. copyDown copies the list's current elements into a new Vector for the
 * setter, which must take a Vector.
 */
package oracle.bm.dialog.transfer;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListModel;

public class ListVectorTransfer extends ReflectTransfer
{
    private JList m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ListVectorTransfer(Class beanClass, String attributeName, JList component)
        throws Exception
    {
        super(beanClass,attributeName,Vector.class);
        m_component = component;
    }
    
    /**
     * The anonymous model reads the given Vector directly and fires no change events. Later edits
     * to that Vector show up in size and element lookups, but the list is not told about them. A
     * null vector fails with NullPointerException once its size is asked for.
     */
    protected void setModel(final Vector vector)
    {
        m_component.setModel(new AbstractListModel()
        {
            Vector m_vec = vector;
            public int getSize()
            {
                return m_vec.size();
            }
            
            public Object getElementAt(int index)
            {
                return m_vec.elementAt(index);
            }
        });                
    }

    public void copyUp(Object instance)
        throws Exception
    {
        setModel((Vector)invokeGet(instance));
     }
    
    /**
     * Builds a fresh Vector on each call, so the bean never shares storage with the list. For
     * example, a model holding three items gives a three-element Vector in index order. The result
     * is null only if the list has no model.
     */
    protected Vector getModel()
    {
        ListModel m = m_component.getModel();
        if (m != null)
        {
            Vector v = new Vector();
            for(int i=0; i<m.getSize(); i++)
                v.addElement(m.getElementAt(i));
            
            return v;
        }
        else
            return null;
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,getModel());    
    }
    
    public boolean validate()
    {
        return true;
    }
    
    
}
