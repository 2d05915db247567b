/*
 * Drives a two-sprite slideshow for the wallpaper service. Each time the AndEngine timer fires,
 * the next path from the service's imagePaths list is loaded into the sprite that is currently
 * hidden. Entity modifiers then animate that sprite in while the visible sprite is animated out,
 * all over three seconds. The service's animationType picks one of eight fixed transitions, and
 * any other value rotates through eight transitions in turn. All state lives on the service: the
 * animating flag or the phase counter records which sprite takes the next image, and textureCount
 * records which image comes next. A load that throws is replaced by a load of
 * BitmapUtils2.noImagePath.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.EaseLinear;

/**
 * The handler keeps no state beyond the service reference, so the slideshow position survives
 * building a new handler on the same service.
 */
class WallpaperCycleHandler implements ITimerCallback {

	/**
	 * The service owns the sprites, the image list, the counters and the load methods, and every
	 * field this class reads or writes is reached through it.
	 */
	final FavoriteLWallpaperService service;

	/**
	 * Only keeps the reference; nothing is loaded until the first tick.
	 */
	WallpaperCycleHandler(final FavoriteLWallpaperService favoriteLWallpaperService) {
		service = favoriteLWallpaperService;
	}

	
	/**
	 * Runs once per timer firing, and each branch follows the same steps in order. It loads the
	 * next image into the sprite about to enter, registers modifiers on both sprites, then flips
	 * the flag or advances the phase; textureCount advances afterwards. The load comes first so
	 * the entering sprite already holds its new texture when its fade-in starts.
	 */
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {

		
		// SLIDE CASE
		if (service.animationType == 0) {
			// In this mode a true flag means firstSprite enters next, but the mode below reads it
			// the other way. Switching animationType between ticks therefore keeps the flag but
			// may swap which sprite is expected to be hidden.
			if (service.animating) {
				// The get sits inside the try, so an index past the end of imagePaths falls back
				// to noImagePath just as a failing load does. With an empty list, get throws on
				// every tick and the fallback is loaded each time.
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				// MoveModifier takes duration, fromX, toX, fromY, toY. The entering sprite starts
				// at x = -screenWidth and reaches x = 0 after 3 seconds while its alpha goes from
				// 0 to 1.
				service.firstSprite.registerEntityModifier(new MoveModifier(3, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				// The leaving sprite fades from 1 to 0 and moves from x = 0 to x = screenWidth, so
				// both sprites travel the same way at the same speed.
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
				// Flipping the flag makes the next tick load the other sprite, which has just been
				// moved off by a full screen width and faded to 0.
				service.animating = false;
			}
			else {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new MoveModifier(3, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
				service.animating = true;
			}
			// Advances once per tick, whichever sprite was used. With 3 paths, for example, the
			// index goes 0, 1, 2, then 3 equals size and resets to 0.
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}
		
		
		// SLIDE3 CASE
		else if (service.animationType == 1) {
			// The flag is read the other way here: true means secondSprite enters.
			if (service.animating) {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				// Reverse of the first mode. The leaving sprite moves from x = 0 to x =
				// -screenWidth and the entering one arrives from x = screenWidth, so the motion
				// runs toward negative x.
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new MoveModifier(3, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
				service.animating = false;
			}
			else {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new MoveModifier(3, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}

		
		
		// SLIDE4 CASE
		else if (service.animationType == 2) {
			// Reads the flag the same way as the first mode, but the motion is along y.
			if (service.animating) {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				// Only y changes: the entering sprite goes from y = -screenHeight to 0 while the
				// leaving one goes from 0 to screenHeight, both over 3 seconds.
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, FavoriteLWallpaperService.screenHeight));
				service.animating = false;
			}
			else {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, FavoriteLWallpaperService.screenHeight));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}

		
		// SLIDE5 CASE
		else if (service.animationType == 3) {
			// Reads the flag as the second mode does: true means secondSprite enters.
			if (service.animating) {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				// Reverse of the previous mode along y: the leaving sprite goes from y = 0 to
				// -screenHeight, and the entering one from y = screenHeight to 0.
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, -FavoriteLWallpaperService.screenHeight));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, FavoriteLWallpaperService.screenHeight, 0));
				service.animating = false;
			}
			else {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, -FavoriteLWallpaperService.screenHeight));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, FavoriteLWallpaperService.screenHeight, 0));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}

		
		
		// SPIN CASE
		else if (service.animationType == 4) {
			// The entering sprite moves in along y from -screenHeight, as in the third mode, but
			// the leaving one is not moved.
			if (service.animating) {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				// The leaving sprite turns one full revolution, 0 to 360 degrees, at the constant
				// rate given by EaseLinear while it fades out.
				service.secondSprite.registerEntityModifier(new RotationModifier(3, 0, 360, EaseLinear.getInstance()));
				service.animating = false;
			}
			else {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new RotationModifier(3, 0, 360, EaseLinear.getInstance()));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}
		
		
		// FADE CASE
		else if (service.animationType == 5) {
			// Nothing moves in this mode; only alpha and scale change.
			if (service.animating) {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				// Scale goes from 0 to 1 alongside alpha, so the entering image grows from nothing
				// to full size as it appears.
				service.secondSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
				service.animating = false;
			}
			else {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}
		
		
	

		// ZOOM CASE
		else if (service.animationType == 6) {
			// Reads the flag as the first mode does, and the leaving sprite only fades.
			if (service.animating) {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				// The same growth and fade-in as the previous mode, here applied to firstSprite
				// because the flag is true.
				service.firstSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.animating = false;
			}
			else {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}

		
		
	
		// PLAIN FADE CASE
		else if (service.animationType == 7) {
			// A plain cross-fade: one sprite goes from alpha 1 to 0 while the other goes from 0 to
			// 1, with no move, scale or rotation.
			if (service.animating) {
				try {
					service.loadSecondImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadSecondImage(BitmapUtils2.noImagePath);
				}
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.animating = false;
			}
			else {
				try {
					service.loadFirstImage(service.imagePaths.get(service.textureCount));
				}
				catch(final Exception e) {
					service.loadFirstImage(BitmapUtils2.noImagePath);
				}
				service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
				service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
				service.animating = true;
			}
			service.textureCount++;
			if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}
		
		
		
		
		
		// CYCLE THROUGH ALL EFFECTS CASE
		else {
		// Any animationType outside 0 to 7 lands here. phase steps from 1 to 8 and back to 1,
		// reusing the transitions above. Odd phases bring in firstSprite and even phases bring in
		// secondSprite, so the alternation holds across the wrap from 8 to 1. If phase holds a
		// value outside 1 to 8, no branch runs, yet textureCount still advances below.
		if (service.phase == 1) {
			try {
				service.loadFirstImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadFirstImage(BitmapUtils2.noImagePath);
			}
			service.firstSprite.registerEntityModifier(new MoveModifier(3, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
			// Phases 1 to 4 replay the first four modes in order: entry from negative x, entry
			// from positive x, then the same two along y.
			service.phase = 2;
		}
		else if (service.phase == 2) {
			try {
				service.loadSecondImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadSecondImage(BitmapUtils2.noImagePath);
			}
			service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new MoveModifier(3, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
			service.phase = 3;
		}
		else if (service.phase == 3) {
			try {
				service.loadFirstImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadFirstImage(BitmapUtils2.noImagePath);
			}
			service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, FavoriteLWallpaperService.screenHeight));
			service.phase = 4;
		}
		else if (service.phase == 4) {
			try {
				service.loadSecondImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadSecondImage(BitmapUtils2.noImagePath);
			}
			service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, 0, -FavoriteLWallpaperService.screenHeight));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new MoveModifier(3, 0, 0, FavoriteLWallpaperService.screenHeight, 0));
			service.phase = 5;
		}
		else if (service.phase == 5) {
			try {
				service.loadFirstImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadFirstImage(BitmapUtils2.noImagePath);
			}
			// Phase 5 repeats the spin mode: the entering sprite moves in along y from
			// -screenHeight while the leaving one rotates a full turn.
			service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, 0, -FavoriteLWallpaperService.screenHeight, 0));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new RotationModifier(3, 0, 360, EaseLinear.getInstance()));
			service.phase = 6;
		}
		else if (service.phase == 6) {
			try {
				service.loadSecondImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadSecondImage(BitmapUtils2.noImagePath);
			}
			// Phase 6 repeats the grow-and-fade mode, and phase 7 below repeats the zoom mode.
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
			service.phase = 7;
		}
		else if (service.phase == 7) {
			try {
				service.loadFirstImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadFirstImage(BitmapUtils2.noImagePath);
			}
			service.firstSprite.registerEntityModifier(new ScaleModifier(3, 0, 1));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.phase = 8;
		}
		else if (service.phase == 8) {
			try {
				service.loadSecondImage(service.imagePaths.get(service.textureCount));
			}
			catch(Exception e) {
				service.loadSecondImage(BitmapUtils2.noImagePath);
			}
			// Phase 8 moves only the leaving sprite, from x = 0 to -screenWidth. The entering
			// secondSprite fades in without a MoveModifier, so it keeps whatever position earlier
			// phases left it at.
			service.firstSprite.registerEntityModifier(new MoveModifier(3, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
			service.firstSprite.registerEntityModifier(new AlphaModifier(3, 1, 0));
			service.secondSprite.registerEntityModifier(new AlphaModifier(3, 0, 1));
			// Wrapping to 1 makes the next tick load firstSprite, matching the odd-phase rule.
			service.phase =1 ;
		}
		// The same wrap as in the fixed modes, shared by all eight phases.
		service.textureCount++;
		if (service.textureCount == service.imagePaths.size()) service.textureCount = 0;
		}
		
	}
	

}
