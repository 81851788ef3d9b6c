/*
 * Shows a swipeable full-screen pager of images from a string array, opened at a chosen index by
 * startPhotoPageActivity. initView reads the array and start index from the intent, initData
 * builds one PhotoFragment2 page per entry and sets an index/total title, and the page listener
 * keeps that title and position in step while swiping.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenlavex.mybslibary.activity.bs.BSBaseSwipeBackActivity;
import com.bravatia.app.R;
import com.bravatia.app.ui.fragment.PhotoFragment2;

public class PhotoPageActivity2 extends BSBaseSwipeBackActivity {
    private String[] list;
    private ViewPager viewPager;
    private int position;
    private TextView titleTextView;
    private PhotoPageAdapter mPagerAdapter;
    /**
     * The array must be non-null, because initData and the adapter read its length directly;
     * position is zero-based.
     */
    public static void startPhotoPageActivity(Context activity, String[] list,int position) {
        Intent intent = new Intent(activity, PhotoPageActivity2.class);
        intent.putExtra("LIST_PHOTO", list);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBar(getResources().getColor(R.color.bs_black));
        list = getIntent().getStringArrayExtra("LIST_PHOTO");
        position = getIntent().getIntExtra("POSITION", 0);
        viewPager = findViewById(R.id.viewPager);
        titleTextView = findViewById(R.id.tv_title);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_imagepager;
    }

    @Override
    protected void initData() {
        // INVISIBLE rather than GONE hides the right toolbar item but keeps the space it takes in
        // the layout.
        findViewById(R.id.layout_right).setVisibility(View.INVISIBLE);
        mPagerAdapter = new PhotoPageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mPagerAdapter);
        // The title is one-based: position 2 of a five-item array shows "3/5".
        titleTextView.setText((position + 1) + "/" + list.length);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int index) {
                titleTextView.setText((index + 1) + "/" + list.length);
                position = index;
            }
            public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A state pager adapter keeps only nearby page fragments alive and recreates others through
     * getItem, so each page is built from its string alone.
     */
    private class PhotoPageAdapter extends FragmentStatePagerAdapter {
        private String[] list;
        public PhotoPageAdapter(FragmentManager fm, String[] list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoFragment2.newInstance(list[position]);
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
