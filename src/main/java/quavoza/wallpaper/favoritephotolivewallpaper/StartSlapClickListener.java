/*
 * Start-button handler: it stores this button's id in the screen's pendingIndex, then asks the
 * screen to open the wallpaper settings.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

class StartSlapClickListener implements View.OnClickListener {
    final FavoriteSlapScreen screen;

    StartSlapClickListener(FavoriteSlapScreen screen){
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.pendingIndex = R.id.btnStartForSlapScreen;
        screen.openWallpaperSetting();
    }
}
