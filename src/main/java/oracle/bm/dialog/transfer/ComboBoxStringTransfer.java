/*
 * Binds a JComboBox's selected item to a String bean property. copyUp selects the value returned
 * by the bean's getter, and copyDown writes the current selection back through the setter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.JComboBox;

public class ComboBoxStringTransfer extends ReflectTransfer
{
    private JComboBox m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ComboBoxStringTransfer(Class beanClass, String attributeName, JComboBox component)
        throws Exception
    {
        super(beanClass,attributeName,String.class);
        m_component = component;
    }
    
    protected void setSelectedItem(String value)
    {
        m_component.setSelectedItem(value);
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setSelectedItem((String)invokeGet(instance));
     }
    
    protected String getSelectedItem()
    {
        // The cast needs the selected item to be a String, otherwise it throws ClassCastException.
        // With no selection this returns null.
        return (String)m_component.getSelectedItem();
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,getSelectedItem());    
    }
    
    public boolean validate()
    {
        return true;
    }
    
    
}
