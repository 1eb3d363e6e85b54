/*
 * Binds a ComboBoxModel held by a bean to a HackFixComboBox. copyUp passes the model from the
 * bean's getter to the component's setModel. copyDown hands the component's getModel result to the
 * bean's setter, which must take a ComboBoxModel parameter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.ComboBoxModel;

import oracle.bm.util.ui.HackFixComboBox;

public class ComboBoxTransfer extends ReflectTransfer
{
    private HackFixComboBox m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ComboBoxTransfer(Class beanClass, String attributeName, HackFixComboBox component)
        throws Exception
    {
        super(beanClass,attributeName,ComboBoxModel.class);
        m_component = component;
    }
    
    protected void setModel(ComboBoxModel value)
    {
        m_component.setModel(value);
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        // The getter's result must be a ComboBoxModel or null, or this cast throws
        // ClassCastException.
        setModel((ComboBoxModel)invokeGet(instance));
     }
    
    protected ComboBoxModel getModel()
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
