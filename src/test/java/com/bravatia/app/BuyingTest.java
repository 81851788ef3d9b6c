/*
 * Drives the shopping screens end to end against the HTTP server that AppTestBase starts. Each
 * test signs in, seeds cart, address or order data through form posts, opens the real activities
 * or ShoppingFragment under Robolectric, clicks views, and then checks both what the screen shows
 * and what the server now reports. Server-side helpers flatten JSON into short "a:b,c:d" strings
 * so one assert can compare a whole cart, order or address list. Screen-side helpers build rows
 * and idle the main looper after each click, and any check that depends on a server reply goes
 * through waitFor. The totals follow from the seeded prices: sku 101 at 39.9, 201 and 601 at 29.9,
 * 701 at 35.0 and 1001 at 19.9.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bravatia.app.ui.AddressActivity;
import com.bravatia.app.ui.AddressListActivity;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.MyOrderActivity;
import com.bravatia.app.ui.NextActivity;
import com.bravatia.app.ui.NextActivity2;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.ShopDetailActivity;
import com.bravatia.app.ui.dialog.AddScoreDialog;
import com.bravatia.app.ui.dialog.AddressCheckDialog;
import com.bravatia.app.ui.dialog.GoodsDialog;
import com.bravatia.app.ui.fragment.ShoppingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Random;

/** Jobs 27-30 and 56: cart, checkout, buy now, payment and delivery addresses against the server stand-in. */
public class BuyingTest extends AppTestBase {

    /** Job 27: check a shop, total, +, delete an item or a shop, open shop and goods, go to checkout. */
    @Test
    public void cartTab() throws Exception {
        // A fresh account starts with an empty cart, so the cart holds only what this test adds.
        newUser();
        // Goods 1 and 2 belong to one shop and goods 6 to another, so the cart shows two shop
        // groups.
        addCart("1", "101", 1);
        addCart("2", "201", 2);
        addCart("6", "601", 1);
        ListView list = cartList();
        // The adapter holds one row besides the shop groups, hence the minus one; an empty cart
        // leaves a count of 1.
        assertEquals(2, list.getAdapter().getCount() - 1);
        assertEquals("鲜果时光水果店", text(shop(list, 0), R.id.tv_shop));
        // Checking the shop checks both of its items: 39.9 for sku 101 plus 2 × 29.9 for sku 201
        // gives 99.7.
        click(shop(list, 0), R.id.checkbox);
        assertEquals("99.7", text(list.getRootView(), R.id.tv_estimate));
        // One more sku 201 adds 29.9, which takes the total to 129.6, once the server confirms the
        // new quantity of 3.
        clickCart(item(list, 0, 1), R.id.tv_add);
        waitFor(() -> cart().equals("101:1,201:3,601:1"));
        assertEquals("129.6", text(list.getRootView(), R.id.tv_estimate));
        // Removing sku 101 and then the whole second shop leaves only sku 201 on the server and
        // one shop group on screen.
        click(item(list, 0, 0), R.id.iv_close);
        click(shop(list, 1), R.id.iv_delete);
        waitFor(() -> cart().equals("201:3"));
        assertEquals(1, list.getAdapter().getCount() - 1);
        Activity host = (Activity) list.getContext();
        click(shop(list, 0), R.id.tv_shop);
        // nextStarted removes the intent it returns, so each click below is checked against its
        // own intent.
        assertEquals(ShopDetailActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        click(item(list, 0, 0), R.id.layout);
        Intent goods = nextStarted(host);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        click(list.getRootView(), R.id.tv_next);
        Intent next = nextStarted(host);
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        // The checkout intent carries the id of the checked shop group.
        assertEquals("1", next.getStringExtra("shop_id"));
    }

    /** Job 27: a cart emptied elsewhere shows no rows once the screen comes back. */
    @Test
    public void emptiedCartShowsNoRowsOnReturn() throws Exception {
        newUser();
        addCart("1", "101", 1);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ShoppingFragment fragment = new ShoppingFragment();
        // commitNow attaches the fragment at once, so getView() below is not null.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = (ListView) fragment.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 1);
        // Takes the first row of the first shop group from the server's nested list.
        JSONObject row = api("/api/cart_list").getJSONObject("data").getJSONArray("list").getJSONObject(0).getJSONArray("list").getJSONObject(0);
        api("/api/delete_cart", "cart_id", row.getString("cart_id"));
        // Pausing and resuming the host makes the fragment reload; with nothing left, only the
        // extra row remains.
        host.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 1);
    }

    /** Job 27 rules: one shop group checkable at a time, the total follows the checked items, quantity floor of 1. */
    @Test
    public void cartRules() throws Exception {
        newUser();
        addCart("1", "101", 1);
        addCart("6", "601", 1);
        addCart("7", "701", 2);
        ListView list = cartList();
        Activity host = (Activity) list.getContext();
        // With nothing checked, checkout starts no screen.
        click(list.getRootView(), R.id.tv_next);
        assertNull(nextStarted(host));
        // Shop 0 has a single item, so checking that item also checks the shop.
        click(item(list, 0, 0), R.id.checkbox);
        assertTrue(checked(shop(list, 0)));
        assertEquals("39.9", text(list.getRootView(), R.id.tv_estimate));
        // Checking an item in another shop clears shop 0 and its item. Shop 1 stays unchecked
        // while sku 701 is not checked, and the total is sku 601 alone.
        click(item(list, 1, 0), R.id.checkbox);
        assertFalse(checked(shop(list, 0)) || checked(item(list, 0, 0)));
        assertFalse(checked(shop(list, 1)));
        assertEquals("29.9", text(list.getRootView(), R.id.tv_estimate));
        click(item(list, 1, 1), R.id.checkbox);
        assertTrue(checked(shop(list, 1)));
        // 29.9 for sku 601 plus 2 × 35.0 for sku 701 gives 99.9.
        assertEquals("99.9", text(list.getRootView(), R.id.tv_estimate));
        // Sku 601 is already at 1 and stays there, while sku 701 drops from 2 to 1, so the total
        // becomes 29.9 + 35.0 = 64.9.
        clickCart(item(list, 1, 0), R.id.tv_sub);
        clickCart(item(list, 1, 1), R.id.tv_sub);
        waitFor(() -> cart().equals("101:1,601:1,701:1"));
        assertEquals("64.9", text(list.getRootView(), R.id.tv_estimate));
        // A minus at quantity 1 changes neither the cart nor the total.
        clickCart(item(list, 1, 1), R.id.tv_sub);
        assertEquals("64.9", text(list.getRootView(), R.id.tv_estimate));
        click(item(list, 1, 1), R.id.checkbox);
        assertFalse(checked(shop(list, 1)));
        assertEquals("29.9", text(list.getRootView(), R.id.tv_estimate));
        // Checking the shop checks all of its items again.
        click(shop(list, 1), R.id.checkbox);
        assertTrue(checked(item(list, 1, 1)));
        assertEquals("64.9", text(list.getRootView(), R.id.tv_estimate));
        // Unchecking the shop leaves nothing checked, so the total reads "0" and checkout is
        // refused again.
        click(shop(list, 1), R.id.checkbox);
        assertEquals("0", text(list.getRootView(), R.id.tv_estimate));
        click(list.getRootView(), R.id.tv_next);
        assertNull(nextStarted(host));
        // None of the check or uncheck clicks changed the server cart.
        assertEquals("101:1,601:1,701:1", cart());
    }

    /**
     * Job 28: one shop of several checked out with a new address added from the picker; the
     * "sku:num,sku:num" list orders that shop's items.
     */
    @Test
    public void checkOutTheCart() throws Exception {
        newUser();
        // A single non-default address; the checkout screen still shows it.
        api("/api/address_add", "consigner", "老王", "mobile", "13511112222", "address", "上海市-上海市-黄浦区",
                "address_detail", "南京东路1号", "is_default", "0");
        addCart("6", "601", 2);
        addCart("7", "701", 1);
        addCart("1", "101", 1);
        ListView list = cartList();
        // In this cart, the group with goods 6 and 7 comes first.
        click(shop(list, 0), R.id.checkbox);
        click(list.getRootView(), R.id.tv_next);
        Intent intent = nextStarted((Activity) list.getContext());
        NextActivity next = start(NextActivity.class, intent);
        // The address and the shop name arrive from the server, so the test waits for both texts.
        waitFor(() -> find(root(next), "老王") != null && find(root(next), "好味零食铺") != null);
        assertTrue(find(root(next), "北京市东城区王府井大街88号一层前台") != null);
        // One row for each of the two checked lines.
        assertEquals(2, ((ListView) next.findViewById(R.id.listView)).getAdapter().getCount());
        click(next, R.id.layout_address);
        AddressCheckDialog pick = (AddressCheckDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ((ListView) pick.findViewById(R.id.listView)).getAdapter().getCount());
        // The picker's tv_next opens AddressActivity to add a second address.
        pick.findViewById(R.id.tv_next).performClick();
        AddressActivity add = start(AddressActivity.class, nextStarted(next));
        saveAddress(add, "小张", "13522223333", "人民路8号", false);
        // The picker list is filled from the server, so the test reopens it until the new address
        // appears as a second row.
        waitFor(() -> {
            click(next, R.id.layout_address);
            return ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).getAdapter().getCount() == 2;
        });
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Selecting row 1 picks the new address, and the screen then shows its consigner.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(find(root(next), "小张") != null);
        // After layout_two, checkout with no time set is refused with a toast.
        click(next, R.id.layout_two);
        click(next, R.id.tv_next);
        assertEquals("请选择自取时间", lastToast());
        // After tv_one, checkout goes through, and the screen finishes and starts PayActivity.
        click(next, R.id.tv_one);
        click(next, R.id.tv_next);
        waitFor(next::isFinishing);
        Intent pay = nextStarted(next);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // 2 × 29.9 + 35.0 gives 94.80.
        assertEquals("94.80", pay.getStringExtra("money"));
        JSONObject order = order(pay.getStringExtra("order"));
        assertEquals("2", order.getString("shop_id"));
        // The receiver address joins the region and the detail with one space.
        assertEquals("北京市-北京市-东城区 人民路8号", order.getString("receiver_address"));
        assertEquals("601:2,701:1", lines(order));
        // Only the ordered lines leave the cart, so the other shop's sku 101 stays.
        assertEquals("101:1", cart());
    }

    /** A cart the server refuses is not kept: 去结算 then orders nothing. */
    @Test
    public void refusedCartOrdersNothing() throws Exception {
        newUser();
        // Cart id 999 names no cart row, so the server refuses it with a toast.
        NextActivity next = start(NextActivity.class, new Intent().putExtra("cart_id", "999").putExtra("shop_id", "1"));
        waitFor(() -> "购物车商品不存在".equals(lastToast()));
        click(next, R.id.tv_next);
        assertNull(nextStarted(next));
    }

    /** Job 29: buy one item now from the goods page; the address and pickup-time checks; a pickup order "sku:num". */
    @Test
    public void buyOneItemNow() throws Exception {
        newUser();
        GoodsDetailActivity goods = start(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", "10"));
        // Clicks repeatedly until a click opens GoodsDialog, since the goods details arrive from
        // the server.
        waitFor(() -> {
            click(goods, R.id.tv_next);
            return ShadowDialog.getLatestDialog() instanceof GoodsDialog;
        });
        Dialog choose = ShadowDialog.getLatestDialog();
        // One tap on tv_add makes the quantity 2: 2 × 19.9 = 39.8, ordered as "1001:2".
        choose.findViewById(R.id.tv_add).performClick();
        choose.findViewById(R.id.tv_next).performClick();
        NextActivity2 next = start(NextActivity2.class, nextStarted(goods));
        // A new user has no address, so the add-address link is visible.
        waitFor(() -> next.findViewById(R.id.tv_to_address).getVisibility() == View.VISIBLE
                && find(root(next), "北京市东城区崇文门外大街6号服务台") != null);
        assertEquals("39.8", text(next, R.id.tv_money));
        click(next, R.id.tv_next);
        assertEquals("请选择收货地址", lastToast());
        click(next, R.id.tv_to_address);
        Intent add = nextStarted(next);
        assertEquals(AddressActivity.class.getName(), add.getComponent().getClassName());
        // Adding from this screen starts AddressActivity with IN_TYPE 0.
        assertEquals(0, add.getIntExtra(AddressActivity.IN_TYPE, -1));
        click(next, R.id.layout_two);
        click(next, R.id.tv_next);
        assertEquals("请选择自取时间", lastToast());
        click(next, R.id.layout_time);
        // Accepts the picker's preselected time, which must read as "yyyy-MM-dd HH:mm".
        pickerOk();
        String time = text(next, R.id.tv_time);
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(next, R.id.tv_next);
        waitFor(next::isFinishing);
        Intent pay = nextStarted(next);
        assertEquals("39.8", pay.getStringExtra("money"));
        JSONObject order = order(pay.getStringExtra("order"));
        assertEquals("2", order.getString("shipping_type"));
        // The order stores exactly the time the screen showed.
        assertEquals(time, order.getString("shipping_time"));
        assertEquals("1001:2", lines(order));
    }

    /** Job 30: an order paid from the balance at once; the points dialog opens the orders. */
    @Test
    public void payWithBalance() throws Exception {
        // A seeded account, whose balance covers the order.
        signIn("13800000000");
        long points = my().getLongValue("user_point");
        String no = pickupOrder("1001:1");
        // Type 0 pays an order; the money extra is only what the screen shows.
        PayActivity pay = payScreen(no, 0, "19.90");
        click(pay, R.id.tv_next);
        assertEquals("请选择支付方式", lastToast());
        click(pay, R.id.layout_pay);
        click(pay, R.id.tv_next);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddScoreDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Paying 19.90 earns 19 points, the whole part of the amount.
        assertEquals("积分+19，积分可兑换礼品", text(dialog.findViewById(R.id.tv_point)));
        dialog.findViewById(R.id.tv_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // A status of "2" marks the order as paid.
        assertEquals("2", order(no).getString("order_status"));
        assertEquals(points + 19, my().getLongValue("user_point"));
    }

    /** Job 30: balance refused when short; Alipay unpaid and WeChat absent leave the order unpaid; Alipay paid tops up. */
    @Test
    public void payRulesAndSdks() throws Exception {
        // A new account has no balance, so paying from it is refused.
        newUser();
        String no = pickupOrder("1001:1");
        PayActivity pay = payScreen(no, 0, "19.90");
        click(pay, R.id.layout_pay);
        click(pay, R.id.tv_next);
        waitFor(() -> "余额不足".equals(lastToast()));
        click(pay, R.id.layout_zfb);
        click(pay, R.id.tv_next);
        waitFor(() -> "支付失败".equals(lastToast()));
        // Clears the toast first, so the next wait cannot pass on the previous "支付失败".
        ShadowToast.reset();
        click(pay, R.id.layout_wx);
        click(pay, R.id.tv_next);
        waitFor(() -> "支付失败".equals(lastToast()));
        assertEquals("0", order(no).getString("order_status"));
        // A top-up gets its own trade number, and its pay screen (type 2) hides the balance
        // option.
        String recharge = api("/api/recharge_balance", "money", "30").getJSONObject("data").getString("out_trade_no");
        PayActivity top = payScreen(recharge, 2, "30");
        assertEquals(View.GONE, top.findViewById(R.id.layout_pay).getVisibility());
        // responder is static, so the finally block clears it and later payments don't get the
        // 9000 reply.
        PayTask.responder = info -> "resultStatus={9000};result={};memo={}";
        try {
            click(top, R.id.layout_zfb);
            click(top, R.id.tv_next);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && find(root(ShadowDialog.getLatestDialog()), "支付成功") != null);
        } finally {
            PayTask.responder = null;
        }
        assertEquals("30.00", my().getString("user_balance"));
        click(pay, R.id.layout_pay);
        click(pay, R.id.tv_next);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddScoreDialog);
        // The order is paid from the topped-up balance: 30.00 − 19.90 leaves 10.10.
        assertEquals("10.10", my().getString("user_balance"));
    }

    /** Job 56: add with the region picker, edit keeps each field in its box, one default at a time, delete. */
    @Test
    public void manageAddresses() throws Exception {
        newUser();
        AddressListActivity list = start(AddressListActivity.class, new Intent());
        // A new account has no addresses, so the empty view shows.
        waitFor(() -> list.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        click(list, R.id.layout_right);
        saveAddress(start(AddressActivity.class, nextStarted(list)), "小李", "13533334444", "解放路5号", false);
        ListView rows = (ListView) list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        AddressActivity edit = start(AddressActivity.class, nextStarted(list));
        assertEquals("北京市-北京市-东城区", text(edit, R.id.et_address));
        assertEquals("解放路5号", text(edit, R.id.et_address_detail));
        // The only address is shown as default even though it was saved unchecked.
        assertTrue(((CheckBox) edit.findViewById(R.id.checkbox)).isChecked());
        type(edit.findViewById(R.id.et_consigner), "李四");
        click(edit, R.id.tv_next);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        click(list, R.id.layout_right);
        // A second address saved as default takes over the default, and the server lists it first.
        saveAddress(start(AddressActivity.class, nextStarted(list)), "小赵", "13544445555", "中山路9号", true);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("小赵:北京市-北京市-东城区:中山路9号:1,李四:北京市-北京市-东城区:解放路5号:0", addresses());
        // Calls the long-click listener directly; passing a null view is enough for this handler.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(find(root(ask), "确定要删除该地址吗?") != null);
        click(find(root(ask), "确定"));
        // The row goes from the screen at once, before the server reply arrives.
        assertEquals(1, rows.getAdapter().getCount());
        // Once the default address is deleted, the remaining one becomes default.
        waitFor(() -> addresses().equals("李四:北京市-北京市-东城区:解放路5号:1"));
    }

    /**
     * Clears the stored uid first, so that post() adds no uid or token to the sign-up calls.
     */
    private static void newUser() throws Exception {
        InitApplication.getInstance().setUserId("");
        String mobile;
        do {
            // "1598" plus seven random digits gives an 11-digit number. The loop retries until
            // send_msg answers code "200" for it.
            mobile = "1598" + String.format("%07d", new Random().nextInt(10000000));
        } while (!"200".equals(JSON.parseObject(post("/api/send_msg", "mobile=" + mobile + "&type=1")).getString("code")));
        // Registers with the type-1 code that the server recorded, then signs in the new number.
        post("/api/register", "mobile=" + mobile + "&password=123456&code=" + server.store().smsCode(mobile, "1"));
        signIn(mobile);
    }

    /**
     * Builds a form from key/value pairs, so kv must have even length. Only the values are
     * URL-encoded.
     */
    private static JSONObject api(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        return JSON.parseObject(post(path, form.toString()));
    }

    /**
     * Fails the test at once if the server refuses to add the item.
     */
    private static void addCart(String goods, String sku, int num) throws Exception {
        assertEquals("200", api("/api/add_cart", "goods_id", goods, "sku_id", sku, "num", "" + num).getString("code"));
    }

    /**
     * Flattens every shop group's rows, in server order, into "sku:num" pairs; for example sku 101
     * × 1 and sku 201 × 2 give "101:1,201:2".
     */
    private static String cart() throws Exception {
        StringBuilder out = new StringBuilder();
        JSONObject data = api("/api/cart_list").getJSONObject("data");
        for (Object shop : data.getJSONArray("list")) {
            for (Object row : ((JSONObject) shop).getJSONArray("list")) {
                out.append(out.length() == 0 ? "" : ",").append(((JSONObject) row).getString("sku_id")).append(':').append(((JSONObject) row).getString("num"));
            }
        }
        return out.toString();
    }

    /**
     * One "consigner:region:detail:is_default" entry for each address, reading at most the first
     * 99.
     */
    private static String addresses() throws Exception {
        StringBuilder out = new StringBuilder();
        for (Object o : api("/api/address_list", "page", "1", "page_size", "99").getJSONObject("data").getJSONArray("list")) {
            JSONObject a = (JSONObject) o;
            out.append(out.length() == 0 ? "" : ",").append(a.getString("consigner")).append(':').append(a.getString("address"))
                    .append(':').append(a.getString("address_detail")).append(':').append(a.getString("is_default"));
        }
        return out.toString();
    }

    private static JSONObject my() throws Exception {
        return api("/api/my").getJSONObject("data");
    }

    /**
     * Looks the trade number up among the first 99 orders and fails the test if it is not there.
     */
    private static JSONObject order(String tradeNo) throws Exception {
        JSONArray list = api("/api/order", "page", "1", "page_size", "99", "status", "0", "type", "0").getJSONObject("data").getJSONArray("list");
        for (Object o : list) {
            if (tradeNo.equals(((JSONObject) o).getString("out_trade_no"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no order " + tradeNo);
    }

    /**
     * The order's goods as "sku:num" pairs, in the same form as cart().
     */
    private static String lines(JSONObject order) {
        StringBuilder out = new StringBuilder();
        for (Object o : order.getJSONArray("goods_list")) {
            out.append(out.length() == 0 ? "" : ",").append(((JSONObject) o).getString("sku_id")).append(':').append(((JSONObject) o).getString("num"));
        }
        return out.toString();
    }

    /**
     * Creates a pickup order (shipping_type 2) at a fixed time, for example "1001:1" for 19.90,
     * and returns its trade number.
     */
    private static String pickupOrder(String skus) throws Exception {
        return api("/api/create_order", "shipping_type", "2", "pay_type", "1", "goods_sku_list", skus,
                "shipping_time", "2030-01-01 10:00", "receiver_mobile", "13800000000").getJSONObject("data").getString("out_trade_no");
    }

    /**
     * type selects what the pay screen pays, as used above: 0 for an order and 2 for a top-up.
     */
    private static PayActivity payScreen(String no, int type, String money) {
        return start(PayActivity.class, new Intent().putExtra(PayActivity.TYPE_KEY, type).putExtra("order", no).putExtra("money", money));
    }

    /**
     * Hosts ShoppingFragment in a new activity and waits until at least one shop group is shown.
     */
    private static ListView cartList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragment fragment = new ShoppingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = (ListView) fragment.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 1);
        return list;
    }

    private static View shop(ListView list, int group) {
        // Unwraps the HeaderViewListAdapter so that group indexes skip the extra row.
        ListAdapter shops = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Asks for a row with no view to recycle, so each call reflects the adapter's current
        // checks and quantities.
        View row = shops.getView(group, null, list);
        // Lets work posted while the row was built run before the row is used.
        ShadowLooper.idleMainLooper();
        return row;
    }

    private static View item(ListView list, int group, int row) {
        // Each shop row holds its own ListView of items.
        ListView items = (ListView) shop(list, group).findViewById(R.id.listView);
        return items.getAdapter().getView(row, null, items);
    }

    /**
     * Zeroes ShoppingFragment's static lastClickTime before the click, so a tap right after
     * another is handled as if none came before it.
     */
    private static void clickCart(View row, int id) throws Exception {
        Field last = ShoppingFragment.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        click(row, id);
    }

    /**
     * Reads the row's checkbox, so rows must come fresh from shop() or item() to show state after
     * a click.
     */
    private static boolean checked(View row) {
        return ((CheckBox) row.findViewById(R.id.checkbox)).isChecked();
    }

    /**
     * Fills the form, accepts the region picker's first choice and saves. It then checks the add
     * toast, so it suits new addresses only.
     */
    private static void saveAddress(AddressActivity add, String name, String mobile, String detail, boolean isDefault) throws Exception {
        type(add.findViewById(R.id.et_consigner), name);
        type(add.findViewById(R.id.et_mobile), mobile);
        type(add.findViewById(R.id.et_address_detail), detail);
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(isDefault);
        // The region comes only from the picker, which fills et_address.
        click(add, R.id.layout_city);
        pickerOk();
        assertEquals("北京市-北京市-东城区", text(add, R.id.et_address));
        click(add, R.id.tv_next);
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
    }

    /**
     * Confirms whichever dialog opened last.
     */
    private static void pickerOk() {
        click(find(root(ShadowDialog.getLatestDialog()), "确定"));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. It does not descend into
     * ListViews, so text inside list rows is not found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper after the click so handlers that the click posts run before the next
     * assert.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Throws if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }
}
