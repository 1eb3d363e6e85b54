/*
 * Binds a JSlider's value to a bean property of type Integer through the reflected setter and
 * getter.
 */
package oracle.bm.dialog.transfer;

import javax.swing.JSlider;

public class SliderTransfer extends ReflectTransfer
{
    private JSlider m_component;
    private Object      m_storageObject;
    private Class       m_storageClass;

    public SliderTransfer(Class beanClass, String attributeName, JSlider component)
        throws Exception
    {
        // The setter must take Integer, not int, because getMethod matches parameter types
        // exactly.
        super(beanClass,attributeName,Integer.class);
        m_component = component;
    }
    
    protected void setValue(Integer value)
    {
        // A null from the bean's getter throws NullPointerException here; the slider clamps values
        // outside its minimum and maximum.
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
    
    
}
