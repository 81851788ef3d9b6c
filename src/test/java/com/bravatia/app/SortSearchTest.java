/*
 * Robolectric tests that build the app's main screen, sort tab, sorted goods list and search
 * screen, tap their views, and check adapter contents, labels and the intents each tap starts.
 * Most tests sign in and build MainActivity, then find the page under test by fragment tag and by
 * its "type" argument. The helpers share the main and sort fields, so openSortTab must run before
 * page or before any test that reads sort. Loading is awaited through waitFor, which polls until a
 * list fills or a view hides.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.SortActivity;
import com.fenlavex.mybslibary.activity.BSSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Jobs 13, 14 and 15: the category tabs, the sorted goods list and the search. */
public class SortSearchTest extends AppTestBase {

    /**
     * Set by openMain, so each test that calls it gets a freshly built activity.
     */
    private MainActivity main;
    /**
     * The fragment tagged "1" in MainActivity's fragment manager, set by openSortTab. page reads
     * its child fragments, so it stays null until openSortTab has run.
     */
    private Fragment sort;

    private void openMain() throws Exception {
        // Signing in comes before the activity is built, so the sign-in state is already in place
        // when MainActivity goes through its lifecycle.
        signIn("13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openSortTab() throws Exception {
        openMain();
        ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(1).performClick();
        // Clicking the second child of the bottom tab bar switches tabs, but the fragment tagged
        // "1" may not exist right after the click, so the lookup waits for it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        sort = main.getSupportFragmentManager().findFragmentByTag("1");
        // Waits until the page for category "1" has a view and its goods grid holds at least one
        // item, so every test starts from loaded data rather than an empty adapter.
        waitFor(() -> page("1") != null && this.<AdapterView<?>>view(page("1"), R.id.gridList).getCount() > 0);
    }

    /** The SortContentFragment of one top category, once the view pager has made it. */
    private Fragment page(String categoryId) {
        // Matches the category id against each child fragment's "type" argument. A fragment whose
        // view is still null is skipped, so a page the pager has not created yet yields null and
        // callers keep waiting.
        for (Fragment f : sort.getChildFragmentManager().getFragments()) {
            if (categoryId.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * The cast is unchecked: the caller's assignment picks T, so a wrong type surfaces as a
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }

    private String label(AdapterView<?> grid, int position) {
        // getChildAt counts laid-out children, so position must point at a cell that is currently
        // on screen.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.textView)).getText().toString();
    }

    private SortActivity openList(Intent intent) throws Exception {
        SortActivity list = Robolectric.buildActivity(SortActivity.class, intent).setup().get();
        // A GONE loading view is taken to mean the first load has finished, and the activity is
        // returned only after that.
        waitFor(() -> list.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return list;
    }

    private List<BigDecimal> column(AdapterView<?> list, boolean price) {
        List<BigDecimal> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            GoodsList g = (GoodsList) list.getItemAtPosition(i);
            // Comparing as BigDecimal gives numeric order, e.g. 9.9 before 10, whatever form the
            // getter returns.
            out.add(new BigDecimal(price ? g.getPrice() : g.getSales()));
        }
        return out;
    }

    /**
     * A sign of 1 checks non-decreasing order and -1 checks non-increasing. For [3, 5, 5] with
     * sign 1, each compareTo gives 1 or 0, so every product is ≥ 0. With sign -1 the first pair
     * gives -1 and the check fails. Equal neighbours pass either way, and lists of zero or one
     * value pass trivially. The failure message prints the whole list.
     */
    private void assertOrder(List<BigDecimal> values, int sign) {
        for (int i = 1; i < values.size(); i++) {
            assertTrue(values.toString(), values.get(i).compareTo(values.get(i - 1)) * sign >= 0);
        }
    }

    private void tapAndWait(AdapterView<?> grid, View tab) throws Exception {
        tab.performClick();
        // Every category list in these tests holds four goods, so the wait ends once the list has
        // been filled again after the tap.
        waitFor(() -> grid.getCount() == 4);
    }

    /** The category tab: titles, banner, sub-category grid with 更多/收起, goods, and another title's page. */
    @Test
    public void categoryTabsShowBannerSubCategoriesAndGoods() throws Exception {
        openSortTab();
        RecyclerView titles = view(sort, R.id.recyclerView);
        // The category data gives five top-level titles.
        assertEquals(5, titles.getAdapter().getItemCount());
        Fragment fruit = page("1");
        AdapterView<?> goods = view(fruit, R.id.gridList);
        assertEquals(4, goods.getCount());
        // The cycle view's first child is the banner pager, and its first child is the first
        // banner. Clicking it should start an intent with goodsId "1".
        ViewGroup pager = (ViewGroup) this.<ViewGroup>view(fruit, R.id.cycleView).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals("1", nextStarted(main).getStringExtra("goodsId"));

        AdapterView<?> grid = view(fruit, R.id.gridView);
        // Collapsed, the grid shows ten cells, with the toggle as the tenth. Expanding lays out
        // eleven children, with the toggle moved to the end as 收起. Collapsing returns it to ten.
        assertEquals(10, grid.getCount());
        assertEquals("更多", label(grid, 9));
        grid.performItemClick(grid.getChildAt(9), 9, 9);
        waitFor(() -> grid.getChildCount() == 11);
        assertEquals("果切拼盘", label(grid, 9));
        assertEquals("收起", label(grid, 10));
        grid.performItemClick(grid.getChildAt(10), 10, 10);
        waitFor(() -> grid.getChildCount() == 10);
        assertEquals("更多", label(grid, 9));
        // A sub-category cell opens SortActivity with that sub-category's id and name as extras.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent sub = nextStarted(main);
        assertEquals(SortActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("9", sub.getStringExtra("category_id"));
        assertEquals("苹果梨", sub.getStringExtra("title"));

        goods.getChildAt(0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("goodsId"));

        // Tapping the second title moves the pager to index 1, whose page has type "2" and three
        // goods.
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, this.<ViewPager>view(sort, R.id.viewPager).getCurrentItem());
        waitFor(() -> page("2") != null && this.<AdapterView<?>>view(page("2"), R.id.gridList).getCount() > 0);
        assertEquals("休闲零食", ((TextView) titles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title_one)).getText());
        assertEquals(3, this.<AdapterView<?>>view(page("2"), R.id.gridList).getCount());
    }

    /** A pull-down on a category page turns load-more on again after the last page, with the sub-categories once. */
    @Test
    public void categoryPageRefreshLoadsAgain() throws Exception {
        openSortTab();
        View refresh = view(page("1"), R.id.refreshLayout);
        // Load-more runs first and is expected to switch itself off once the last page is reached.
        // A refresh must switch it back on and still leave ten sub-category cells, so the
        // sub-categories are not appended a second time.
        pull(refresh, "startLoadMore");
        assertFalse(state(refresh, "enableLoadMore"));
        pull(refresh, "startRefresh");
        waitFor(() -> !state(refresh, "refreshing"));
        assertTrue(state(refresh, "enableLoadMore"));
        assertEquals(10, this.<AdapterView<?>>view(page("1"), R.id.gridView).getCount());
    }

    /** A home category opens the sorted list: sales and price each flip between ascending and descending, one key at a time. */
    @Test
    public void sortTabsFlipTheOrder() throws Exception {
        openMain();
        // The home fragment is tagged "0". Its category grid opens the sorted list through an
        // intent captured by nextStarted.
        AdapterView<?> categories = main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.gridView);
        waitFor(() -> categories.getCount() > 0);
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        SortActivity list = openList(nextStarted(main));
        assertEquals("新鲜水果", ((TextView) list.findViewById(R.id.tv_title)).getText());
        AdapterView<?> grid = list.findViewById(R.id.gridList);
        assertEquals(4, grid.getCount());
        // layout_two sorts by sales and layout_three by price. A second tap on the same key
        // reverses the direction, and tv_one restores the default order, whose first item has id
        // "1".
        tapAndWait(grid, list.findViewById(R.id.layout_two));
        assertOrder(column(grid, false), 1);
        tapAndWait(grid, list.findViewById(R.id.layout_two));
        assertOrder(column(grid, false), -1);
        tapAndWait(grid, list.findViewById(R.id.layout_three));
        assertOrder(column(grid, true), 1);
        tapAndWait(grid, list.findViewById(R.id.layout_three));
        assertOrder(column(grid, true), -1);
        tapAndWait(grid, list.findViewById(R.id.tv_one));
        assertEquals("1", ((GoodsList) grid.getItemAtPosition(0)).getGoods_id());
        grid.getChildAt(0).performClick();
        assertEquals(((GoodsList) grid.getItemAtPosition(0)).getGoods_id(), nextStarted(list).getStringExtra("goodsId"));
    }

    /** Offline, a sort tab and a pull end the progress dialog and the refresh at once. */
    @Test
    public void offlineSortTabAndPullEnd() throws Exception {
        SortActivity list = openList(new Intent().putExtra("category_id", "1"));
        // Going offline after the first load means only the tap and the pull meet the failed
        // network.
        offline();
        list.findViewById(R.id.layout_two).performClick();
        // The progress dialog shown for the sort request must already be closed once the offline
        // request fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View layout = list.findViewById(R.id.refreshLayout);
        pull(layout, "startRefresh");
        assertFalse(state(layout, "refreshing"));
    }

    /** A search opens the list for its keyword, a keyword without goods (code 300) shows no data, history is kept per key. */
    @Test
    public void searchOpensTheListForTheKeywordAndKeepsHistoryPerKey() throws Exception {
        openSortTab();
        sort.getView().findViewById(R.id.layout_search).performClick();
        Intent searchIntent = nextStarted(main);
        BSSearchActivity search = Robolectric.buildActivity(BSSearchActivity.class, searchIntent).setup().get();
        type(search.findViewById(R.id.bs_search_edit), "苹果");
        search.findViewById(R.id.bs_search_ok).performClick();
        // Confirming a keyword finishes the search screen and starts the list with the keyword as
        // an extra.
        assertTrue(search.isFinishing());
        Intent found = nextStarted(main);
        assertEquals("苹果", found.getStringExtra("keyword"));
        SortActivity list = openList(found);
        assertEquals("苹果", ((TextView) list.findViewById(R.id.tv_title)).getText());
        AdapterView<?> grid = list.findViewById(R.id.gridList);
        assertEquals(1, grid.getCount());
        assertEquals("烟台红富士苹果", ((GoodsList) grid.getItemAtPosition(0)).getGoods_name());
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_data).getVisibility());

        // The same search intent is reused, so the second keyword goes into the same history key
        // as the first.
        search = Robolectric.buildActivity(BSSearchActivity.class, searchIntent).setup().get();
        type(search.findViewById(R.id.bs_search_edit), "榴莲糖");
        search.findViewById(R.id.bs_search_ok).performClick();
        SortActivity none = openList(nextStarted(main));
        // This keyword returns no goods (code 300), so the empty-state view shows and the grid
        // stays empty.
        assertEquals(View.VISIBLE, none.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(0, ((AdapterView<?>) none.findViewById(R.id.gridList)).getCount());

        BSSearchActivity again = Robolectric.buildActivity(BSSearchActivity.class, searchIntent).setup().get();
        ListView history = again.findViewById(R.id.bs_search_list);
        // History lists the newest keyword first. Tapping an older entry searches it again.
        assertEquals(2, history.getCount());
        assertEquals("榴莲糖", history.getItemAtPosition(0));
        history.performItemClick(history.getChildAt(1), 1, 1);
        assertEquals("苹果", nextStarted(main).getStringExtra("keyword"));
        // A search under another key, "BS_SEARCH_SHOP", starts with an empty history, which shows
        // that history is stored per key.
        BSSearchActivity.startSearchActivity(main, "BS_SEARCH_SHOP", 0, "请输入店铺名称");
        BSSearchActivity shops = Robolectric.buildActivity(BSSearchActivity.class, nextStarted(main)).setup().get();
        assertEquals(0, ((ListView) shops.findViewById(R.id.bs_search_list)).getCount());
    }
}
