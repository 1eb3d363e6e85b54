/*
 * Base class for the transfers. The constructor looks up the bean class's public setter and getter
 * by name, and subclasses call invokeGet and invokeSet to move a value between a bean and a Swing
 * component. An Exception thrown inside a bean accessor is printed, unwrapped and rethrown, so
 * callers see the bean's own exception.
 */
package oracle.bm.dialog.transfer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectTransfer implements Transfer
{
    protected Method m_getMethod;
    protected Method m_setMethod;
    
    public ReflectTransfer(Class beanClass, String attributeName, Class parameterClass)
        throws Exception
    {
        // For attribute Name and parameter String, this finds setName(String) and getName().
        // attributeName must carry the capitalisation used in the method names. A missing or
        // non-public method makes getMethod throw NoSuchMethodException.
        m_setMethod = beanClass.getMethod("set" + attributeName, new Class[]{parameterClass});
        m_getMethod = beanClass.getMethod("get" + attributeName, new Class[0]);
    }   
    
    /**
     * Leaves both methods null, for subclasses that look them up with other signatures.
     */
    protected ReflectTransfer()
    {
    }
     
    protected Object invokeGet(Object instance)
        throws Exception
    {
        try
        {
            return m_getMethod.invoke(instance, new Object[0]);
        }
        catch(InvocationTargetException e)
        {
            e.printStackTrace();
            Throwable t = e.getTargetException();
            // A bean accessor that throws an Error rather than an Exception surfaces as
            // IllegalStateException.
            if(t instanceof Exception)
            {
                throw (Exception)t;
            }
            throw new IllegalStateException("What went on here?");
        }
    }

    protected void invokeSet(Object instance, Object parameter)
        throws Exception
    {
        try
        {
            m_setMethod.invoke(instance, new Object[]{parameter});
        }
        catch(InvocationTargetException e)
        {
            e.printStackTrace();
            Throwable t = e.getTargetException();
            if(t instanceof Exception)
            {
                throw (Exception)t;
            }
            throw new IllegalStateException("What went on here?");
        }    
    }
}
