/*
 * Tests the tab host activity and its home fragment against the server from AppTestBase. openHome
 * signs in, sets the amap.location property to Shanghai, builds the activity through its full
 * lifecycle and waits for the home feed. It then stores the activity, the home view and the feed
 * in fields that the helpers and tests share. The tests switch tabs by tapping the bottom strip,
 * read fragments by their index tags, and check started intents, the update dialog, location
 * changes and paging. The @After method removes the location property.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.SortActivity;
import com.bravatia.app.ui.WebActivity;
import com.bravatia.app.ui.fragment.HomeFragment;
import com.bravatia.app.ui.fragment.MyFragment;
import com.bravatia.app.ui.fragment.ShopFragment;
import com.bravatia.app.ui.fragment.ShoppingFragment;
import com.bravatia.app.ui.fragment.SortFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** Jobs 9, 11 and 12: the tab host, its update check, the home page and the notice. */
public class MainHomeTest extends AppTestBase {

    /**
     * These three fields are set only by openHome, so every test calls it first.
     */
    private MainActivity main;
    private View home;
    private AdapterView<?> feed;

    @After
    public void clearLocation() {
        System.clearProperty("amap.location");
    }

    private void openHome() throws Exception {
        signIn("13800000000");
        // The value is latitude, longitude and city name, separated by commas. It is set before
        // the activity is built so it is already in place when the home page asks for a location.
        System.setProperty("amap.location", "31.230416,121.473701,上海市");
        // setup() takes the activity through create, start and resume. The fragment with tag "0"
        // is the home tab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        feed = home.findViewById(R.id.gridList);
        waitFor(() -> feed.getCount() > 0);
    }

    private Fragment tab(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Reads only within the home fragment's view.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Drags the list's refresh layout upward by 200dp once its content is scrolled to the end. */
    private void pullUp(ViewGroup refresh) {
        ((ScrollView) refresh.getChildAt(0)).fullScroll(View.FOCUS_DOWN);
        // Distances are in dp scaled by density, so the gesture is the same size on any screen
        // density. It starts 100dp in and 300dp down.
        float d = refresh.getResources().getDisplayMetrics().density, x = 100 * d, y = 300 * d;
        long t = SystemClock.uptimeMillis();
        // The drag moves 20dp, then 100dp, then 200dp above the start and ends there. The events
        // are 50 ms apart.
        float[] ys = {y, y - 20 * d, y - 100 * d, y - 200 * d};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // Each event is recycled once it has been dispatched.
            e.recycle();
        }
    }

    /** The bottom strip switches the tab fragments; the push alias is the signed-in user. */
    @Test
    public void tabsSwitchFragmentsAndThePushAliasIsTheUser() throws Exception {
        openHome();
        assertTrue(tab("0") instanceof HomeFragment);
        // The alias is read back from the "jpush" preferences after sign-in.
        assertEquals("1", main.getSharedPreferences("jpush", 0).getString("alias", null));
        ViewGroup strip = main.findViewById(R.id.pagerBottomTab);
        Class<?>[] tabs = {HomeFragment.class, SortFragment.class, ShopFragment.class, ShoppingFragment.class, MyFragment.class};
        // Visits the other four tabs and ends on home. Home is revisited after it was hidden, not
        // only checked in its first state.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            String tag = String.valueOf(i);
            strip.getChildAt(i).performClick();
            waitFor(() -> tab(tag) != null && tab(tag).isVisible());
            assertTrue(tabs[i].isInstance(tab(tag)));
            for (int j = 0; j < 5; j++) {
                // The chosen tab is the only one shown. Every other tag is either not created yet
                // or hidden.
                assertEquals(j != i, tab(String.valueOf(j)) == null || tab(String.valueOf(j)).isHidden());
            }
        }
    }

    /** The update dialog stays away for the same build and opens the download for another one. */
    @Test
    public void updateDialogOpensOnlyForAnotherVersion() throws Exception {
        openHome();
        // Waits a second of wall time so an update reply has had time to arrive. Only then is the
        // absence of a dialog meaningful for the current build.
        long end = new Date().getTime() + 1000;
        waitFor(() -> new Date().getTime() > end);
        assertNull(ShadowDialog.getLatestDialog());

        // Sets the installed versionCode to 0 so it differs from the server's version. A second
        // MainActivity is then built to run the check again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("新增积分商城"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download opens as a VIEW intent on the server's APK address.
        assertEquals(server.url() + "/files/app-release.apk", download.getDataString());
    }

    /** The home page shows the location city, ranking and notice, and its banner, categories, notice and goods open their screens. */
    @Test
    public void homePageShowsTheServersContentAndOpensWhatItNames() throws Exception {
        openHome();
        // The location city "上海市" is shown without its final "市".
        assertEquals("上海", text(R.id.tv_city));
        assertEquals("购物送积分，积分可兑换精美礼品", text(R.id.tv_activity));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_point).getVisibility());
        // The first ranking entry is fetched with the same page size the home page uses.
        JSONObject top = JSON.parseObject(post("/api/home_page", "page=1&page_size=15")).getJSONObject("data").getJSONArray("point").getJSONObject(0);
        assertEquals(top.getString("nick_name"), text(R.id.tv_point1_name));
        assertEquals(top.getString("point"), text(R.id.tv_point1));

        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.cycleView)).getChildAt(0);
        pager.getChildAt(0).performClick();
        // The first banner page opens goods 4.
        assertEquals("4", nextStarted(main).getStringExtra("goodsId"));

        AdapterView<?> grid = home.findViewById(R.id.gridView);
        assertEquals(8, grid.getCount());
        // Category cell 0 opens the sort screen with that category's id and name.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent sort = nextStarted(main);
        assertEquals(SortActivity.class.getName(), sort.getComponent().getClassName());
        assertEquals("1", sort.getStringExtra("category_id"));
        assertEquals("新鲜水果", sort.getStringExtra("title"));
        // Cell 6 opens the points screen and cell 7 switches to the shop tab, so these two cells
        // do not open the sort screen.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        assertEquals(IntegralActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        home.findViewById(R.id.layout_activity).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("content").contains("新人福利"));

        GoodsList first = (GoodsList) feed.getItemAtPosition(0);
        assertEquals(first.getGoods_name(), ((TextView) feed.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("热销" + first.getSales() + "件", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_sales)).getText().toString());
        feed.getChildAt(0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getGoods_id(), detail.getStringExtra("goodsId"));

        // A new location is set before the tap. The city first shows the loading text and then
        // "北京".
        System.setProperty("amap.location", "39.904200,116.407400,北京市");
        home.findViewById(R.id.layout_address).performClick();
        assertEquals("定位中..", text(R.id.tv_city));
        waitFor(() -> text(R.id.tv_city).equals("北京"));
        // With the property cleared, no location is delivered. The label keeps the loading text,
        // and the activity is expected to have requested permission with code 1003.
        System.clearProperty("amap.location");
        home.findViewById(R.id.layout_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位中..", text(R.id.tv_city));
        assertEquals(1003, shadowOf(main).getLastRequestedPermission().requestCode);

        grid.performItemClick(grid.getChildAt(7), 7, 7);
        waitFor(() -> tab("2") != null && tab("2").isVisible());
        assertTrue(tab("2") instanceof ShopFragment);
        assertTrue(tab("0").isHidden());
    }

    /** A pull-down shows the categories once; a failed next page is asked for again; offline, a pull ends at once. */
    @Test
    public void refreshAndFailedPagesOfTheHomePage() throws Exception {
        openHome();
        View refresh = home.findViewById(R.id.refreshLayout);
        // The loading view is already hidden after the first load, before any pull.
        assertEquals(View.GONE, home.findViewById(R.id.loading_view).getVisibility());
        pull(refresh, "startRefresh");
        // Waits for the refresh to finish and the feed to refill. Then the categories must still
        // number 8 and not be added a second time.
        waitFor(() -> !state(refresh, "refreshing") && feed.getCount() > 0);
        assertEquals(8, ((AdapterView<?>) home.findViewById(R.id.gridView)).getCount());
        // The shared helper from AppTestBase covers the failed and offline pages for this fragment
        // and the "home_page" endpoint.
        failedAndOfflinePagesAreKept(refresh, tab("0"), "home_page");
    }

    /** A pull-up loads the next page of the feed; at the last page load-more stays off. */
    @Test
    public void feedPagesOnPullUpAndStopsAtTheLastPage() throws Exception {
        openHome();
        // The first page holds 15 items, matching the page size of 15 the home page request uses.
        assertEquals(15, feed.getCount());
        ViewGroup refresh = home.findViewById(R.id.refreshLayout);
        // The refresh layout's second child is the load-more footer. It is visible only while a
        // page is loading.
        View footer = refresh.getChildAt(1);
        pullUp(refresh);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> feed.getCount() > 15);
        // The second page adds one item. With 16 in total, it is the last page, so the next
        // pull-up shows no footer.
        assertEquals(16, feed.getCount());
        assertEquals(View.GONE, footer.getVisibility());
        pullUp(refresh);
        assertEquals(View.GONE, footer.getVisibility());
    }
}
