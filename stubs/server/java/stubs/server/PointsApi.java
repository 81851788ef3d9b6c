// Stand-in backend: points shop, points and balance ledgers, ranking, giving points, merchant points and red packets.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.data;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

final class PointsApi {

    static JSONObject integralShop(StubServer.Req r) {
        Store.User u = r.userOrNull();
        List<JSONObject> all = new ArrayList<>();
        List<JSONObject> hot = new ArrayList<>();
        for (Store.Goods g : r.s.goods.values()) {
            if (g.integral) {
                all.add(r.s.goodsItem(g));
                if (g.hot) {
                    hot.add(r.s.goodsItem(g));
                }
            }
        }
        JSONObject reply = StubServer.page(r, all, 10, "goods_list");
        data(reply).put("hot", obj("list", hot));
        data(reply).put("point", u == null ? "0" : String.valueOf(u.points));
        return reply;
    }

    static JSONObject pointDetail(StubServer.Req r) {
        Store.User u = r.user();
        String type = r.str("type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type) && !"4".equals(type)) {
            throw new StubServer.Fail("400", "明细类型错误");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : Store.mine(r.s.ledger, u.uid)) {
            if (type.equals(e.getString("type"))) {
                list.add(e);
            }
        }
        list = Store.newestFirst(Store.inMonth(list, r.str("date"), "time"), "time");
        List<JSONObject> rows = Store.view(list, "time");
        for (JSONObject e : rows) {
            // "+" shows only before gains, so a deduction carries its own "-"
            if (!"1".equals(e.getString("sign"))) {
                e.put("number", "-" + e.getString("number"));
            }
        }
        JSONObject reply = StubServer.page(r, rows, 15, "list");
        // type 3 (万金豆) shows the amount held in user_balance, and is read only on 200, also when empty
        data(reply).put("user_account", obj("user_balance", "3".equals(type) ? u.beans : u.balance, "user_point", u.points, "seller_integral", u.sellerIntegral));
        if ("3".equals(type) && rows.isEmpty() && r.num("page", 1) <= 1) {
            reply.put("code", "200");
        }
        return reply;
    }

    static JSONObject pintRank(StubServer.Req r) {
        Store.User u = r.user();
        List<Store.User> users = new ArrayList<>(r.s.users.values());
        users.sort((a, b) -> a.points != b.points ? Long.compare(b.points, a.points) : Long.compare(Long.parseLong(a.uid), Long.parseLong(b.uid)));
        List<JSONObject> items = new ArrayList<>();
        for (Store.User x : users) {
            items.add(obj("rank", items.size() + 1, "uid", x.uid, "nick_name", x.nickName, "user_headimg", r.s.url(x.headimg),
                    "point", x.points));
        }
        JSONObject reply = StubServer.page(r, items, 20, "list");
        data(reply).put("rank", String.valueOf(users.indexOf(u) + 1));
        data(reply).put("my_point", String.valueOf(u.points));
        return reply;
    }

    static JSONObject sendPoint(StubServer.Req r) {
        Store.User u = r.user();
        AccountApi.checkMobile(r.str("mobile"));
        Store.User to = r.s.userByMobile(r.str("mobile"));
        if (to == null) {
            throw fail("该用户不存在");
        }
        if (to == u) {
            throw fail("不能赠送给自己");
        }
        long point;
        String from;
        if ("2".equals(r.str("type"))) {
            Store.Shop shop = r.s.shops.get(u.shopId);
            if (!"1".equals(u.isSystem) || shop == null) {
                throw fail("您还不是商家");
            }
            BigDecimal money = StubServer.amount(r.str("money"));
            point = Math.max(1, money.multiply(new BigDecimal(u.sendPointRate)).divide(new BigDecimal(100), 0, BigDecimal.ROUND_CEILING).longValue());
            if (point > u.sellerIntegral) {
                throw fail("商家积分不足");
            }
            u.sellerIntegral -= point;
            r.s.addLedger(u.uid, "4", false, String.valueOf(point), "消费赠送 " + Store.mask(to.mobile));
            from = "商家赠送 " + shop.name;
        } else {
            point = StubServer.whole(r.str("point"), "请输入正确的积分");
            if (point > u.points) {
                throw fail("积分不足");
            }
            u.points -= point;
            r.s.addLedger(u.uid, "1", false, String.valueOf(point), "赠送给 " + Store.mask(to.mobile));
            from = "好友赠送 " + Store.mask(u.mobile);
        }
        to.points += point;
        r.s.addLedger(to.uid, "1", true, String.valueOf(point), from);
        return ok("赠送成功", obj("point", point));
    }

    static String rateOf(Store s, String type) {
        String rate = s.seed.getJSONObject("rates").getString(type);
        if (rate == null) {
            throw fail("类型错误");
        }
        return rate;
    }

    static JSONObject rate(StubServer.Req r) {
        return ok("获取成功", obj("type", r.str("type"), "convert_rate", rateOf(r.s, r.str("type"))));
    }

    static JSONObject sellerApply(StubServer.Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.isSystem)) {
            throw fail("您还不是商家");
        }
        BigDecimal money = StubServer.amount(r.str("money"));
        Store.Trade t = r.s.newTrade(u, "seller", money);
        t.points = money.multiply(new BigDecimal(rateOf(r.s, "1"))).longValue();
        return ok("下单成功", obj("out_trade_no", t.no, "money", money, "point", t.points));
    }

    static JSONObject sendRed(StubServer.Req r) {
        Store.User u = r.user();
        Store.Shop shop = r.s.shops.get(u.shopId);
        if (!"1".equals(u.isSystem) || shop == null) {
            throw fail("您还不是商家");
        }
        long integral = StubServer.whole(r.str("integral"), "请输入红包积分");
        int num = (int) StubServer.whole(r.str("num"), "请输入红包个数");
        if (r.str("title").isEmpty()) {
            throw fail("请输入红包标题");
        }
        if (num > integral) {
            throw fail("每个红包至少1积分");
        }
        if (integral > u.sellerIntegral) {
            throw fail("商家积分不足");
        }
        Store.Packet old = r.s.packets.get(shop.packetId);
        if (old != null && old.left > 0) {
            u.sellerIntegral += old.left;
            r.s.addLedger(u.uid, "4", true, String.valueOf(old.left), "红包退回");
            old.left = 0;
            old.leftNum = 0;
        }
        u.sellerIntegral -= integral;
        r.s.addLedger(u.uid, "4", false, String.valueOf(integral), "发放红包");
        Store.Packet p = new Store.Packet();
        p.id = r.s.id();
        p.shopId = shop.id;
        p.title = r.str("title");
        p.image = r.str("image").isEmpty() ? "/img/red_packet_" + p.id + ".png" : r.str("image");
        p.left = integral;
        p.leftNum = num;
        r.s.packets.put(p.id, p);
        shop.packetId = p.id;
        return ok("红包发放成功", obj("packet_id", p.id));
    }

    static JSONObject getRedPacket(StubServer.Req r) {
        Store.User u = r.user();
        Store.Packet p = r.s.packets.get(r.str("packet_id"));
        if (p == null) {
            throw fail("红包不存在");
        }
        if (p.claims.containsKey(u.uid)) {
            return StubServer.reply("201", "您已领取过该红包", obj("point", p.claims.get(u.uid), "image", r.s.url(p.image)));
        }
        if (p.shopId.equals(u.shopId)) {
            throw fail("不能领取自己店铺的红包");
        }
        if (p.leftNum <= 0) {
            throw fail("红包已领完");
        }
        long share = p.leftNum == 1 ? p.left : p.left / p.leftNum;
        p.left -= share;
        p.leftNum--;
        p.claims.put(u.uid, share);
        u.points += share;
        r.s.addLedger(u.uid, "1", true, String.valueOf(share), "领取红包 " + r.s.shops.get(p.shopId).name);
        return ok("领取成功", obj("point", share, "image", r.s.url(p.image)));
    }

    static JSONObject beanMoney(StubServer.Req r) {
        Store.User u = r.user();
        BigDecimal money = StubServer.amount(r.str("money"));
        long need = money.multiply(new BigDecimal(rateOf(r.s, "4"))).setScale(0, BigDecimal.ROUND_CEILING).longValue();
        if (need > u.beans) {
            throw fail("万金豆不足");
        }
        u.beans -= need;
        r.s.addLedger(u.uid, "3", false, String.valueOf(need), "转换余额");
        u.balance = u.balance.add(money);
        r.s.addLedger(u.uid, "2", true, Store.money(money), "万金豆转换");
        return ok("成功转换" + Store.money(money) + "元到余额", null);
    }
}
