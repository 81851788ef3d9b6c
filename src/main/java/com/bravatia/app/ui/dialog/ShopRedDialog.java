/*
 * Displays a red-packet result built from the point, title, icon, packet image and status strings
 * passed to the constructor. onCreate centers the window, fills the views from those fields, then
 * wires the buttons. The next button opens IntegralActivity from the stored context, and both
 * buttons dismiss the dialog. The status string picks the headline: Constant.HTTP_CODE200 shows
 * the congratulation text, and anything else, including null, shows the already-received text.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.utils.GlideUtil;

public class ShopRedDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String packet_title,image,point,packet_image,status;
    private TextView tv_status;
    private ImageView iv_icon;
    private ImageView imageView;

    /**
     * Only stores values; nothing is rendered until onCreate runs.
     */
    public ShopRedDialog(Context context,String point,String packet_title,String image,String packet_image,String status) {
        super(context, R.style.bs_my_dialog_theme);
            this.context = context;
            this.packet_title=packet_title;
            this.packet_image=packet_image;
            this.point=point;
            this.image=image;
            this.status=status;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_red);
        initManager();
        initData();
        initListener();
    }

    private void initData() {
        imageView=findViewById(R.id.imageView);
         iv_icon=findViewById(R.id.iv_icon);
        tv_status =findViewById(R.id.tv_status);
        //红包图片open
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(-1,-1);
        params.width= (int) (ScreenUtil.getInstance(context).getWidth()*0.85);
        // The -1 arguments above are MATCH_PARENT, but both sizes are overwritten here with a 7:10
        // width-to-height ratio. For example, a 1080-pixel screen gives a width of (int)(1080 *
        // 0.85) = 918 and a height of (int)(918 / 0.7) = 1311.
        params.height= (int) (params.width/0.7);
        imageView.setLayoutParams(params);

        GlideUtil.showMovieImg(imageView,packet_image,R.mipmap.icon_hongbao2);

        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_point=findViewById(R.id.tv_point);

        GlideUtil.showMovieImg(iv_icon,image,R.mipmap.icon_red_def);
        tv_title.setText(packet_title);
        tv_point.setText("积分+"+point+"积分可兑换礼品");
        Log.i("ywl","c:"+status);
        // Calling equals on the constant keeps a null status from throwing and sends it to the
        // else branch.
        if(Constant.HTTP_CODE200.equals(status)){
            tv_status.setText("恭喜您获得");
        }else {
            tv_status.setText("已获得");
        }
    }

    private void initListener() {
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity= Gravity.CENTER;
        this.onWindowAttributesChanged(p);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            // The stored context must be an Activity context, since the intent started below
            // carries no new-task flag.
            case R.id.tv_next:
                //打开积分页
                context.startActivity(new Intent(context,IntegralActivity.class));
                dismiss();
                break;
        }
    }
}
