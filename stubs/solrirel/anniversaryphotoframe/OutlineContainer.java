/*
 * Stand-in for the JazzyViewPager library's OutlineContainer, which no registry here serves:
 * a plain FrameLayout that may wrap a page. ViewPagerActivity only tests for it and reads its
 * first child.
 */
package solrirel.anniversaryphotoframe;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Draws nothing extra, unlike the library's container, which paints an outline around its page.
 */
public class OutlineContainer extends FrameLayout {
    public OutlineContainer(Context context) {
        super(context);
    }
}
