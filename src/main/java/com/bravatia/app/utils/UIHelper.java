/*
 * Holds the label and icon tables for the order and menu entries, and fills ImageCycleView
 * carousels from model lists. Each carousel method copies one URL per item into an array. On an
 * empty list it hides the view and returns; otherwise it shows and sizes the view, installs a
 * listener that loads each image through GlideUtil and handles taps, and then starts cycling. The
 * two home variants differ only in which banner field supplies the URL. The goods variant is
 * square and opens a photo pager on tap.
 */
package com.bravatia.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.bravatia.app.R;
import com.bravatia.app.bean.BannerModel;
import com.bravatia.app.bean.GoodsInfoModel;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.PhotoPageActivity2;

import java.util.List;

/**
 *通用UI接口
 *
 */
public  class UIHelper {


    /**
     * Labels paired by index with the icons in myOrderInt, so both arrays must keep the same
     * length and order.
     */
    public static String[]myOrderStr={"待付款","待收货","待自取","待评价"};
    public static int[]myOrderInt={R.mipmap.icon_my_order1,R.mipmap.icon_my_order2,R.mipmap.icon_my_order3,R.mipmap.icon_my_order4};

    /**
     * Nine labels paired by index with the nine icons in myInt; adding or moving an entry means
     * changing both arrays.
     */
    public static String[]myStr={"我的收藏","积分订单","地址管理","银行卡","我的推广","我的团队","我的评价","客服中心","发布红包"};
    public static int[]myInt={R.mipmap.icon_my3
            ,R.mipmap.icon_my4,R.mipmap.icon_my5,R.mipmap.icon_my6,R.mipmap.icon_my7
            ,R.mipmap.icon_my8 ,R.mipmap.icon_my9,R.mipmap.icon_my10,R.mipmap.icon_my12};

    /**
     * banners must not be null; the listener captures it and reads it again by position on every
     * tap.
     */
    public static void getHomeImage(final List<BannerModel> banners, ImageCycleView imgScrollView, final Context context){
        if (banners.size()==0){
            imgScrollView.setVisibility(View.GONE);
            return;
        }
        // Array indexes match list positions, which is what lets onImageClick look up the tapped
        // banner.
        String[] imgUrls=new String[banners.size()];
        for (int i=0;i<imgUrls.length;i++){
            imgUrls[i]=banners.get(i).getAdv_image();
        }
        imgScrollView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is 40% of the screen width minus 20dp. For example, on a 1080px screen where 20dp
        // is 60px, the height is (1080 - 60) * 0.4 = 408px.
        params.height =(int)(0.4*(ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(context, 20)));
        // The 10dp margins on the left, top and right account for the 20dp taken off the width;
        // the bottom margin is 0.
        params.setMargins(ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), 0);
        imgScrollView.setLayoutParams(params);
        imgScrollView.setImageResources(imgUrls, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // Banners without a goods id are shown but ignore taps.
                if (!TextUtils.isEmpty(banners.get(position).getGoods_id()))
                    GoodsDetailActivity.startGoods(context,banners.get(position).getGoods_id());
            }

            @Override
            public void displayImage(String imageURL, ImageView view) {
                GlideUtil.showMovieImg(view,imageURL);
            }
        });

        imgScrollView.startImageCycle();
    }
    /**
     * Same as getHomeImage, except that the image URLs come from getAd_pic.
     */
    public static void getHomeImage2(final List<BannerModel> banners, ImageCycleView imgScrollView, final Context context){
        if (banners.size()==0){
            imgScrollView.setVisibility(View.GONE);
            return;
        }
        String[] imgUrls=new String[banners.size()];
        for (int i=0;i<imgUrls.length;i++){
            imgUrls[i]=banners.get(i).getAd_pic();
        }
        imgScrollView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height =(int)(0.4*(ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(context, 20)));
        params.setMargins(ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), 0);
        imgScrollView.setLayoutParams(params);
        imgScrollView.setImageResources(imgUrls, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                if (!TextUtils.isEmpty(banners.get(position).getGoods_id()))
                    GoodsDetailActivity.startGoods(context,banners.get(position).getGoods_id());
            }

            @Override
            public void displayImage(String imageURL, ImageView view) {
                GlideUtil.showMovieImg(view,imageURL);
            }
        });

        imgScrollView.startImageCycle();
    }

    public static void getHeadImg2(final List<GoodsInfoModel.ImageList> list, ImageCycleView imgScrollView, final Context context) {
        if (list.size()==0){
            imgScrollView.setVisibility(View.GONE);
            return;
        }
        // Declared final so the tap listener can hand the whole URL array to the photo pager.
        final String[] imgUrls=new String[list.size()];
        for (int i=0;i<imgUrls.length;i++){
            imgUrls[i]=list.get(i).getPic_cover();
        }
        imgScrollView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A height equal to the screen width makes the carousel square; unlike the home banners,
        // it gets no margins.
        params.height = ScreenUtils.getScreenWidth(context);
        imgScrollView.setLayoutParams(params);
            imgScrollView.setImageResources(imgUrls, new ImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    // The pager receives every URL and opens at the tapped index.
                    PhotoPageActivity2.startPhotoPageActivity(context, imgUrls, position);
                }

                @Override
                public void displayImage(String imageURL, ImageView view) {
                    GlideUtil.showMovieImg2(view,imageURL);
                }
            });

            imgScrollView.startImageCycle();
    }

}
