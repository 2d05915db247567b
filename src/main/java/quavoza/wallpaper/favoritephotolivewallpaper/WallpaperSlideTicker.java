/*
 * Advances a two-sprite photo slideshow by one step each time its timer fires. Each tick reads the
 * service's animationType, loads the next path from imagePaths into whichever of firstSprite and
 * secondSprite comes in next, and registers 3-second modifiers that fade that sprite in and the
 * other out. Some types add a move, a full turn or a grow from zero size. The service's animating
 * flag (types 0 to 7) or its phase counter (any other type) picks the sprite to refill, and
 * textureCount walks the path list and wraps. All of this state lives on the service, and this
 * callback reads and writes it directly.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.EaseLinear;

class WallpaperSlideTicker implements ITimerCallback{
    /**
     * The wallpaper service whose sprites, image list and counters each tick reads and changes;
     * this class keeps no state of its own.
     */
    final FavoriteLWallpaperService service;

    WallpaperSlideTicker(FavoriteLWallpaperService service){
        this.service = service;
    }

    /**
     * Every branch does the same steps: it loads the path at textureCount into one sprite, falling
     * back to noImagePath on any exception, starts the transition modifiers, flips the flag or
     * phase, and then moves textureCount on by one.
     */
    @Override
    public void onTimePassed(TimerHandler timer) {
        // Types 0 to 7 each alternate between two mirrored transitions using the boolean
        // animating. Even types refill firstSprite when it is true and odd types refill
        // secondSprite, so the flag does not stand for the same sprite across types.
        if (service.animationType==0){
            // True means firstSprite is the one to refill. After this branch the flag is false, so
            // the next tick refills secondSprite.
            if (service.animating==true){
                try{
                    // Any exception from the list lookup or the load, such as an index past the
                    // end, sends the tick to the fallback image. A failure while loading the
                    // fallback itself is not caught and leaves the method.
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                // The incoming sprite's move runs from -screenWidth to 0 in its first two
                // coordinates while it fades from alpha 0 to 1.
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                // The outgoing sprite fades from 1 to 0 and moves from 0 to screenWidth. All four
                // modifiers last 3 seconds, so the exit and the entry run together as one
                // cross-fade.
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
                // Flipping the flag makes the next tick run the else branch, which is this same
                // transition with the sprites' roles swapped.
                service.animating=false;
            }
            else{
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                // Same as above with roles swapped: secondSprite comes in from -screenWidth, and
                // firstSprite fades out and moves away.
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
                service.animating=true;
            }
            // The index advances whether the real image or the fallback was loaded. Example with
            // three paths: 0, 1, 2, then 3 equals the size and resets to 0.
            service.textureCount +=1;
            // The reset uses ==, so with an empty imagePaths the count, once above 0, never equals
            // the size. Every lookup then throws and every tick shows the fallback image.
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==1){
            // Type 0 with every argument pair reversed, so the image goes into the other sprite:
            // the loaded sprite gets screenWidth,0 and 0,1.
            if (service.animating==true){
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                // With the flag now false, the next type-1 tick refills firstSprite, which matches
                // the flag's meaning for odd types.
                service.animating=false;
            }
            else{
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                service.animating=true;
            }
            // textureCount is one field shared by every type, so changing animationType carries on
            // from the current place in the list.
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==2){
            // Type 2 follows type 0's pattern, but its moves use screenHeight in the last two
            // coordinates instead of screenWidth in the first two.
            if (service.animating==true){
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                // Incoming firstSprite: its last two coordinates run from -screenHeight to 0 while
                // it fades in.
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                // Outgoing secondSprite: its last two coordinates run from 0 to screenHeight while
                // it fades out.
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,FavoriteLWallpaperService.screenHeight));
                service.animating=false;
            }
            else{
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,FavoriteLWallpaperService.screenHeight));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==3){
            // Type 2 with each pair reversed, the image going into the other sprite: the loaded
            // sprite gets screenHeight,0 and 0,1.
            if (service.animating==true){
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                // The sprite that leaves runs from 0 to -screenHeight in the last two coordinates,
                // against type 2's 0 to screenHeight.
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,-FavoriteLWallpaperService.screenHeight));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,FavoriteLWallpaperService.screenHeight,0));
                // With the flag false, the next type-3 tick refills firstSprite and gives it the
                // screenHeight-to-0 entry.
                service.animating=false;
            }
            else{
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,-FavoriteLWallpaperService.screenHeight));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,FavoriteLWallpaperService.screenHeight,0));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==4){
            // Type 4 brings the new image in as type 2 does but gives the outgoing sprite a spin
            // in place of type 2's move.
            if (service.animating==true){
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                // The outgoing sprite turns from 0 to 360 degrees at a constant rate over the same
                // 3 seconds, so it spins once while fading. 360 looks the same as 0, so it stops
                // at its starting angle.
                service.secondSprite.registerEntityModifier(new RotationModifier(3f, 0, 360, EaseLinear.getInstance()));
                service.animating=false;
            }
            else{
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                // Same spin, now on firstSprite as it leaves while secondSprite slides in.
                service.firstSprite.registerEntityModifier(new RotationModifier(3f, 0, 360, EaseLinear.getInstance()));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==5){
            // No screen-size arguments here. The loaded sprite gets 0,1 plus a scale and the
            // other sprite gets 1,0.
            if (service.animating==true){
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                // The incoming sprite grows from scale 0 to 1 while it fades in. The outgoing
                // sprite only fades, so this branch leaves its scale as it was.
                service.secondSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.animating=false;
            }
            else{
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==6){
            // Here the loaded sprite itself gets the scale and the 0,1 pair, and the other sprite
            // gets 1,0.
            if (service.animating==true){
                // Apart from the order in which modifiers are added, type 6 is type 5 with the
                // flag's mapping flipped: here true refills firstSprite.
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.animating=false;
            }
            else{
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        else if (service.animationType==7){
            // Only the alpha fades are made: 0,1 for the loaded sprite and 1,0 for the other.
            if (service.animating==true){
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                // With no move, turn or scale, the two sprites only cross-fade over 3 seconds.
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.animating=false;
            }
            else{
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.animating=true;
            }
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }

        // any other type cycles through all transitions in turn
        else{
            // phase runs from 1 to 8 and picks one transition per tick. Any other value matches no
            // branch, so that tick loads nothing and starts no modifiers but still advances
            // textureCount.
            if (service.phase==1){
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                // Phase 1 repeats type 0's true branch: firstSprite is loaded and enters from
                // -screenWidth while secondSprite leaves toward screenWidth.
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, -FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, 0, FavoriteLWallpaperService.screenWidth, 0, 0));
                // The phase cycle never touches animating, so switching back to a numbered type
                // resumes with whatever flag that type last left.
                service.phase=2;
            }
            else if (service.phase==2){
                // Phase 2 is type 1's true branch: secondSprite is refilled and enters from
                // screenWidth.
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f, FavoriteLWallpaperService.screenWidth, 0, 0, 0));
                service.phase=3;
            }
            else if (service.phase==3){
                // Phase 3 is type 2's true branch and refills firstSprite with the screenHeight
                // moves.
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,FavoriteLWallpaperService.screenHeight));
                service.phase=4;
            }
            else if (service.phase==4){
                // Phase 4 is type 3's true branch and refills secondSprite.
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,0,-FavoriteLWallpaperService.screenHeight));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new MoveModifier(3f,0,0,FavoriteLWallpaperService.screenHeight,0));
                service.phase=5;
            }
            else if (service.phase==5){
                // Phase 5 is type 4's true branch, which ends with the outgoing secondSprite
                // spinning once.
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f,0,0,-FavoriteLWallpaperService.screenHeight,0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new RotationModifier(3f, 0, 360, EaseLinear.getInstance()));
                service.phase=6;
            }
            else if (service.phase==6){
                // Phase 6 is type 5's true branch: secondSprite grows in from scale 0 while
                // firstSprite fades.
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.phase=7;
            }
            else if (service.phase==7){
                // Phase 7 matches type 6's true branch, with firstSprite growing in.
                try{
                    service.loadFirstImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadFirstImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new ScaleModifier(3f, 0, 1));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.phase=8;
            }
            else if (service.phase==8){
                // Phase 8 is type 1's true branch without the incoming move: secondSprite only
                // fades in, while firstSprite moves toward -screenWidth and fades out.
                try{
                    service.loadSecondImage(service.imagePaths.get(service.textureCount));
                }
                catch (Exception e) {
                    service.loadSecondImage(BitmapUtils2.noImagePath);
                }
                service.firstSprite.registerEntityModifier(new MoveModifier(3f, 0, -FavoriteLWallpaperService.screenWidth, 0, 0));
                service.firstSprite.registerEntityModifier(new AlphaModifier(3f,1,0));
                service.secondSprite.registerEntityModifier(new AlphaModifier(3f,0,1));
                // The loaded sprite alternates first, second, first and so on through phases 1 to
                // 8. Eight is even, so going back to phase 1, which loads firstSprite, keeps that
                // alternation unbroken.
                service.phase=1;
            }
            // The index advances on every tick of the cycle, apart from the phase. With three
            // paths, image 0 comes back in phase 4 of the first pass.
            service.textureCount +=1;
            if(service.textureCount==service.imagePaths.size()){
                service.textureCount = 0;
            }
        }
    }
}
