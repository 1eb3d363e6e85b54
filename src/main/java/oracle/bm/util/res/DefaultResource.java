/*
 * Supplies the base-locale strings through ListResourceBundle, which looks each key up in the
 * contents table. The wizard title strings carry indexed {n} placeholders that are filled in at
 * use.
 */
package oracle.bm.util.res;

import java.util.ListResourceBundle;

public class DefaultResource extends ListResourceBundle 
{
    /**
     * Returns the shared static table itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * The numbered keys Type.0 to Type.6 and Scope.0 to Scope.3 map an index to a type or scope
     * name. Wizard.title.paged uses only {0}, while the other titles also use {3}.
     */
    static final Object[][] contents = 
    {
        {"Type.0", "int"},
        {"Scope.tooltip", "Scope of element"},
        {"Wizard.title.welcome", "{0} wizard, welcome : {3}"},
        {"Help.text", "Help"},
        {"Drop_Down_Cursor", "Drop Down Cursor"},
        {"Help.mnemonic", "H"},
        {"Back.text", "<Back"},
        {"Scope.3", "protected"},
        {"Scope.2", "public"},
        {"Cancel.text", "Cancel"},
        {"Scope.1", "private"},
        {"Scope.0", "package"},
        {"Type.tooltip", "Java type"},
        {"Apply.text", "Apply"},
        {"Wizard.title.counter", "{0} wizard page {1} of {2} : {3}"},
        {"Finish.text", "Finish"},
        {"OK.text", "OK"},
        {"Next.text", "Next>"},
        {"Type.6", "Date"},
        {"Wizard.title.finish", "Finish {0} wizard : {3}"},
        {"Type.5", "String"},
        {"Type.4", "float"},
        {"Wizard.title.paged", "{0} dialog"},
        {"Type.3", "long"},
        {"Abort.text", "Abort"},
        {"Type.2", "short"},
        {"Type.1", "char"}
    };
}
