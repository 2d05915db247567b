/*
 * Leaves the splash activity for the main screen: it starts that screen, then finishes the splash
 * so back does not return to it.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.Intent;

class SplashToSlapRunnable implements Runnable{
    final FavoriteSplashScreenActivity activity;

    SplashToSlapRunnable(FavoriteSplashScreenActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(activity, FavoriteSlapScreen.class);
        activity.startActivity(mainIntent);
        activity.finish();
    }
}
