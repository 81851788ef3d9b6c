// Stand-in for the app's backend: plain JDK HttpServer, in-memory state seeded from /seed.json.
package stubs.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    interface Handler {
        JSONObject handle(Req r);
    }

    static final Charset UTF8 = Charset.forName("UTF-8");
    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<String>());

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort());
        routes();
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return store.base;
    }

    public Store store() {
        return store;
    }

    /** The next request to /api/NAME is answered with HTTP 500, as a failing server would. */
    public void failNext(String name) {
        failing.add("/api/" + name);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    private void route(String name, Handler h) {
        routes.put("/api/" + name, h);
    }

    private void routes() {
        route("send_msg", AccountApi::sendMsg);
        route("login", AccountApi::login);
        route("get_open", AccountApi::getOpen);
        route("register", AccountApi::register);
        route("change_pwd", AccountApi::changePwd);
        route("change_pwd2", AccountApi::changePwd2);
        route("my", AccountApi::my);
        route("update_my", AccountApi::updateMy);
        route("team", AccountApi::team);
        route("home_page", GoodsApi::homePage);
        route("goods", GoodsApi::goods);
        route("good_list", GoodsApi::goodList);
        route("goods_detail", GoodsApi::goodsDetail);
        route("evaluate", GoodsApi::evaluate);
        route("add_fa", GoodsApi::addFa);
        route("delete_fa", GoodsApi::deleteFa);
        route("favorite_list", GoodsApi::favoriteList);
        routes.put("/car/get_car_pedia.html", GoodsApi::carPedia);
        route("add_cart", OrderApi::addCart);
        route("cart_list", OrderApi::cartList);
        route("update_cart", OrderApi::updateCart);
        route("delete_cart", OrderApi::deleteCart);
        route("cart_account", OrderApi::cartAccount);
        route("address_list", OrderApi::addressList);
        route("address_add", OrderApi::addressAdd);
        route("address_edit", OrderApi::addressEdit);
        route("address_delete", OrderApi::addressDelete);
        route("address_info", OrderApi::addressInfo);
        route("create_order", OrderApi::createOrder);
        route("pay", OrderApi::pay);
        route("status_pay", OrderApi::statusPay);
        route("order", OrderApi::order);
        route("next_order", OrderApi::nextOrder);
        route("tui_huo", OrderApi::tuiHuo);
        route("delete_order", OrderApi::deleteOrder);
        route("add_evaluate", OrderApi::addEvaluate);
        route("evaluate_list", OrderApi::evaluateList);
        route("evaluate_delete", OrderApi::evaluateDelete);
        route("bill_type", OrderApi::billType);
        route("apply_bill", OrderApi::applyBill);
        route("bill_list", OrderApi::billList);
        route("integral_shop", PointsApi::integralShop);
        route("point_detail", PointsApi::pointDetail);
        route("pint_rank", PointsApi::pintRank);
        route("send_point", PointsApi::sendPoint);
        route("rate", PointsApi::rate);
        route("seller_apply", PointsApi::sellerApply);
        route("send_red", PointsApi::sendRed);
        route("get_red_packet", PointsApi::getRedPacket);
        route("bean_money", PointsApi::beanMoney);
        route("recharge_balance", WalletApi::rechargeBalance);
        route("cash_money", WalletApi::cashMoney);
        route("cash_list", WalletApi::cashList);
        route("bank_list", WalletApi::bankList);
        route("bank_list2", WalletApi::bankList2);
        route("bank_add", WalletApi::bankAdd);
        route("bank_delete", WalletApi::bankDelete);
        route("shop_list", ShopApi::shopList);
        route("shop_detail", ShopApi::shopDetail);
        route("to_shop", ShopApi::toShop);
        route("seller_group", ShopApi::sellerGroup);
        route("seller", ShopApi::seller);
        route("new_version", MiscApi::newVersion);
        route("feedback", MiscApi::feedback);
        route("note_list", MiscApi::noteList);
        route("send_note", MiscApi::sendNote);
        route("upload", MiscApi::upload);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", store.png(path.substring(5)));
                return;
            }
            if (path.startsWith("/files/")) {
                Store.Upload f;
                synchronized (store) {
                    f = store.files.get(path.substring(7));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "Not Found".getBytes(UTF8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            Handler h = routes.get(path);
            if (failing.remove(path)) {
                send(ex, 500, "text/plain", "failing".getBytes(UTF8));
                return;
            }
            if (h == null) {
                send(ex, 404, "text/plain", "Not Found".getBytes(UTF8));
                return;
            }
            Req r = parse(ex);
            JSONObject reply;
            synchronized (store) {
                try {
                    reply = h.handle(r);
                } catch (Fail f) {
                    reply = reply(f.code, f.desc, null);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", reply.toJSONString().getBytes(UTF8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(store);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, r.p);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), r);
            }
        } else if (body.length > 0) {
            parseForm(new String(body, UTF8), r.p);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> p) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(UTF8);
        byte[] blank = "\r\n\r\n".getBytes(UTF8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, UTF8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            Matcher file = FILENAME.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    Matcher t = PART_TYPE.matcher(headers);
                    r.files.put(name.group(1), new Store.Upload(file.group(1), t.find() ? t.group(1).trim() : "application/octet-stream", content));
                } else {
                    r.p.put(name.group(1), new String(content, UTF8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One request: its form fields, uploaded files and the caller. */
    static class Req {
        final Store s;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Store.Upload> files = new HashMap<>();

        Req(Store s) {
            this.s = s;
        }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k, int def) {
            try {
                return (int) Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Store.User userOrNull() {
            Store.User u = s.users.get(str("uid"));
            return u != null && !u.token.isEmpty() && u.token.equals(str("token")) ? u : null;
        }

        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw new Fail("400", "请先登录");
            }
            return u;
        }
    }

    static class Fail extends RuntimeException {
        final String code;
        final String desc;

        Fail(String code, String desc) {
            super(desc);
            this.code = code;
            this.desc = desc;
        }
    }

    static Fail fail(String desc) {
        return new Fail("500", desc);
    }

    static JSONObject reply(String code, String desc, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("desc", desc);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    static JSONObject ok(String desc, Object data) {
        return reply("200", desc, data);
    }

    /** Builds an object from key/value pairs; every scalar becomes a string except an int "count". */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) {
                v = "";
            } else if (v instanceof BigDecimal) {
                v = Store.money((BigDecimal) v);
            } else if (!(v instanceof Map || v instanceof Collection || ("count".equals(k) && v instanceof Integer))) {
                v = String.valueOf(v);
            }
            o.put(k, v);
        }
        return o;
    }

    /** A page of items: data {count (pages), listKey: [...]}, "300" when the page is empty. */
    static JSONObject page(Req r, List<JSONObject> all, int defSize, String listKey) {
        int size = r.num("page_size", defSize);
        if (size <= 0) {
            size = defSize;
        }
        int page = Math.max(1, r.num("page", 1));
        int count = (all.size() + size - 1) / size;
        int from = (page - 1) * size;
        List<JSONObject> list = from < all.size()
                ? new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))
                : new ArrayList<JSONObject>();
        JSONObject data = obj("count", count, listKey, list);
        return list.isEmpty() ? reply("300", "暂无数据", data) : ok("获取成功", data);
    }

    /** A positive amount of money with at most two decimals. */
    static BigDecimal amount(String v) {
        try {
            BigDecimal m = new BigDecimal(v);
            if (m.signum() > 0 && m.stripTrailingZeros().scale() <= 2) {
                return m.setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        } catch (NumberFormatException e) {
            // falls through to the failure below
        }
        throw fail("请输入正确的金额");
    }

    /** A positive whole number, e.g. points or a count; "8.0" is accepted as 8. */
    static long whole(String v, String desc) {
        try {
            BigDecimal n = new BigDecimal(v);
            if (n.signum() > 0 && n.stripTrailingZeros().scale() <= 0) {
                return n.longValueExact();
            }
        } catch (NumberFormatException | ArithmeticException e) {
            // falls through to the failure below
        }
        throw fail(desc);
    }

    static JSONObject data(JSONObject reply) {
        return reply.getJSONObject("data");
    }
}
