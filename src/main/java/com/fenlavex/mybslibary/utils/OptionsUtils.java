/*
 * Builds Universal Image Loader DisplayImageOptions presets, and each call constructs a new
 * options object. The presets differ in placeholders, disk caching, decode scaling, bitmap color
 * depth and whether a rounded-corner displayer is applied.
 */
package com.fenlavex.mybslibary.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class OptionsUtils {

    /**
     * img is shown while loading, for an empty URI and on failure. p is passed to
     * RoundedBitmapDisplayer as the corner radius in pixels. Images are kept in memory only and
     * are decoded without downscaling.
     */
    public static DisplayImageOptions options(int img, int p) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(img)
                .showImageForEmptyUri(img)
                .showImageOnFail(img)
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_4444)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(p))
                .build();// 构建完成
        return options;
    }

    /**
     * Uses the same placeholder for all three states, but also caches on disk and scales exactly
     * to the target size. The view keeps its old image until the new one is displayed.
     */
    public static DisplayImageOptions options(int img) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(img).showImageForEmptyUri(img)
                .showImageOnFail(img).cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_4444).resetViewBeforeLoading(false)
                .build();
        return options;
    }

    /**
     * Like options(int) but with no placeholders, so nothing is shown while loading, for an empty
     * URI or on failure.
     */
    public static DisplayImageOptions options() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_4444).resetViewBeforeLoading(false)
                .build();
        return options;
    }

    /**
     * Memory-only caching, RGB_565 decoding and power-of-two subsampling, with no placeholders;
     * the view is cleared before each load.
     */
    public static DisplayImageOptions optionsFlase() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .build();
        return options;
    }

    /**
     * Same as optionsFlase(), plus rounded corners of radius p.
     */
    public static DisplayImageOptions optionsFlase2(int p) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(false)//内存存储，硬盘不存储
                .displayer(new RoundedBitmapDisplayer(p))//圆角图片
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .build();
        return options;
    }

    /**
     * Same as optionsFlase(), but resId appears only when loading fails; loading and empty URI
     * still show no placeholder.
     */
    public static DisplayImageOptions optionsFlase(int resId) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnFail(resId)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .build();
        return options;
    }
}
