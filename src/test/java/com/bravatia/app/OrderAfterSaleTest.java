package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.ui.AddScoreActivity;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.GoodsDetailActivity2;
import com.bravatia.app.ui.InvoiceActivity;
import com.bravatia.app.ui.InvoiceListActivity;
import com.bravatia.app.ui.MyOrderActivity;
import com.bravatia.app.ui.MyScoreActivity;
import com.bravatia.app.ui.OrderDetailActivity;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.adapter.OrderAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Jobs 31-39: my orders, detail, receipt, refund, delete, reviews and invoices against the server stand-in. */
public class OrderAfterSaleTest extends AppTestBase {
    /**
     * The activity most recently opened by tab() or assigned in a test; loaded() searches its
     * fragments and the tests read intents it started, so a stale value would check the wrong
     * screen.
     */
    private FragmentActivity screen;

    /**
     * Every post() adds uid and token only once a user id is stored, so signing in before each
     * test lets order(), server() and the review and invoice lookups reach this customer's data.
     */
    @Before
    public void signInCustomer() throws Exception {
        signIn("13800000000");
    }

    /** Job 31: the unpaid order sits in 待付款 with 支付, which opens the pay screen; a row tap opens its detail. */
    @Test
    public void myOrdersListPaysAndOpensDetail() throws Exception {
        // Status "0" with shipping "2" is an unpaid pickup order, which the status rule test shows
        // is the only kind tab 1 lists.
        String no = order("0", "2");
        ListView list = tab(1);
        int i = row(list, no);
        View view = view(list, i);
        assertEquals("支付", text(view, R.id.tv_next));
        assertEquals(View.GONE, view.findViewById(R.id.tv_refund).getVisibility());
        view.findViewById(R.id.tv_next).performClick();
        Intent pay = nextStarted(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the server's out_trade_no, not the order number, so the expected
        // value is read back from the server.
        assertEquals(server("out_trade_no", no), pay.getStringExtra("order"));
        assertEquals("19.90", pay.getStringExtra("money"));
        // Position and id are both the row index; the detail intent then carries the row's model
        // as a Serializable extra.
        list.performItemClick(view, i, i);
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(no, ((MyOrderModel.ListData) detail.getSerializableExtra("OrderDetail")).getOrder_no());
    }

    /** Job 31: a failed next page is asked for again; after the last page a PAY reload lets load-more run; offline, a load-more ends. */
    @Test
    public void myOrdersPageAgainAfterAFailure() throws Exception {
        // Keeps adding unpaid orders until page 1 reports a count of at least 2; the page 2
        // request below must return a first item.
        while (JSON.parseObject(post("/api/order", "page=1&status=0&type=0")).getJSONObject("data").getIntValue("count") < 2) {
            order("0", "2");
        }
        ListView list = tab(0);
        // The list's parent is the SmartRefreshLayout that state(), pull() and loadMore() work on.
        View refresh = (View) list.getParent();
        // The first load-more fails on the server, so the second must ask for page 2 again; had
        // the failure advanced the page, row 10 would hold a page 3 order.
        server.failNext("order");
        loadMore(refresh);
        loadMore(refresh);
        String second = JSON.parseObject(post("/api/order", "page=2&status=0&type=0")).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("order_no");
        // Index 10 means page 1 added exactly 10 rows (0 to 9) and page 2 was appended straight
        // after them.
        assertEquals(10, row(list, second));
        while (!state(refresh, "noMoreData")) {
            loadMore(refresh);
        }
        // The PAY event clears noMoreData at once, which the next line checks before any reply,
        // and the reload brings the list back to its first 10 rows.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
        assertFalse(state(refresh, "noMoreData"));
        waitFor(() -> list.getAdapter().getCount() == 10);
        offline();
        pull(refresh, "startLoadMore");
        assertFalse(state(refresh, "loading"));
    }

    /** Job 32: the detail shows the status, sign time and goods; goods open GoodsDetailActivity, or GoodsDetailActivity2 for points orders. */
    @Test
    public void orderDetailShowsStatusAndOpensGoods() throws Exception {
        String no = order("3", "2");
        Activity detail = detail(tab(4), no);
        assertEquals("待评价", text(detail, R.id.tv_status));
        assertEquals(server("sign_time", no), text(detail, R.id.tv_time));
        // The summary shows the goods count of 1 with nothing after the currency sign.
        assertEquals("共1件 合计：￥", text(detail, R.id.tv_num));
        ListView goods = detail.findViewById(R.id.listView);
        assertNotNull(shown(view(goods, 0), "Type-C快充数据线"));
        goods.performItemClick(view(goods, 0), 0, 0);
        Intent next = nextStarted(detail);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("goodsId"));
        // The same detail extras with type 1 take the points-order branch, whose goods open
        // GoodsDetailActivity2.
        Intent points = new Intent(detail.getIntent()).putExtra("type", 1);
        Activity pointsDetail = start(OrderDetailActivity.class, points);
        ListView pointsGoods = pointsDetail.findViewById(R.id.listView);
        pointsGoods.performItemClick(view(pointsGoods, 0), 0, 0);
        assertEquals(GoodsDetailActivity2.class.getName(), nextStarted(pointsDetail).getComponent().getClassName());
    }

    /** Job 33: 确认收货 asks "确定已到货?", the server signs the order and the list reloads without it. */
    @Test
    public void confirmReceiptMovesTheOrderToReview() throws Exception {
        final String no = order("2", "2");
        final ListView list = tab(3);
        View view = view(list, row(list, no));
        assertEquals("确认收货", text(view, R.id.tv_next));
        view.findViewById(R.id.tv_next).performClick();
        confirm("确定已到货?");
        // The receipt request runs on okhttp's threads, so the server status is polled until it
        // reads "3" (awaiting review).
        waitFor(() -> "3".equals(server("order_status", no)));
        // The list reloads without the order and the progress dialog closes only after the reply
        // is handled on the main looper.
        waitFor(() -> row(list, no) < 0 && !ShadowDialog.getLatestDialog().isShowing());
        ListView review = tab(4);
        assertEquals("待评价", text(view(review, row(review, no)), R.id.tv_next));
    }

    /** Job 34: refund from the detail marks 退款中 there, on the server, and (through the PAY event) in the open list. */
    @Test
    public void refundFromDetailMarksTheOrderRefunding() throws Exception {
        final String no = order("2", "2");
        final ListView list = tab(3);
        final Activity detail = detail(list, no);
        assertEquals("退款", text(detail, R.id.tv_refund));
        detail.findViewById(R.id.tv_refund).performClick();
        confirm("确定要退款吗?");
        waitFor(() -> "退款中".equals(text(detail, R.id.tv_refund)));
        assertEquals("1", server("is_refund", no));
        assertEquals("0", server("can_refund", no));
        // The open list changes only through the PAY event the detail sends, so the test waits for
        // the row to show 退款中.
        waitFor(() -> row(list, no) >= 0 && "退款中".equals(text(view(list, row(list, no)), R.id.tv_refund)));
        // performClick returns false when no click listener is set, so a refunding order's button
        // takes no further action.
        assertFalse(detail.findViewById(R.id.tv_refund).performClick());
    }

    /** Job 35: a finished order shows 删除; after "确定删除该订单?" the row goes at once and the server drops it. */
    @Test
    public void deleteFinishedOrder() throws Exception {
        final String no = order("4", "2");
        ListView list = tab(0);
        View view = view(list, row(list, no));
        assertEquals("已完成", text(view, R.id.tv_status));
        assertEquals("删除", text(view, R.id.tv_next));
        view.findViewById(R.id.tv_next).performClick();
        confirm("确定删除该订单?");
        // The row goes from the adapter before the server replies, so this holds without waiting;
        // the server's deletion is then polled.
        assertTrue(row(list, no) < 0);
        waitFor(() -> server("order_no", no) == null);
    }

    /** Job 36: 待评价 opens AddScoreActivity; the rating and text typed per goods reach the server and the order is done. */
    @Test
    public void reviewGoodsOfAnOrder() throws Exception {
        final String no = order("3", "2");
        final ListView list = tab(4);
        view(list, row(list, no)).findViewById(R.id.tv_next).performClick();
        Intent intent = nextStarted(screen);
        assertEquals(AddScoreActivity.class.getName(), intent.getComponent().getClassName());
        final Activity add = start(AddScoreActivity.class, intent);
        ListView goods = add.findViewById(R.id.listView);
        ((RatingBar) goods.getChildAt(0).findViewById(R.id.ratingBar)).setRating(3);
        // The order number in the text lets review(no) find this review by a substring match on
        // its content.
        type(goods.getChildAt(0).findViewById(R.id.et_content), "充电很快 " + no);
        goods.findViewById(R.id.tv_next).performClick();
        // The result dialog appears only after the server answers, so its message view is polled
        // before confirm() reads it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(com.fenlavex.mybslibary.R.id.bs_dialog_message) != null);
        confirm("评价成功");
        assertTrue(add.isFinishing());
        JSONObject review = review(no);
        assertEquals("3", review.getString("scores"));
        assertEquals("Type-C快充数据线", review.getString("goods_name"));
        // A submitted review moves the order to status "4", so the 待评价 tab loses the row on
        // reload.
        assertEquals("4", server("order_status", no));
        waitFor(() -> row(list, no) < 0);
    }

    /** Job 37: my reviews list the review; its goods open the goods screen; delete asks and removes it here and on the server. */
    @Test
    public void myReviewsOpenGoodsAndDelete() throws Exception {
        final String no = reviewed();
        final Activity mine = start(MyScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyScoreActivity.class));
        final ListView list = mine.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // Review rows are found by their shown text, since the review adapter is not read as
        // OrderAdapter here.
        int i = reviewRow(list, no);
        view(list, i).findViewById(R.id.layout_goods).performClick();
        Intent goods = nextStarted(mine);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("10", goods.getStringExtra("goodsId"));
        view(list, i).findViewById(R.id.iv_delete).performClick();
        confirm("确定要删除该评论?");
        // The review leaves the list before the server answers; the server side is polled next.
        assertTrue(reviewRow(list, no) < 0);
        waitFor(() -> review(no) == null);
    }

    /** My reviews offline: a pull to refresh ends instead of spinning and keeps the rows. */
    @Test
    public void myReviewsRefreshOffline() throws Exception {
        reviewed();
        Activity mine = start(MyScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyScoreActivity.class));
        ListView list = mine.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 0);
        int rows = list.getAdapter().getCount();
        offline();
        View refresh = mine.findViewById(R.id.refreshLayout);
        pull(refresh, "startRefresh");
        // Offline, startRefresh must end the refreshing state at once instead of waiting for a
        // reply.
        assertFalse(state(refresh, "refreshing"));
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** Jobs 38 and the rule "请选择发票类型": no request without a bill type; a company invoice with the picked type is filed. */
    @Test
    public void requestInvoiceNeedsABillType() throws Exception {
        final String no = order("2", "2");
        final Activity invoice = start(InvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("shopId", "3").putExtra("money", "19.90").putExtra("order_no", no));
        // The screen opens with a loading dialog that closes once its first request is answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("19.90", text(invoice, R.id.tv_money));
        type(invoice.findViewById(R.id.et_bill_invoice), "某某科技有限公司");
        type(invoice.findViewById(R.id.et_name), "小明");
        type(invoice.findViewById(R.id.et_mobile), "13800000000");
        invoice.findViewById(R.id.tv_next).performClick();
        // Without a bill type the screen only toasts, shows no progress dialog and files nothing,
        // so bill(no) stays null.
        assertEquals("请选择发票类型", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(bill(no));
        ((RadioGroup) invoice.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        // The second radio child selects the company invoice, which reveals the taxpayer fields
        // under layout_sui.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.layout_sui).getVisibility());
        type(invoice.findViewById(R.id.et_taxpayer_number), "91370000MA3C");
        invoice.findViewById(R.id.layout_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(2);
        // The picker's confirm button is a TextView subclass, so shown() finds it by the text it
        // contains.
        shown(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("电子发票", text(invoice, R.id.tv_group));
        invoice.findViewById(R.id.tv_next).performClick();
        // The method reference serves as the Callable<Boolean>; the screen finishes only after the
        // server files the invoice.
        waitFor(invoice::isFinishing);
        JSONObject filed = bill(no);
        assertEquals("单位", filed.getString("invoice_type"));
        assertEquals("电子发票", filed.getString("type_name"));
        assertEquals("91370000MA3C", filed.getString("taxpayer_number"));
    }

    /** Job 39: my invoices list the filed invoice as 已申请 under 全部 and 已申请, not under 开票完成. */
    @Test
    public void myInvoicesInTheirTabs() throws Exception {
        String no = order("2", "2");
        // bill_invoice is "发票" plus the order number, the text billRow() looks for in each row.
        post("/api/apply_bill", "invoice_type=个人&bill_type=1&bill_invoice=发票" + no + "&order_no=" + no + "&name=小明&mobile=13800000000");
        screen = start(InvoiceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class));
        // loaded() matches the fragment's "type" argument, so tab 0 of the invoice screen is the
        // 全部 list.
        ListView all = loaded(0);
        View view = view(all, billRow(all, no));
        assertEquals("已申请", text(view, R.id.tv_status));
        assertEquals(View.GONE, view.findViewById(R.id.layout_number).getVisibility());
        // Tab 1 must list the invoice and tab 2 must not; with t = 1 the expected value is true,
        // with t = 2 false.
        for (int t = 1; t <= 2; t++) {
            ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(t).performClick();
            ListView list = loaded(t);
            assertEquals(t == 1, billRow(list, no) >= 0);
        }
    }

    /** Job 39: a failed next page of invoices is asked for again; after the last page a PAY reload lets load-more run. */
    @Test
    public void myInvoicesPageAgainAfterAFailure() throws Exception {
        // Files invoices until page 1 reports a count of at least 2, so a page 2 exists for the
        // request below.
        while (JSON.parseObject(post("/api/bill_list", "page=1&type=0")).getJSONObject("data").getIntValue("count") < 2) {
            String no = order("2", "2");
            post("/api/apply_bill", "invoice_type=个人&bill_type=1&bill_invoice=发票" + no + "&order_no=" + no + "&name=小明&mobile=13800000000");
        }
        screen = start(InvoiceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class));
        ListView all = loaded(0);
        View refresh = (View) all.getParent();
        server.failNext("bill_list");
        loadMore(refresh);
        loadMore(refresh);
        String second = JSON.parseObject(post("/api/bill_list", "page=2&type=0")).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("order_no");
        // As with orders, row 10 shows the failed page was asked for again and appended after 10
        // rows of page 1.
        assertEquals(10, billRow(all, second));
        while (!state(refresh, "noMoreData")) {
            loadMore(refresh);
        }
        EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
        assertFalse(state(refresh, "noMoreData"));
    }

    /** Rule: the row button follows order_status (0 支付, 1 待发货, 2 确认收货, 3 待评价, 4 已完成/删除, else 已取消/删除), so does its action, and refund works only with can_refund "1". */
    @Test
    public void orderStatusDecidesTheRowButton() throws Exception {
        ListView list = tab(0);
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        // Clearing the adapter lets the test control exactly which rows exist; nothing is fetched
        // from the server for them.
        adapter.clear();
        String[] next = {"支付", "待发货", "确认收货", "待评价", "删除", "删除"};
        String[] label = {"", "", "", "", "已完成", "已取消"};
        String[] opens = {PayActivity.class.getName(), null, null, AddScoreActivity.class.getName(), null, null};
        String[] asks = {null, "确定删除该订单?", "确定已到货?", null, "确定删除该订单?", "确定删除该订单?"};
        for (int s = 0; s <= 5; s++) {
            // Rows 0 to 5 take statuses "0" to "5", with order type "0", is_refund "0" and
            // can_refund "1".
            adapter.getList().add(fakeRow(String.valueOf(s), "0", "0", "1"));
        }
        // Row 6 is a finished order with type "-1" and is_refund "2", which must show 已退款 and open
        // no prompt.
        adapter.getList().add(fakeRow("4", "-1", "2", "0"));
        // Row 7 has is_refund "9" with can_refund "1", which must show 退款失败 and still ask to
        // refund.
        adapter.getList().add(fakeRow("2", "0", "9", "1"));
        adapter.notifyDataSetChanged();
        for (int s = 0; s <= 5; s++) {
            View view = view(list, s);
            assertEquals(next[s], text(view, R.id.tv_next));
            assertEquals(label[s], text(view, R.id.tv_status));
            // The refund button is hidden for statuses 0, 4 and 5 and shown for 1 to 3; for s = 2
            // it is VISIBLE.
            assertEquals(s == 0 || s >= 4 ? View.GONE : View.VISIBLE, view.findViewById(R.id.tv_refund).getVisibility());
            view.findViewById(R.id.tv_next).performClick();
            Intent started = nextStarted(screen);
            // Statuses that open no screen leave no started intent, so null is expected; for s = 3
            // AddScoreActivity must open.
            assertEquals(opens[s], started == null ? null : started.getComponent().getClassName());
            // dismissShown() also closes the prompt, so the next row's check cannot read this
            // row's dialog.
            assertEquals(asks[s], dismissShown());
        }
        // Rows are found by index here: fakeRow gives order numbers "X4" and "X2" again, so row()
        // could match earlier rows.
        View shopOrder = view(list, 6);
        assertEquals(View.VISIBLE, shopOrder.findViewById(R.id.tv_refund).getVisibility());
        assertEquals("已退款", text(shopOrder, R.id.tv_refund));
        shopOrder.findViewById(R.id.tv_refund).performClick();
        assertNull(dismissShown());
        View failed = view(list, 7);
        assertEquals("退款失败", text(failed, R.id.tv_refund));
        failed.findViewById(R.id.tv_refund).performClick();
        assertEquals("确定要退款吗?", dismissShown());
    }

    /** Rule: tab i asks ORDER with status i; 待付款, 待收货, 待自取 and 待评价 each hold only their orders. */
    @Test
    public void eachTabShowsItsStatus() throws Exception {
        String unpaid = order("0", "2");
        String pickup = order("2", "2");
        String delivery = order("1", "1");
        String review = order("3", "2");
        String[] mine = {unpaid, pickup, delivery, review};
        // in[t][k] says whether tab t must list order k; tab 0 lists all four, tab 2 only the
        // delivery order.
        boolean[][] in = {{true, true, true, true}, {true, false, false, false}, {false, false, true, false},
                {false, true, false, false}, {false, false, false, true}};
        // Each tab's allowed status digits; contains() checks the one-character status, so tab 3
        // accepts "1" and "2" only.
        String[] statuses = {"012345", "0", "12", "12", "3"};
        // Opens the screen on tab 0 so the clicks below have a screen and its tab strip to work
        // on.
        tab(0);
        for (int t = 0; t <= 4; t++) {
            ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(t).performClick();
            ListView list = loaded(t);
            for (int k = 0; k < mine.length; k++) {
                assertEquals("tab " + t + " order " + k, in[t][k], row(list, mine[k]) >= 0);
            }
            for (MyOrderModel.ListData d : ((OrderAdapter) list.getAdapter()).getList()) {
                assertTrue(statuses[t].contains(d.getOrder_status()));
            }
        }
    }

    /** Rule: a BaseEvent.PAY reloads the open list from page 1, so a paid order leaves 待付款. */
    @Test
    public void payEventReloadsTheList() throws Exception {
        final String no = order("0", "2");
        final ListView list = tab(1);
        assertTrue(row(list, no) >= 0);
        // Paying on the server alone leaves the open list stale until the event below makes it
        // reload.
        post("/api/status_pay", "out_trade_no=" + server("out_trade_no", no));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
        waitFor(() -> row(list, no) < 0);
        // Payment moves a pickup order to status "2".
        assertEquals("2", server("order_status", no));
    }

    /** Branch: 待发货 offers delete, the row goes locally, and the server refuses with its reason. */
    @Test
    public void unshippedOrderDeleteIsRefused() throws Exception {
        // Shipping "1" makes a delivery order, which pays into status "1" and is listed under tab
        // 2.
        final String no = order("1", "1");
        ListView list = tab(2);
        View view = view(list, row(list, no));
        assertEquals("待发货", text(view, R.id.tv_next));
        view.findViewById(R.id.tv_next).performClick();
        confirm("确定删除该订单?");
        // The row is removed locally before the reply; the server then refuses with a toast and
        // keeps status "1".
        assertTrue(row(list, no) < 0);
        waitFor(() -> "该订单不能删除".equals(lastToast()));
        assertEquals("1", server("order_status", no));
    }

    /**
     * Builds a row model without the server; the empty goods list gives the row binding a list to
     * read.
     */
    private static MyOrderModel.ListData fakeRow(String status, String type, String refund, String canRefund) {
        MyOrderModel.ListData d = new MyOrderModel.ListData();
        d.setOrder_no("X" + status);
        d.setOrder_status(status);
        d.setOrder_type(type);
        d.setIs_refund(refund);
        d.setCan_refund(canRefund);
        d.setGoods_list(new ArrayList<MyOrderModel.GoodList>());
        return d;
    }

    /** A received order of this customer, with a review of its goods. */
    private static String reviewed() throws Exception {
        String no = order("3", "2");
        // The review must name a real goods line of the order, so the first order_goods_id is read
        // from the server.
        String goodsLine = serverOrder(no).getJSONArray("goods_list").getJSONObject(0).getString("order_goods_id");
        // The evaluate list is JSON sent URL-encoded in the form; its content carries the order
        // number for review().
        post("/api/add_evaluate", "order_no=" + no + "&evaluate_list=" + URLEncoder.encode(
                "[{\"order_goods_id\":\"" + goodsLine + "\",\"content\":\"好评 " + no + "\",\"scores\":\"4\"}]", "UTF-8"));
        return no;
    }

    /** Makes an order of one 数据线 (shipping 1 delivery, 2 pickup) and moves it to the status through the endpoints. */
    private static String order(String status, String shipping) throws Exception {
        // Pickup orders send a shipping time and receiver mobile; %20 is the encoded space in the
        // time.
        String where = "&shipping_time=2030-01-01%2010:00&receiver_mobile=13800000000";
        if ("1".equals(shipping)) {
            JSONObject addresses = JSON.parseObject(post("/api/address_list", "page=1"));
            // A reply code other than "200" is taken to mean no address yet, so one is added and
            // the list fetched again.
            if (!"200".equals(addresses.getString("code"))) {
                post("/api/address_add", "consigner=小明&mobile=13800000000&address=山东省烟台市芝罘区&address_detail=南大街1号&is_default=1");
                addresses = JSON.parseObject(post("/api/address_list", "page=1"));
            }
            where = "&address_id=" + addresses.getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        }
        // goods_sku_list "1001:1" orders one unit of the cable the tests read back as goods "10".
        JSONObject made = JSON.parseObject(post("/api/create_order", "shipping_type=" + shipping + "&pay_type=1&goods_sku_list=1001:1" + where)).getJSONObject("data");
        String no = made.getString("order_no");
        // Every status but "0" starts by paying the order.
        if (!"0".equals(status)) {
            post("/api/status_pay", "out_trade_no=" + made.getString("out_trade_no"));
        }
        // The statuses are single digits, so this string comparison orders them like numbers: "3"
        // and "4" take next_order, "2" does not.
        if (status.compareTo("3") >= 0) {
            post("/api/next_order", "order_no=" + no);
        }
        // An empty review of one goods line moves a status "3" order on to "4".
        if ("4".equals(status)) {
            post("/api/add_evaluate", "order_no=" + no + "&evaluate_list=" + URLEncoder.encode("[{}]", "UTF-8"));
        }
        // Fails early if the endpoints did not leave the order in the asked status.
        assertEquals(status, server("order_status", no));
        return no;
    }

    private static JSONObject serverOrder(String no) throws Exception {
        // One page of up to 1000 orders with status 0 and type 0 is searched; a missing order
        // gives null, which deleteFinishedOrder waits for.
        JSONObject reply = JSON.parseObject(post("/api/order", "page=1&page_size=1000&status=0&type=0"));
        for (Object o : reply.getJSONObject("data").getJSONArray("list")) {
            if (no.equals(((JSONObject) o).getString("order_no"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String server(String key, String no) throws Exception {
        JSONObject o = serverOrder(no);
        return o == null ? null : o.getString(key);
    }

    private static JSONObject find(String path, String key, String value) throws Exception {
        // A reply without data gives an empty list, so the lookup returns null instead of failing.
        JSONObject data = JSON.parseObject(post(path, "page=1&page_size=1000&type=0")).getJSONObject("data");
        JSONArray list = data == null ? new JSONArray() : data.getJSONArray("list");
        for (Object o : list) {
            // Matches on a substring, so an order number embedded in a review's content or an
            // invoice field is enough.
            if (((JSONObject) o).getString(key).contains(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject review(String no) throws Exception {
        return find("/api/evaluate_list", "content", no);
    }

    private static JSONObject bill(String no) throws Exception {
        return find("/api/bill_list", "order_no", no);
    }

    /** Opens 我的订单 on a tab as the My tab does and waits for that tab's list. */
    private ListView tab(int tab) throws Exception {
        // PAGE_TYPE picks the tab the screen opens on, and loaded() then waits for that tab's
        // fragment.
        screen = start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra(MyOrderActivity.PAGE_TYPE, tab));
        return loaded(tab);
    }

    private ListView loaded(int tab) throws Exception {
        Fragment fragment = null;
        // Each fragment of the screen holds its tab in the "type" argument; the last one that
        // matches is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == tab) {
                fragment = f;
            }
        }
        assertNotNull(fragment);
        final View root = fragment.getView();
        // The list is ready only once its fragment hides the loading view after the first reply.
        waitFor(() -> root.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return root.findViewById(R.id.listView);
    }

    /** Opens the detail from a list row; the intent is parcelled as it is between screens on a device. */
    private Activity detail(ListView list, String no) {
        int i = row(list, no);
        list.performItemClick(view(list, i), i, i);
        // Writing the started intent to a Parcel and reading it back makes the Serializable order
        // extra go through real serialization.
        Parcel parcel = Parcel.obtain();
        nextStarted(screen).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return start(OrderDetailActivity.class, Intent.CREATOR.createFromParcel(parcel));
    }

    private static int row(ListView list, String no) {
        // Returns the adapter index of the order number, or -1 when the list does not hold it.
        List<MyOrderModel.ListData> rows = ((OrderAdapter) list.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (no.equals(rows.get(i).getOrder_no())) {
                return i;
            }
        }
        return -1;
    }

    private static int reviewRow(ListView list, String no) {
        // Each row view is built and searched for a TextView containing the order number.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shown(view(list, i), no) != null) {
                return i;
            }
        }
        return -1;
    }

    private static int billRow(ListView list, String no) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Looks for the "发票" prefix plus the order number, the invoice title these tests file.
            if (shown(view(list, i), "发票" + no) != null) {
                return i;
            }
        }
        return -1;
    }

    private static View view(ListView list, int i) {
        // With no convertView a fresh row view is built; idling the main looper runs work the
        // binding posted.
        View view = list.getAdapter().getView(i, null, list);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads through the window's decor view, so ids in any part of the window are found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Dismisses a BSDialog left showing and returns its message, or null when none shows. */
    private static String dismissShown() {
        // Returns null when no dialog has been shown or the latest one is already closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        dialog.dismiss();
        return text(dialog, com.fenlavex.mybslibary.R.id.bs_dialog_message);
    }

    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks the prompt's message before pressing its confirm button, so the wrong dialog
        // fails the test.
        assertEquals(message, text(dialog, com.fenlavex.mybslibary.R.id.bs_dialog_message));
        dialog.findViewById(com.fenlavex.mybslibary.R.id.bs_dialog_confirm).performClick();
    }

    private static TextView shown(View root, String part) {
        // Depth-first: returns the first TextView, buttons included, whose text contains the part,
        // or null.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
