/*
 * Displays one image from a URL passed in its arguments, loaded into its ImageView through
 * Universal Image Loader's shared instance.
 */
package com.bravatia.app.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.fenlavex.mybslibary.activity.bs.BSBaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravatia.app.R;

public class PhotoFragment2 extends BSBaseFragment {
    private ImageView imageView;
    private String url;

    /**
     * Stores url in the arguments bundle, where initView reads it back after the fragment is
     * created.
     */
    public static PhotoFragment2 newInstance(String url) {
        PhotoFragment2 fragment2 = new PhotoFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment2.setArguments(bundle);
        return fragment2;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {
        url = getArguments().getString("url");
        imageView = view.findViewById(R.id.imageView);
    }

    @Override
    protected void initData() {
        // Uses the url and imageView set in initView; the loader fetches the image and fills the
        // view asynchronously.
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {

    }
}
