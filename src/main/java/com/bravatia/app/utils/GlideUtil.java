/*
 * Wraps Glide calls that load a url into an ImageView with a fixed look. Circle crops get a
 * cross-fade and an avatar or default fallback. Rounded and plain images get a picture fallback.
 * One variant reports success or failure through onImageCallback. Every loader is static, so the
 * singleton from getInstance holds no state the loaders use.
 */
package com.bravatia.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravatia.app.R;

/**
 * glide 加载图片工具类
 */
public class GlideUtil {

    /**
     * Created on the first getInstance call; the loaders below never read it.
     */
    private static GlideUtil instance;

    private GlideUtil() {
    }

    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    // ================================================================================================>加载 圆形图片
    // ImageView 加载 String
    public static void displayCircle(ImageView imageView, String url){

        // The context comes from the view itself; the fade lasts 500 ms, and a failed load shows
        // the default avatar.
        Glide .with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(R.mipmap.ic_avatar_default)
                .transform(new CircleCrop())
                .into(imageView);
    }

    //圆形图片 回调
    public static void displayCircle2(final Context context, final ImageView imageView, String url, final onImageCallback callback){

        // The callback gets 1 when the image is ready and 0 when loading fails.
        Glide .with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(R.mipmap.ic_avatar_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onCallback(0);
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true below tells Glide the target was handled, so the drawable
                        // has to be set on the view here.
                        imageView.setImageDrawable(resource);
                        callback.onCallback(1);
                        return true;
                    }
                })
                .transform(new CircleCrop())
                .into(imageView);
    }


    // Context 加载 String
    public static void displayCircle(Context context, ImageView imageView, String url){

        // Same as the view-based overload, but the load is tied to the given context's lifecycle.
        Glide .with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(R.mipmap.ic_avatar_default)
                .transform(new CircleCrop())
                .into(imageView);
    }

    // Context 加载 String 占位图
    public static void displayCircle2(Context context, ImageView imageView, String url){

        // Shows the generic default image while loading and on failure, instead of the avatar.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))//动画
                .placeholder(R.mipmap.ic_default)//占位图
                .error(R.mipmap.ic_default)//失败
                .transform(new CircleCrop())
                .into(imageView);
    }
    // ================================================================================================>加载 圆角图片
    public static void showMovieImg(ImageView imgView, String movieImgUrl){
        // Center-crops the image and rounds its corners with a radius of 10 pixels; the same
        // picture fallback shows while loading and on failure.
        Glide.with(imgView.getContext())
                .load(movieImgUrl)
                .transform(new RoundedCorners(10))
                .transform(new CenterCrop(),new RoundedCorners(10))
                .placeholder(R.mipmap.ic_friends_sends_pictures_no)
                .error(R.mipmap.ic_friends_sends_pictures_no)
                .into(imgView);
    }

    /**
     * Same fallback as showMovieImg, with no crop or rounding.
     */
    public static void showMovieImg2(ImageView imgView, String movieImgUrl){
        Glide.with(imgView.getContext())
                .load(movieImgUrl)
                .placeholder(R.mipmap.ic_friends_sends_pictures_no)
                .error(R.mipmap.ic_friends_sends_pictures_no)
                .into(imgView);
    }

    /**
     * No placeholder or error image is set.
     */
    public static void showMovieImg3(ImageView imgView, String movieImgUrl){
        Glide.with(imgView.getContext())
                .load(movieImgUrl)
                .into(imgView);
    }


    /**
     * The caller's resource id serves as both the placeholder and the error image.
     */
    public static void showMovieImg(ImageView imgView, String movieImgUrl, int defaultSrcId){
        Glide.with(imgView.getContext())
                .load(movieImgUrl)
                .placeholder(defaultSrcId)
                .error(defaultSrcId)
                .into(imgView);
    }


    /**
     * callback
     */
    public interface onImageCallback {
        //success   failed
        void onCallback(int key);
    }
}
