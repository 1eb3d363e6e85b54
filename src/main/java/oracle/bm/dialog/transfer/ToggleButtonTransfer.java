package oracle.bm.dialog.transfer;

import javax.swing.JToggleButton;

/**
 * Binds a Boolean bean property to a JToggleButton's selected state.
 */
public class ToggleButtonTransfer extends ReflectTransfer
{
    private JToggleButton m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    private static Class cachedBooleanClass;
    private static Class getBooleanClass()
    {
        Class booleanClass = cachedBooleanClass;
        if ( booleanClass == null)
        {
            booleanClass = classForName("java.lang.Boolean");
            cachedBooleanClass = booleanClass;
        }
        return booleanClass;
    }
    
    public ToggleButtonTransfer(Class beanClass, String attributeName, JToggleButton component)
        throws Exception
    {
        // The setter must take Boolean. A setX(boolean) is not matched by getMethod with
        // Boolean.class.
        super(beanClass,attributeName,getBooleanClass());
        m_component = component;
    }
    
    /**
     * A null property value throws NullPointerException here.
     */
    protected void setSelected(Boolean value)
    {
        m_component.setSelected(value.booleanValue());
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setSelected((Boolean)invokeGet(instance));
     }
    
    protected Boolean isSelected()
    {
        // Allocates a new Boolean each call rather than reusing Boolean.TRUE or FALSE.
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
    
    
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
