/*
 * Bridges page script in a WebView to the app. getLocalData reads a local file and hands its text
 * back by calling onReceiveLocalData in the page. showJson shows given text in a dialog whose text
 * can be selected and copied. Both move their work to the UI thread before touching the WebView or
 * building the dialog, since bridge calls arrive on another thread.
 */
package org.mitetia.phonereg.Model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

public class WebAppInterface {
    Activity mContext;
    private WebView mWebView;

    public WebAppInterface(Activity context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * Callable from page script once this object is registered on the WebView; the reply goes back
     * asynchronously, not as a return value.
     */
    @JavascriptInterface
    public void getLocalData(String fileName, int id) {

        // JSONObject.quote escapes the file text into a quoted script string; for id 3 and text
        // a"b the call becomes onReceiveLocalData(3,true,"a\"b"). The id lets the page match the
        // reply to its request.
        final String jsStr = "javascript:onReceiveLocalData(" + id + ","
                + "true,"
                + JSONObject.quote(Utils.Companion.readFile(mContext, fileName)) + ")";

        // Posted to the WebView so evaluateJavascript runs on the UI thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsStr, null);
            }
        });
    }

    @JavascriptInterface
    public void showJson(String contentStr) {
        // The dialog must be built on the UI thread, hence runOnUiThread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCopyableMessageDialog(mContext, contentStr);
            }
        });
    }

    /**
     * Close has no listener and simply dismisses; Copy puts the whole message on the clipboard as
     * plain text and shows a short toast. The dialog is not cancelable, so only these buttons
     * close it.
     */
    private static void showCopyableMessageDialog(Context context, final String message) {
        // 建立對話框構造者
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示訊息");

        // 建立 LinearLayout 作為容器
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 10, 20, 10);

        // 建立 TextView 顯示文字
        final TextView textView = new TextView(context);
        textView.setText(message);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextIsSelectable(true); // 使文字可以被選取以複製
        // Lets long text scroll inside the dialog rather than being cut off.
        textView.setMovementMethod(new ScrollingMovementMethod());

        // 將 TextView 加入 LinearLayout
        layout.addView(textView);

        // 設定對話框內容
        builder.setView(layout);

        // 設定按鈕
        builder.setPositiveButton("關閉", null);
        builder.setNeutralButton("複製", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 獲取剪貼簿服務
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 建立剪貼資料並複製到剪貼簿
                ClipData clip = ClipData.newPlainText("訊息內容", message);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "文字已複製到剪貼簿", Toast.LENGTH_SHORT).show();
            }
        });

        // 設定對話框不可取消（點擊外部不會關閉）
        builder.setCancelable(false);

        // 顯示對話框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @JavascriptInterface
    public void goRegDementia(){

    }
}
