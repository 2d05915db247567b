/*
 * Click handler that opens the privacy-policy activity, building the intent from the screen's
 * application context and starting it from the screen itself.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.Intent;
import android.view.View;

class OpenPrivacyPolicyListener implements View.OnClickListener{
    final FavoriteSlapScreen screen;

    OpenPrivacyPolicyListener(FavoriteSlapScreen screen){
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Intent intentPrivacy = new Intent(screen.getApplicationContext(), FavoritePrivacyPolicyActivity.class);
        screen.startActivity(intentPrivacy);
    }
}
