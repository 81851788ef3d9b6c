// Stand-in backend: cart, addresses, orders, payment, reviews of bought goods and invoices.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

final class OrderApi {

    private static List<Store.CartRow> rows(Store s, Store.User u, List<String> ids) {
        List<Store.CartRow> out = new ArrayList<>();
        for (Store.CartRow row : s.cart) {
            if (row.uid.equals(u.uid) && (ids == null || ids.contains(row.id))) {
                out.add(row);
            }
        }
        return out;
    }

    static JSONObject addCart(StubServer.Req r) {
        Store.User u = r.user();
        Store.Goods g = GoodsApi.goodsOf(r.s, r.str("goods_id"));
        Store.Sku k = r.s.skus.get(r.str("sku_id"));
        if (k == null || !k.goodsId.equals(g.id)) {
            throw fail("请选择商品属性");
        }
        if (g.integral) {
            throw fail("积分商品请直接兑换");
        }
        int num = r.num("num", 0);
        if (num < 1) {
            throw fail("购买数量错误");
        }
        Store.CartRow row = null;
        for (Store.CartRow x : rows(r.s, u, null)) {
            if (x.skuId.equals(k.id)) {
                row = x;
            }
        }
        int total = num + (row == null ? 0 : row.num);
        if (total > k.stock) {
            throw fail("库存不足");
        }
        if (row == null) {
            row = new Store.CartRow();
            row.id = r.s.id();
            row.uid = u.uid;
            row.goodsId = g.id;
            row.skuId = k.id;
            r.s.cart.add(row);
        }
        row.num = total;
        return ok("加入购物车成功", null);
    }

    private static List<JSONObject> byShop(Store s, List<Store.CartRow> rows) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        Map<String, BigDecimal> money = new LinkedHashMap<>();
        for (Store.CartRow row : rows) {
            Store.Sku k = s.skus.get(row.skuId);
            Store.Goods g = s.goods.get(row.goodsId);
            if (!groups.containsKey(g.shopId)) {
                groups.put(g.shopId, new ArrayList<JSONObject>());
                money.put(g.shopId, BigDecimal.ZERO);
            }
            groups.get(g.shopId).add(obj("cart_id", row.id, "goods_id", g.id, "sku_id", k.id, "goods_name", g.name,
                    "sku_name", k.name, "price", k.price, "num", row.num, "stock", k.stock,
                    "pic_cover_small", s.url(g.pics.get(0)), "pic_cover_mid", s.url(g.pics.get(0))));
            money.put(g.shopId, money.get(g.shopId).add(k.price.multiply(new BigDecimal(row.num))));
        }
        List<JSONObject> out = new ArrayList<>();
        for (String shopId : groups.keySet()) {
            Store.Shop shop = s.shops.get(shopId);
            out.add(obj("shop_id", shopId, "shop_name", shop.name, "shop_logo", s.url(shop.avatar),
                    "shop_money", money.get(shopId), "list", groups.get(shopId)));
        }
        return out;
    }

    static JSONObject cartList(StubServer.Req r) {
        List<JSONObject> groups = byShop(r.s, rows(r.s, r.user(), null));
        if (groups.isEmpty()) {
            return StubServer.reply("300", "购物车空空如也", obj("list", groups));
        }
        return ok("获取成功", obj("list", groups));
    }

    private static Store.CartRow row(Store s, Store.User u, String id) {
        List<Store.CartRow> found = rows(s, u, Arrays.asList(id));
        if (found.isEmpty()) {
            throw fail("购物车商品不存在");
        }
        return found.get(0);
    }

    static JSONObject updateCart(StubServer.Req r) {
        Store.CartRow row = row(r.s, r.user(), r.str("cart_id"));
        int num = r.num("num", 0);
        if (num < 1) {
            throw fail("购买数量错误");
        }
        if (num > r.s.skus.get(row.skuId).stock) {
            throw fail("库存不足");
        }
        row.num = num;
        return ok("修改成功", null);
    }

    static JSONObject deleteCart(StubServer.Req r) {
        r.s.cart.removeAll(rows(r.s, r.user(), Arrays.asList(r.str("cart_id").split(","))));
        return ok("删除成功", null);
    }

    static JSONObject cartAccount(StubServer.Req r) {
        List<String> ids = Arrays.asList(r.str("cart_id").split(","));
        List<Store.CartRow> rows = rows(r.s, r.user(), ids);
        if (rows.isEmpty() || rows.size() != ids.size()) {
            throw fail("购物车商品不存在");
        }
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (Store.CartRow row : rows) {
            total = total.add(r.s.skus.get(row.skuId).price.multiply(new BigDecimal(row.num)));
            count += row.num;
        }
        return ok("获取成功", obj("count_money", total, "count_num", count, "list", byShop(r.s, rows)));
    }

    static JSONObject address(JSONObject a) {
        return obj("id", a.getString("id"), "consigner", a.getString("consigner"), "mobile", a.getString("mobile"),
                "address", a.getString("address"), "address_detail", a.getString("address_detail"),
                "is_default", a.getString("is_default"));
    }

    private static JSONObject ownAddress(Store s, Store.User u, String id) {
        for (JSONObject a : Store.mine(s.addresses, u.uid)) {
            if (a.getString("id").equals(id)) {
                return a;
            }
        }
        throw fail("请选择收货地址");
    }

    static JSONObject addressList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject a : Store.mine(r.s.addresses, u.uid)) {
            items.add("1".equals(a.getString("is_default")) ? 0 : items.size(), address(a));
        }
        return StubServer.page(r, items, 10, "list");
    }

    private static void fillAddress(StubServer.Req r, Store.User u, JSONObject a) {
        if (r.str("consigner").isEmpty()) {
            throw fail("请输入收货人姓名");
        }
        if (!r.str("mobile").matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        if (r.str("address").isEmpty()) {
            throw fail("请选择所在地区");
        }
        if (r.str("address_detail").isEmpty()) {
            throw fail("请输入详细地址");
        }
        boolean first = Store.mine(r.s.addresses, u.uid).isEmpty();
        if ("1".equals(r.str("is_default")) || first) {
            for (JSONObject other : Store.mine(r.s.addresses, u.uid)) {
                other.put("is_default", "0");
            }
        }
        a.put("consigner", r.str("consigner"));
        a.put("mobile", r.str("mobile"));
        a.put("address", r.str("address"));
        a.put("address_detail", r.str("address_detail"));
        a.put("is_default", "1".equals(r.str("is_default")) || first ? "1" : "0");
    }

    static JSONObject addressAdd(StubServer.Req r) {
        Store.User u = r.user();
        JSONObject a = obj("id", r.s.id(), "uid", u.uid);
        fillAddress(r, u, a);
        r.s.addresses.add(a);
        return ok("添加成功", null);
    }

    static JSONObject addressEdit(StubServer.Req r) {
        Store.User u = r.user();
        JSONObject a = ownAddress(r.s, u, r.str("address_id"));
        int at = r.s.addresses.indexOf(a);
        r.s.addresses.remove(at);
        try {
            fillAddress(r, u, a);
        } finally {
            r.s.addresses.add(at, a);
        }
        return ok("修改成功", null);
    }

    static JSONObject addressDelete(StubServer.Req r) {
        Store.User u = r.user();
        JSONObject a = ownAddress(r.s, u, r.str("address_id"));
        r.s.addresses.remove(a);
        List<JSONObject> left = Store.mine(r.s.addresses, u.uid);
        if ("1".equals(a.getString("is_default")) && !left.isEmpty()) {
            left.get(0).put("is_default", "1");
        }
        return ok("删除成功", null);
    }

    static JSONObject addressInfo(StubServer.Req r) {
        Store.User u = r.user();
        if ("2".equals(r.str("type"))) {
            Store.Shop shop = r.s.shops.get(r.str("shop_id"));
            if (shop == null) {
                throw fail("店铺不存在");
            }
            return ok("获取成功", obj("shop_id", shop.id, "shop_name", shop.name, "live_store_address", shop.pickupAddress,
                    "live_store_tel", shop.pickupTel));
        }
        JSONObject a = r.s.defaultAddress(u.uid);
        if (a == null) {
            return StubServer.reply("300", "请添加收货地址", null);
        }
        return ok("获取成功", address(a));
    }

    static Map<Store.Sku, Integer> items(Store s, String text) {
        Map<Store.Sku, Integer> out = new LinkedHashMap<>();
        for (String part : text.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] kv = part.split(":");
            Store.Sku k = s.skus.get(kv[0].trim());
            if (k == null) {
                throw fail("商品不存在");
            }
            int n;
            try {
                n = kv.length == 2 ? Integer.parseInt(kv[1].trim()) : 0;
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (n < 1) {
                throw fail("购买数量错误");
            }
            out.put(k, out.containsKey(k) ? out.get(k) + n : n);
        }
        if (out.isEmpty()) {
            throw fail("请选择商品");
        }
        return out;
    }

    /** One unpaid order per shop under one trade; stock is taken and the ordered cart rows removed. */
    static List<Store.Order> build(Store s, Store.User u, Map<Store.Sku, Integer> items, String shippingType,
                                   JSONObject addr, String shippingTime, String receiverMobile) {
        Boolean integral = null;
        for (Map.Entry<Store.Sku, Integer> e : items.entrySet()) {
            Store.Goods g = s.goods.get(e.getKey().goodsId);
            if (integral != null && integral != g.integral) {
                throw fail("积分商品需单独兑换");
            }
            integral = g.integral;
            if (e.getValue() > e.getKey().stock) {
                throw fail(g.name + " 库存不足");
            }
        }
        Store.Trade t = s.newTrade(u, "order", BigDecimal.ZERO);
        Map<String, Store.Order> byShop = new LinkedHashMap<>();
        for (Map.Entry<Store.Sku, Integer> e : items.entrySet()) {
            Store.Sku k = e.getKey();
            int n = e.getValue();
            Store.Goods g = s.goods.get(k.goodsId);
            Store.Order o = byShop.get(g.shopId);
            if (o == null) {
                o = new Store.Order();
                o.id = s.id();
                o.no = s.tradeNo();
                o.tradeNo = t.no;
                o.uid = u.uid;
                o.shopId = g.shopId;
                o.type = integral ? "1" : "0";
                o.status = "0";
                o.shippingType = shippingType;
                o.created = Store.now();
                if ("1".equals(shippingType)) {
                    o.consigner = addr.getString("consigner");
                    o.mobile = addr.getString("mobile");
                    o.address = addr.getString("address") + " " + addr.getString("address_detail");
                } else {
                    o.consigner = u.nickName;
                    o.mobile = receiverMobile;
                    o.shippingTime = shippingTime;
                }
                byShop.put(g.shopId, o);
            }
            Store.OrderGoods og = new Store.OrderGoods();
            og.id = s.id();
            og.goodsId = g.id;
            og.skuId = k.id;
            og.name = g.name;
            og.skuName = k.name;
            og.pic = g.pics.get(0);
            og.num = n;
            og.price = k.price;
            og.point = g.pointExchange;
            o.goods.add(og);
            o.money = o.money.add(k.price.multiply(new BigDecimal(n)));
            o.points += g.pointExchange * n;
            k.stock -= n;
        }
        for (Store.Order o : byShop.values()) {
            o.givePoint = integral ? 0 : o.money.longValue();
            t.money = t.money.add(o.money);
            t.points += o.points;
            t.orders.add(o);
            s.orders.add(o);
        }
        final String uid = u.uid;
        s.cart.removeIf(row -> row.uid.equals(uid) && items.keySet().contains(s.skus.get(row.skuId)));
        return new ArrayList<>(byShop.values());
    }

    static JSONObject createOrder(StubServer.Req r) {
        Store.User u = r.user();
        String type = r.str("shipping_type");
        JSONObject addr = null;
        if ("1".equals(type)) {
            addr = ownAddress(r.s, u, r.str("address_id"));
        } else if ("2".equals(type)) {
            if (r.str("shipping_time").isEmpty()) {
                throw fail("请选择自取时间");
            }
            if (!r.str("receiver_mobile").matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
        } else {
            throw fail("请选择配送方式");
        }
        Map<Store.Sku, Integer> items = items(r.s, r.str("goods_sku_list"));
        long points = 0;
        for (Map.Entry<Store.Sku, Integer> e : items.entrySet()) {
            Store.Goods g = r.s.goods.get(e.getKey().goodsId);
            points += g.integral ? g.pointExchange * e.getValue() : 0;
        }
        if (points > u.points) {
            throw fail("积分不足");
        }
        List<Store.Order> made = build(r.s, u, items, type, addr, r.str("shipping_time"), r.str("receiver_mobile"));
        Store.Trade t = r.s.trades.get(made.get(0).tradeNo);
        return ok("下单成功", obj("out_trade_no", t.no, "order_no", made.get(0).no, "pay_money", t.money));
    }

    private static Store.Trade trade(StubServer.Req r, Store.User u) {
        Store.Trade t = r.s.trades.get(r.str("out_trade_no"));
        if (t == null || !t.uid.equals(u.uid)) {
            throw fail("订单不存在");
        }
        return t;
    }

    /** Marks a trade paid and applies it; returns the points given. */
    static long settle(Store s, Store.Trade t) {
        Store.User u = s.users.get(t.uid);
        if ("order".equals(t.kind) && t.points > u.points) {
            throw fail("积分不足");
        }
        t.paid = true;
        long now = Store.now();
        long given = 0;
        if ("recharge".equals(t.kind)) {
            u.balance = u.balance.add(t.money);
            s.addLedger(u.uid, "2", true, Store.money(t.money), "余额充值");
        } else if ("seller".equals(t.kind)) {
            u.sellerIntegral += t.points;
            s.addLedger(u.uid, "4", true, String.valueOf(t.points), "积分充值");
        }
        for (Store.Order o : t.orders) {
            o.payTime = now;
            if ("-1".equals(o.type)) {
                o.status = "4";
                for (Store.User owner : s.users.values()) {
                    if (o.shopId.equals(owner.shopId)) {
                        owner.balance = owner.balance.add(o.money);
                        s.addLedger(owner.uid, "2", true, Store.money(o.money), "到店收款");
                    }
                }
            } else {
                o.status = "2".equals(o.shippingType) ? "2" : "1";
            }
            for (Store.OrderGoods og : o.goods) {
                s.goods.get(og.goodsId).sales += og.num;
            }
            if (o.points > 0) {
                u.points -= o.points;
                s.addLedger(u.uid, "1", false, String.valueOf(o.points), "积分兑换");
            }
            if (o.givePoint > 0) {
                u.points += o.givePoint;
                s.addLedger(u.uid, "1", true, String.valueOf(o.givePoint), "购物赠送");
                given += o.givePoint;
            }
        }
        return given;
    }

    static JSONObject pay(StubServer.Req r) {
        Store.User u = r.user();
        Store.Trade t = trade(r, u);
        if (t.paid) {
            throw fail("订单已支付");
        }
        String type = r.str("type");
        if ("3".equals(type)) {
            if ("recharge".equals(t.kind)) {
                throw fail("余额充值请选择微信或支付宝");
            }
            if (u.balance.compareTo(t.money) < 0) {
                throw fail("余额不足");
            }
            if ("order".equals(t.kind) && t.points > u.points) {
                throw fail("积分不足");
            }
            u.balance = u.balance.subtract(t.money);
            if (t.money.signum() > 0) {
                r.s.addLedger(u.uid, "2", false, Store.money(t.money), "余额支付");
            }
            return ok("支付成功", obj("content", settle(r.s, t), "out_trade_no", t.no));
        }
        String nonce = r.s.newToken();
        String timestamp = String.valueOf(Store.now() / 1000);
        if ("1".equals(type)) {
            String prepay = "wx" + t.no;
            // The sign is an MD5 hex digest of these five fields with no merchant key. WeChat
            // Pay's app signature differs: it appends the merchant API key before hashing.
            String sign = md5("appid=wx5f8a3c9e2b7d4016&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                    + prepay + "&timestamp=" + timestamp).toUpperCase();
            return ok("获取成功", obj("content", obj("appid", "wx5f8a3c9e2b7d4016", "partnerid", "1900000109",
                    "prepayid", prepay, "noncestr", nonce, "timestamp", timestamp, "package", "Sign=WXPay",
                    "pkg", "Sign=WXPay", "sign", sign)));
        }
        if ("2".equals(type)) {
            String biz = JSON.toJSONString(obj("out_trade_no", t.no, "total_amount", t.money, "subject", "订单" + t.no,
                    "product_code", "QUICK_MSECURITY_PAY"));
            String text = "app_id=2021000000000001&biz_content=" + encode(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + encode(r.s.base + "/api/status_pay") + "&sign_type=RSA2&timestamp="
                    + encode(Store.time(Store.now())) + "&version=1.0";
            // The string declares sign_type=RSA2 but is signed with a plain MD5 hex digest of
            // itself. Alipay instead expects an RSA-SHA256 signature made with the merchant's
            // private key.
            return ok("获取成功", obj("content", text + "&sign=" + md5(text)));
        }
        throw fail("请选择支付方式");
    }

    private static String encode(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StubServer.UTF8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject statusPay(StubServer.Req r) {
        Store.User u = r.user();
        Store.Trade t = trade(r, u);
        long given = 0;
        if (t.paid) {
            for (Store.Order o : t.orders) {
                given += o.givePoint;
            }
        } else {
            given = settle(r.s, t);
        }
        return ok("支付成功", obj("give_point", given, "out_trade_no", t.no));
    }

    private static String canRefund(Store.Order o) {
        boolean open = "1".equals(o.status) || "2".equals(o.status) || "3".equals(o.status)
                || "-1".equals(o.type) && "4".equals(o.status);
        return "0".equals(o.isRefund) && open ? "1" : "0";
    }

    private static String statusName(Store.Order o) {
        switch (o.status) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "2".equals(o.shippingType) ? "待自取" : "待收货";
            case "3":
                return "1".equals(o.type) ? "已完成" : "待评价";
            case "4":
                return "已完成";
            default:
                return "已取消";
        }
    }

    static JSONObject orderItem(Store s, Store.Order o) {
        Store.Shop shop = s.shops.get(o.shopId);
        List<JSONObject> goods = new ArrayList<>();
        int num = 0;
        for (Store.OrderGoods og : o.goods) {
            num += og.num;
            goods.add(obj("order_goods_id", og.id, "goods_id", og.goodsId, "sku_id", og.skuId, "goods_name", og.name,
                    "sku_name", og.skuName, "num", og.num, "price", og.price,
                    "goods_money", og.price.multiply(new BigDecimal(og.num)), "point", og.point * og.num,
                    "pic_cover_mid", s.url(og.pic), "pic_cover_small", s.url(og.pic)));
        }
        return obj("order_id", o.id, "order_no", o.no, "out_trade_no", o.tradeNo, "order_status", o.status,
                "status_name", statusName(o), "order_type", o.type, "pay_money", o.money, "order_money", o.money,
                "point", o.points, "give_point", o.givePoint, "shop_id", o.shopId, "shop_name", shop.name,
                "shop_logo", s.url(shop.avatar), "shipping_type", o.shippingType, "receiver_name", o.consigner,
                "receiver_mobile", o.mobile, "receiver_address", o.address, "shipping_time", o.shippingTime,
                "can_refund", canRefund(o), "is_refund", o.isRefund, "goods_num", num,
                "create_time", Store.time(o.created), "pay_time", o.payTime == 0 ? "" : Store.time(o.payTime),
                "sign_time", o.signTime == 0 ? "" : Store.time(o.signTime), "goods_list", goods);
    }

    private static boolean inTab(Store.Order o, int tab, boolean points) {
        boolean open = "1".equals(o.status) || "2".equals(o.status);
        switch (tab) {
            case 1:
                return "0".equals(o.status);
            case 2:
                return open && (points || "1".equals(o.shippingType));
            case 3:
                return open && "2".equals(o.shippingType);
            case 4:
                return "3".equals(o.status) || points && "4".equals(o.status);
            default:
                return true;
        }
    }

    static JSONObject order(StubServer.Req r) {
        Store.User u = r.user();
        boolean points = "1".equals(r.str("type"));
        int tab = r.num("status", 0);
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : r.s.orders) {
            if (o.uid.equals(u.uid) && points == "1".equals(o.type) && inTab(o, tab, points)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.created, a.created));
        List<JSONObject> items = new ArrayList<>();
        for (Store.Order o : list) {
            items.add(orderItem(r.s, o));
        }
        return StubServer.page(r, items, 10, "list");
    }

    static JSONObject nextOrder(StubServer.Req r) {
        Store.Order o = r.s.orderByNo(r.user(), r.str("order_no"));
        if (!"2".equals(o.status)) {
            throw fail("该订单当前不能确认收货");
        }
        o.status = "3";
        o.signTime = Store.now();
        return ok("确认收货成功", null);
    }

    static JSONObject tuiHuo(StubServer.Req r) {
        Store.Order o = r.s.orderByNo(r.user(), r.str("order_no"));
        if (!"1".equals(canRefund(o))) {
            throw fail("该订单不能退款");
        }
        o.isRefund = "1";
        return ok("退款申请已提交", null);
    }

    static JSONObject deleteOrder(StubServer.Req r) {
        Store.Order o = r.s.orderByNo(r.user(), r.str("order_no"));
        boolean done = "0".equals(o.status) || "4".equals(o.status) || "5".equals(o.status)
                || "1".equals(o.type) && "3".equals(o.status);
        if (!done) {
            throw fail("该订单不能删除");
        }
        if ("0".equals(o.status)) {
            for (Store.OrderGoods og : o.goods) {
                r.s.skus.get(og.skuId).stock += og.num;
            }
        }
        r.s.orders.remove(o);
        Store.Trade t = r.s.trades.get(o.tradeNo);
        t.orders.remove(o);
        t.money = t.money.subtract(o.money);
        t.points -= o.points;
        if (t.orders.isEmpty()) {
            r.s.trades.remove(t.no);
        }
        return ok("删除成功", null);
    }

    static JSONObject addEvaluate(StubServer.Req r) {
        Store.User u = r.user();
        Store.Order o = r.s.orderByNo(u, r.str("order_no"));
        if (!"3".equals(o.status)) {
            throw fail("该订单不能评价");
        }
        JSONArray list;
        try {
            list = JSON.parseArray(r.str("evaluate_list"));
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            throw fail("请填写评价内容");
        }
        long now = Store.now();
        for (Object x : list) {
            JSONObject e = (JSONObject) x;
            for (Store.OrderGoods og : o.goods) {
                if (og.id.equals(e.getString("order_goods_id"))) {
                    String content = e.getString("content") == null ? "" : e.getString("content").trim();
                    long score;
                    try {
                        score = Math.round(Double.parseDouble(e.getString("scores")));
                    } catch (RuntimeException ex) {
                        score = 5;
                    }
                    r.s.evaluations.add(obj("id", r.s.id(), "uid", u.uid, "goods_id", og.goodsId, "order_goods_id", og.id,
                            "sku_name", og.skuName, "content", content.isEmpty() ? "此用户没有填写评价。" : content,
                            "scores", Math.max(1, Math.min(5, score)), "is_anonymous", "1".equals(e.getString("is_anonymous")) ? "1" : "0",
                            "time", now));
                }
            }
        }
        o.status = "4";
        return ok("评价成功", null);
    }

    static JSONObject evaluateList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject e : Store.newestFirst(Store.mine(r.s.evaluations, u.uid), "time")) {
            items.add(GoodsApi.review(r.s, e));
        }
        return StubServer.page(r, items, 10, "list");
    }

    static JSONObject evaluateDelete(StubServer.Req r) {
        for (JSONObject e : Store.mine(r.s.evaluations, r.user().uid)) {
            if (e.getString("id").equals(r.str("evaluate_id"))) {
                r.s.evaluations.remove(e);
                return ok("删除成功", null);
            }
        }
        throw fail("评价不存在");
    }

    static JSONObject billType(StubServer.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : r.s.seed.getJSONArray("bill_types")) {
            list.add((JSONObject) o);
        }
        return ok("获取成功", obj("list", list));
    }

    static JSONObject applyBill(StubServer.Req r) {
        Store.User u = r.user();
        Store.Order o = r.s.orderByNo(u, r.str("order_no"));
        if ("0".equals(o.status)) {
            throw fail("订单未支付");
        }
        for (JSONObject i : r.s.invoices) {
            if (o.no.equals(i.getString("order_no"))) {
                throw fail("该订单已申请发票");
            }
        }
        String typeName = null;
        for (Object x : r.s.seed.getJSONArray("bill_types")) {
            if (((JSONObject) x).getString("type_id").equals(r.str("bill_type"))) {
                typeName = ((JSONObject) x).getString("type_name");
            }
        }
        if (typeName == null) {
            throw fail("请选择发票类型");
        }
        if (r.str("bill_invoice").isEmpty()) {
            throw fail("请输入发票抬头");
        }
        if (r.str("name").isEmpty()) {
            throw fail("请输入收票人姓名");
        }
        if (!r.str("mobile").matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        if (!"个人".equals(r.str("invoice_type")) && r.str("taxpayer_number").isEmpty()) {
            throw fail("请输入纳税人识别号");
        }
        long now = Store.now();
        r.s.invoices.add(obj("id", r.s.id(), "uid", u.uid, "order_no", o.no, "money", o.money,
                "invoice_type", r.str("invoice_type"), "bill_type", r.str("bill_type"), "type_name", typeName,
                "bill_invoice", r.str("bill_invoice"), "name", r.str("name"), "mobile", r.str("mobile"),
                "taxpayer_number", r.str("taxpayer_number"), "status", "1", "create_time", Store.time(now), "time", now));
        return ok("发票申请已提交", null);
    }

    static JSONObject billList(StubServer.Req r) {
        Store.User u = r.user();
        String type = r.str("type");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject i : Store.newestFirst(Store.mine(r.s.invoices, u.uid), "time")) {
            if ("1".equals(type) && !"1".equals(i.getString("status")) || "2".equals(type) && !"2".equals(i.getString("status"))) {
                continue;
            }
            items.add(i);
        }
        return StubServer.page(r, Store.view(items, "time"), 10, "list");
    }
}
