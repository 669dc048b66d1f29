/*
 * Builds the finished picture entirely from shared static state in Variable: the stored photo goes
 * into one view and the chosen frame drawable into another view laid over it.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * The framed photo: the kept photo with the frame chosen in ViewPagerActivity over it.
 */
public class EditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so these calls cannot be
        // reordered.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // frame_pos must be 0, 1 or 2, an index into bigframe, or the frame lookup throws.
        setContentView(R.layout.editactivity);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(Variable.photo);
        ((ImageView) findViewById(R.id.frame)).setImageResource(Variable.bigframe[Variable.frame_pos]);
    }
}
