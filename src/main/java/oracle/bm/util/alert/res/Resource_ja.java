/*
 * Gives the Japanese version of the alert dialog labels, which ResourceBundle picks for Japanese
 * locales; any key missing here is taken from the base Resource bundle.
 */
package oracle.bm.util.alert.res;

import java.util.ListResourceBundle;

public class Resource_ja extends ListResourceBundle {
  public Object[][] getContents() { return contents; }
  /**
   * Holds the same 22 keys as Resource, with only the visible words translated. The mnemonic
   * letters S, C and H, the OK label, the clipboard newlines and the separator rule are the same
   * as in Resource.
   */
  static final Object[][] contents = {
    {"HideButton.tooltip", "クリックして原因と処置を非表示にします"},
    {"ShowButton.text", "詳細を表示"},
    {"ActionText.text", "処置: "},
    {"CopyButton.tooltip", "すべてのメッセージをクリップボードにコピー"},
    {"MenuMsgCauseAction", "すべてのメッセージ/原因/処置"},
    {"ShowButton.mnemonic", "S"},
    {"MenuMsg", "すべてのメッセージ"},
    {"ClipSeparator", "\n\n________________________________________________________________________________\n\n"},
    {"Cancel.tooltip", "警告を無視する"},
    {"ShowButton.tooltip", "クリックして原因と処置を表示します"},
    {"Cancel.text", "取消"},
    {"CauseText.text", "原因: "},
    {"OK.tooltip", "警告を閉じる"},
    {"CopyButton.mnemonic", "C"},
    {"ClipCause", "\n\n原因\n-----\n"},
    {"HideButton.mnemonic", "H"},
    {"CopyButton.text", "クリップボードにコピー"},
    {"ClipAction", "\n\n処置\n------\n"},
    {"OK.text", "OK"},
    {"HideButton.text", "詳細を非表示"},
    {"ClipMsg", "メッセージ\n-------\n"},
    {"ReportText.text", "メッセージ"}
  };
}
