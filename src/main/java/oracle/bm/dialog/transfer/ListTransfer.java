/*
 * Binds a JList's data model to a bean property of type ListModel. The model object itself passes
 * between the list and the bean's getter and setter in both directions.
 */
package oracle.bm.dialog.transfer;

import javax.swing.JList;
import javax.swing.ListModel;

public class ListTransfer extends ReflectTransfer
{
    private JList m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ListTransfer(Class beanClass, String attributeName, JList component)
        throws Exception
    {
        super(beanClass,attributeName,ListModel.class);
        m_component = component;
    }
    
    protected void setModel(ListModel value)
    {
        // JList.setModel rejects null with IllegalArgumentException, so the bean's getter must
        // return a model when copyUp runs.
        m_component.setModel(value);
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setModel((ListModel)invokeGet(instance));
     }
    
    protected ListModel getModel()
    {
        return m_component.getModel();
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
