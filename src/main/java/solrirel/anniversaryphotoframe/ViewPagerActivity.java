/*
 * Lets the user page through full-screen frame images from the shared Variable.bigframe table in a
 * JazzyViewPager with a horizontal flip effect. The index of the page on screen is kept in the
 * static Variable.frame_pos. onCreate builds the pager first, seeds frame_pos from its current
 * item, and then attaches the page listener that updates it. The apply button opens EditActivity,
 * and back leads to GalleryCameraActivity.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class ViewPagerActivity extends Activity{
    Button bapply;
    Animation  bounce,blink;
    JazzyViewPager mJazzy;
    PagerAdapter adapter;
    ViewPager Background;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.viewpageractivity);
        // setupJazziness must run first, because mJazzy stays null until it does, and both the
        // frame_pos read below and the listener at the end of onCreate use it.
        try {
            setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
            // onPageSelected does not fire for the page shown on first layout, so the starting
            // value is read here; with a freshly set adapter this is page 0.
            Variable.frame_pos=mJazzy.getCurrentItem();
            bapply= (Button)findViewById(R.id.bapply);
            blink= AnimationUtils.loadAnimation(this, R.anim.startblink);
            bounce= AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
            bapply.setAnimation(blink);
        } catch (NullPointerException e) {
        } catch (ArrayIndexOutOfBoundsException e){
        } catch (ActivityNotFoundException e) {
        } catch (ClassCastException e) {
        } catch (RuntimeException e) {
        } catch (OutOfMemoryError e) {
        }

        bapply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getApplicationContext(), EditActivity.class);
                    // Finishing after the start keeps back from the editor from returning to this
                    // chooser.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                    finish();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mJazzy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // frame_pos starts at the page shown in onCreate and follows each page change.
                Variable.frame_pos=position;
            }
            public void onPageScrolled(int arg0, float arg1, int arg2) {}
            public void onPageScrollStateChanged(int arg0) {}
        });
    }

    /**
     * Assigns mJazzy first, then sets the effect, the adapter and a 30-pixel gap between pages.
     * The margin is in raw pixels, so its on-screen width varies with density.
     */
    private void setupJazziness(JazzyViewPager.TransitionEffect effect) {
        mJazzy = (JazzyViewPager) findViewById(R.id.View_Pager);
        mJazzy.setTransitionEffect(effect);
        mJazzy.setAdapter(new MainAdapter());
        mJazzy.setPageMargin(30);
    }

    /**
     * Serves one ImageView for each entry of Variable.bigframe and registers it with mJazzy by
     * position, which is how destroyItem later finds the view to remove.
     */
    private class MainAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView frame= new ImageView(ViewPagerActivity.this);

            // The frame is set as the view's background, so it stretches to fill the page rather
            // than keeping its aspect ratio.
            frame.setBackgroundResource(Variable.bigframe[position]);
            container.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mJazzy.setObjectForPosition(frame, position);
            return frame;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // The view is looked up through the pager's position map rather than taken from obj.
            container.removeView(mJazzy.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return Variable.bigframe.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // A page can arrive wrapped in an OutlineContainer. Comparing that container's first
            // child with obj lets the page match its item whether or not it is wrapped.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == obj;
            } else {
                return view == obj;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs first, then GalleryCameraActivity is started with
        // CLEAR_TOP.
        super.onBackPressed();
        try {
            Intent start = new Intent(getApplicationContext(), GalleryCameraActivity.class);
            start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(start);
            finish();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
