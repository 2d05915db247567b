/*
 * Tests FavoritePrivacyPolicyActivity, which shows the privacy policy in a WebView. Offline it
 * loads the bundled Privacypolicy.html asset and shows a toast. Online it loads an http URL behind
 * a loading dialog that its WebViewClient closes when the page finishes, and it reports load
 * errors as toasts. The fback view closes the screen.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void offlineShowsTheBundledPage() throws Exception {
        // A null active network is what makes the screen see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FavoritePrivacyPolicyActivity activity = Robolectric.setupActivity(FavoritePrivacyPolicyActivity.class);
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        // Checks that the asset exists and holds the policy text, beyond the fact that its URL was
        // loaded.
        try (InputStream page = activity.getAssets().open("Privacypolicy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }

    @Test
    public void onlineLoadsThePolicyPageAndClosesTheWaitWhenLoaded() {
        FavoritePrivacyPolicyActivity activity = Robolectric.setupActivity(FavoritePrivacyPolicyActivity.class);
        WebView webView = activity.webView;
        // With Robolectric's default network info, the screen takes the online path.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http"));
        assertTrue(activity.loadingDialog.isShowing());
        // The page finish is signalled by hand, because no page actually loads under Robolectric.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.loadingDialog.isShowing());
        // The error description becomes the toast text.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesTheScreen() {
        FavoritePrivacyPolicyActivity activity = Robolectric.setupActivity(FavoritePrivacyPolicyActivity.class);
        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
    }
}
