/*
 * Shows the privacy policy in a full-screen WebView with JavaScript enabled. When
 * ConnectivityChecker reports a network, the remote policy page is loaded. Otherwise the copy
 * under android_asset is loaded and a toast asks the user to connect.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class FavoritePrivacyPolicyActivity extends Activity {
    ImageView backButton;
    WebView webView;
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.favoriteactivity_privacy_policy);
        loadingDialog = new ProgressDialog(this, 5);
        loadingDialog.setMessage("Please wait...");
        // A cancelable dialog lets the user close it with back, without waiting for the page.
        loadingDialog.setCancelable(true);
        backButton = (ImageView) findViewById(R.id.fback);
        webView = (WebView) findViewById(R.id.webView1);
        backButton.setOnClickListener(new PrivacyPolicyBackListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this, this));
        if (ConnectivityChecker.getInstance(getApplicationContext())
                .isNetworkAvailable(getApplicationContext())) {
            // The dialog is shown before loading starts. In this method it is dismissed only when
            // loadUrl throws.
            loadingDialog.show();
            try {
                webView.loadUrl("http://policy.example/privacy_policy.html");
            } catch (Exception e) {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.show();
            try {
                webView.loadUrl("file:///android_asset/Privacypolicy.html");
            } catch (Exception e) {
                loadingDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(),
                    "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }
    }
}
