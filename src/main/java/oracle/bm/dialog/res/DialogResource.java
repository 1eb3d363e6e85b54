/*
 * Supplies the default dialog strings as a ListResourceBundle, mapping keys to titles, labels,
 * tooltips, mnemonics and messages. ResourceBundle lookup falls back to this class for any key
 * that a locale-specific bundle, such as the Japanese one, does not define.
 */
package oracle.bm.dialog.res;

import java.util.ListResourceBundle;

public class DialogResource extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy; ListResourceBundle builds its key
     * lookup from these rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Each row is a key followed by its value, and row order carries no meaning. A null key or
     * value makes the bundle throw NullPointerException when it loads. Keys under
     * Kohonen.CommentText.text differ only by suffix. NewModelPanel.title has a {0} slot for a
     * caller to fill in.
     */
    static final Object[][] contents =
    {
{"TestWiz.title"	    ,"Dilbert Spongy Type"},
{"Kohonen.CommentText.text.KOHONEN"	    ,"Running neural network"},
{"Welcome.MessageCheck.tooltip"	    ,"Blam"},
{"Kohonen.CommentText.text.DONE"	    ,"Cleaning up"},
{"Test.MyTable.2"	    ,"Column 2"},
{"Test.MyTable.1"	    ,"Column 1"},
{"Test.WibbleButton.tooltip"	    ,"Wibble. This is a tooltip test"},
{"Test.title"	    ,"This is a test page"},
{"Test.MyTable.0"	    ,"Column 0"},
{"Kohonen.CommentText.text.INIT"	    ,"Copy layout information"},
{"File.text"	    ,"File"},
{"Welcome.Message.text"	    ,"\nTest\n\nTree\n\nCar\n"},
{"File.Open.text"	    ,"Open..."},
{"Test.Area.tooltip"	    ,"Testing tool-tip"},
{"Test.WibbleButton.mnemonic"	    ,"W"},
{"Finish.title"	    ,"Finish"},
{"File.Exit.text"	    ,"Exit"},
{"Kohonen.CommentText.text"	    ,"-------------------------------   "},
{"File.mnemonic"	    ,"F"},
{"NewModelPanel.Entry.tooltip"	    ,"Enter a name for the new model"},
{"FinishTest.title"	    ,"A test text page"},
{"Kohonen.CommentText.text.LINELAYOUT"	    ,"Laying out lines"},
{"Finish.Message.text"	    ,"\nThis is the last page of the wizard"},
{"Test.Area.text"	    ,"This is a journey into sound"},
{"Kohonen.CommentText.text.INITPEERS"	    ,"Initializing Peer objects"},
{"Kohonen.Comment.text"	    ,"Process:"},
{"Kohonen.CommentText.text.START"	    ,"Starting....."},
{"Test.WibbleButton.text"	    ,"Wibble for sausages"},
{"Kohonen.title"	    ,"Running Kohonen Layout"},
{"FinishTest.Message.text"	    ,"\nThis is a test page"},
{"Welcome.MessageCheck.text"	    ,"Show this page next time"},
{"NewModelPanel.title"	    ,"Create new model of type \"{0}\""}
    };

    
}
