/*
 * Supplies the Japanese text for error alerts as a fixed key-to-string table that the standard
 * resource bundle lookup reads through getContents. Keys follow the pattern of an error kind, a
 * dot, and one of message, cause or action, giving each error kind a short headline, an
 * explanation and advice. Empty, Default and GenericUnspecifiedError cover cases where no specific
 * kind applies, and AskOnce is a standalone label. Several values hold numbered placeholders such
 * as {0} that the caller must fill in before display.
 */
package oracle.bm.util.alert.res;

import java.util.ListResourceBundle;

/**
 * Because of the _ja suffix, ResourceBundle.getBundle picks this class for Japanese locales. A key
 * missing here falls back to the parent bundle, and getObject throws MissingResourceException only
 * if no bundle in the chain has it.
 */
public class MessageResource_ja extends ListResourceBundle {

        /**
         * ListResourceBundle calls this when it first needs the table and builds its key lookup
         * from the pairs, so the order of rows does not affect lookup.
         */
        public Object[][] getContents() {
                return contents;
        }
        
        /**
         * Each row is a key followed by its string. In most cause texts {0} is a stack trace.
         * SAXParseException.cause takes five arguments: {0} the parser message, {1} the line, {2}
         * the column, {3} the public ID and {4} the system ID. Default.cause takes {0} the missing
         * key and {1} the resource name. Values written as "@>" plus a key, as for the two
         * SAXNot... causes, name another row, and this class returns them unchanged.
         */
        final static Object[][] contents = {
                { "IOException.cause","入力または出力操作でエラーが発生しました。発生場所: \n\n{0}" },
 	{ "NoSuchMethod.message","メソッドがないか削除されたため、Javaランタイムが動的にリンクできません。" },
 	{ "VirtualMachineError.message","Java VMでエラーが発生しました。" },
 	{ "Empty.action","内部のシステム・エラーです。バグ・レポートを登録してください。" },
 	{ "NullPointerException.message","エラーが発生しました。処理を続行できません。" },
 	{ "Empty.cause","エラーが発生しましたが、エラー・スタックは空です。" },
 	{ "VirtualMachineError.cause","Java VMでエラーが発生したため、処理が失敗しました。カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0} " },
 	{ "ClassNotFoundException.cause","この処理を実行する必要があるクラス・オブジェクトがありません。カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0} " },
 	{ "LinkageError.cause","クラスはロードされていますが、変更されているか、一部のライブラリ・クラスと一致しなくなっています。 カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0} " },
 	{ "IOException.message","入力または出力操作を完了できませんでした。" },
 	{ "Default.action","メッセージ・ファイルが正しくインストールされているか確認してください。" },
 	{ "NoSuchMethod.cause","仮想マシンの現行インスタンスのメソッド・テーブルが壊れている可能性があります。カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0} " },
 	{ "SAXException.message","XMLパーサーからエラーが報告されました。" },
 	{ "GenericUnspecifiedError.action","さらにエラーが発生した場合、アプリケーションを再起動します。" },
 	{ "RuntimeException.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。" },
 	{ "ClassNotFoundException.message","Javaランタイムがクラスを解決できません。" },
 	{ "Empty.message","表示するものがありません。" },
 	{ "SAXNotRecognizedException.cause","@>SAXException.cause" },
 	{ "SAXNotSupportedException.cause","@>SAXException.cause" },
 	{ "LinkageError.message","Javaランタイムは動的にクラスにリンクできませんでした。" },
 	{ "AskOnce","再表示しない" },
 	{ "SAXParseException.cause","XMLパーサーは行{1}、列{2}で解析エラーを報告しました。 エンティティのpublic IDは{3}で、システムIDは{4}です。次のメッセージも報告されています: \n {0}" },
 	{ "IncompatibleClassChangeError.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。" },
 	{ "IncompatibleClassChangeError.cause","クラスはロードされていますが、変更されているか、一部のライブラリ・クラスと一致しなくなっています。 カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0} " },
 	{ "LinkageError.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。\n\n内部仮想マシンのアップグレードが必要な場合もあります。" },
 	{ "RuntimeException.message","Javaの実行時例外が発生しました。" },
 	{ "GenericUnspecifiedError.cause","エラーが発生しました。カレント・アクティビティは失敗して、システムが不安定なままになります。スタック・トレース:\n\n{0}" },
 	{ "IncompatibleClassChangeError.message","クラスが変更されているため、Javaランタイムが動的にリンクできません。" },
 	{ "Default.cause","システムがエラーを検出しましたが、レポートできませんでした。エラー・メッセージのテキストが見つかりません。               \nkey = {0}               \nresource = {1}" },
 	{ "SAXException.cause","パーサーは次のエラーを報告しました: \n {0}" },
 	{ "SAXParseException.message","XMLパーサーは現在のファイルを解析できませんでした。" },
 	{ "Default.message","エラー・メッセージの文を読み取れません。" },
 	{ "IOException.action","このメッセージの情報を添付して、http://otn.oracle.co.jp/forum/のJDeveloperフォーラムで問題を報告するか、オラクル社カスタマ・サポート・センターへ問い合せてください。" },
 	{ "NoSuchMethod.action","ツールを再起動してください。ただし、さらにエラーが発生する場合はこのメッセージの情報を添付して、http://otn.oracle.co.jp/forum/のJDeveloperフォーラムで問題を報告するか、オラクル社カスタマ・サポート・センターへ問い合せてください。" },
 	{ "NullPointerException.cause","アプリケーションが無効なポインタを逆参照しようとしました。この例外はプログラムで対応する必要があります。カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0}" },
 	{ "SAXNotSupportedException.message","XMLパーサーは、機能またはプロパティの識別子を認識しましたが、リクエストされた操作を実行できません。" },
 	{ "SAXNotRecognizedException.message","XMLパーサーは、未認識の機能またはプロパティの識別子を確認しました。" },
 	{ "VirtualMachineError.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nエラーがOutOfMemoryErrorの場合は、ダイアグラムなどの一部のコンポーネントを閉じるか、Javaヒープ・サイズを増やしてください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。" },
 	{ "RuntimeException.cause","この例外はプログラムで対応する必要があります。カレント・アクティビティは失敗して、システムが不安定な状態のままとなります。スタック・トレース:\n\n{0}" },
 	{ "GenericUnspecifiedError.message","未対応の例外 " },
 	{ "NullPointerException.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。" },
 	{ "ClassNotFoundException.action","さらにエラーが発生する場合は、アプリケーションを再起動してください。\n\nまた、このメッセージの情報を添付して、otn.oracle.co.jpのJDeveloperフォーラムで問題を報告するか、オラクル社のカスタマ・サポート・センターへ問い合せてください。" }
        };
        
       }
