// Stand-in backend state: accounts, catalogue, carts, orders and ledgers, kept in memory and loaded from /seed.json.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {

    static class User {
        String uid, mobile, password, token = "", wxOpenid = "", nickName, headimg, inviteCode, referrer = "";
        long points, sellerIntegral, beans, created;
        BigDecimal balance = BigDecimal.ZERO;
        String sendPointRate = "0", isSystem = "0", shopStatus = "0", shopId = "";
        final List<String> favs = new ArrayList<>();
    }

    static class Shop {
        String id, name, avatar, lat, lng, address, tel, pickupAddress, pickupTel, packetId = "";
        JSONArray categories;
    }

    static class Goods {
        String id, name, shopId, categoryId, shopCategoryId, description;
        BigDecimal price, marketPrice;
        long pointExchange, sales, created;
        boolean integral, hot;
        List<String> pics = new ArrayList<>();
        JSONArray specs;
        List<Sku> skus = new ArrayList<>();

        long stock() {
            long n = 0;
            for (Sku k : skus) {
                n += k.stock;
            }
            return n;
        }
    }

    static class Sku {
        String id, goodsId, name, attrs;
        BigDecimal price;
        long stock;
    }

    static class CartRow {
        String id, uid, goodsId, skuId;
        int num;
    }

    static class Order {
        String id, no, tradeNo, uid, shopId, type, status, shippingType;
        String consigner = "", mobile = "", address = "", shippingTime = "", isRefund = "0";
        BigDecimal money = BigDecimal.ZERO;
        long points, givePoint, created, payTime, signTime;
        final List<OrderGoods> goods = new ArrayList<>();
    }

    static class OrderGoods {
        String id, goodsId, skuId, name, skuName, pic;
        int num;
        BigDecimal price;
        long point;
    }

    static class Trade {
        String no, uid, kind;
        BigDecimal money = BigDecimal.ZERO;
        long points;
        boolean paid;
        final List<Order> orders = new ArrayList<>();
    }

    static class Packet {
        String id, shopId, title, image;
        long left;
        int leftNum;
        final Map<String, Long> claims = new LinkedHashMap<>();
    }

    static class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String base;
    final JSONObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Sku> skus = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Trade> trades = new HashMap<>();
    final List<CartRow> cart = new ArrayList<>();
    final Map<String, Packet> packets = new LinkedHashMap<>();
    final List<JSONObject> addresses = new ArrayList<>();
    final List<JSONObject> cards = new ArrayList<>();
    final List<JSONObject> evaluations = new ArrayList<>();
    final List<JSONObject> invoices = new ArrayList<>();
    final List<JSONObject> notes = new ArrayList<>();
    final List<JSONObject> ledger = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final List<JSONObject> applications = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    final Random random = new Random();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        this.seed = JSON.parseObject(readSeed());
        load();
    }

    /** The last SMS code sent to a phone for a type (1 register, 2 reset password, 3 login). */
    public synchronized String smsCode(String mobile, String type) {
        return sms.get(mobile + "/" + type);
    }

    /** The real wall clock (a direct System.currentTimeMillis() call reads Robolectric's fake clock there). */
    static long now() {
        return new Date().getTime();
    }

    String id() {
        return String.valueOf(++seq);
    }

    private static String readSeed() {
        try {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/server/data/seed.json"));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StubServer.UTF8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private void load() {
        long now = now();
        for (JSONObject o : list("shops")) {
            Shop s = new Shop();
            s.id = o.getString("shop_id");
            s.name = o.getString("shop_name");
            s.avatar = "/img/shop_" + s.id + ".png";
            s.lat = o.getString("lat");
            s.lng = o.getString("lng");
            s.address = o.getString("address");
            s.tel = o.getString("tel");
            s.pickupAddress = o.getString("live_store_address");
            s.pickupTel = o.getString("live_store_tel");
            s.categories = o.getJSONArray("categories");
            shops.put(s.id, s);
        }
        for (JSONObject o : list("goods")) {
            Goods g = new Goods();
            g.id = o.getString("goods_id");
            g.name = o.getString("goods_name");
            g.shopId = o.getString("shop_id");
            g.categoryId = o.getString("category_id");
            g.shopCategoryId = o.getString("shop_category_id");
            g.description = o.getString("description");
            g.price = new BigDecimal(o.getString("price"));
            g.marketPrice = new BigDecimal(o.containsKey("market_price") ? o.getString("market_price") : o.getString("price"));
            g.pointExchange = num(o, "point_exchange");
            g.sales = num(o, "sales");
            g.integral = "1".equals(o.getString("integral"));
            g.hot = "1".equals(o.getString("hot"));
            g.created = now - num(o, "goods_id") * 86400000L;
            for (Object pic : o.getJSONArray("pics")) {
                g.pics.add("/img/" + pic + ".png");
            }
            g.specs = o.getJSONArray("spec_list");
            for (Object spec : g.specs) {
                JSONObject sp = (JSONObject) spec;
                for (Object v : sp.getJSONArray("value")) {
                    ((JSONObject) v).put("spec_id", sp.getString("spec_id"));
                }
            }
            for (Object so : o.getJSONArray("sku_list")) {
                JSONObject k = (JSONObject) so;
                Sku sku = new Sku();
                sku.id = k.getString("sku_id");
                sku.goodsId = g.id;
                sku.name = k.getString("sku_name");
                sku.price = new BigDecimal(k.getString("price"));
                sku.stock = num(k, "stock");
                sku.attrs = k.getString("attr_value_items");
                g.skus.add(sku);
                skus.put(sku.id, sku);
            }
            goods.put(g.id, g);
        }
        for (JSONObject o : list("users")) {
            User u = newUser(o.getString("uid"), o.getString("mobile"), o.getString("password"));
            u.nickName = o.getString("nick_name");
            u.points = num(o, "user_point");
            u.balance = new BigDecimal(o.getString("user_balance"));
            u.beans = num(o, "user_bean");
            u.sellerIntegral = num(o, "seller_integral");
            if (o.containsKey("send_point_rate")) {
                u.sendPointRate = o.getString("send_point_rate");
            }
            if (o.containsKey("is_system")) {
                u.isSystem = o.getString("is_system");
                u.shopStatus = o.getString("shop_status");
                u.shopId = o.getString("shop_id");
            }
            if (o.containsKey("referrer")) {
                u.referrer = o.getString("referrer");
            }
            u.created = now - 30L * 86400000L + Long.parseLong(u.uid) * 3600000L;
        }
        for (JSONObject o : list("red_packets")) {
            Packet p = new Packet();
            p.id = o.getString("packet_id");
            p.shopId = o.getString("shop_id");
            p.title = o.getString("title");
            p.image = o.getString("image");
            p.left = num(o, "integral");
            p.leftNum = (int) num(o, "num");
            packets.put(p.id, p);
            shops.get(p.shopId).packetId = p.id;
        }
        for (JSONObject o : list("addresses")) {
            JSONObject a = o.clone();
            a.put("id", id());
            addresses.add(a);
        }
        for (JSONObject o : list("orders")) {
            User u = users.get(o.getString("uid"));
            JSONObject addr = defaultAddress(u.uid);
            List<Order> made = OrderApi.build(this, u, OrderApi.items(this, o.getString("goods_sku_list")),
                    o.getString("shipping_type"), addr, time(daysAgo(o, now) + 86400000L).substring(0, 16), u.mobile);
            for (Order order : made) {
                order.created = daysAgo(o, now);
                order.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.created)) + order.id;
                order.status = o.getString("status");
                order.payTime = order.created + 600000L;
                order.signTime = "3".equals(order.status) || "4".equals(order.status) ? order.created + 2 * 86400000L : 0;
                trades.get(order.tradeNo).paid = true;
            }
        }
        for (JSONObject o : list("ledger")) {
            JSONObject e = o.clone();
            e.remove("days_ago");
            e.put("id", id());
            e.put("create_time", time(daysAgo(o, now)));
            e.put("time", daysAgo(o, now));
            ledger.add(e);
        }
        for (JSONObject o : list("evaluations")) {
            JSONObject e = o.clone();
            e.remove("days_ago");
            e.put("id", id());
            e.put("order_goods_id", "");
            e.put("is_anonymous", "0");
            e.put("time", daysAgo(o, now));
            evaluations.add(e);
        }
        for (JSONObject o : list("notes")) {
            notes.add(StubServer.obj("uid", o.getString("uid"), "admin", o.getString("admin"), "content", o.getString("content"),
                    "time", time(daysAgo(o, now)), "at", daysAgo(o, now)));
        }
    }

    private List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a != null) {
            for (Object o : a) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static long daysAgo(JSONObject o, long now) {
        return now - num(o, "days_ago") * 86400000L;
    }

    static long num(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    User newUser(String uid, String mobile, String password) {
        User u = new User();
        u.uid = uid;
        u.mobile = mobile;
        u.password = password;
        u.nickName = "用户" + mobile.substring(mobile.length() - 4);
        u.headimg = "/img/avatar_" + uid + ".png";
        u.inviteCode = "BV" + (1000 + Long.parseLong(uid));
        u.created = now();
        users.put(uid, u);
        return u;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByInvite(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    Order orderByNo(User u, String no) {
        for (Order o : orders) {
            if (o.uid.equals(u.uid) && o.no.equals(no)) {
                return o;
            }
        }
        throw StubServer.fail("订单不存在");
    }

    JSONObject defaultAddress(String uid) {
        JSONObject first = null;
        for (JSONObject a : addresses) {
            if (a.getString("uid").equals(uid)) {
                if ("1".equals(a.getString("is_default"))) {
                    return a;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        return first;
    }

    static List<JSONObject> mine(List<JSONObject> list, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            if (uid.equals(o.getString("uid"))) {
                out.add(o);
            }
        }
        return out;
    }

    void addLedger(String uid, String type, boolean plus, String number, String title) {
        long now = now();
        ledger.add(StubServer.obj("id", id(), "uid", uid, "type", type, "sign", plus ? "1" : "0", "number", number,
                "title", title, "create_time", time(now), "time", now));
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id();
    }

    Trade newTrade(User u, String kind, BigDecimal money) {
        Trade t = new Trade();
        t.no = tradeNo();
        t.uid = u.uid;
        t.kind = kind;
        t.money = money;
        trades.put(t.no, t);
        return t;
    }

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    String html(String text) {
        return text == null ? "" : text.replace("src=\"/", "src=\"" + base + "/");
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static final Pattern MONTH = Pattern.compile("(\\d{4})\\D*(\\d{1,2})");

    /** Keeps the entries whose millis field falls in the month a label such as "2024-05" or "2024年5月" names. */
    static List<JSONObject> inMonth(List<JSONObject> list, String label, String field) {
        Matcher m = MONTH.matcher(label);
        if (!m.find()) {
            return list;
        }
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        List<JSONObject> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (JSONObject o : list) {
            c.setTimeInMillis(o.getLongValue(field));
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JSONObject> newestFirst(List<JSONObject> list, String field) {
        List<JSONObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(b.getLongValue(field), a.getLongValue(field)));
        return out;
    }

    /** Strips the internal fields (owner, millis) from stored records before they are sent. */
    static List<JSONObject> view(List<JSONObject> list, String... hidden) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            JSONObject c = o.clone();
            c.remove("uid");
            for (String h : hidden) {
                c.remove(h);
            }
            out.add(c);
        }
        return out;
    }

    JSONObject goodsItem(Goods g) {
        return StubServer.obj("goods_id", g.id, "goods_name", g.name, "pic_cover_small", url(g.pics.get(0)),
                "pic_cover_mid", url(g.pics.get(0)), "price", g.price, "market_price", g.marketPrice, "sales", g.sales,
                "stock", g.stock(), "point_exchange", g.pointExchange, "shop_id", g.shopId);
    }

    /** A small solid PNG whose colour comes from its name; qr_<invite code>.png is that code's QR code. */
    synchronized byte[] png(String name) {
        byte[] cached = pngs.get(name);
        if (cached != null) {
            return cached;
        }
        int h = name.hashCode();
        int r = 64 + ((h >> 16) & 0x7f), g = 64 + ((h >> 8) & 0x7f), b = 64 + (h & 0x7f);
        int size = 120;
        BitMatrix qr = null;
        if (name.startsWith("qr_")) {
            size = 240;
            try {
                qr = new QRCodeWriter().encode(name.substring(3).replace(".png", ""), BarcodeFormat.QR_CODE, size, size);
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            int row = y * (size * 3 + 1);
            for (int x = 0; x < size; x++) {
                if (qr != null) {
                    r = g = b = qr.get(x, y) ? 0 : 255;
                }
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pngs.put(name, out.toByteArray());
        return pngs.get(name);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StubServer.UTF8);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }
}
