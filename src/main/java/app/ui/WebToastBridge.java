/*
 * Object exposed to web page script through JavascriptInterface methods; showToast displays the
 * given message as a short toast using the context stored at construction.
 */
package app.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class WebToastBridge {
  private Context context;

  WebToastBridge(Context context) {
    this.context = context;
  }

  @JavascriptInterface
  public void showDialog(String message) {}

  @JavascriptInterface
  public void lockBackKey(boolean noBack) {}

  @JavascriptInterface
  public void showToast(String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }
}
