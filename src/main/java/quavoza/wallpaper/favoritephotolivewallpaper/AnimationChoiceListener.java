/*
 * Maps the radio button chosen in a RadioGroup to an integer code in animationType on a
 * FavoriteChooseAnimation instance. The codes run 0 to 8 in case order. A checked id not listed
 * here leaves the previous value unchanged.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.widget.RadioGroup;

class AnimationChoiceListener implements RadioGroup.OnCheckedChangeListener {
	final FavoriteChooseAnimation	animation;

	AnimationChoiceListener(FavoriteChooseAnimation animation) {
		this.animation = animation;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The code follows the case order; for example, checking rbFadeInAnimation stores 5 and
		// rbAllAnimationForAnimation stores 8.
		switch (checkedId) {
		case R.id.rbLeftToRightAnimation:
			animation.animationType = 0;
			break;
		case R.id.rbRightToLeftAnimation:
			animation.animationType = 1;
			break;
		case R.id.rbTopToBottomAnimation:
			animation.animationType = 2;
			break;
		case R.id.rbBottomToTopAnimation:
			animation.animationType = 3;
			break;
		case R.id.rbRotateWithTopFadeOutAnimation:
			animation.animationType = 4;
			break;
		case R.id.rbFadeInAnimation:
			animation.animationType = 5;
			break;
		case R.id.rbFadeOutAnimation:
			animation.animationType = 6;
			break;
		case R.id.rbLeftFadeInOutAnimation:
			animation.animationType = 7;
			break;
		case R.id.rbAllAnimationForAnimation:
			animation.animationType = 8;
			break;
		}
	}
}
