/*
 * Gets a photo from the gallery or the camera, stores it in the shared Variable.photo, and then
 * opens ViewPagerActivity. Each button starts an activity for a result, using its own request
 * code. onActivityResult tells the two answers apart by that code and either decodes a stream or
 * unpacks a bitmap. Only after that does it start the pager.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileNotFoundException;

public class GalleryCameraActivity extends Activity {
    /**
     * These are the request codes passed to startActivityForResult. onActivityResult treats any
     * code other than GALLERY as a camera result.
     */
    static final int GALLERY = 1, CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gallerycameraactivity);
        findViewById(R.id.bgallery).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
            }
        });
        findViewById(R.id.bcamera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled answer, or one with no intent, leaves Variable.photo as it was and starts
        // nothing, so the user stays on this screen.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == GALLERY) {
                // The picked item's content URI is opened as a stream. If it cannot be opened,
                // FileNotFoundException jumps past the pager start below.
                Variable.photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } else {
                // The camera hands its photo back as a Bitmap in the "data" extra.
                Variable.photo = (Bitmap) data.getExtras().get("data");
            }
            // This is reached only once Variable.photo has been set, so the pager always finds a
            // photo from this answer.
            startActivity(new Intent(getApplicationContext(), ViewPagerActivity.class));
        } catch (FileNotFoundException e) {
            // The failure is only logged, and the screen stays open for another try.
            e.printStackTrace();
        }
    }
}
