package oracle.bm.dialog.transfer;

import javax.swing.JSlider;

/**
 * Binds an Integer bean property to a JSlider's value.
 */
public class SliderTransfer extends ReflectTransfer
{
    private JSlider m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    private static Class cachedIntegerClass;
    private static Class getIntegerClass()
    {
        Class integerClass = cachedIntegerClass;
        if ( integerClass == null)
        {
            integerClass = classForName("java.lang.Integer");
            cachedIntegerClass = integerClass;
        }
        return integerClass;
    }
    
    public SliderTransfer(Class beanClass, String attributeName, JSlider component)
        throws Exception
    {
        // The setter must take Integer. A setX(int) is not matched by getMethod with
        // Integer.class.
        super(beanClass,attributeName,getIntegerClass());
        m_component = component;
    }
    
    /**
     * A null value throws NullPointerException. Out-of-range values are clamped by the slider's
     * model: with range 0..100 and extent 0, 150 becomes 100, and copyDown writes back 100.
     */
    protected void setValue(Integer value)
    {
        m_component.setValue(value.intValue());
    }
   
    
    public void copyUp(Object instance)
        throws Exception
    {
        setValue((Integer)invokeGet(instance));
     }
    
    protected Integer getValue()
    {
        return new Integer(m_component.getValue());
    }
    
    public void copyDown(Object instance)
        throws Exception
    {
        invokeSet(instance,getValue());    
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
