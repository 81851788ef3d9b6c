/*
 * Builds the account screen: two grids of shortcuts plus a set of tappable layouts, most of which
 * open other activities. Each onResume fetches the user's data from Constant.MY. On success the
 * data is bound into the layout through setNews, the head image and nickname are copied into
 * InitApplication, and is_system decides whether the shop section or the apply-for-shop section is
 * visible. The bound object, read back with getNews, is shared by the click handlers. Those that
 * need user fields do nothing until a response has been bound, so their taps before the first load
 * are ignored.
 */
package com.bravatia.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentMyBinding;
import com.bravatia.app.ui.AddressListActivity;
import com.bravatia.app.ui.ApplyShopActivity;
import com.bravatia.app.ui.BalanceActivity;
import com.bravatia.app.ui.CardActivity;
import com.bravatia.app.ui.CollectionActivity;
import com.bravatia.app.ui.CustomerActivity;
import com.bravatia.app.ui.GiveIntegralActivity2;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.ui.IntegralRedActivity;
import com.bravatia.app.ui.MyActivity;
import com.bravatia.app.ui.MyOrderActivity;
import com.bravatia.app.ui.MyScoreActivity;
import com.bravatia.app.ui.RechargeIntegralActivity;
import com.bravatia.app.ui.ScoreOrderActivity;
import com.bravatia.app.ui.SettingActivity;
import com.bravatia.app.ui.ShareActivity;
import com.bravatia.app.ui.TeamActivity;
import com.bravatia.app.ui.WanDouActivity;
import com.bravatia.app.ui.adapter.MyGridAdapter;
import com.bravatia.app.ui.adapter.MyGridAdapter2;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.UIHelper;

public class MyFragment extends BaseFragment<NoViewModel, FragmentMyBinding> implements View.OnClickListener {
    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }


    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        // The switch in initListener maps gridView2 positions to screens, so reordering
        // UIHelper.myStr or myInt changes which screen each cell opens.
        bindingView.gridView.setAdapter(new MyGridAdapter(getActivity(), UIHelper.myOrderStr, UIHelper
                .myOrderInt));
        bindingView.gridView2.setAdapter(new MyGridAdapter2(getActivity(), UIHelper.myStr, UIHelper
                .myInt));

    }

    @Override
    public void onResume() {
        // Fetched on every resume rather than once in initData, so values changed in screens
        // opened from here are shown again when the user comes back.
        loadData();
        super.onResume();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(MyFragment.this);
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1001);
        } else {
            // Offline, only a toast is shown; any previously bound data stays on screen.
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                MyData data = JSON.parseObject(response, MyData.class);
                if (Constant.HTTP_CODE200.equals(data.getCode())) {
                    // Binding here is what makes getNews non-null for the click handlers below.
                    bindingView.setNews(data.getData());
                    InitApplication.getInstance().setHead(data.getData().getUser_headimg());
                    InitApplication.getInstance().setUserName(data.getData().getNick_name());
                    // is_system equal to "1" shows the shop section and hides the apply entry; any
                    // other value, null included, does the reverse.
                    if("1".equals(data.getData().getIs_system())){
                        bindingView.layoutShop.setVisibility(View.VISIBLE);
                        bindingView.layoutApply.setVisibility(View.GONE);
                    }else {
                        bindingView.layoutShop.setVisibility(View.GONE);
                        bindingView.layoutApply.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A reply with any other code leaves the earlier bound data and the section
                    // visibility unchanged.
                    BSVToast.showLong(data.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
        }
    };

    @Override
    protected void initListener() {
        bindingView.layoutApply.setOnClickListener(this);
        bindingView.tvRecharge.setOnClickListener(this);
        bindingView.tvGiveIntegral.setOnClickListener(this);
        bindingView.layoutOrder.setOnClickListener(this);
        bindingView.layoutBalance.setOnClickListener(this);
        bindingView.layoutWan.setOnClickListener(this);
        bindingView.layoutTeam.setOnClickListener(this);
        bindingView.layoutMy.setOnClickListener(this);
        bindingView.layoutIntegral.setOnClickListener(this);
        bindingView.ivSetting.setOnClickListener(this);
        bindingView.gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 each map to one screen; any other position does nothing.
                switch (position) {
                    case 0://收藏
                        startActivity(CollectionActivity.class);
                        break;
                    case 1:
                        startActivity(ScoreOrderActivity.class);
                        break;
                    case 2://收货地址
                        startActivity(AddressListActivity.class);
                        break;
                    case 3:
                        startActivity(CardActivity.class);
                        break;
                    case 4://邀请好友
                        // The invite code comes from the bound data, so this tap is ignored before
                        // the first successful load.
                        if(bindingView.getNews()!=null){
                            Bundle bundle=new Bundle();
                            bundle.putString("code",bindingView.getNews().getInvite_code());
                            startActivity(ShareActivity.class,bundle);
                        }
                        break;
                    case 5://我的团队
                        startActivity(TeamActivity.class);
                        break;
                    case 6:
                        startActivity(MyScoreActivity.class);
                        break;
                    case 7://客服
                        if(bindingView.getNews()!=null){
                            CustomerActivity.startCustomer(getActivity(),bindingView.getNews().getUser_headimg());
                        }

                        break;
                    case 8:
                        if(bindingView.getNews()!=null){
                            // Only a user with is_system "1" gets IntegralRedActivity with the
                            // seller integral; others get a toast.
                            if("1".equals(bindingView.getNews().getIs_system())){
                                IntegralRedActivity.startGive(getActivity(),bindingView.getNews().getSeller_integral());

                            }else {
                                BSVToast.showLong("您还不是商家");
                            }
                        }
                        break;
                }
            }
        });
        bindingView.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Order grid cells map to order page types starting at 1, so cell 0 opens type 1;
                // onClick uses type 0 for the layout_order entry.
                toOrder(position + 1);
            }
        });
    }

    /**
     * Opens MyOrderActivity with the given type stored under MyOrderActivity.PAGE_TYPE.
     */
    public void toOrder(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(MyOrderActivity.PAGE_TYPE, type);
        startActivity(MyOrderActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.layout_apply:
                // Without bound data the shop status is unknown, so the tap is ignored.
                if (bindingView.getNews() == null) {
                    break;
                }
                // shop_status "1" and "2" each only show a toast; any other value, including null,
                // opens ApplyShopActivity.
                if ("1".equals(bindingView.getNews().getShop_status())) {
                    BSVToast.showLong("审核中");
                } else if ("2".equals(bindingView.getNews().getShop_status())) {
                    BSVToast.showLong("您已经是商家");
                } else {
                    startActivity(ApplyShopActivity.class);
                }
                break;
            case R.id.layout_balance://余额
                startActivity(BalanceActivity.class);
                break;
            case R.id.layout_integral://积分
                startActivity(IntegralActivity.class);
                break;
            case R.id.layout_my:
                startActivity(MyActivity.class);
                break;
            case R.id.layout_order://全部订单
                // 0 is the type used for this entry; grid cells pass 1 and up through toOrder.
                toOrder(0);
                break;
            case R.id.layout_team://团队
                startActivity(TeamActivity.class);
                break;
            case R.id.layout_wan:
                startActivity(WanDouActivity.class);
                break;
            case R.id.tv_give_integral://赠送积分
                // Passes the seller integral and send point rate as read from the bound data;
                // skipped until data is loaded.
                if (bindingView.getNews() != null)
                    GiveIntegralActivity2.startGive(getActivity(), bindingView.getNews().getSeller_integral(), bindingView.getNews().getSend_point_rate());
                break;
            case R.id.tv_recharge://充值积分
                if (bindingView.getNews() != null) {
                    Bundle bundle=new Bundle();
                    // The seller integral goes to RechargeIntegralActivity under the "point" key.
                    bundle.putString("point",bindingView.getNews().getSeller_integral());
                    startActivity(RechargeIntegralActivity.class,bundle);
                }
                break;
        }
    }
}
