package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

/**
 * Starts the server stand-in once per test JVM and points Constant.HTTP_IP_API at it; helpers to
 * wait for replies on the main looper and to read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    static {
        if (System.getProperty("bravatia.api") == null) {
            server = StubServer.start(0);
            System.setProperty("bravatia.api", server.url());
        }
    }

    @After
    public void resetEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds (replies arrive on okhttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in a seeded user (password 123456) straight through the server, as LoginActivity stores it. */
    protected static void signIn(String mobile) throws Exception {
        post("/api/send_msg", "mobile=" + mobile + "&type=3");
        String code = server.store().smsCode(mobile, "3");
        JSONObject data = JSON.parseObject(post("/api/login", "mobile=" + mobile + "&code=" + code + "&password=123456")).getJSONObject("data");
        InitApplication.getInstance().setUserId(data.getString("uid"));
        InitApplication.getInstance().setToken(data.getString("token"));
        InitApplication.getInstance().setMobile(mobile);
    }

    /** A form POST to the server stand-in, with the signed-in user's uid and token. */
    protected static String post(String path, String form) throws Exception {
        String uid = InitApplication.getInstance().getUserId_2();
        if (uid.length() != 0) {
            form += "&uid=" + uid + "&token=" + InitApplication.getInstance().getToken();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.HTTP_IP_API + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    /** Takes the device off the network; Robolectric puts it back for the next test. */
    protected static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts "startRefresh" or "startLoadMore" on a SmartRefreshLayout, as a finished pull does. */
    protected static void pull(View layout, String start) throws Exception {
        Method method = SmartRefreshLayout.class.getDeclaredMethod(start);
        method.setAccessible(true);
        method.invoke(layout);
    }

    /** A load-more pull on a SmartRefreshLayout, waited out until the layout stops loading. */
    protected static void loadMore(View layout) throws Exception {
        pull(layout, "startLoadMore");
        waitFor(() -> !state(layout, "loading"));
    }

    /** A failed load-more and an offline one both end the spinner and leave the screen on page 1. */
    protected static void failedAndOfflinePagesAreKept(View layout, Object screen, String route) throws Exception {
        server.failNext(route);
        loadMore(layout);
        assertEquals(1, field(screen, "page"));
        offline();
        pull(layout, "startLoadMore");
        assertFalse(state(layout, "loading"));
        assertEquals(1, field(screen, "page"));
    }

    /** A SmartRefreshLayout's "refreshing", "loading" or "noMoreData" state. */
    protected static boolean state(View layout, String name) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    /** A private field of the screen, such as its page counter. */
    protected static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The first view of the class under view, with the text when one is given. */
    protected static View find(View view, Class<?> cls, String text) {
        if (cls.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
