/*
 * Drives the goods and shop screens end to end through Robolectric against the test server
 * inherited from AppTestBase, together with the helpers signIn, start, post, waitFor and
 * nextStarted. Most tests follow the same pattern: sign in or register a fresh user, open a screen
 * through one of the private helpers at the bottom, tap views, and then check the screen's text,
 * the toast or the next started intent. Many tests also read the server's state back with post to
 * confirm the effect. The main() helper sets the amap.location system property, and clearLocation
 * removes it after each test. shop() stores a latitude and longitude in SPUtils before opening a
 * shop page.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bravatia.app.ui.CollectionActivity;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.PhotoPageActivity2;
import com.bravatia.app.ui.ScoreListActivity;
import com.bravatia.app.ui.ShopDetailActivity;
import com.bravatia.app.ui.ShopSearchActivity;
import com.bravatia.app.ui.dialog.ShopRedDialog;
import com.fenlavex.mybslibary.activity.BSSearchActivity;
import com.fenlavex.mybslibary.utils.cache.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

/** Jobs 16-26: goods detail, reviews, favourites, add to cart; shops list and map, search, shop page, navigation, red packet, pay in store. */
public class GoodsShopTest extends AppTestBase {

    /**
     * Runs after every test, so a location set by main() cannot reach the next test.
     */
    @After
    public void clearLocation() {
        System.clearProperty("amap.location");
    }

    /** Job 16: the detail shows the goods, its description and review preview; carousel and shop card open their screens. */
    @Test
    public void detailShowsGoodsAndOpensPhotosAndShop() throws Exception {
        // Data below comes from a signed-in account. The favourite and cart tests register a fresh
        // number instead so their server state starts empty.
        signIn("13800000000");
        GoodsDetailActivity a = detail("1");
        assertTrue(shows(a.getWindow().getDecorView(), "烟台红富士苹果"));
        // The expected count comes from reviews(), which replaces the server's count with the
        // length of the returned list. The label wraps that number in full-width brackets.
        assertEquals("（" + reviews("1").getString("count") + "）", text(a, R.id.tv_evaluate));
        // The description is loaded into the WebView as HTML data, so the check reads the data of
        // the WebView shadow's last loadDataWithBaseURL call rather than any rendered text.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("果径80mm"));
        // The carousel wraps a ViewPager as its first child. Tapping page 0 opens the photo viewer
        // at the first of two photos, hence "1/2".
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.cycleView)).getChildAt(0);
        pager.getChildAt(0).performClick();
        PhotoPageActivity2 photos = start(PhotoPageActivity2.class, nextStarted(a));
        assertEquals("1/2", text(photos, R.id.tv_title));
        a.findViewById(R.id.layout_shop).performClick();
        Intent shop = nextStarted(a);
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop card passes the shop id of goods 1 as the "shopId" extra.
        assertEquals("1", shop.getStringExtra("shopId"));
    }

    /** Job 17: the review preview opens all reviews; goods without reviews show the empty view. */
    @Test
    public void reviewListShowsAllReviewsOfTheGoods() throws Exception {
        signIn("13800000000");
        GoodsDetailActivity a = detail("1");
        a.findViewById(R.id.layout_score).performClick();
        final ScoreListActivity list = start(ScoreListActivity.class, nextStarted(a));
        final JSONObject all = reviews("1");
        // Waits until the list shows every review returned by the page_size=99 request in
        // reviews().
        waitFor(() -> ((AdapterView<?>) list.findViewById(R.id.listView)).getAdapter().getCount() == all.getIntValue("count"));
        // Needs at least two reviews, so a list that showed only the single preview review would
        // fail the wait above.
        assertTrue(all.getIntValue("count") >= 2);
        assertTrue(shows(list.findViewById(R.id.listView), all.getJSONArray("list").getJSONObject(0).getString("content")));
        // Started directly with the "goodsId" extra, as the preview would do. Goods 12 is expected
        // to have no reviews.
        final ScoreListActivity none = start(ScoreListActivity.class, new Intent().putExtra("goodsId", "12"));
        waitFor(() -> none.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    /** Job 18: the favourite box adds and removes the goods on the server. */
    @Test
    public void favouriteOnAndOff() throws Exception {
        newUser("13507070001");
        GoodsDetailActivity a = detail("2");
        a.findViewById(R.id.checkbox).performClick();
        waitFor(() -> "收藏成功".equals(lastToast()));
        // Each check goes by the raw reply body of the favourites endpoint, matched as a string.
        assertTrue(post("/api/favorite_list", "page=1").contains("赣南脐橙"));
        a.findViewById(R.id.checkbox).performClick();
        waitFor(() -> "已取消收藏".equals(lastToast()));
        assertTrue(post("/api/favorite_list", "page=1").contains("\"300\""));
    }

    /** The favourite row toggles the box as a tap on it does; a refused detail leaves the box harmless. */
    @Test
    public void favouriteRowAndRefusedDetail() throws Exception {
        newUser("13507070011");
        GoodsDetailActivity a = detail("2");
        a.findViewById(R.id.layout_favorite).performClick();
        waitFor(() -> "收藏成功".equals(lastToast()));
        a.findViewById(R.id.layout_favorite).performClick();
        waitFor(() -> "已取消收藏".equals(lastToast()));
        // For a goods id the server refuses, the toast comes from the load itself. A later tap on
        // the box must only repeat that toast.
        GoodsDetailActivity none = detail("999");
        assertEquals("商品不存在", lastToast());
        none.findViewById(R.id.checkbox).performClick();
        assertEquals("商品不存在", lastToast());
    }

    /** Job 19: the favourites list shows the goods and a tap opens that goods item. */
    @Test
    public void favouritesListOpensTheGoods() throws Exception {
        newUser("13507070002");
        // Both favourites are created on the server before the screen opens, so its first load
        // already holds two entries.
        post("/api/add_fa", "goods_id=4&shop_id=1");
        post("/api/add_fa", "goods_id=6&shop_id=2");
        final CollectionActivity a = start(CollectionActivity.class, null);
        final AdapterView<?> grid = a.findViewById(R.id.gridList);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        // Taps position 1, the second of the two entries, with a null view. The grid's item
        // listener therefore has to work from the position alone.
        grid.performItemClick(null, 1, 1);
        Intent detail = nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the started intent checks that it carries an id the detail screen can load.
        GoodsDetailActivity d = start(GoodsDetailActivity.class, detail);
        waitFor(() -> shows(d.getWindow().getDecorView(), "智利车厘子"));
    }

    /** Job 26: a spec and quantity chosen in the dialog go into the cart. */
    @Test
    public void addToCartWithChosenSpecAndQuantity() throws Exception {
        newUser("13507070003");
        GoodsDetailActivity a = detail("1");
        // The estimate row opens the spec dialog, and open() returns it as the latest dialog.
        Dialog dialog = open(a, R.id.tv_estimate);
        click(dialog.findViewById(R.id.listView), "10斤装");
        assertEquals("69.90", text(dialog, R.id.tv_money));
        // The add button raises the quantity from 1 to 2 before the next button confirms. That
        // gives "2件" on the detail and "num" "2" in the cart.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "加入购物车成功".equals(lastToast()));
        assertEquals("2件", text(a, R.id.tv_number));
        String cart = post("/api/cart_list", "");
        assertTrue(cart.contains("\"num\":\"2\"") && cart.contains("10斤装"));
    }

    /** GoodsDialog: a SKU is chosen only when every spec has a value; its stock and price then apply. */
    @Test
    public void skuMatchesOnlyAFullSelection() throws Exception {
        newUser("13507070004");
        GoodsDetailActivity a = detail("8");
        Dialog dialog = open(a, R.id.tv_estimate);
        // With no spec chosen, and again with only the colour chosen, next is refused with the
        // same toast and the dialog stays open.
        dialog.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择商品属性", lastToast());
        click(dialog.findViewById(R.id.listView), "黑色");
        dialog.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择商品属性", lastToast());
        assertTrue(dialog.isShowing());
        // Choosing the second spec completes the selection. The SKU name is then the chosen values
        // joined by a space, and that SKU's stock is shown.
        click(dialog.findViewById(R.id.listView), "L");
        assertEquals("黑色 L", text(dialog, R.id.tv_sku_name));
        assertEquals("库存25件", text(dialog, R.id.tv_number2));
        dialog.findViewById(R.id.tv_next).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "加入购物车成功".equals(lastToast()));
        assertTrue(post("/api/cart_list", "").contains("黑色 L"));
    }

    /** Stock: a SKU with stock "0" blocks adding and confirming; adding stops at the stock. */
    @Test
    public void stockChecks() throws Exception {
        newUser("13507070005");
        GoodsDetailActivity a = detail("7");
        Dialog dialog = open(a, R.id.tv_estimate);
        click(dialog.findViewById(R.id.listView), "巧克力");
        // On a zero-stock SKU both the add button and next are refused. The quantity stays at its
        // starting value of 1.
        dialog.findViewById(R.id.tv_add).performClick();
        assertEquals("库存不足", lastToast());
        assertEquals("1", text(dialog, R.id.tv_number));
        dialog.findViewById(R.id.tv_next).performClick();
        assertEquals("库存不足", lastToast());
        assertTrue(dialog.isShowing());
        GoodsDetailActivity b = detail("11");
        Dialog dialog2 = open(b, R.id.tv_estimate);
        // Quantity starts at 1, so the first five taps take it to 6. The sixth tap is refused with
        // the stock toast, which the next two assertions require.
        for (int i = 0; i < 6; i++) {
            dialog2.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("库存不足", lastToast());
        assertEquals("6", text(dialog2, R.id.tv_number));
    }

    /** Job 20: the shop tab lists shops nearest first, the map has a marker per shop; a marker or a row opens the shop. */
    @Test
    public void shopTabListsNearbyShopsOnListAndMap() throws Exception {
        MainActivity main = main();
        View tab = shopTab(main);
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        // shopTab() has already waited for at least two laid-out rows. Row order is nearest first
        // from the Beijing location set by main().
        assertTrue(shows(rows.getChildAt(0), "好味零食铺") && shows(rows.getChildAt(1), "鲜果时光水果店"));
        final MapView map = tab.findViewById(R.id.map);
        // One marker is expected for each of the three listed shops.
        waitFor(() -> map.getMap().getMapScreenMarkers().size() == 3);
        // The switch row shows the map, so its label then offers the way back to the list.
        tab.findViewById(R.id.layout_check).performClick();
        assertEquals("切换列表", ((TextView) tab.findViewById(R.id.tv_check)).getText().toString());
        assertEquals(View.VISIBLE, map.getVisibility());
        // Runs queued main-thread work so the map is shown and laid out before the synthetic tap.
        shadowOf(Looper.getMainLooper()).idle();
        // A single ACTION_UP at five sixths of the map width and 20 pixels from the top is
        // expected to hit the marker at index 2. Marker titles hold shop ids, which is why the
        // title is compared with the "shopId" extra.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.getWidth() * 5 / 6f, 20, 0));
        assertEquals(map.getMap().getMapScreenMarkers().get(2).getTitle(), nextStarted(main).getStringExtra("shopId"));
        // Switches back to the list so the rows can be tapped.
        tab.findViewById(R.id.layout_check).performClick();
        click(rows.getChildAt(1), "鲜果时光水果店");
        Intent shop = nextStarted(main);
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));
        ((AdapterView<?>) rows.getChildAt(0).findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        assertEquals("5", nextStarted(main).getStringExtra("goodsId"));
    }

    /** Job 20: offline, a pull-down on the shop list ends at once. */
    @Test
    public void offlineRefreshOfTheShopTabEnds() throws Exception {
        View refresh = shopTab(main()).findViewById(R.id.refreshLayout);
        // offline() is called only after the tab has loaded. The pull therefore runs against an
        // already filled list.
        offline();
        // pull and state are given the refresh layout's operation and state names as strings.
        pull(refresh, "startRefresh");
        assertFalse(state(refresh, "refreshing"));
    }

    /** Only the marker of a shop with a red packet carries the red-packet icon. */
    @Test
    public void markerIconShowsRedPacketOnlyForShopsWithOne() throws Exception {
        final MapView map = shopTab(main()).findViewById(R.id.map);
        waitFor(() -> map.getMap().getMapScreenMarkers().size() == 3);
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            // Robolectric's bitmap shadow keeps a description of how the bitmap was made,
            // including the drawable it came from. That lets the icon resource be checked by name.
            String icon = shadowOf(marker.getOptions().getIcon().getBitmap()).getDescription();
            // The marker title is the shop id, so each marker is checked against its own shop's
            // have_red_packet flag.
            String packet = JSON.parseObject(post("/api/shop_detail", "shop_id=" + marker.getTitle())).getJSONObject("data").getString("have_red_packet");
            // The icon description is the failure message. The icon contains the red-packet
            // drawable exactly when the flag is "1".
            assertEquals(icon, "1".equals(packet), icon.contains("icon_hongbao1"));
        }
    }

    /** Job 21: the search bar opens the search screen; its keyword opens the shop search with the matching shops. */
    @Test
    public void shopSearchFindsShopsByName() throws Exception {
        MainActivity main = main();
        shopTab(main).findViewById(R.id.layout_search).performClick();
        BSSearchActivity search = start(BSSearchActivity.class, nextStarted(main));
        type(search.findViewById(R.id.bs_search_edit), "零食");
        search.findViewById(R.id.bs_search_ok).performClick();
        // The shop search intent is read from the main activity's started list, not from the
        // search screen's.
        final ShopSearchActivity result = start(ShopSearchActivity.class, nextStarted(main));
        final RecyclerView rows = result.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows.getChildAt(0), "好味零食铺"));
        // The right-hand title button toggles the results between list and map in the same way as
        // the shop tab.
        result.findViewById(R.id.layout_right).performClick();
        assertEquals("切换列表", ((TextView) result.findViewById(R.id.tv_right)).getText().toString());
    }

    /** Offline, a pull on the shop search ends its refresh at once and keeps the shops. */
    @Test
    public void shopSearchPullOfflineEnds() throws Exception {
        // Opened directly with the "keyword" extra that the search screen passes on.
        ShopSearchActivity result = start(ShopSearchActivity.class, new Intent().putExtra("keyword", "零食"));
        RecyclerView rows = result.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        offline();
        View layout = result.findViewById(R.id.refreshLayout);
        pull(layout, "startRefresh");
        assertFalse(state(layout, "refreshing"));
        // The failed offline refresh must leave the one shop already shown.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Job 22: the shop page shows its counts and distance, category tabs switch the goods, a goods cell opens it. */
    @Test
    public void shopPageShowsCategoriesAndGoods() throws Exception {
        final ShopDetailActivity a = shop("3");
        // The counts come from the shop_detail reply for the same shop, so the label is built from
        // the server's values.
        JSONObject shop = JSON.parseObject(post("/api/shop_detail", "shop_id=3")).getJSONObject("data");
        assertEquals("商品数量" + shop.getString("goods_count") + "  热销" + shop.getString("goods_sales") + "件", text(a, R.id.tv_number));
        // The distance is worked out from the latitude and longitude that shop() stored before the
        // page opened.
        assertEquals("2.15km", text(a, R.id.textView));
        final View root = a.getWindow().getDecorView();
        waitFor(() -> shows(root, "轻便透气跑步鞋"));
        // Choosing another category replaces the goods list, so the first category's item must
        // disappear.
        click(a.findViewById(R.id.recyclerView), "数码");
        waitFor(() -> shows(root, "多功能料理机") && !shows(root, "轻便透气跑步鞋"));
        click(a.findViewById(R.id.recyclerContent), "多功能料理机");
        Intent goods = nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("goodsId"));
    }

    /** No-more-data set on the last page of one tab is cleared when another tab is chosen. */
    @Test
    public void newShopTabClearsNoMoreData() throws Exception {
        ShopDetailActivity a = shop("3");
        View layout = a.findViewById(R.id.refreshLayout);
        waitFor(() -> shows(a.getWindow().getDecorView(), "轻便透气跑步鞋"));
        // The first category fits on one page, so a load-more marks the layout as having no more
        // data.
        pull(layout, "startLoadMore");
        assertTrue(state(layout, "noMoreData"));
        // Switching category starts a new list, so the no-more-data state must be reset. Otherwise
        // the new category could never page.
        click(a.findViewById(R.id.recyclerView), "数码");
        assertFalse(state(layout, "noMoreData"));
    }

    /** Job 23: navigation offers the map apps; a missing one shows its toast, an installed Gaode is started. */
    @Test
    public void navigationStartsAnInstalledMapAppElseToasts() throws Exception {
        ShopDetailActivity a = shop("2");
        Dialog dialog = open(a, R.id.layout_navigation);
        // Gaode is not installed yet, so the tap only shows a toast.
        dialog.findViewById(R.id.layout_gaode).performClick();
        assertEquals("您未安装高德地图", lastToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registers Gaode's package with the shadow package manager. The next tap then starts an
        // intent aimed at that package.
        shadowOf(a.getPackageManager()).installPackage(gaode);
        open(a, R.id.layout_navigation).findViewById(R.id.layout_gaode).performClick();
        assertEquals("com.autonavi.minimap", nextStarted(a).getPackage());
        // From here, startActivity throws when no activity resolves the intent. The Baidu tap must
        // therefore detect the missing app and toast rather than try to start it.
        shadowOf(a.getApplication()).checkActivities(true);
        dialog = open(a, R.id.layout_navigation);
        dialog.findViewById(R.id.layout_baidu).performClick();
        assertEquals("您未安装百度地图", lastToast());
    }

    /** Job 24: the red packet adds points once; a second claim (201) shows 已获得 and adds nothing. */
    @Test
    public void redPacketClaimedOnceThen201() throws Exception {
        newUser("13507070011");
        ShopDetailActivity a = shop("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_red).getVisibility());
        // The first claim grants the points. The second claim gets the server's repeat reply, and
        // the balance read through points() must not change.
        assertEquals("恭喜您获得", claim(a));
        assertEquals("50", points());
        assertEquals("已获得", claim(a));
        assertEquals("50", points());
        // The latest dialog is the red-packet dialog from the second claim. Its next button opens
        // the points screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        assertEquals(IntegralActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Shop 3 has no red packet, so its icon is hidden.
        assertEquals(View.GONE, shop("3").findViewById(R.id.iv_red).getVisibility());
    }

    /** Job 25: paying a shop in store creates a payment of the typed amount and opens the pay screen with it. */
    @Test
    public void payInStoreOpensPayScreen() throws Exception {
        newUser("13507070012");
        ShopDetailActivity a = shop("2");
        Dialog dialog = open(a, R.id.iv_to_shop);
        // The phone field is pre-filled with the signed-in number.
        assertEquals("13507070012", text(dialog, R.id.et_phone));
        // With no amount typed, next leaves the dialog open.
        dialog.findViewById(R.id.tv_next).performClick();
        assertTrue(dialog.isShowing());
        type(dialog.findViewById(R.id.et_money), "88.5");
        dialog.findViewById(R.id.tv_next).performClick();
        // A one-element array lets the lambda store the intent it found, because a lambda can only
        // capture effectively final locals.
        final Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = nextStarted(a)) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        String order = pay[0].getStringExtra("order");
        // The reply from the pay endpoint is URL-decoded before matching. There the typed 88.5
        // appears as "88.50", while the pay screen shows the amount as passed, "88.5".
        String reply = URLDecoder.decode(post("/api/pay", "out_trade_no=" + order + "&type=2"), "UTF-8");
        assertTrue(reply.contains("\"total_amount\":\"88.50\""));
        assertEquals("88.5", text(start(PayActivity.class, pay[0]), R.id.tv_money));
    }

    /**
     * Fetches all reviews of a goods item on one page of up to 99. It overwrites "count" with the
     * list's length, so callers compare against what the list holds. For example, three returned
     * reviews give a count of 3 and an expected label of "（3）".
     */
    private static JSONObject reviews(String goodsId) throws Exception {
        JSONObject data = JSON.parseObject(post("/api/evaluate", "goods_id=" + goodsId + "&page=1&page_size=99")).getJSONObject("data");
        data.put("count", data.getJSONArray("list").size());
        return data;
    }

    /**
     * Reads the signed-in user's point balance as text from the profile endpoint.
     */
    private static String points() throws Exception {
        return JSON.parseObject(post("/api/my", "")).getJSONObject("data").getString("user_point");
    }

    /**
     * Remembers the dialog shown before the tap. A red-packet dialog left over from an earlier
     * claim then cannot satisfy the wait. Returns the status line of the new dialog.
     */
    private static String claim(ShopDetailActivity a) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.iv_red).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ShopRedDialog);
        return text(ShadowDialog.getLatestDialog(), R.id.tv_status);
    }

    /**
     * Opens the tab at index 2 of the bottom strip and returns its fragment's view, found by tag
     * "2". It waits for three shops and more than one laid-out row, because callers read rows 0
     * and 1 directly.
     */
    private static View shopTab(MainActivity main) throws Exception {
        ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View tab = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        final RecyclerView rows = tab.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        return tab;
    }

    /**
     * The location property is set before the activity starts and is removed by clearLocation
     * after each test.
     */
    private static MainActivity main() throws Exception {
        System.setProperty("amap.location", "39.9151,116.4040,北京市");
        signIn("13800000000");
        return start(MainActivity.class, null);
    }

    /**
     * Stores the user position under the app's Constant keys before the page opens, because the
     * shown distance depends on it. The count label becoming non-empty marks the shop detail as
     * loaded.
     */
    private static ShopDetailActivity shop(String id) throws Exception {
        SPUtils.putTalk(Constant.lat, "39.9151");
        SPUtils.putTalk(Constant.lng, "116.4040");
        final ShopDetailActivity a = start(ShopDetailActivity.class, new Intent().putExtra("shopId", id));
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_number)).getText().length() > 0);
        return a;
    }

    /**
     * Returns once the no-data view is hidden. A goods id the server refuses is also expected to
     * reach that state, since the refused-detail test uses this helper.
     */
    private static GoodsDetailActivity detail(String goodsId) throws Exception {
        final GoodsDetailActivity a = start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", goodsId));
        waitFor(() -> a.findViewById(R.id.layout_no_data).getVisibility() == View.GONE);
        return a;
    }

    /**
     * Idles the main looper so a dialog shown by the click is registered before it is fetched. If
     * the click showed nothing, the returned dialog is whichever one was shown last.
     */
    private static Dialog open(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Finds the TextView with the given text and climbs to the nearest ancestor that has a click
     * listener, such as a list row, then clicks it. If the text is absent or no ancestor listens,
     * the test fails with an exception.
     */
    private static void click(View root, String text) {
        View v = find(root, TextView.class, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clearing the user id first drops the previous sign-in. Registration uses the SMS code the
     * server store issued for this number and type 1, and the new account is then signed in.
     */
    private static void newUser(String mobile) throws Exception {
        InitApplication.getInstance().setUserId("");
        post("/api/send_msg", "mobile=" + mobile + "&type=1");
        post("/api/register", "mobile=" + mobile + "&password=123456&invite_code=&code=" + server.store().smsCode(mobile, "1"));
        signIn(mobile);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * True when any TextView under root shows exactly this text, according to find's match.
     */
    private static boolean shows(View root, String text) {
        return find(root, TextView.class, text) != null;
    }
}
