/*
 * Shows nine animation choices as radio buttons and pre-checks the one passed in the animation
 * extra. Checked-change events go to an AnimationChoiceListener built with this activity. Banner
 * and interstitial ads load in onCreate, and every ad failure is swallowed. Pressing back returns
 * the animationType field to the caller under result code 11, then shows the interstitial if it
 * has loaded before the screen finishes.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FavoriteChooseAnimation extends Activity {

	int animationType;
	private InterstitialAd interstitialAd;

	private void loadInterstitial() {
		try {
		interstitialAd = new InterstitialAd(FavoriteChooseAnimation.this);
		interstitialAd.setAdUnitId(getString(R.string.full)); 
		AdRequest aR = new AdRequest.Builder().build();
		interstitialAd.loadAd(aR);
		} catch (Exception e) {}
	}
	
	private void selectSavedAnimation() {
		// A missing extra reads as 0, the left-to-right button; values outside 0 to 8 leave the
		// check state as the layout set it.
		animationType = this.getIntent().getIntExtra("animation", 0);
		switch (animationType) {
		case 0:
			((RadioButton) findViewById(R.id.rbLeftToRightAnimation))
					.setChecked(true);
			break;
		case 1:
			((RadioButton) findViewById(R.id.rbRightToLeftAnimation))
					.setChecked(true);
			break;
		case 2:
			((RadioButton) findViewById(R.id.rbTopToBottomAnimation))
					.setChecked(true);
			break;
		case 3:
			((RadioButton) findViewById(R.id.rbBottomToTopAnimation))
					.setChecked(true);
			break;
		case 4:
			((RadioButton) findViewById(R.id.rbRotateWithTopFadeOutAnimation))
					.setChecked(true);
			break;
		case 5:
			((RadioButton) findViewById(R.id.rbFadeInAnimation))
					.setChecked(true);
			break;
		case 6:
			((RadioButton) findViewById(R.id.rbFadeOutAnimation))
					.setChecked(true);
			break;
		case 7:
			((RadioButton) findViewById(R.id.rbLeftFadeInOutAnimation))
					.setChecked(true);
			break;
		case 8:
			((RadioButton) findViewById(R.id.rbAllAnimationForAnimation))
					.setChecked(true);
			break;
		default:
			break;
		}

	}

	private void setupRadioGroup() {
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rgAnimationGrpForChooseAnimation);
		AnimationChoiceListener animationChoiceListener = new AnimationChoiceListener(FavoriteChooseAnimation.this);
		radioGroup.setOnCheckedChangeListener(animationChoiceListener);
	}

	
	 @Override
	 public void onBackPressed() {
		    try {
		     // If loadInterstitial failed, interstitialAd can be null; the catch absorbs that, so
		     // back still finishes the screen.
		     if (interstitialAd.isLoaded()) interstitialAd.show();
		    } catch (Exception e) {}
		    super.onBackPressed();
		   }
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.favoritechoose_animation);
		// Must follow setContentView, since it looks up buttons in that layout, and precede
		// setupRadioGroup, so checking the saved choice does not reach AnimationChoiceListener.
		selectSavedAnimation();
		setupRadioGroup();
		try {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		} catch (Exception e) {}
		loadInterstitial();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent returnIntent = new Intent();
			// The result carries the field's current value, which starts as the value read from
			// the incoming extra.
			returnIntent.putExtra("animation", animationType);
			setResult(11, returnIntent);
			onBackPressed();

		} else {
			return super.onKeyDown(keyCode, event);
		}
		// Reached only for the back key, after the result is set and onBackPressed has run.
		return false;
	}
}
