/*
 * Stand-in for the JazzyViewPager library, which no registry here serves: a support ViewPager
 * with only the members this app calls and the one transition it uses, FlipHorizontal.
 */
package solrirel.anniversaryphotoframe;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {
    /**
     * Only FlipHorizontal exists here, unlike the library, whose enum also has Standard, Tablet,
     * CubeIn, Stack and other effects.
     */
    public enum TransitionEffect { FlipHorizontal }

    private TransitionEffect mEffect;
    private HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

    /**
     * Only the inflation constructor exists. The library also offers one that takes just a
     * Context.
     */
    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    /** The child view that the adapter matches with the object kept for this position. */
    public View findViewFromObject(int position) {
        Object obj = mObjs.get(position);
        for (int i = 0; obj != null && i < getChildCount(); i++) {
            if (getAdapter().isViewFromObject(getChildAt(i), obj)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * While the user swipes, the leaving page turns from 0 to 180 degrees about its vertical axis
     * and the coming page from -180 to 0, both held in place on the screen.
     */
    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mEffect == TransitionEffect.FlipHorizontal) {
            flip(findViewFromObject(position), 180 * offset, offsetPixels);
            flip(findViewFromObject(position + 1), -180 * (1 - offset), offsetPixels - getWidth() - getPageMargin());
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    private void flip(View page, float rotation, float translation) {
        if (page != null) {
            // A page is hidden while its back faces the user.
            page.setVisibility(Math.abs(rotation) > 90 ? View.INVISIBLE : View.VISIBLE);
            page.setTranslationX(translation);
            page.setRotationY(rotation);
        }
    }
}
