/*
 * Binds a JList's selection model to a bean property of type ListSelectionModel. copyUp replaces
 * the list's selection model with the bean's, and copyDown gives the list's current selection
 * model to the bean's setter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

public class ListSelectionTransfer extends ReflectTransfer
{
    private JList m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ListSelectionTransfer(Class beanClass, String attributeName, JList component)
        throws Exception
    {
        super(beanClass,attributeName,ListSelectionModel.class);
        m_component = component;
    }
    
    protected void setModel(ListSelectionModel value)
    {
        // JList rejects a null selection model with IllegalArgumentException, so the bean's getter
        // must not return null.
        m_component.setSelectionModel(value);
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setModel((ListSelectionModel)invokeGet(instance));
     }
    
    protected ListSelectionModel getModel()
    {
        // JList returns its live selection model, so the bean receives the same instance the list
        // keeps updating, not a snapshot.
        return m_component.getSelectionModel();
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
