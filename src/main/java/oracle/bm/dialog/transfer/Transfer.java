package oracle.bm.dialog.transfer;

/**
 * Contract between one dialog component and one bean property. copyUp fills the component and
 * copyDown writes it back.
 */
public interface Transfer
{
    /**
     * Copy data from the bean to the component.
     * @param bean
     */
    public void copyUp(Object bean) 
        throws Exception;
    /**
     * Copy data from the component to the bean.
     * @param bean
     */
    public void copyDown(Object bean) 
        throws Exception;
    
    /**
     * @return true if the copy is OK
     */
    public boolean validate();
}
