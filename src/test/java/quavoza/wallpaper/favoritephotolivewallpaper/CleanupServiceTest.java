/*
 * Tests FavoriteDeleteExtraImgService. When started, it deletes the image files in TestSupport's
 * folder that the "Paths" preference no longer lists, keeps noimage.jpg, and then stops itself.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class CleanupServiceTest {

    @Test
    public void deletesTheImagesNoLongerListedButKeepsThePlaceholder() throws Exception {
        File folder = TestSupport.folder();
        for (String name : new String[]{"app1.jpg", "app2.jpg", "app3.jpg", "app4.jpg", "noimage.jpg"}) {
            TestSupport.image(folder, name, 10, 10);
        }
        // Only app1 and app3 are listed, so app2 and app4 should be deleted.
        List<String> listed = Arrays.asList(new File(folder, "app1.jpg").getPath(), new File(folder, "app3.jpg").getPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", 0).edit()
                .putString("Paths", new Gson().toJson(listed)).commit();

        FavoriteDeleteExtraImgService service = Robolectric.setupService(FavoriteDeleteExtraImgService.class);
        // The TreeSet sorts the names, so the check does not depend on the order File.list
        // returns.
        assertEquals("[app1.jpg, app3.jpg, noimage.jpg]", new TreeSet<>(Arrays.asList(folder.list())).toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withNoFolderAndNoPathsYetItStopsItself() {
        // Only the folder setup runs: there are no image files and no saved Paths, and the service
        // must still stop itself.
        TestSupport.folder();
        FavoriteDeleteExtraImgService service = Robolectric.setupService(FavoriteDeleteExtraImgService.class);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
