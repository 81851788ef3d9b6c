/*
 * Subclasses ImageView with only the inflation constructor and adds no behavior.
 */
package com.fenlavex.mybslibary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewPlus extends ImageView {

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
