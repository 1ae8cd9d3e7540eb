/*
 * Full-screen activity that plays a fixed sample video by loading its file URL into a WebView with
 * JavaScript turned on, and closes on Back.
 */
package Cars;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.apps.pondybikes.R;

public class samplevideo extends Activity {
  WebView mWebView;
  View view;
  ProgressBar pb_per;
  Button button_web;
  RelativeLayout web1;
  SharedPreferences prefs = null;
  String cv, loginID, phone, mobile;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.apps.pondybikes.R.layout.sample_video);
    // Preferences are looked up by file name, so the application context reaches the same
    // "LoginDetails" store the fragments read; absent keys give empty strings.
    prefs = this.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
    loginID = prefs.getString("Phone", "");
    phone = prefs.getString("Password", "");
    mobile = prefs.getString("Password", "");
    mWebView = findViewById(R.id.web_view);
    getIntent();
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.loadUrl("https://media-site.example/application/sample_video/sample_video.mp4");

  }

  @Override
  public void onBackPressed() {
    // Back ends this activity directly and returns to whatever started it, without stepping back
    // through pages the WebView may have opened.
    finish();

  }


}
