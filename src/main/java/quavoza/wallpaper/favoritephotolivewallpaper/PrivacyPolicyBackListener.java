/*
 * Click handler that acts like the system back key on the privacy-policy activity it was built
 * with, so a button can close that page.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

class PrivacyPolicyBackListener implements View.OnClickListener {
    final FavoritePrivacyPolicyActivity activity;

    PrivacyPolicyBackListener(FavoritePrivacyPolicyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
