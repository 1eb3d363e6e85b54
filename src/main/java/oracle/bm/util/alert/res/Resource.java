/*
 * Provides the default-locale labels, tooltips, mnemonics and clipboard headings for the alert
 * dialog as a ListResourceBundle of key/value rows.
 */
package oracle.bm.util.alert.res;

import java.util.ListResourceBundle;

public class Resource extends ListResourceBundle {
  public Object[][] getContents() { return contents; }
  /**
   * Mnemonic values are single letters. The Clip strings carry their own newlines: ClipMsg ends
   * with an underline, and ClipCause and ClipAction each start with two newlines to open a new
   * paragraph. ClipSeparator is a horizontal rule with blank lines on both sides.
   */
  static final Object[][] contents = {
    {"HideButton.tooltip", "Click to hide causes and actions"},
    {"ShowButton.text", "Show Details"},
    {"ActionText.text", "Action: "},
    {"CopyButton.tooltip", "Copy all reported messages to the Clipboard"},
    {"MenuMsgCauseAction", "All Message/Cause/Actions"},
    {"ShowButton.mnemonic", "S"},
    {"MenuMsg", "All Messages"},
    {"ClipSeparator", "\n\n________________________________________________________________________________\n\n"},
    {"Cancel.tooltip", "Ignore the alert"},
    {"ShowButton.tooltip", "Click to show causes and actions"},
    {"Cancel.text", "Cancel"},
    {"CauseText.text", "Cause: "},
    {"OK.tooltip", "Close the alert"},
    {"CopyButton.mnemonic", "C"},
    {"ClipCause", "\n\nCause\n-----\n"},
    {"HideButton.mnemonic", "H"},
    {"CopyButton.text", "Copy To Clipboard"},
    {"ClipAction", "\n\nAction\n------\n"},
    {"OK.text", "OK"},
    {"HideButton.text", "Hide Details"},
    {"ClipMsg", "Message\n-------\n"},
    {"ReportText.text", "Reported Messages"}
  };
}
