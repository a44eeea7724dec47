/*
 * Runs the crop screens (CropImageNew, then CropImage) through RecipeScreens.crop, which plays a
 * gallery or camera result back into CropImageNew, presses the crop button and returns
 * CropImageNew's result with its code added as "resultCode". Each test decodes the file behind the
 * returned "path" Uri and checks its shape. One test uses a locked 1:1 frame with a 300-pixel
 * maximum. The other uses a free frame with a quarter turn.
 */
package in.prirevo.android.addrecipe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import in.prirevo.android.CropImageNew;
import in.prirevo.android.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
    }

    /** Camera photo → square crop → scaled to the asked maximum, handed back as a file Uri under "path". */
    @Test
    public void cameraPhotoIsCroppedSquareAndScaledDown() {
        // crop() treats any request whose action is not ACTION_PICK as a camera request and copies
        // the photo to the file named by its EXTRA_OUTPUT. Option 0 is expected to take that
        // branch.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), CropImageNew.class)
                .putExtra("image_picker_option", 0).putExtra("lock_aspect_ratio", true)
                .putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1)
                .putExtra("set_bitmap_max_width_height", true).putExtra("max_width", 300).putExtra("max_height", 300);
        // A 1200x900 photo fits a 300x300 square only if it is both cropped square and scaled
        // down, so both steps show in the result.
        Intent result = RecipeScreens.crop(ask, RecipeScreens.photo("camera.jpg", 1200, 900));
        // RESULT_OK is -1, so the default 0 (RESULT_CANCELED) fails here if the crop was cancelled
        // or the code was never copied.
        assertEquals(Activity.RESULT_OK, result.getIntExtra("resultCode", 0));
        Uri path = result.getParcelableExtra("path");
        Bitmap cropped = BitmapFactory.decodeFile(path.getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // The lower bound rejects an empty bitmap, which would otherwise pass the square check as
        // 0x0.
        assertTrue("width " + cropped.getWidth(), cropped.getWidth() <= 300 && cropped.getWidth() > 0);
    }

    /** Gallery photo with a free frame, turned a quarter on the crop screen: the crop comes back turned. */
    @Test
    public void galleryPhotoTurnedOnTheCropScreenComesBackTurned() {
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), CropImageNew.class)
                .putExtra("image_picker_option", 1).putExtra("lock_aspect_ratio", false);
        Intent result = RecipeScreens.crop(ask, RecipeScreens.photo("wide.jpg", 1200, 900), crop -> {
            java.util.ArrayList<android.view.View> rotate = new java.util.ArrayList<>();
            // The rotate control is found by its displayed label, and the first view showing it is
            // tapped.
            crop.getWindow().getDecorView().findViewsWithText(rotate, crop.getString(in.prirevo.android.R.string.rotate), android.view.View.FIND_VIEWS_WITH_TEXT);
            StubBackend.tap(rotate.get(0));
        });
        Bitmap cropped = BitmapFactory.decodeFile(((Uri) result.getParcelableExtra("path")).getPath());
        // The 1200x900 source starts wider than tall, so a height greater than the width shows
        // that the quarter turn reached the saved file.
        assertTrue(cropped.getWidth() + "x" + cropped.getHeight(), cropped.getHeight() > cropped.getWidth());
    }
}
