/*
 * Holds one list row's data: a bitmap icon, a name and the text kept in mDiss. All three are set
 * once in the constructor and are only read back through getters.
 */
package solrirel.anniversaryphotoframe;

import android.graphics.Bitmap;

/**
 * One row of ExitActivity's list: an app's logo, name and description.
 */
public class AppInfo {
    private Bitmap mIcon;
    private String mName;
    private String mDiss;

    public AppInfo(Bitmap icon, String name, String diss) {
        mIcon = icon;
        mName = name;
        mDiss = diss;
    }

    public Bitmap getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getDiss() {
        return mDiss;
    }
}
