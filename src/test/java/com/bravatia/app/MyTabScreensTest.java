/*
 * Robolectric tests that drive the My tab's screens end to end. Each test registers and signs in a
 * fresh account through the test server's API, and sets up balance, cards, messages or team
 * members with direct API posts. It then starts activities and works their views as a user would.
 * Screens are chained by taking the intent one screen just launched and starting the next activity
 * with it, and results are checked on the views or with a fresh /api/my read. Asynchronous loads
 * are awaited by polling, and pickers, pop-ups and dialogs are reached through the latest ones
 * Robolectric recorded.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatia.app.ui.AddCardActivity;
import com.bravatia.app.ui.ApplyShopActivity;
import com.bravatia.app.ui.BalanceActivity;
import com.bravatia.app.ui.BalanceListActivity;
import com.bravatia.app.ui.CardActivity;
import com.bravatia.app.ui.CustomerActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.MyActivity;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.RankingListActivity;
import com.bravatia.app.ui.SelectActivity;
import com.bravatia.app.ui.ShareActivity;
import com.bravatia.app.ui.TabActivity;
import com.bravatia.app.ui.TeamActivity;
import com.bravatia.app.ui.WithdrawalActivity;
import com.bravatia.app.ui.WithdrawalListActivity;
import com.bravatia.app.ui.dialog.ApplyShopDialog;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.imgsel.ImgSelActivity;
import com.fenlavex.mybslibary.imgsel.bean.ImageSelEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Jobs 10 and 50-60 (the My tab's wallet, cards, profile, share, team, service, merchant application) and the screens nothing opens. */
public class MyTabScreensTest extends AppTestBase {

    /** Job 50: the balance and its history rows. */
    @Test
    public void balanceAndHistory() throws Exception {
        // A money argument of "88" runs a recharge and payment, so the screen shows the balance
        // formatted to two decimals as "88.00".
        user("15711000001", null, "88");
        Activity balance = start(BalanceActivity.class, null);
        waitFor(() -> "88.00".equals(text(balance, R.id.tv_user_balance)));
        ListView list = balance.findViewById(R.id.listView);
        // The list holds two entries, and the one recharge shows at index 1 with a signed amount,
        // "+88.00".
        assertEquals(2, count(list));
        assertTrue(row(list, 1).matches("余额充值.*\\+88\\.00"));
    }

    /** Job 51 and PayActivity's joined title-bar button: the amount goes to PayActivity type 2, whose right button opens the records. */
    @Test
    public void rechargeOpensPayment() throws Exception {
        user("15711000002", null, null);
        Activity balance = start(BalanceActivity.class, null);
        click(balance, R.id.layout_balance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping next before any amount is typed must leave the dialog open. The amount is typed
        // only afterwards.
        dialog.findViewById(R.id.tv_next).performClick();
        assertTrue(dialog.isShowing());
        type(dialog.findViewById(R.id.editText), "50");
        dialog.findViewById(R.id.tv_next).performClick();
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = nextStarted(balance)) != null);
        assertEquals(2, pay[0].getIntExtra(PayActivity.TYPE_KEY, 0));
        assertEquals("50", pay[0].getStringExtra("money"));
        Activity screen = start(PayActivity.class, pay[0]);
        assertEquals("充值", text(screen, R.id.tv_title));
        assertEquals("充值记录", text(screen, R.id.tv_right));
        click(screen, R.id.layout_right);
        // The title bar's right button on the recharge screen must open the recharge records, not
        // the withdrawal records.
        assertEquals(BalanceListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    /** Job 52: withdraw to a card picked in CardActivity; the PAY event refreshes BalanceActivity. */
    @Test
    public void withdrawToPickedCard() throws Exception {
        user("15711000003", null, "100");
        addCard("6222020200112233445");
        Activity balance = start(BalanceActivity.class, null);
        // Waits for the balance to load before tapping, so the withdrawal screen opens with
        // "100.00".
        waitFor(() -> "100.00".equals(text(balance, R.id.tv_user_balance)));
        click(balance, R.id.layout_withdrawal);
        Activity withdrawal = start(WithdrawalActivity.class, nextStarted(balance));
        assertEquals("100.00", text(withdrawal, R.id.tv_user_balance));
        pickCard(withdrawal);
        // The card row shows the bank name, a space and the full account number of the card picked
        // in pickCard.
        assertEquals("中国工商银行 6222020200112233445", text(withdrawal, R.id.tv_card_name));
        withdraw(withdrawal, "30");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BSDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bs_dialog_confirm).performClick();
        assertTrue(withdrawal.isFinishing());
        // 100.00 minus the 30 withdrawn gives 70.00, which the still-open balance screen must show
        // without being restarted.
        waitFor(() -> "70.00".equals(text(balance, R.id.tv_user_balance)));
        assertTrue(row(balance.findViewById(R.id.listView), 1).matches("提现.*30\\.00"));
    }

    /** CASH_MONEY refuses a withdrawal with no card or past the balance; the whole balance can go. */
    @Test
    public void withdrawalRefusedWithoutCardOrPastBalance() throws Exception {
        user("15711000004", null, "20");
        addCard("6222020200112233446");
        Activity withdrawal = start(WithdrawalActivity.class, new Intent());
        withdraw(withdrawal, "10");
        // No card has been picked yet, so a valid amount of 10 is refused first for the missing
        // card.
        waitFor(() -> "请选择银行卡".equals(lastToast()));
        pickCard(withdrawal);
        // 20.01 exceeds the 20.00 balance by one cent, which is the smallest amount that must be
        // refused.
        withdraw(withdrawal, "20.01");
        waitFor(() -> "余额不足".equals(lastToast()));
        // A refused withdrawal leaves no confirmation dialog showing, and the next line checks the
        // server balance is unchanged.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("20.00", my().getString("user_balance"));
        // Exactly the whole balance is allowed and leaves "0.00".
        withdraw(withdrawal, "20");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BSDialog);
        assertEquals("0.00", my().getString("user_balance"));
    }

    /** Job 53 and the month label: the records of the labelled month; picking another month sends its date. */
    @Test
    public void withdrawalRecordsByMonth() throws Exception {
        user("15711000005", null, "50");
        // The withdrawal is made through the API before the screen opens, so the records list has
        // something for the current month.
        post("/api/cash_money", "money=12.5&card_id=" + addCard("6222020200112233447"));
        Activity withdrawal = start(WithdrawalActivity.class, new Intent());
        assertEquals("提现记录", text(withdrawal, R.id.tv_right));
        click(withdrawal, R.id.layout_right);
        Activity records = start(WithdrawalListActivity.class, nextStarted(withdrawal));
        ListView list = records.findViewById(R.id.listView);
        waitFor(() -> count(list) == 2);
        assertTrue(row(list, 1).startsWith("12.50"));
        assertEquals(month(0), text(records, R.id.tv_year));
        click(records, R.id.tv_year);
        pick(1);
        // After month(1) is picked, the count drops from 2 to 1 because this month's withdrawal no
        // longer belongs to the listed month.
        waitFor(() -> month(1).equals(text(records, R.id.tv_year)) && count(list) == 1);
    }

    /** Job 54: add a card with the bank picker, see it listed, delete it on long press. */
    @Test
    public void bankCards() throws Exception {
        user("15711000006", null, null);
        Activity cards = start(CardActivity.class, null);
        waitFor(() -> cards.findViewById(R.id.layout_no_card).getVisibility() == View.VISIBLE);
        click(cards, R.id.tv_add);
        Activity add = start(AddCardActivity.class, nextStarted(cards));
        // Repeats the tap until a picker dialog appears, because the bank picker can only open
        // once the bank list has loaded.
        waitFor(() -> {
            click(add, R.id.layout_card);
            return ShadowDialog.getLatestDialog() != null;
        });
        // Index 1 of the picker selects the second bank, whose name the next line checks.
        pick(1);
        assertEquals("中国建设银行", text(add, R.id.tv_card_name));
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_id_card), "110101199001011234");
        type(add.findViewById(R.id.et_account_number), "6217000010002000300");
        click(add, R.id.tv_next);
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
        ListView list = cards.findViewById(R.id.listView);
        waitFor(() -> count(list) == 2);
        // row joins the row's texts with no separator, so bank name and account number run
        // together.
        assertEquals("中国建设银行6217000010002000300", row(list, 0));
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        assertEquals("确定要删除该银行卡吗?", texts(ShadowDialog.getLatestDialog().findViewById(R.id.bs_dialog_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.bs_dialog_confirm).performClick();
        // The confirmed delete removes the row at once, before any reload from the server.
        assertEquals(1, count(list));
        waitFor(() -> post("/api/bank_list", "page=1").contains("\"300\""));
    }

    /** The bank list fails to load: a tap on the bank row asks for it again and the picker opens. */
    @Test
    public void bankPickerAfterFailedList() throws Exception {
        user("15711000019", null, null);
        // Makes the next bank_list2 request fail with status 500, so the screen starts without a
        // bank list.
        server.failNext("bank_list2");
        Activity add = start(AddCardActivity.class, null);
        waitFor(() -> lastToast() != null && lastToast().endsWith("500"));
        // The first tap asks for the list again. The loop below keeps tapping until the picker
        // appears.
        click(add, R.id.layout_card);
        waitFor(() -> {
            click(add, R.id.layout_card);
            return ShadowDialog.getLatestDialog() != null;
        });
    }

    /** Job 55: the recharge records list; its month picker changes only the label. */
    @Test
    public void rechargeRecords() throws Exception {
        user("15711000007", null, "66");
        Activity records = start(BalanceListActivity.class, null);
        ListView list = records.findViewById(R.id.listView);
        waitFor(() -> count(list) == 2);
        // A recharge row reads the amount followed directly by a yyyy-MM-dd date and a time.
        assertTrue(row(list, 1).matches("66\\.00\\d{4}-\\d{2}-\\d{2} .*"));
        click(records, R.id.tv_year);
        pick(2);
        assertEquals(month(2), text(records, R.id.tv_year));
        // The list still has two entries: picking a month here only relabels it and does not
        // reload.
        assertEquals(2, count(list));
    }

    /** Job 10: new avatar through the picker, nickname and invite code saved with UPDATE_MY. */
    @Test
    public void editProfile() throws Exception {
        user("15711000011", null, null);
        Activity my = start(MyActivity.class, null);
        // The default nickname is "用户" plus the last four digits of the mobile, so 15711000011
        // gives 用户0011.
        waitFor(() -> "用户0011".equals(text(my, R.id.et_name)));
        pickImage(my, R.id.layout_ava);
        type(my.findViewById(R.id.et_name), "新昵称");
        type(my.findViewById(R.id.et_cod), "BV1002");
        click(my, R.id.tv_next);
        // The read-only code row appears only after an invite code has been bound by the save.
        waitFor(() -> my.findViewById(R.id.layout_code).getVisibility() == View.VISIBLE);
        assertEquals("保存成功", lastToast());
        assertEquals("邀请码：BV1002", text(my, R.id.layout_code));
        JSONObject profile = my();
        assertEquals("新昵称", profile.getString("nick_name"));
        assertEquals("BV1002", profile.getString("user_invite_code"));
        // The uploaded avatar is stored under /files/ with a numeric prefix before the picked
        // file's name, pick.png.
        assertTrue(profile.getString("user_headimg").matches("http://.*/files/\\d+_pick\\.png"));
    }

    /** The profile fails to load: a new avatar and nickname are still saved. */
    @Test
    public void saveAfterFailedProfileLoad() throws Exception {
        user("15711000018", null, null);
        // Fails the next "my" request, so the profile form starts without loaded data.
        server.failNext("my");
        Activity my = start(MyActivity.class, null);
        waitFor(() -> lastToast() != null && lastToast().endsWith("500"));
        pickImage(my, R.id.layout_ava);
        type(my.findViewById(R.id.et_name), "新昵称");
        click(my, R.id.tv_next);
        waitFor(() -> "保存成功".equals(lastToast()));
        // The nickname reaches the server even though the profile never loaded.
        assertEquals("新昵称", my().getString("nick_name"));
    }

    /** Invite-code boxes: entry box while none is bound (a wrong code keeps it), read-only once bound, one Share box per character. */
    @Test
    public void inviteCodeBoxes() throws Exception {
        user("15711000012", null, null);
        Activity my = start(MyActivity.class, null);
        waitFor(() -> my.findViewById(R.id.layout_code2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.findViewById(R.id.layout_code).getVisibility());
        type(my.findViewById(R.id.et_cod), "BV9999");
        click(my, R.id.tv_next);
        // BV9999 is an unknown code, so the save is refused, the user's invite code stays empty
        // and the entry box stays visible.
        waitFor(() -> "邀请码不存在".equals(lastToast()));
        assertEquals("", my().getString("user_invite_code"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_code2).getVisibility());
        // Switches to a seeded account that already has an inviter bound, BV1001.
        signIn("13700000000");
        Activity bound = start(MyActivity.class, null);
        waitFor(() -> "邀请码：BV1001".equals(text(bound, R.id.layout_code)));
        assertEquals(View.GONE, bound.findViewById(R.id.layout_code2).getVisibility());
        ViewGroup boxes = start(ShareActivity.class, null).findViewById(R.id.warpLayout);
        waitFor(() -> boxes.getChildCount() == 6);
        // The Share screen puts one child per character of the code, six here, and texts joins
        // them back into BV1003.
        assertEquals("BV1003", texts(boxes));
    }

    /** Job 57: the QR image goes to the Android share chooser through the FileProvider. */
    @Test
    public void shareQrCode() throws Exception {
        user("15711000013", null, null);
        Activity share = start(ShareActivity.class, null);
        waitFor(() -> ((ViewGroup) share.findViewById(R.id.warpLayout)).getChildCount() == 6);
        click(share, R.id.tv_share);
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = nextStarted(share)) != null);
        // The started intent is a chooser. The actual ACTION_SEND intent is carried inside it
        // under EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bravatia.app.fileprovider", uri.getAuthority());
        // Opening the shared URI through the content resolver and decoding a bitmap from it proves
        // the provider serves a readable image.
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    /** Job 58: team totals, paging, and the second-level tab. */
    @Test
    public void team() throws Exception {
        user("15711000014", null, null);
        String code = my().getString("invite_code");
        // i runs from 10 to 20, so eleven accounts 15711000110 to 15711000120 join with the first
        // user's code.
        for (int i = 10; i <= 20; i++) {
            user("157110001" + i, code, null);
        }
        // Here the signed-in account is the last one registered, 15711000120, so 15711000200
        // becomes a second-level member of the first user.
        user("15711000200", my().getString("invite_code"), null);
        signIn("15711000014");
        Activity team = start(TeamActivity.class, null);
        RecyclerView list = team.findViewById(R.id.recyclerContent);
        // Only ten of the eleven members come on the first page, while the total line already says
        // 11.
        waitFor(() -> count(list) == 10);
        assertEquals("11", text(team, R.id.tv_sum_user));
        // Scrolling to the last loaded row before the pull puts the list at its end so the pull
        // can load more.
        list.scrollToPosition(9);
        pullUp(team.findViewById(R.id.refreshLayout));
        waitFor(() -> count(list) == 11);
        // The eleventh member's nickname is 用户01xx, from the last four digits of a 157110001xx
        // mobile.
        assertTrue(row(list, 10).startsWith("用户01"));
        click(team, R.id.tv_two);
        waitFor(() -> count(list) == 1);
        assertEquals("1", text(team, R.id.tv_sum_user));
        assertTrue(row(list, 0).startsWith("用户0200"));
    }

    /** A team page that fails, or is asked for offline, ends the spinner and is asked for again next time. */
    @Test
    public void teamPageFailedOrOfflineIsNotSkipped() throws Exception {
        user("15711000020", null, null);
        String code = my().getString("invite_code");
        // Registers eleven invitees, 15711000221 to 15711000231, so a second page exists after the
        // first ten.
        for (int i = 21; i <= 31; i++) {
            user("157110002" + i, code, null);
        }
        signIn("15711000020");
        Activity team = start(TeamActivity.class, null);
        View refresh = team.findViewById(R.id.refreshLayout);
        waitFor(() -> count(team.findViewById(R.id.recyclerContent)) == 10);
        failedAndOfflinePagesAreKept(refresh, team, "team");
    }

    /** Job 59: the latest page of notes, newest first, an older page on the pull at the top, a sent message shown at once at the newest end. */
    @Test
    public void customerService() throws Exception {
        user("15711000015", null, null);
        // Sixteen notes are one more than the fifteen on the first page, so exactly one older note
        // is left for the second page.
        for (int i = 1; i <= 16; i++) {
            post("/api/send_note", "content=消息" + i);
        }
        Activity chat = start(CustomerActivity.class, new Intent());
        RecyclerView list = chat.findViewById(R.id.listView);
        waitFor(() -> count(list) == 15);
        // Newest first: index 0 holds the sixteenth note and index 14 the second.
        assertTrue(row(list, 0).contains("消息16") && row(list, 14).contains("消息2"));
        list.scrollToPosition(14);
        pullUp(chat.findViewById(R.id.refreshLayout));
        // Advances the main looper's clock two seconds so delayed work started by the pull runs.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        waitFor(() -> count(list) == 16);
        assertTrue(row(list, 15).contains("消息1"));
        type(chat.findViewById(R.id.et_content), "你好");
        click(chat, R.id.tv_send);
        // The sent message is inserted at index 0 right after the tap, before anything comes back
        // from the server.
        assertTrue(row(list, 0).contains("你好"));
        waitFor(() -> text(chat, R.id.et_content).isEmpty());
        assertTrue(post("/api/note_list", "page=1").contains("你好"));
    }

    /** Job 60: from the My tab: industry picker, four pictures uploaded, SELLER, the dialog closes the screen. */
    @Test
    public void applyToBecomeMerchant() throws Exception {
        user("15711000016", null, null);
        Activity main = start(MainActivity.class, null);
        // Opens the My tab for this user and taps the merchant application entry.
        click(myTab(main, "用户0016"), R.id.layout_apply);
        Activity apply = start(ApplyShopActivity.class, nextStarted(main));
        waitFor(() -> {
            click(apply, R.id.layout_group);
            return ShadowDialog.getLatestDialog() != null;
        });
        // Index 1 of the industry picker is the category checked on the next line.
        pick(1);
        assertEquals("休闲食品", text(apply, R.id.tv_group));
        type(apply.findViewById(R.id.et_user_tel), "15711000016");
        type(apply.findViewById(R.id.et_shop_name), "小店");
        type(apply.findViewById(R.id.et_real_name), "王五");
        type(apply.findViewById(R.id.et_card_no), "11010119900101123X");
        for (int id : new int[]{R.id.iv_sfz1, R.id.iv_sfz2, R.id.iv_shop1, R.id.iv_shop2}) {
            // Counting toasts before each pick makes the wait need a new "上传成功" toast, not the one
            // left by the previous picture.
            int toasts = ShadowToast.shownToastCount();
            pickImage(apply, id);
            waitFor(() -> ShadowToast.shownToastCount() > toasts && "上传成功".equals(lastToast()));
        }
        click(apply, R.id.tv_next);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ApplyShopDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        assertTrue(apply.isFinishing());
        // A shop_status of "1" on the user's profile marks the submitted application.
        assertEquals("1", my().getString("shop_status"));
    }

    /** Merchant status: pending says 审核中 and SELLER refuses again; a merchant gets the shop panel instead of the entry. */
    @Test
    public void merchantStatusBranches() throws Exception {
        user("15711000017", null, null);
        // Files a merchant application directly through the API, so the account is already pending
        // when the My tab opens.
        post("/api/seller", "user_tel=15711000017&shop_name=店&real_name=赵六&shop_group_id=1&card_no=110101199001011234"
                + "&business_licence_image=x.png");
        Activity main = start(MainActivity.class, null);
        click(myTab(main, "用户0017"), R.id.layout_apply);
        assertEquals("审核中", lastToast());
        // While the application is pending, tapping the entry only toasts and starts no screen.
        assertEquals(null, nextStarted(main));
        click(start(ApplyShopActivity.class, null), R.id.tv_next);
        waitFor(() -> "您的申请正在审核中".equals(lastToast()));
        // A seeded account that is already a merchant.
        signIn("13900000000");
        View tab = myTab(start(MainActivity.class, null), "鲜果时光");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_shop).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.layout_apply).getVisibility());
        // The entry is hidden, but a direct click on it still answers that the user is already a
        // merchant.
        tab.findViewById(R.id.layout_apply).performClick();
        assertEquals("您已经是商家", lastToast());
    }

    /** TabActivity: the tab strip moves the pager; ListFragment2 pages the generic list; a row's time toasts. */
    @Test
    public void tabsWithPagedLists() throws Exception {
        signIn("13800000000");
        Activity tabs = start(TabActivity.class, null);
        RecyclerView strip = tabs.findViewById(R.id.recyclerView);
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        // The tab strip has six tabs.
        assertEquals(6, count(strip));
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Idling lets the pager create the third page's fragment view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        AbsListView list = page.findViewById(R.id.listView);
        waitFor(() -> count(list) == 10);
        list.setSelection(9);
        pullUp(page.findViewById(R.id.refreshLayout));
        waitFor(() -> count(list) > 10);
        assertTrue(row(list, 10).matches(".*\\d{4}-\\d{2}-\\d{2} .*"));
        // A fresh row view is built for position 0, and tapping its time field shows a toast.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_time).performClick();
        assertEquals("哈哈哈哈", lastToast());
    }

    /** ListFragment2: the loading view goes with the first page; a refresh after the last page lets load-more run again; offline, a load-more ends and keeps its page. */
    @Test
    public void pagedListLoadsAgainAfterRefresh() throws Exception {
        // Starts with no sign-in, so it only uses the generic list that TabActivity's first page
        // loads.
        Activity tabs = start(TabActivity.class, null);
        Object fragment = ((FragmentPagerAdapter) ((ViewPager) tabs.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
        View page = ((android.support.v4.app.Fragment) fragment).getView(), refresh = page.findViewById(R.id.refreshLayout);
        AbsListView list = page.findViewById(R.id.listView);
        waitFor(() -> count(list) == 10);
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
        pull(refresh, "startLoadMore");
        waitFor(() -> count(list) > 10);
        // A second load-more finds no further page, so the layout reports noMoreData.
        pull(refresh, "startLoadMore");
        assertTrue(state(refresh, "noMoreData"));
        pull(refresh, "startRefresh");
        // A refresh clears noMoreData so load-more can run again.
        assertFalse(state(refresh, "noMoreData"));
        waitFor(() -> !state(refresh, "refreshing"));
        offline();
        pull(refresh, "startLoadMore");
        assertFalse(state(refresh, "loading"));
        // Load-more ends while offline, and the fragment's page counter stays at 1 instead of
        // moving to a page that never came.
        assertEquals(1, field(fragment, "page"));
    }

    /** SelectActivity: single and multiple choice filter pop-ups, the list pop-up and the share menu. */
    @Test
    public void selectPopUpFilters() throws Exception {
        Activity select = start(SelectActivity.class, null);
        click(select, R.id.textView);
        assertTrue(select.findViewById(R.id.textView).isSelected());
        choose("优衣库", "森马", "T恤", "确定");
        // In this pop-up, tapping 森马 after 优衣库 replaces it, while T恤 stays chosen. Each chosen
        // label is followed by a space.
        assertEquals("森马 T恤 ", lastToast());
        click(select, R.id.textView2);
        choose("优衣库", "森马", "T恤", "确定");
        // The multiple choice pop-up keeps all three taps.
        assertEquals("优衣库 森马 T恤 ", lastToast());
        click(select, R.id.textView3);
        choose("测试13");
        assertEquals("测试13", lastToast());
        shadowOf(select).clickMenuItem(R.id.actionbar_share);
        assertEquals("分享", lastToast());
    }

    /** RankingListActivity: one page of the generic list in a grid. */
    @Test
    public void rankingListGrid() throws Exception {
        signIn("13800000000");
        AbsListView grid = start(RankingListActivity.class, null).findViewById(R.id.gridView);
        waitFor(() -> count(grid) == 10);
        // Each grid cell starts with a yyyy-MM-dd date.
        assertTrue(row(grid, 0).matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }

    /**
     * Registers mobile with password 123456, using the SMS code the server stored for it under
     * type "1", and leaves it signed in. A non-null invite binds the new account to that code's
     * owner. A non-null money is recharged and then marked paid through status_pay with the
     * returned out_trade_no, so the balance grows by that amount.
     */
    private static void user(String mobile, String invite, String money) throws Exception {
        post("/api/send_msg", "mobile=" + mobile + "&type=1");
        post("/api/register", "mobile=" + mobile + "&password=123456&code=" + server.store().smsCode(mobile, "1")
                + (invite == null ? "" : "&invite_code=" + invite));
        signIn(mobile);
        if (money != null) {
            String no = JSON.parseObject(post("/api/recharge_balance", "money=" + money)).getJSONObject("data").getString("out_trade_no");
            post("/api/status_pay", "out_trade_no=" + no);
        }
    }

    /**
     * Reads the signed-in user's profile fresh from the server, so checks do not depend on what a
     * screen shows.
     */
    private static JSONObject my() throws Exception {
        return JSON.parseObject(post("/api/my", "")).getJSONObject("data");
    }

    /**
     * Adds a card for the signed-in user and returns the card_id of the first entry in page 1 of
     * the bank list. Every caller uses a fresh account with only this card, so that entry is the
     * new card.
     */
    private static String addCard(String account) throws Exception {
        post("/api/bank_add", "name=李四&id_card=110101199001011234&bank_id=1&account_number=" + account);
        return JSON.parseObject(post("/api/bank_list", "page=1")).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("card_id");
    }

    /**
     * Opens CardActivity in picking mode (type extra 1) from the withdrawal screen, waits for its
     * two entries and taps the first. A pick must finish the card screen.
     */
    private static void pickCard(Activity withdrawal) throws Exception {
        click(withdrawal, R.id.layout_card);
        Intent intent = nextStarted(withdrawal);
        assertEquals(1, intent.getIntExtra("type", 0));
        Activity cards = start(CardActivity.class, intent);
        ListView list = cards.findViewById(R.id.listView);
        waitFor(() -> count(list) == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(cards.isFinishing());
    }

    private static void withdraw(Activity withdrawal, String money) {
        type(withdrawal.findViewById(R.id.et_money), money);
        click(withdrawal, R.id.tv_next);
    }

    /**
     * Clicks the fifth child of the bottom tab bar, which is the My tab, and waits until the My
     * panel's text contains the nickname. Any screens started while it loaded are drained by
     * idling the main looper until none is left. This way a later nextStarted returns only what
     * the test's own tap starts.
     */
    private static View myTab(Activity main, String nick) throws Exception {
        ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(4).performClick();
        waitFor(() -> text(main, R.id.layout_my).contains(nick));
        while (nextStarted(main) != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main.findViewById(R.id.layout_my).getRootView();
    }

    /**
     * Stands in for the image selector. It checks that tapping the view opens ImgSelActivity,
     * writes a small fixed image file named pick.png to the cache directory, and posts an
     * ImageSelEvent with its path on the default EventBus. The latest dialog at that moment is
     * taken as the upload's progress dialog, and the helper returns once that dialog has closed.
     */
    private static void pickImage(Activity activity, int id) throws Exception {
        click(activity, id);
        assertEquals(ImgSelActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        EventBus.getDefault().post(new ImageSelEvent(Collections.singletonList(file.getPath())));
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /**
     * Sets the NumberPicker in the latest dialog to index and confirms with the dialog's 确定
     * button. The index is the picker value, so 1 selects the second entry.
     */
    private static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(root, NumberPicker.class, null)).setValue(index);
        find(root, TextView.class, "确定").performClick();
    }

    /**
     * Taps each text in order inside the latest pop-up window, so choose("a", "确定") selects then
     * confirms.
     */
    private static void choose(String... options) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String option : options) {
            find(content, TextView.class, option).performClick();
        }
    }

    /**
     * Idles first so the layout is measured, then sends a 300-pixel upward drag from y 400 to y
     * 100 over 100 ms. A swipe that size triggers the layout's load-more once the list is at its
     * end.
     */
    private static void pullUp(View layout) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /**
     * Works for RecyclerView and for AbsListView subclasses such as ListView and GridView. Any
     * other view fails the cast.
     */
    private static int count(View list) {
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((AbsListView) list).getAdapter().getCount();
    }

    @SuppressWarnings("unchecked")
    private static String row(View list, int position) {
        View view;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) list).getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            view = holder.itemView;
        } else {
            view = ((AbsListView) list).getAdapter().getView(position, null, (ViewGroup) list);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return texts(view);
    }

    /**
     * Flattens a view to the concatenated texts of all its TextViews, depth first, with no
     * separators. A TextView subclass such as an EditText returns its own text, and a view that is
     * neither a TextView nor a ViewGroup contributes "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static String text(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /**
     * Formats the month that lies back months before the current one as yyyy-MM. For example, from
     * any day of a January, back 2 gives the previous year's November.
     */
    private static String month(int back) {
        Calendar c = Calendar.getInstance();
        // Pinning the day to the first keeps the subtraction on a day that every month has.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }
}
