/*
 * Bottom-sheet option picker for one product: it shows spec groups through GoodsDialogAdapter, a
 * quantity stepper, stock, price and an optional points row. When the adapter reports a tapped
 * value through onItemOnclick, the dialog rebuilds a key from every selected value and looks up
 * the matching SKU to refresh name, price and stock. Confirming needs that key to equal a SKU's
 * attr_value_items and then passes the SKU id, name, price, quantity and type to
 * GoodsDialogListener. Stock is kept as text and compared as strings.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.fenlavex.mybslibary.utils.BSListView;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;
import com.bravatia.app.ui.adapter.GoodsDialogAdapter;
import com.bravatia.app.utils.GlideUtil;

import java.util.List;

public class GoodsDialog extends Dialog implements View.OnClickListener, GoodsDialogAdapter.GoodsDialogAdapterListener {
    private Context context;
    private GoodsDialogListener dialogListener;

    private List<GoodsInfoModel.SpecList> dictList;
    private List<GoodsInfoModel.SkuList> skuList;

    /**
     * Quantity starts at 1; the minus button never takes it below 1.
     */
    private int number = 1;
    /**
     * Passed unchanged to confirmOnclick; callers set it through setType before the user confirms.
     */
    private int type = 0;
    private String price = "";
    /**
     * Key of the selected values as "specId:valueId" pairs joined by ';', e.g. "1:10;2:21"; empty
     * until a value is tapped.
     */
    private String attr_value_items = "";
    private String imgUrl = "";
    /**
     * Starts as the product's total stock and is replaced by a matched SKU's stock.
     */
    private String stock;
    private String point;

    public interface GoodsDialogListener {
        void confirmOnclick(String id, String name, String price, int number, int type);
    }

    public GoodsDialog(Context context, GoodsInfoModel.Data data, GoodsDialogListener dialogListener) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.dialogListener = dialogListener;
        this.dictList = data.getGoods_info().getSpec_list();
        this.skuList = data.getGoods_info().getSku_list();
        this.price = data.getGoods_info().getPrice();
        this.stock = data.getGoods_info().getStock();
        // Only the first image's small cover is used; imgUrl stays "" when the list is empty.
        if (data.getGoods_info().getImg_list().size() != 0) {
            this.imgUrl = data.getGoods_info().getImg_list().get(0).getPic_cover_small();
        }
        this.point = data.getGoods_info().getPoint_exchange();
    }

    public void setType(int type) {
        this.type = type;
    }

    private TextView tv_number2, tv_number, tv_sku_name, tv_sub, tv_money;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods);
        initManager();
        initData();
        initListener();
    }

    private GoodsDialogAdapter adapter;
    private BSListView mListView;

    private void initData() {
        tv_number2 = findViewById(R.id.tv_number2);
        imageView = findViewById(R.id.imageView);
        mListView = findViewById(R.id.listView);
        tv_number = findViewById(R.id.tv_number);
        tv_sku_name = findViewById(R.id.tv_sku_name);
        tv_sub = findViewById(R.id.tv_sub);
        tv_money = findViewById(R.id.tv_money);
        // The dialog is the adapter's listener, so value taps arrive in onItemOnclick.
        adapter = new GoodsDialogAdapter(context, dictList, this);
        mListView.setAdapter(adapter);
        setNumber();
        GlideUtil.showMovieImg2(imageView, imgUrl);
        tv_number2.setText("库存" + stock + "件");
        TextView tv_point = findViewById(R.id.tv_point);
        tv_money.setText(price);
        // The points row is hidden when the exchange points are empty or the text "0".
        if (TextUtils.isEmpty(point) || "0".equals(point)) {
            findViewById(R.id.layout_point).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_point).setVisibility(View.VISIBLE);
            tv_point.setText(point);
        }
    }

    private void initListener() {
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_sub).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        manager.width = ScreenUtils.getScreenWidth(context);
        manager.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        manager.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(manager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_sub:
                // At 1 the count stays and the minus button turns grey; otherwise it decrements
                // and turns black. Going from 2 to 1 leaves it black until the next press at 1.
                if (number <= 1) {
                    number = 1;
                    tv_sub.setTextColor(context.getResources().getColor(R.color.bs_grey));
                } else {
                    number--;
                    tv_sub.setTextColor(context.getResources().getColor(R.color.black));
                }
                setNumber();
                break;
            case R.id.tv_add:
                // Adding is refused when stock is the text "0" or the quantity has reached it.
                if ("0".equals(stock) || String.valueOf(number).equals(stock)) {
                    BSVToast.showLong("库存不足");
                } else {
                    number++;
                    tv_sub.setTextColor(context.getResources().getColor(R.color.black));
                    setNumber();
                }
                break;
            case R.id.tv_next:
                // Confirming is refused when stock is the text "0".
                if ("0".equals(stock)) {
                    BSVToast.showLong("库存不足");
                    return;
                }
                boolean flag = false;
                // The first SKU whose key equals attr_value_items is confirmed; if none matches,
                // as when nothing has been picked and the key is still "", the user is asked to
                // choose attributes.
                for (int i = 0; i < skuList.size(); i++) {
                    if (attr_value_items.equals(skuList.get(i).getAttr_value_items())) {
                        flag = true;
                        dialogListener.confirmOnclick(skuList.get(i).getSku_id(), skuList.get(i).getSku_name(), skuList.get(i).getPrice(), number, type);
                        dismiss();
                        break;
                    }
                    Log.i("GoodsDialog", "i:" + i);
                }
                if (!flag) {
                    BSVToast.showLong("请选择商品属性");
                }
                break;
            default:
                break;
        }
    }

    private void setNumber() {
        tv_number.setText("" + number);
    }

    @Override
    public void onItemOnclick(int specIndex, int valueIndex) {
        //切换属性时切换的属性图片
        if ("3".equals(dictList.get(specIndex).getValue().get(valueIndex).getSpec_show_type())) {
            GlideUtil.showMovieImg2(imageView, dictList.get(specIndex).getValue().get(valueIndex).getSpec_value_data_src());
        }

        // The key is rebuilt from scratch on every tap by walking all groups in dictList order, so
        // SKU keys must list their pairs in that same order for equals to match.
        attr_value_items = "";
        for (int i = 0; i < dictList.size(); i++) {
            List<GoodsInfoModel.Value> valueList = dictList.get(i).getValue();
            for (int j = 0; j < valueList.size(); j++) {
                GoodsInfoModel.Value value = valueList.get(j);
                if (value.isSelected()) {
                    attr_value_items += value.getSpec_id() + ":" + value.getSpec_value_id() + ";";
                }
            }
        }
        // Drops the trailing ';'; at least one value must be selected, since an empty key makes
        // substring(0, -1) throw.
        attr_value_items = attr_value_items.substring(0, attr_value_items.length() - 1);
        // If no SKU matches, the shown name, price and stock and the stock field keep their
        // previous values, and the quantity is not reduced to a new, lower stock.
        for (int i = 0; i < skuList.size(); i++) {
            if (attr_value_items.equals(skuList.get(i).getAttr_value_items())) {
                tv_sku_name.setText(skuList.get(i).getSku_name());
                tv_money.setText(skuList.get(i).getPrice());
                tv_number2.setText("库存" + skuList.get(i).getStock() + "件");
                stock = skuList.get(i).getStock();
                break;
            }
        }
    }
}
