/*
 * Web client for the privacy-policy page: it dismisses the activity's loading dialog when a page
 * finishes and shows load errors as a short toast.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebViewClient extends WebViewClient {
    private final Activity context;
    final FavoritePrivacyPolicyActivity activity;

    PrivacyPolicyWebViewClient(FavoritePrivacyPolicyActivity activity, Activity context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The activity's loadingDialog must be set before the first page finishes, and every
        // finished page dismisses it again.
        activity.loadingDialog.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only the toast reacts, since super is not called; this is the older callback that passes
        // a description string.
        Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
    }
}
