// Stand-in backend: accounts, SMS codes, sessions, profile and team.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

/**
 * Each handler reads a StubServer.Req and returns a reply or throws what fail builds. SMS codes
 * sit in s.sms under "mobile/type": type 1 (sign-up) needs an unregistered number, 2 (reset) and 3
 * (login) a registered one. sendMsg resends an unspent code, and useCode deletes it only after the
 * other checks pass, so a wrong login password leaves the code usable. login and getOpen give the
 * user a new token, and a reset blanks it. team lists direct (type 1) or second-level invitees,
 * newest first, with totals over all of them, not just the page.
 */
final class AccountApi {

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
    }

    static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码长度为6-20位");
        }
    }

    private static void useCode(Store s, String mobile, String type, String code) {
        String sent = s.sms.get(mobile + "/" + type);
        if (code.isEmpty() || !code.equals(sent)) {
            throw fail("验证码错误");
        }
        s.sms.remove(mobile + "/" + type);
    }

    static JSONObject sendMsg(StubServer.Req r) {
        String mobile = r.str("mobile");
        String type = r.str("type");
        checkMobile(mobile);
        Store.User u = r.s.userByMobile(mobile);
        if ("1".equals(type)) {
            if (u != null) {
                throw fail("该手机号已注册");
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            if (u == null) {
                throw fail("该手机号未注册");
            }
        } else {
            throw fail("短信类型错误");
        }
        // A code not yet used is sent again, answered "201" (also a success for the app).
        String code = r.s.sms.get(mobile + "/" + type);
        boolean again = code != null;
        if (!again) {
            code = String.format("%06d", r.s.random.nextInt(1000000));
            r.s.sms.put(mobile + "/" + type, code);
        }
        System.out.println("SMS to " + mobile + " type " + type + ": " + code);
        return again ? StubServer.reply("201", "验证码已发送，请查收", null) : ok("验证码已发送", null);
    }

    private static JSONObject session(Store s, Store.User u) {
        u.token = s.newToken();
        return obj("uid", u.uid, "token", u.token, "user_tel", u.mobile, "user_headimg", s.url(u.headimg),
                "nick_name", u.nickName);
    }

    static JSONObject login(StubServer.Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        Store.User u = r.s.userByMobile(mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        String sent = r.s.sms.get(mobile + "/3");
        if (r.str("code").isEmpty() || !r.str("code").equals(sent)) {
            throw fail("验证码错误");
        }
        if (!u.password.equals(r.str("password"))) {
            throw fail("密码错误");
        }
        useCode(r.s, mobile, "3", r.str("code"));
        return ok("登录成功", session(r.s, u));
    }

    static JSONObject getOpen(StubServer.Req r) {
        String openid = r.str("openid");
        if (openid.isEmpty()) {
            throw fail("微信授权失败");
        }
        for (Store.User u : r.s.users.values()) {
            if (openid.equals(u.wxOpenid)) {
                return ok("登录成功", session(r.s, u));
            }
        }
        return StubServer.reply("300", "请先绑定手机号", null);
    }

    static JSONObject register(StubServer.Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        if (r.s.userByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        checkPassword(r.str("password"));
        Store.User ref = null;
        if (!r.str("invite_code").isEmpty()) {
            ref = r.s.userByInvite(r.str("invite_code"));
            if (ref == null) {
                throw fail("邀请码不存在");
            }
        }
        String openid = r.str("wx_openid");
        for (Store.User u : r.s.users.values()) {
            if (!openid.isEmpty() && openid.equals(u.wxOpenid)) {
                throw fail("该微信已绑定其他账号");
            }
        }
        useCode(r.s, mobile, "1", r.str("code"));
        Store.User u = r.s.newUser(r.s.id(), mobile, r.str("password"));
        u.wxOpenid = openid;
        if (!r.str("nick_name").isEmpty()) {
            u.nickName = r.str("nick_name");
        }
        if (!r.str("user_headimg").isEmpty()) {
            u.headimg = r.str("user_headimg");
        }
        if (ref != null) {
            u.referrer = ref.uid;
        }
        return ok(openid.isEmpty() ? "注册成功" : "绑定成功", null);
    }

    static JSONObject changePwd(StubServer.Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        Store.User u = r.s.userByMobile(mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        checkPassword(r.str("password"));
        useCode(r.s, mobile, "2", r.str("code"));
        u.password = r.str("password");
        u.token = "";
        return ok("密码重置成功", null);
    }

    static JSONObject changePwd2(StubServer.Req r) {
        Store.User u = r.user();
        if (!u.password.equals(r.str("password"))) {
            throw fail("原密码错误");
        }
        checkPassword(r.str("new_password"));
        u.password = r.str("new_password");
        return ok("密码修改成功", null);
    }

    static JSONObject profile(Store s, Store.User u) {
        Store.User ref = s.users.get(u.referrer);
        Store.Shop shop = s.shops.get(u.shopId);
        return obj("uid", u.uid, "user_tel", u.mobile, "nick_name", u.nickName, "user_headimg", s.url(u.headimg),
                "invite_code", u.inviteCode, "user_invite_code", ref == null ? "" : ref.inviteCode,
                "qr_code", s.url("/img/qr_" + u.inviteCode + ".png"), "user_point", u.points,
                "user_balance", u.balance, "user_bean", u.beans, "seller_integral", u.sellerIntegral,
                "send_point_rate", u.sendPointRate, "is_system", u.isSystem, "shop_status", u.shopStatus,
                "shop_id", u.shopId, "shop_name", shop == null ? "" : shop.name, "create_time", Store.time(u.created));
    }

    static JSONObject my(StubServer.Req r) {
        return ok("获取成功", profile(r.s, r.user()));
    }

    static JSONObject updateMy(StubServer.Req r) {
        Store.User u = r.user();
        String nick = r.str("nick_name");
        if (nick.isEmpty()) {
            throw fail("请输入昵称");
        }
        if (nick.length() > 16) {
            throw fail("昵称不能超过16个字");
        }
        String code = r.str("invite_code");
        if (!code.isEmpty() && u.referrer.isEmpty()) {
            Store.User ref = r.s.userByInvite(code);
            if (ref == null) {
                throw fail("邀请码不存在");
            }
            if (ref == u || ref.referrer.equals(u.uid)) {
                throw fail("不能填写自己或下级的邀请码");
            }
            u.referrer = ref.uid;
        }
        u.nickName = nick;
        if (!r.str("user_headimg").isEmpty()) {
            u.headimg = r.str("user_headimg");
        }
        return ok("保存成功", null);
    }

    static List<Store.User> invitees(Store s, Store.User u, int level) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User x : s.users.values()) {
            if (level == 1 ? x.referrer.equals(u.uid) : !x.referrer.isEmpty() && s.users.get(x.referrer) != null
                    && s.users.get(x.referrer).referrer.equals(u.uid)) {
                out.add(x);
            }
        }
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    static JSONObject team(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> items = new ArrayList<>();
        long sum = 0;
        for (Store.User x : invitees(r.s, u, r.num("type", 1) == 2 ? 2 : 1)) {
            sum += x.points;
            items.add(obj("uid", x.uid, "nick_name", x.nickName, "user_headimg", r.s.url(x.headimg),
                    "user_tel", Store.mask(x.mobile), "user_point", x.points, "create_time", Store.time(x.created)));
        }
        JSONObject reply = StubServer.page(r, items, 10, "list");
        if (r.num("page", 1) <= 1) {
            reply.put("code", "200");
            reply.put("desc", "获取成功");
        }
        StubServer.data(reply).put("sum_user", String.valueOf(items.size()));
        StubServer.data(reply).put("sum_diamond", String.valueOf(sum));
        return reply;
    }
}
