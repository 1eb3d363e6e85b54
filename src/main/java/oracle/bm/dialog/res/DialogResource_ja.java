/*
 * Japanese strings for a subset of the dialog keys, covering only the Kohonen and NewModelPanel
 * entries. ResourceBundle takes every other key from the default bundle.
 */
package oracle.bm.dialog.res;

import java.util.ListResourceBundle;

public class DialogResource_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Keys must match the default bundle exactly, or lookups fall through to the default text.
     */
    static final Object[][] contents =
    {
    
{"Kohonen.CommentText.text.START", "起動中....."},
{"Kohonen.CommentText.text.INITPEERS", "ピア・オブジェクトの初期化中"},
{"Kohonen.Comment.text", "プロセス:"},
{"Kohonen.CommentText.text.DONE", "クリーン・アップ中"},
{"Kohonen.CommentText.text.LINELAYOUT", "行のレイアウト"},
{"Kohonen.CommentText.text.KOHONEN", "ニューラル・ネットワークの稼働中"},
{"NewModelPanel.Entry.tooltip", "新しいモデルの名前を入力"},
{"Kohonen.title", "Kohonenレイアウトを実行中"},
{"NewModelPanel.title", "タイプ\"{0}\"の新しいモデルの作成"},
{"Kohonen.CommentText.text", "-------------------------------   "},
{"Kohonen.CommentText.text.INIT", "レイアウト情報のコピー"}
    };    
}
