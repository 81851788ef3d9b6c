// Stand-in backend: nearby shops, shop page, in-store payment and the merchant application.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

final class ShopApi {

    private static double coord(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km between the request's lat/lng and a shop. */
    static double distance(StubServer.Req r, Store.Shop shop) {
        double lat1 = Math.toRadians(coord(r.str("lat"))), lat2 = Math.toRadians(coord(shop.lat));
        double dLat = lat2 - lat1, dLng = Math.toRadians(coord(shop.lng) - coord(r.str("lng")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String haveRed(Store s, Store.Shop shop) {
        Store.Packet p = s.packets.get(shop.packetId);
        return p != null && p.leftNum > 0 ? "1" : "0";
    }

    private static Store.Shop shopOf(Store s, String id) {
        Store.Shop shop = s.shops.get(id);
        if (shop == null) {
            throw fail("店铺不存在");
        }
        return shop;
    }

    private static JSONObject shopItem(StubServer.Req r, Store.Shop shop) {
        List<Store.Goods> goods = new ArrayList<>();
        long sales = 0;
        for (Store.Goods g : GoodsApi.normalGoods(r.s)) {
            if (g.shopId.equals(shop.id)) {
                goods.add(g);
                sales += g.sales;
            }
        }
        return obj("shop_id", shop.id, "shop_name", shop.name, "shop_avatar", r.s.url(shop.avatar), "shop_logo", r.s.url(shop.avatar),
                "lat", shop.lat, "lng", shop.lng, "shop_address", shop.address, "shop_tel", shop.tel,
                "distance", new BigDecimal(distance(r, shop)).setScale(2, BigDecimal.ROUND_HALF_UP), "have_red_packet", haveRed(r.s, shop),
                "goods_count", goods.size(), "goods_sales", sales,
                "goods_list", obj("list", GoodsApi.items(r.s, goods.subList(0, Math.min(4, goods.size())))));
    }

    static JSONObject shopList(StubServer.Req r) {
        String keyword = r.str("keyword").toLowerCase();
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop shop : r.s.shops.values()) {
            if (keyword.isEmpty() || shop.name.toLowerCase().contains(keyword) || shop.address.contains(keyword)) {
                list.add(shop);
            }
        }
        list.sort((a, b) -> Double.compare(distance(r, a), distance(r, b)));
        List<JSONObject> items = new ArrayList<>();
        for (Store.Shop shop : list) {
            items.add(shopItem(r, shop));
        }
        return StubServer.page(r, items, 15, "list");
    }

    static JSONObject shopDetail(StubServer.Req r) {
        Store.Shop shop = shopOf(r.s, r.str("shop_id"));
        JSONObject d = shopItem(r, shop);
        d.remove("goods_list");
        Store.Packet p = r.s.packets.get(shop.packetId);
        d.put("packet_id", p == null ? "" : p.id);
        d.put("packet_title", p == null ? "" : p.title);
        d.put("packet_image", r.s.url("/img/red_packet_icon.png"));
        d.put("packet_picture", r.s.url("/img/red_packet_open.png"));
        d.put("goods_category", shop.categories);
        return ok("获取成功", d);
    }

    static JSONObject toShop(StubServer.Req r) {
        Store.User u = r.user();
        Store.Shop shop = shopOf(r.s, r.str("shop_id"));
        BigDecimal money = StubServer.amount(r.str("money"));
        AccountApi.checkMobile(r.str("mobile"));
        Store.Trade t = r.s.newTrade(u, "order", money);
        Store.Order o = new Store.Order();
        o.id = r.s.id();
        o.no = r.s.tradeNo();
        o.tradeNo = t.no;
        o.uid = u.uid;
        o.shopId = shop.id;
        o.type = "-1";
        o.status = "0";
        o.shippingType = "0";
        o.consigner = u.nickName;
        o.mobile = r.str("mobile");
        o.address = shop.address;
        o.money = money;
        o.givePoint = money.longValue();
        o.created = Store.now();
        t.orders.add(o);
        r.s.orders.add(o);
        return ok("下单成功", obj("out_trade_no", t.no, "order_no", o.no, "pay_money", money));
    }

    static JSONObject sellerGroup(StubServer.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : r.s.seed.getJSONArray("seller_groups")) {
            list.add((JSONObject) o);
        }
        return ok("获取成功", obj("list", list));
    }

    static JSONObject seller(StubServer.Req r) {
        Store.User u = r.user();
        if ("2".equals(u.shopStatus)) {
            throw fail("您已经是商家");
        }
        if ("1".equals(u.shopStatus)) {
            throw fail("您的申请正在审核中");
        }
        if (!r.str("user_tel").matches("1\\d{10}")) {
            throw fail("请输入正确的联系电话");
        }
        if (r.str("shop_name").isEmpty()) {
            throw fail("请输入店铺名称");
        }
        if (r.str("real_name").isEmpty()) {
            throw fail("请输入真实姓名");
        }
        boolean group = false;
        for (Object o : r.s.seed.getJSONArray("seller_groups")) {
            group |= ((JSONObject) o).getString("shop_group_id").equals(r.str("shop_group_id"));
        }
        if (!group) {
            throw fail("请选择所属行业");
        }
        if (!r.str("card_no").matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw fail("请输入正确的身份证号");
        }
        if (r.str("business_licence_image").isEmpty()) {
            throw fail("请上传营业执照");
        }
        long now = Store.now();
        r.s.applications.add(obj("id", r.s.id(), "uid", u.uid, "user_tel", r.str("user_tel"), "shop_name", r.str("shop_name"),
                "real_name", r.str("real_name"), "shop_group_id", r.str("shop_group_id"), "card_no", r.str("card_no"),
                "business_licence_image", r.str("business_licence_image"), "position_image", r.str("position_image"),
                "shop_head_image", r.str("shop_head_image"), "shop_content_image", r.str("shop_content_image"),
                "create_time", Store.time(now)));
        u.shopStatus = "1";
        return ok("提交成功，请等待审核", null);
    }
}
