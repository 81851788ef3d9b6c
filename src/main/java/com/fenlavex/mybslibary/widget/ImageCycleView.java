/*
 * Shows image URLs as pages of a ViewPager that the view creates itself, and leaves loading and
 * clicks to an ImageCycleViewListener. setImageResources must come first, since it installs the
 * adapter the cycle pages through. startImageCycle then posts a self-repeating Runnable on a
 * main-thread Handler, and pushImageCycle removes it.
 */
package com.fenlavex.mybslibary.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Banner: one page per image URL, advancing every 3 s between startImageCycle() and
 * pushImageCycle().
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager viewPager;
    /**
     * Bound to the main looper, so the Runnable always touches the ViewPager on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String[] imageUrls = new String[0];
    private ImageCycleViewListener listener;

    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.length > 1) {
                // Wraps past the last page: with 3 URLs, page 2 moves to 0. With one URL or none,
                // the pager stays still.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.length);
            }
            // Reposts itself even when it did not page, so the loop runs until it is removed.
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(String[] urls, ImageCycleViewListener listener) {
        // The array is kept as given and is read by the adapter on each call.
        this.imageUrls = urls;
        this.listener = listener;
        viewPager.setAdapter(new CyclePagerAdapter());
    }

    public void startImageCycle() {
        // Removing first stops repeated starts from stacking several loops.
        handler.removeCallbacks(cycleRunnable);
        handler.postDelayed(cycleRunnable, CYCLE_DELAY);
    }

    public void pushImageCycle() {
        handler.removeCallbacks(cycleRunnable);
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(position, v);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.displayImage(imageUrls[position], imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned above, which isViewFromObject compares by
            // identity.
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
