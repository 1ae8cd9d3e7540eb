/*
 * Loads a partner listing page in a WebView, keyed by a value read from the "LoginDetails"
 * preferences, and offers a button that opens a companion app or its store listing. onCreateView
 * first reads the stored values, then inflates the shared web_view layout, wires the button and
 * installs myWebClient before loading the page. Because the value is read only there, it is fixed
 * for the life of the view. The inner client uses the fragment's pb_per field to show a progress
 * bar during in-page navigation and to hide it when each page finishes.
 */
package Cars;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class Web_view_property extends Fragment {
    WebView mWebView;
    View view;
    ProgressBar pb_per;
    String loginID, phone, mobile;
    Button button_web;
    RelativeLayout web1;

    SharedPreferences prefs = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getActivity() has to be non-null here, which holds while the fragment is attached during
        // onCreateView; a missing key reads as an empty string, not null.
        prefs = this.getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        mobile = prefs.getString("Password", "");
        view = inflater.inflate(R.layout.web_view, container, false);
        pb_per = view.findViewById(R.id.progressBar_book1);
        mWebView = view.findViewById(R.id.web_view);
        web1 = view.findViewById(R.id.web1);
        button_web = view.findViewById(R.id.button_web);
        button_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent LaunchIntent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    LaunchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.apps.pondyusedcars");
                }

                // Without a launch intent the store app is tried; if no activity handles the
                // market link, the catch opens the store's web page instead.
                if (LaunchIntent == null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + "com.apps.pondyusedcars"));

                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.apps.pondyusedcars"));
                        Web_view_property.this.startActivity(browserIntent);
                    }
                } else {
                    // NEW_TASK lets the other app start in its own task from this context.
                    LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(LaunchIntent);
                }
            }
        });

        mWebView.setWebViewClient(new myWebClient());
        // Uri.encode percent-escapes the stored value so characters such as &, = or spaces cannot
        // split the query string; an empty stored value gives an empty phone parameter.
        mWebView.loadUrl("https://listing-site.example/mobileview_ppc.php?phone=" + Uri.encode(phone) + "&from=Partner_app");

        return view;
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the url here keeps navigation inside this WebView, and
            // the bar shows only for such followed links.
            pb_per.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, so the bar is also hidden after the first load.
            pb_per.setVisibility(View.GONE);
        }
    }

}
