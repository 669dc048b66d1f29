/*
 * Plain public statics with no checks. frame_pos starts at 0 and indexes bigframe, and photo stays
 * null until a picture arrives.
 */
package solrirel.anniversaryphotoframe;

import android.graphics.Bitmap;

/**
 * State shared by the photo flow: the photo that GalleryCameraActivity took, the frames that
 * ViewPagerActivity pages through and the one chosen there, which EditActivity puts together.
 */
public class Variable {
    public static int frame_pos;
    public static int[] bigframe = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    public static Bitmap photo;
}
