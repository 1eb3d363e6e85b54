/*
 * Reflective transfer for bean properties addressed by a fixed first argument. The getter takes
 * that argument and the setter takes it plus the value. The argument is stored at construction and
 * passed on every call.
 */
package oracle.bm.dialog.transfer;

public abstract class TwoParamReflectTransfer extends ReflectTransfer
{
    private Object m_firstParam;

    public TwoParamReflectTransfer(Class beanClass, String attributeName, Class parameterClass, Object firstParam)
        throws Exception
    {
        // Looks methods up by firstParam's runtime class, so methods declared with a supertype
        // will not match. A null firstParam throws NullPointerException.
        this(beanClass, attributeName, parameterClass, firstParam, firstParam.getClass());
    }    
    
    public TwoParamReflectTransfer(Class beanClass, String attributeName, Class parameterClass, Object firstParam, Class firstParamClass)
        throws Exception
    {
        
        // The methods must be set<Name>(firstParamClass, Object) and get<Name>(firstParamClass);
        // with a String key and attribute Value, that is setValue(String, Object) and
        // getValue(String).
        m_setMethod = beanClass.getMethod("set" + attributeName, new Class[]{firstParamClass, Object.class});
        m_getMethod = beanClass.getMethod("get" + attributeName, new Class[]{firstParamClass});
        m_firstParam = firstParam;
    }   
    
   
     
    /**
     * Unlike the base class, this leaves bean exceptions wrapped in InvocationTargetException.
     */
    protected Object invokeGet(Object instance)
        throws Exception
    {
        return m_getMethod.invoke(instance, new Object[]{m_firstParam});
    }

    protected void invokeSet(Object instance, Object parameter)
        throws Exception
    {
        m_setMethod.invoke(instance, new Object[]{m_firstParam, parameter});
    }
    
}
