/*
 * Shows a fixed profile page inside a WebView and offers a button that opens a companion app,
 * falling back to that app's store listing. onCreateView inflates the shared web_view layout,
 * wires the button and installs myWebClient before loading the page. The inner client reads the
 * fragment's pb_per field, so it relies on onCreateView having set that field first. Links tapped
 * in the page stay in the same WebView, and the progress bar is shown while such a link loads and
 * hidden when the page finishes.
 */
package Cars;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.apps.pondybikes.R;

public class Web_view_groom extends Fragment {
    WebView mWebView;
    View view;
    ProgressBar pb_per;
    Button button_web;
    RelativeLayout web1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.web_view, container, false);
        pb_per = view.findViewById(R.id.progressBar_book1);
        mWebView = view.findViewById(R.id.web_view);
        web1 = view.findViewById(R.id.web1);
        button_web = view.findViewById(R.id.button_web);
        button_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent LaunchIntent = null;
                // The launch intent is requested only from API level 3 up; below that it stays
                // null and the store path runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    LaunchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.apps.pondyusedcars");
                }

                // Null means the companion package is not installed or has no launcher activity,
                // so the store is tried instead; when no app handles the market scheme, the
                // ActivityNotFoundException branch opens the same listing as a web page.
                if (LaunchIntent == null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + "com.apps.pondyusedcars"));

                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.apps.pondyusedcars"));
                        Web_view_groom.this.startActivity(browserIntent);
                    }
                } else {
                    // NEW_TASK lets the other app's launcher activity start in its own task when
                    // started from the fragment's context.
                    LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(LaunchIntent);
                }
            }
        });

        mWebView.setWebViewClient(new myWebClient());
        mWebView.loadUrl("https://profile-site.example/index.php?r=home/sampleprofile");

        return view;
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the url here keeps every link inside this WebView
            // instead of passing it to a browser; the bar is shown only for these followed links,
            // not for the first loadUrl.
            pb_per.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar once any page finishes loading, the first one included.
            pb_per.setVisibility(View.GONE);
        }
    }

}
