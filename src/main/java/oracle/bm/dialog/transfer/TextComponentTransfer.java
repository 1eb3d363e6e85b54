/*
 * Binds the text of any JTextComponent, such as a field or an area, to a String bean property.
 * copyUp puts the getter's value into the component, and copyDown passes the component's text to
 * the setter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.text.JTextComponent;

public class TextComponentTransfer extends ReflectTransfer
{
    private JTextComponent m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public TextComponentTransfer(Class beanClass, String attributeName, JTextComponent component)
        throws Exception
    {
        super(beanClass,attributeName,String.class);
        m_component = component;
    }
    
    protected void setText(String value)
    {
        // A null from the bean's getter clears the component, since JTextComponent.setText treats
        // null as empty text.
        m_component.setText(value);
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setText((String)invokeGet(instance));
     }
    
    protected String getText()
    {
        return m_component.getText();
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,getText());    
    }
    
    public boolean validate()
    {
        return true;
    }
    
    
}
