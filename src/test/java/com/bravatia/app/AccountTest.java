/*
 * Drives the account screens end to end through helpers inherited from AppTestBase. start opens a
 * screen, fill and click act on its views, nextStarted and started read the intent it launched,
 * lastToast reads the latest toast, and waitFor polls a condition. post sends a form body to an
 * API path, and server.store() exposes stored SMS codes, so users can be created or checked
 * without the UI. Each flow first requests an SMS code in the screen, and code() then waits for it
 * in the store, since replies arrive asynchronously. The code type is 1 for registering, 2 for a
 * reset and 3 for log-in, as used here.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatia.app.ui.FeedbackActivity;
import com.bravatia.app.ui.LoginActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.NewModifyPassActivity;
import com.bravatia.app.ui.NewPassActivity;
import com.bravatia.app.ui.RegisterActivity;
import com.bravatia.app.ui.SettingActivity;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.finalteam.okhttpfinal.RequestParams;

/** Jobs 2-8 (log in, WeChat log-in, register, reset and change the password, feedback, log out) and their rules. */
public class AccountTest extends AppTestBase {

    /** Job 2: phone, SMS code and password sign the user in and open MainActivity. */
    @Test
    public void logInWithPhoneCodeAndPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        fill(login, R.id.et_phone, "13800000000");
        // Requesting the code first is required: code() below waits until the store holds a type 3
        // code for this phone.
        click(login, R.id.tv_code);
        fill(login, R.id.et_code, code("13800000000", "3"));
        fill(login, R.id.et_pass, "123456");
        click(login, R.id.btnSubmit);
        // started() polls, because MainActivity is launched only after the asynchronous login
        // reply.
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Phone 13800000000 maps to user id 1 here, which requestsAreSigned also expects as uid=1.
        assertEquals("1", InitApplication.getInstance().getUserId_2());
        assertEquals("13800000000", my().getString("user_tel"));
    }

    /** Job 3: a new WeChat openid binds a phone (RegisterActivity type 1); then WeChat log-in opens MainActivity. */
    @Test
    public void weChatLogInBindsAPhoneThenSignsIn() throws Exception {
        // The umeng.profile property supplies the WeChat openid, nickname and avatar URL as
        // comma-separated values; the finally block clears it so later tests see no WeChat
        // profile.
        System.setProperty("umeng.profile", "wx-i5-openid,微信用户,http://127.0.0.1/wx.png");
        try {
            LoginActivity login = start(LoginActivity.class, null);
            click(login, R.id.iv_wx);
            Intent bind = started(login);
            assertEquals(RegisterActivity.class.getName(), bind.getComponent().getClassName());
            assertEquals("请先绑定手机号", lastToast());
            // The bind intent is passed on, so RegisterActivity opens in its bind mode, as the
            // title and button text show.
            RegisterActivity register = start(RegisterActivity.class, bind);
            assertEquals("绑定手机号", text(register, R.id.tv_title));
            assertEquals("确定", text(register, R.id.btnSubmit));
            registerOn(register, "13555000003", "");
            assertEquals("绑定成功", lastToast());

            // The openid is now bound, so a second WeChat log-in skips binding and opens
            // MainActivity directly.
            LoginActivity again = start(LoginActivity.class, null);
            click(again, R.id.iv_wx);
            assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
            JSONObject me = my();
            assertEquals("13555000003", me.getString("user_tel"));
            assertEquals("微信用户", me.getString("nick_name"));
        } finally {
            System.clearProperty("umeng.profile");
        }
    }

    /** Job 4: register from the login screen with an invite code; the new user can sign in and has the inviter. */
    @Test
    public void registerWithAnInviteCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_register);
        // nextStarted is read at once here, since opening RegisterActivity waits for no server
        // reply.
        RegisterActivity register = start(RegisterActivity.class, nextStarted(login));
        assertEquals("注册", text(register, R.id.tv_title));
        registerOn(register, "13555000004", "BV1001");
        assertEquals("注册成功", lastToast());
        signIn("13555000004");
        assertEquals("BV1001", my().getString("user_invite_code"));
    }

    /** Job 5: a forgotten password is reset with an SMS code; the new one signs in. */
    @Test
    public void resetAForgottenPassword() throws Exception {
        // newUser creates the account through the API, so only the reset screen is under test.
        newUser("13555000005");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_modify);
        Activity reset = start(NewModifyPassActivity.class, nextStarted(login));
        fill(reset, R.id.et_mobile, "13555000005");
        click(reset, R.id.tv_get_sms_code);
        fill(reset, R.id.et_register_code, code("13555000005", "2"));
        fill(reset, R.id.et_user_pwd2, "654321");
        click(reset, R.id.btnSubmit);
        // The screen closes only after a successful reply, so finishing marks success.
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功", lastToast());
        // loginReply checks the new password against the server directly; code "200" means it was
        // accepted.
        assertEquals("200", loginReply("13555000005", "654321").getString("code"));
    }

    /** Job 6: Setting, 修改密码: the old password is replaced; the new one signs in. */
    @Test
    public void changeThePasswordFromTheSettings() throws Exception {
        newUser("13555000006");
        signIn("13555000006");
        // fromSetting also asserts that this row opens NewPassActivity.
        Activity pass = fromSetting(R.id.layout_pass, NewPassActivity.class);
        passwords(pass, "123456", "654321", "654321");
        waitFor(pass::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("200", loginReply("13555000006", "654321").getString("code"));
    }

    /** Job 7: Setting, 意见反馈: the text is sent and the box cleared. */
    @Test
    public void sendFeedbackFromTheSettings() throws Exception {
        signIn("13800000000");
        Activity feedback = fromSetting(R.id.layout_feedback, FeedbackActivity.class);
        fill(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.btnSubmit);
        // The feedback screen stays open, so the test waits for the toast instead of for
        // finishing.
        waitFor(() -> "感谢您的反馈".equals(lastToast()));
        assertEquals("", text(feedback, R.id.et_content));
    }

    /** Job 8: log out clears the stored user and opens login in a new task. */
    @Test
    public void logOut() throws Exception {
        signIn("13800000000");
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting, R.id.tv_next);
        Intent login = nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking with the two flags checks that both are set while allowing any other flags.
        assertEquals(flags, login.getFlags() & flags);
        // The logged-out state is empty strings, not null.
        assertEquals("", InitApplication.getInstance().getUserId_2());
        assertEquals("", InitApplication.getInstance().getToken());
    }

    /** CommonUtils: empty and malformed phones, password length 6-16, empty SMS code, each with its toast. */
    @Test
    public void commonUtilsChecks() {
        assertFalse(CommonUtils.checkPhone(""));
        assertEquals("手机号不能为空", lastToast());
        // Ten digits fail the format check, and so does an eleven-digit number starting with 2.
        assertFalse(CommonUtils.checkPhone("1380000000"));
        assertEquals("手机号格式不正确", lastToast());
        assertFalse(CommonUtils.checkPhone("23800000000"));
        assertTrue(CommonUtils.checkPhone("13800000000"));
        assertFalse(CommonUtils.checkPassword(""));
        assertEquals("密码不能为空", lastToast());
        // The length bounds are inclusive: 5 and 17 characters fail, 6 and 16 pass.
        assertFalse(CommonUtils.checkPassword("12345"));
        assertEquals("密码长度为6-16位", lastToast());
        assertFalse(CommonUtils.checkPassword("12345678901234567"));
        assertTrue(CommonUtils.checkPassword("123456"));
        assertTrue(CommonUtils.checkPassword("1234567890123456"));
        assertFalse(CommonUtils.checkSmsCode(""));
        assertEquals("验证码不能为空", lastToast());
        // Any non-empty code passes locally; only the server judges it.
        assertTrue(CommonUtils.checkSmsCode("1"));
    }

    /** Login: its own checks, then the server refuses a wrong code and a wrong password with its desc. */
    @Test
    public void loginChecksAndRefusals() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // Local checks come first and in this order: phone format, then code, then password. Each
        // stops the submit with its own toast.
        fill(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_code);
        assertEquals("手机号格式不正确", lastToast());
        fill(login, R.id.et_phone, "13700000000");
        click(login, R.id.btnSubmit);
        assertEquals("验证码不能为空", lastToast());
        fill(login, R.id.et_code, "1");
        click(login, R.id.btnSubmit);
        assertEquals("密码不能为空", lastToast());
        click(login, R.id.tv_code);
        String code = code("13700000000", "3");
        // Appending a digit makes the code certainly wrong while the password is right.
        fill(login, R.id.et_code, code + "0");
        fill(login, R.id.et_pass, "123456");
        click(login, R.id.btnSubmit);
        waitFor(() -> "验证码错误".equals(lastToast()));
        fill(login, R.id.et_code, code);
        // Now the code is right and only the password is wrong.
        fill(login, R.id.et_pass, "1234567");
        click(login, R.id.btnSubmit);
        waitFor(() -> "密码错误".equals(lastToast()));
        // After both refusals no screen was opened and no user id was stored.
        assertNull(nextStarted(login));
        assertEquals("", InitApplication.getInstance().getUserId_2());
    }

    /** Register: password is checked before the code; a taken phone and an unknown invite code are refused. */
    @Test
    public void registerChecksAndRefusals() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        fill(register, R.id.et_phone, "13800000000");
        // A taken phone is refused when the code is requested; the code button stays enabled
        // because no countdown starts.
        click(register, R.id.tv_code);
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        assertTrue(register.findViewById(R.id.tv_code).isEnabled());
        fill(register, R.id.et_phone, "13555000007");
        // With a valid phone but empty password and code, the password toast comes first.
        click(register, R.id.btnSubmit);
        assertEquals("密码不能为空", lastToast());
        fill(register, R.id.et_pass, "123456");
        click(register, R.id.btnSubmit);
        assertEquals("验证码不能为空", lastToast());
        click(register, R.id.tv_code);
        fill(register, R.id.et_code, code("13555000007", "1"));
        // An unknown invite code is refused by the server even with a valid SMS code, and the
        // screen stays open.
        fill(register, R.id.et_invite_code, "BV0000");
        click(register, R.id.btnSubmit);
        waitFor(() -> "邀请码不存在".equals(lastToast()));
        assertFalse(register.isFinishing());
    }

    /** Change password: two new passwords that differ stay local; a wrong old password is refused. */
    @Test
    public void changePasswordChecksAndRefusal() throws Exception {
        signIn("13600000000");
        Activity pass = start(NewPassActivity.class, null);
        // Different new passwords are caught locally, so no reply is awaited.
        passwords(pass, "123456", "654321", "654322");
        assertEquals("两次密码输入不同", lastToast());
        // A wrong old password reaches the server and is refused; the screen stays open.
        passwords(pass, "1234567", "654321", "654321");
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertFalse(pass.isFinishing());
    }

    /** A code still unused is answered 201, which starts the countdown like 200; an unknown phone is refused. */
    @Test
    public void aCodeSentAgainIsAnswered201() throws Exception {
        newUser("13555000008");
        // Sends a first reset code through the API and keeps it to compare later.
        post("/api/send_msg", "mobile=13555000008&type=2");
        String first = server.store().smsCode("13555000008", "2");
        Activity reset = start(NewModifyPassActivity.class, null);
        TextView button = reset.findViewById(R.id.tv_get_sms_code);
        fill(reset, R.id.et_mobile, "13555000009");
        // An unregistered phone is refused and the button stays enabled.
        button.performClick();
        waitFor(() -> "该手机号未注册".equals(lastToast()));
        assertTrue(button.isEnabled());
        fill(reset, R.id.et_mobile, "13555000008");
        button.performClick();
        // The screen's own request gets 201 but still starts the countdown, which disables the
        // button and shows the sent label.
        waitFor(() -> !button.isEnabled());
        assertTrue(button.getText().toString().startsWith("已发送("));
        // A third request is also answered 201 and the stored code is unchanged, so an unused code
        // is reused rather than replaced.
        assertEquals("201", JSON.parseObject(post("/api/send_msg", "mobile=13555000008&type=2")).getString("code"));
        assertEquals(first, server.store().smsCode("13555000008", "2"));
    }

    /** BSHttpUtils adds uid and token once signed in, a timestamp in seconds, and the MD5 sign of the sorted raw pairs. */
    @Test
    public void requestsAreSigned() throws Exception {
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port; the handler records each body and always
        // answers code 200.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", ex -> {
            bodies.add(new String(readAll(ex.getRequestBody()), "UTF-8"));
            byte[] reply = "{\"code\":\"200\",\"desc\":\"\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        capture.start();
        try {
            String url = "http://127.0.0.1:" + capture.getAddress().getPort() + "/api/feedback";
            // Bodies are numbered from 1 in arrival order, so the first request's pairs are
            // checked here.
            List<String> guest = signedPairs(url, bodies, 1);
            assertEquals(Arrays.asList("content", "timestamp", "sign"), keys(guest));
            signIn("13800000000");
            List<String> user = signedPairs(url, bodies, 2);
            assertEquals(Arrays.asList("content", "uid", "token", "timestamp", "sign"), keys(user));
            // uid and token follow content in the order sent, ahead of timestamp and sign.
            assertEquals("uid=1", user.get(1));
            assertEquals("token=" + InitApplication.getInstance().getToken(), user.get(2));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            capture.stop(0);
        }
    }

    /**
     * Posts one request and waits for its success callback. It then decodes body n, checks its
     * timestamp and sign, and returns the decoded pairs in the order sent.
     */
    private List<String> signedPairs(String url, List<String> bodies, int n) throws Exception {
        RequestParams params = new RequestParams(null);
        // The value holds '&', '=' and a space, so matching it after decoding shows it was
        // form-encoded and arrived intact.
        params.addFormDataPart("content", "a&b=意见 建议");
        // A one-element array lets the callback set a flag that the lambda in waitFor can read.
        boolean[] done = new boolean[1];
        BSHttpUtils.OkHttpPost(url, params, new HttpRequestListener<String>() {
            @Override
            protected void onSuccess(int what, String response) {
                done[0] = true;
            }

            @Override
            protected void onError(int what, int response, String msg) {
            }
        }, 1);
        waitFor(() -> done[0]);
        List<String> pairs = new ArrayList<>();
        for (String field : bodies.get(n - 1).split("&")) {
            // Limit 2 keeps any '=' inside a value. Splitting on '&' before decoding works because
            // any '&' inside a value arrives encoded.
            String[] kv = field.split("=", 2);
            pairs.add(URLDecoder.decode(kv[0], "UTF-8") + "=" + URLDecoder.decode(kv[1], "UTF-8"));
        }
        assertEquals("content=a&b=意见 建议", pairs.get(0));
        // The timestamp is the second-to-last pair and the sign the last; the timestamp must be
        // within 60 s of now, counted in seconds.
        long timestamp = Long.parseLong(pairs.get(pairs.size() - 2).substring("timestamp=".length()));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - timestamp) < 60);
        // The sign covers every pair except itself, sorted and joined with '&'. For a guest that
        // is content=a&b=意见 建议&timestamp=T, hashed to lowercase MD5 hex.
        List<String> signed = new ArrayList<>(pairs.subList(0, pairs.size() - 1));
        Collections.sort(signed);
        byte[] digest = MessageDigest.getInstance("MD5").digest(String.join("&", signed).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals("sign=" + hex, pairs.get(pairs.size() - 1));
        return pairs;
    }

    /**
     * Takes the text before the first '=', so content=a&b=... gives content.
     */
    private static List<String> keys(List<String> pairs) {
        List<String> keys = new ArrayList<>();
        for (String pair : pairs) {
            keys.add(pair.substring(0, pair.indexOf('=')));
        }
        return keys;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Runs the register or bind screen with password 123456 and waits for it to close after the
     * server reply.
     */
    private static void registerOn(RegisterActivity register, String mobile, String invite) throws Exception {
        fill(register, R.id.et_phone, mobile);
        click(register, R.id.tv_code);
        fill(register, R.id.et_code, code(mobile, "1"));
        fill(register, R.id.et_pass, "123456");
        fill(register, R.id.et_invite_code, invite);
        click(register, R.id.btnSubmit);
        waitFor(register::isFinishing);
    }

    /**
     * Fills the old, new and repeated passwords, then submits; waiting for the result is left to
     * the caller.
     */
    private static void passwords(Activity pass, String old, String next, String again) {
        fill(pass, R.id.et_old_pwd, old);
        fill(pass, R.id.et_user_pwd, next);
        fill(pass, R.id.et_user_pwd2, again);
        click(pass, R.id.btnSubmit);
    }

    /**
     * Opens Setting and clicks a row. It then asserts which screen was launched and starts that
     * screen from the same intent, so its extras carry over.
     */
    private static Activity fromSetting(int row, Class<? extends Activity> screen) {
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting, row);
        Intent next = nextStarted(setting);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /**
     * Registers through the API with a type 1 code, password 123456 and no invite code.
     */
    private static void newUser(String mobile) throws Exception {
        post("/api/send_msg", "mobile=" + mobile + "&type=1");
        post("/api/register", "mobile=" + mobile + "&code=" + server.store().smsCode(mobile, "1") + "&password=123456&invite_code=");
    }

    private static JSONObject loginReply(String mobile, String password) throws Exception {
        post("/api/send_msg", "mobile=" + mobile + "&type=3");
        // A fresh type 3 code is requested first, so the reply depends only on the password.
        return JSON.parseObject(post("/api/login", "mobile=" + mobile + "&code=" + server.store().smsCode(mobile, "3") + "&password=" + password));
    }

    private static JSONObject my() throws Exception {
        // Returns the data object of /api/my, the profile that the assertions read.
        return JSON.parseObject(post("/api/my", "")).getJSONObject("data");
    }

    private static String code(String mobile, String type) throws Exception {
        // Waits for the code to appear, then reads it again, since the lambda cannot return it.
        waitFor(() -> server.store().smsCode(mobile, type) != null);
        return server.store().smsCode(mobile, type);
    }

    private static Intent started(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // The array holds the intent found inside the lambda, which cannot assign a local
        // variable.
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    private static void fill(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
