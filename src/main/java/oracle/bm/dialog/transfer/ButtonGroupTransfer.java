/*
 * Binds a Swing ButtonGroup to a String bean property, using the selected button's component name
 * as the value. copyUp reads the property through the reflected getter and selects the matching
 * button. copyDown writes the selected button's name back through the setter, which must take a
 * String.
 */
package oracle.bm.dialog.transfer;

import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class ButtonGroupTransfer extends ReflectTransfer
{
    private ButtonGroup m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public ButtonGroupTransfer(Class beanClass, String attributeName, ButtonGroup component)
        throws Exception
    {
        super(beanClass,attributeName,String.class);
        m_component = component;
    }
    
    /**
     * Selects the first button whose name equals name. A null or unmatched name leaves the
     * selection unchanged. Every button needs a name set, because a button with a null name throws
     * NullPointerException here.
     */
    protected void setSelected(String name)
    {
        Enumeration buttons = m_component.getElements();
        AbstractButton button;
        while(buttons.hasMoreElements())
        {
             button = (AbstractButton)buttons.nextElement();
            if(button.getName().equals(name))
            {
                m_component.setSelected(button.getModel(),true);
                return;
            }
        }        
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setSelected((String)invokeGet(instance));
     }
    
    /**
     * Returns the first selected button's name, or null when nothing is selected; copyDown passes
     * that null to the setter as is.
     */
    protected String getSelected()
    {
        Enumeration buttons = m_component.getElements();
        AbstractButton button;
        while(buttons.hasMoreElements())
        {
            button = (AbstractButton)buttons.nextElement();
            if(button.isSelected())
            {
                return button.getName();
            }
        }
        return null;
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,getSelected());
    }
    
    
    public boolean validate()
    {
        return true;
    }
    
    
}
