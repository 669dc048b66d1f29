/*
 * Robolectric tests of the photo flow, which hands data from screen to screen through the Variable
 * statics. A gallery or camera result must set Variable.photo and open the pager. The pager's
 * current page must set frame_pos, and its apply button must open EditActivity. EditActivity must
 * show both. The statics outlive every activity, so editShowsFramedPhoto sets them itself rather
 * than counting on another test having run first.
 */
package solrirel.anniversaryphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solrirel.anniversaryphotoframe.StartExitTest.next;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameTest {
    @Test
    public void galleryPhotoOpensPager() {
        GalleryCameraActivity gallery = Robolectric.setupActivity(GalleryCameraActivity.class);
        gallery.findViewById(R.id.bgallery).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick with a null intent must start nothing. The assertion below checks that
        // no intent was queued.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(gallery).getNextStartedActivity());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 3 PNG is encoded so that the decode in onActivityResult yields a bitmap
        // whose width of 4 can be checked.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // The shadow content resolver serves these bytes when the activity opens this URI,
        // standing in for the media store.
        shadowOf(gallery.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(4, Variable.photo.getWidth());
        assertEquals(ViewPagerActivity.class.getName(), next(gallery));
    }

    @Test
    public void cameraPhotoOpensPager() {
        GalleryCameraActivity gallery = Robolectric.setupActivity(GalleryCameraActivity.class);
        gallery.findViewById(R.id.bcamera).performClick();
        Intent capture = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The camera path reads the bitmap from the "data" extra. assertSame then checks that the
        // same object ends up in Variable.photo.
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, Variable.photo);
        assertEquals(ViewPagerActivity.class.getName(), next(gallery));
    }

    @Test
    public void pagerChoosesFrame() {
        ViewPagerActivity pager = Robolectric.setupActivity(ViewPagerActivity.class);
        ((ViewPager) pager.findViewById(R.id.View_Pager)).setCurrentItem(2);
        assertEquals(2, Variable.frame_pos);
        pager.findViewById(R.id.bapply).performClick();
        assertEquals(EditActivity.class.getName(), next(pager));
        // Applying a frame also finishes the pager, so it is not left on the back stack under
        // EditActivity.
        assertTrue(pager.isFinishing());
        pager = Robolectric.setupActivity(ViewPagerActivity.class);
        // A newly created pager resets frame_pos to 0, the first page, whatever the last choice
        // was.
        assertEquals(0, Variable.frame_pos);
        // Back from the pager is expected to return to GalleryCameraActivity, so the user can pick
        // a different photo.
        pager.onBackPressed();
        assertEquals(GalleryCameraActivity.class.getName(), next(pager));
    }

    @Test
    public void editShowsFramedPhoto() {
        Variable.photo = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // Position 1 selects bigframe[1], which is R.drawable.frame2, the value checked below.
        Variable.frame_pos = 1;
        EditActivity edit = Robolectric.setupActivity(EditActivity.class);
        ImageView photo = edit.findViewById(R.id.photo), frame = edit.findViewById(R.id.frame);
        assertSame(Variable.photo, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        // getCreatedFromResId shows that the frame view was filled from that resource id rather
        // than from some other drawable.
        assertEquals(R.drawable.frame2, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }
}
