/*
 * Binds the selected state of a JToggleButton, such as a check box, to a Boolean bean property
 * through the reflected getter and setter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.JToggleButton;

public class ToggleButtonTransfer extends ReflectTransfer
{
    private JToggleButton m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ToggleButtonTransfer(Class beanClass, String attributeName, JToggleButton component)
        throws Exception
    {
        // The setter must take the Boolean wrapper; a setter taking primitive boolean is not
        // found, and the constructor throws NoSuchMethodException.
        super(beanClass,attributeName,Boolean.class);
        m_component = component;
    }
    
    protected void setSelected(Boolean value)
    {
        // A null from the bean's getter throws NullPointerException when it is unboxed here.
        m_component.setSelected(value.booleanValue());
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setSelected((Boolean)invokeGet(instance));
     }
    
    protected Boolean isSelected()
    {
        return new Boolean(m_component.isSelected());
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,isSelected());    
    }
    
    public boolean validate()
    {
        return true;
    }
    
    
}
