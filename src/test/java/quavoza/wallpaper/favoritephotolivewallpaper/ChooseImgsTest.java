/*
 * Robolectric tests for FavoriteChooseImgs, the grid of saved wallpaper images. The setup writes
 * three 320x470 JPEGs into TestSupport's folder and stores their paths as Gson JSON under "Paths"
 * in "MyPREFERENCES", which the screen reads back through loadSavedPaths. The tests cover the grid
 * display, the flow of gallery pick, FavoriteCropPhoto and save when nothing is stored yet, a
 * cancelled pick, and tick-and-delete with its confirm dialog and its empty-selection toast.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseImgsTest {
    private SharedPreferences prefs;
    private File folder;
    /**
     * The paths of the three images written by the setup, in grid order.
     */
    private final List<String> saved = new ArrayList<>();

    @Before
    public void threeSavedImages() throws Exception {
        folder = TestSupport.folder();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", 0);
        // The screen size read by the crop and save steps; the test images are made at the same
        // size.
        prefs.edit().putInt("WIDTH", 320).putInt("HEIGHT", 470).commit();
        for (int i = 1; i <= 3; i++) {
            saved.add(TestSupport.image(folder, "app" + i + ".jpg", 320, 470).getPath());
        }
        prefs.edit().putString("Paths", new Gson().toJson(saved)).commit();
    }

    @Test
    public void savedImagesShowUntickedInTheGrid() {
        FavoriteChooseImgs grid = open();
        GridView view = grid.findViewById(R.id.gvDisplayImgsForDisplayAllImgs);
        assertEquals(3, view.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertFalse(row(grid, i).isChecked());
        }
        // When images are already saved, the gallery is not opened on its own.
        assertNull(shadowOf(grid).getNextStartedActivity());
        grid.findViewById(R.id.btnOkForDisplayAllImgs).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void withNoneSavedTheGalleryOpensAndThePickedCropIsSavedAndShown() throws Exception {
        // With no "Paths" key, the screen opens the gallery as soon as it starts.
        prefs.edit().remove("Paths").commit();
        FavoriteChooseImgs grid = open();
        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        // Request code 100 marks the gallery pick.
        assertEquals(100, started.requestCode);
        Intent pick = started.intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File photo = TestSupport.image(new File(RuntimeEnvironment.getApplication().getCacheDir(), "dcim"),
                "photo.jpg", 700, 1000);
        shadowOf(grid).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestSupport.pick(photo, 0)));
        // The picked URI is resolved to its file path, which is kept in SharedImageState for the
        // crop screen.
        assertEquals(photo.getPath(), SharedImageState.filePath);

        Intent cropIntent = shadowOf(grid).getNextStartedActivity();
        FavoriteCropPhoto crop = Robolectric.buildActivity(FavoriteCropPhoto.class, cropIntent).setup().get();
        // Runs the crop screen's posted work before crop is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // AsyncTasks now run inline, so the save started by the crop result finishes within this
        // test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The flag is cleared here so that the later assertion shows the save set it again.
        prefs.edit().putBoolean("ISUPDATE", false).commit();
        // Null data is enough here, because the cropped image travels through SharedImageState.
        shadowOf(grid).receiveResult(cropIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> paths = grid.loadSavedPaths();
        assertEquals(1, paths.size());
        File added = new File(paths.get(0));
        assertEquals(folder, added.getParentFile());
        // The saved file goes into the same folder under a name of the form app<number>.jpg, and
        // it must not be empty.
        assertTrue(added.getName().matches("app\\d+\\.jpg") && added.length() > 0);
        assertTrue(prefs.getBoolean("ISUPDATE", false));
        assertEquals(1, grid.adapter.getCount());
        // The progress dialog shown while saving is closed once the save is done.
        assertFalse(grid.progressDialog.isShowing());
    }

    @Test
    public void cancelledPickChangesNothing() {
        FavoriteChooseImgs grid = open();
        grid.findViewById(R.id.btnOpenGalleryForDisplayAllImgs).performClick();
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop screen.
        assertNull(shadowOf(grid).getNextStartedActivity());
        // The stored list is unchanged.
        assertEquals(saved, grid.loadSavedPaths());
    }

    @Test
    public void tickedImagesAreDeletedOnConfirm() {
        FavoriteChooseImgs grid = open();
        row(grid, 0).performClick();
        // Rows 0 and 2 are ticked, so only the middle image should remain.
        row(grid, 2).performClick();
        grid.findViewById(R.id.btnDeleteForDisplayAllImgs).performClick();
        // The dialog's Ok button is found by its text in the dialog's view tree.
        assertTrue(TestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok"));
        assertEquals(List.of(saved.get(1)), grid.loadSavedPaths());
        // Lets the grid refresh before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((GridView) grid.findViewById(R.id.gvDisplayImgsForDisplayAllImgs)).getChildCount());
        // The remaining row starts unticked, so the old ticks do not carry over to the shifted
        // positions.
        assertFalse(row(grid, 0).isChecked());
    }

    @Test
    public void cancelKeepsTheTickedImages() {
        FavoriteChooseImgs grid = open();
        row(grid, 1).performClick();
        grid.findViewById(R.id.btnDeleteForDisplayAllImgs).performClick();
        assertTrue(TestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel"));
        // Cancel closes the dialog without deleting anything.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(saved, grid.loadSavedPaths());
    }

    @Test
    public void deleteWithNoneTickedAsksForASelection() {
        FavoriteChooseImgs grid = open();
        row(grid, 1).performClick();
        // A second click unticks the row, which leaves nothing selected.
        row(grid, 1).performClick();
        grid.findViewById(R.id.btnDeleteForDisplayAllImgs).performClick();
        assertEquals("Please Select Images!", ShadowToast.getTextOfLatestToast());
        // No confirm dialog appears, only the toast.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static FavoriteChooseImgs open() {
        FavoriteChooseImgs grid = Robolectric.setupActivity(FavoriteChooseImgs.class);
        // Runs the work posted while the screen was created, such as filling the grid.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static CheckBox row(FavoriteChooseImgs grid, int position) {
        GridView view = grid.findViewById(R.id.gvDisplayImgsForDisplayAllImgs);
        // Each grid child holds its own checkbox.
        return view.getChildAt(position).findViewById(R.id.cbImageSelectorForGridRowInflater);
    }
}
