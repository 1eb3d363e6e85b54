/*
 * Locale-specific counterpart of DefaultResource, which ResourceBundle selects by the _ja suffix.
 * For any key it lacks, lookup falls back to the parent bundle. It defines the same keys, writes
 * its non-ASCII texts as Unicode escapes, and keeps the {0} to {3} placeholders in place.
 */
package oracle.bm.util.res;

import java.util.ListResourceBundle;

public class DefaultResource_ja extends ListResourceBundle 
{
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Type.0 to Type.5, Scope.0 to Scope.3, Help.mnemonic and OK.text keep the base table's
     * values. Type.6 and the remaining texts are given as escapes.
     */
    static final Object[][] contents = 
    {
        {"Type.0", "int"},
        {"Scope.tooltip", "\u8981\u7d20\u306e\u30b9\u30b3\u30fc\u30d7"},
        {"Wizard.title.welcome", "{0}\u30a6\u30a3\u30b6\u30fc\u30c9\u3001\u3088\u3046\u3053\u305d : {3}"},
        {"Help.text", "\u30d8\u30eb\u30d7"},
        {"Drop_Down_Cursor", "\u30c9\u30ed\u30c3\u30d7\u30c0\u30a6\u30f3\u30fb\u30ab\u30fc\u30bd\u30eb"},
	    {"Help.mnemonic", "H"},
        {"Back.text", "<\u623b\u308b"},
        {"Scope.3", "protected"},
        {"Scope.2", "public"},
        {"Cancel.text", "\u53d6\u6d88"},
        {"Scope.1", "private"},
        {"Scope.0", "package"},
        {"Type.tooltip", "Java\u578b"},
        {"Apply.text", "\u9069\u7528"},
        {"Wizard.title.counter", "{0}\u30a6\u30a3\u30b6\u30fc\u30c9 {1}/{2}\u30da\u30fc\u30b8 : {3}"},
        {"Finish.text", "\u7d42\u4e86"},
        {"OK.text", "OK"},
        {"Next.text", "\u6b21\u3078>"},
        {"Type.6", "\u65e5\u4ed8"},
        {"Wizard.title.finish", "{0}\u30a6\u30a3\u30b6\u30fc\u30c9\u7d42\u4e86 : {3}"},
        {"Type.5", "String"},
        {"Type.4", "float"},
        {"Wizard.title.paged", "{0}\u30c0\u30a4\u30a2\u30ed\u30b0"},
        {"Type.3", "long"},
        {"Abort.text", "\u4e2d\u6b62"},
        {"Type.2", "short"},
        {"Type.1", "char"}
    };
}
