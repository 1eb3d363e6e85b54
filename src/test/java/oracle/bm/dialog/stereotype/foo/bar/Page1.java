package oracle.bm.dialog.stereotype.foo.bar;

/**
 * A page class found by package naming: prefix "Foo", stereotype "Bar", number 1.
 */
public class Page1
{
    public final String m_title;

    public Page1()
    {
        this("default");
    }

    public Page1(String title)
    {
        m_title = title;
    }
}
