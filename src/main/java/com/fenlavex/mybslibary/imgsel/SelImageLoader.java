package com.fenlavex.mybslibary.imgsel;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws a local picture (a file path) into a grid cell of ImgSelActivity.
 */
public interface SelImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
