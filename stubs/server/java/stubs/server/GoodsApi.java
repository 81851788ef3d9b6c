// Stand-in backend: home page, categories, goods lists and details, reviews of a goods item, favourites.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.StubServer.data;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

/**
 * Handlers read goods from the store and categories, banners, grid and notice from s.seed, then
 * page the JSON items through StubServer.page. Lists built from normalGoods leave out integral
 * goods, and a category filter matches the category plus its direct children only. homePage ranks
 * hot goods first, then by sales descending. goodList orders by numeric id unless price_key or
 * sale_key is "1"; with both set, sales decides first and price breaks ties. goodsDetail rewrites
 * image paths to URLs on cloned specs and shows the two newest reviews with the total count.
 * favoriteList puts the newest favourite first.
 */
final class GoodsApi {

    static List<Store.Goods> normalGoods(Store s) {
        List<Store.Goods> out = new ArrayList<>();
        for (Store.Goods g : s.goods.values()) {
            if (!g.integral) {
                out.add(g);
            }
        }
        return out;
    }

    static List<JSONObject> items(Store s, List<Store.Goods> list) {
        List<JSONObject> out = new ArrayList<>();
        for (Store.Goods g : list) {
            out.add(s.goodsItem(g));
        }
        return out;
    }

    private static JSONObject category(Store s, JSONObject c) {
        String id = c.getString("category_id");
        return obj("category_id", id, "category_name", c.getString("category_name"), "category_pic", s.url("/img/cat_" + id + ".png"));
    }

    private static List<JSONObject> categories(Store s, String parent) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o;
            if (parent.equals(c.getString("parent_id"))) {
                out.add(category(s, c));
            }
        }
        return out;
    }

    private static List<JSONObject> banners(Store s, String categoryId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("banners")) {
            JSONObject b = (JSONObject) o;
            if (categoryId.equals(b.getString("category_id"))) {
                String img = s.url(b.getString("image"));
                out.add(obj("adv_image", img, "ad_pic", img, "goods_id", b.getString("goods_id")));
            }
        }
        return out;
    }

    private static Set<String> withChildren(Store s, String categoryId) {
        Set<String> ids = new HashSet<>();
        ids.add(categoryId);
        for (JSONObject c : categories(s, categoryId)) {
            ids.add(c.getString("category_id"));
        }
        return ids;
    }

    static JSONObject homePage(StubServer.Req r) {
        Store s = r.s;
        List<Store.Goods> list = normalGoods(s);
        list.sort(Comparator.comparing((Store.Goods g) -> !g.hot).thenComparing(g -> -g.sales));
        JSONObject reply = StubServer.page(r, items(s, list), 15, "goods");
        List<JSONObject> grid = categories(s, "0");
        for (Object o : s.seed.getJSONArray("home_grid")) {
            grid.add(category(s, (JSONObject) o));
        }
        List<Store.User> top = new ArrayList<>(s.users.values());
        top.sort((a, b) -> Long.compare(b.points, a.points));
        List<JSONObject> points = new ArrayList<>();
        for (Store.User u : top.subList(0, Math.min(3, top.size()))) {
            points.add(obj("user_headimg", s.url(u.headimg), "nick_name", u.nickName, "point", u.points));
        }
        JSONObject notice = s.seed.getJSONObject("notice");
        JSONObject d = data(reply);
        d.put("banner", banners(s, "0"));
        d.put("category", grid);
        d.put("point", points);
        d.put("notice", obj("notice_title", notice.getString("notice_title"), "notice_content", notice.getString("notice_content")));
        return reply;
    }

    static JSONObject goods(StubServer.Req r) {
        Store s = r.s;
        String cid = r.str("category_id");
        JSONObject reply;
        if (r.num("page_size", 16) == 0) {
            reply = ok("获取成功", obj("count", 0, "goods", new ArrayList<JSONObject>()));
        } else {
            List<Store.Goods> list = new ArrayList<>();
            Set<String> ids = withChildren(s, cid);
            for (Store.Goods g : normalGoods(s)) {
                if (ids.contains(g.categoryId)) {
                    list.add(g);
                }
            }
            reply = StubServer.page(r, items(s, list), 16, "goods");
        }
        JSONObject d = data(reply);
        d.put("category_banner", categories(s, "0"));
        d.put("banner", banners(s, cid));
        d.put("category", categories(s, cid));
        return reply;
    }

    static JSONObject goodList(StubServer.Req r) {
        Store s = r.s;
        String cid = r.str("category_id");
        Set<String> ids = withChildren(s, cid);
        String keyword = r.str("keyword").toLowerCase();
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : normalGoods(s)) {
            if ((cid.isEmpty() || ids.contains(g.categoryId))
                    && (keyword.isEmpty() || g.name.toLowerCase().contains(keyword))
                    && (r.str("shop_id").isEmpty() || r.str("shop_id").equals(g.shopId))
                    && (r.str("shop_category_id").isEmpty() || r.str("shop_category_id").equals(g.shopCategoryId))) {
                list.add(g);
            }
        }
        Comparator<Store.Goods> cmp = Comparator.comparing(g -> Integer.parseInt(g.id));
        if ("1".equals(r.str("price_key"))) {
            Comparator<Store.Goods> price = Comparator.comparing(g -> g.price);
            cmp = ("desc".equals(r.str("price_sort")) ? price.reversed() : price).thenComparing(cmp);
        }
        if ("1".equals(r.str("sale_key"))) {
            Comparator<Store.Goods> sales = Comparator.comparing(g -> g.sales);
            cmp = ("desc".equals(r.str("sale_sort")) ? sales.reversed() : sales).thenComparing(cmp);
        }
        list.sort(cmp);
        return StubServer.page(r, items(s, list), 10, "goods");
    }

    static Store.Goods goodsOf(Store s, String id) {
        Store.Goods g = s.goods.get(id);
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    static JSONObject shopInfo(Store s, Store.Shop shop) {
        return obj("shop_id", shop.id, "shop_name", shop.name, "shop_logo", s.url(shop.avatar), "shop_avatar", s.url(shop.avatar));
    }

    static JSONObject goodsDetail(StubServer.Req r) {
        Store s = r.s;
        Store.Goods g = goodsOf(s, r.str("goods_id"));
        List<JSONObject> imgs = new ArrayList<>();
        for (String pic : g.pics) {
            imgs.add(obj("pic_cover", s.url(pic), "pic_cover_small", s.url(pic), "pic_cover_mid", s.url(pic), "pic_cover_big", s.url(pic)));
        }
        JSONArray specs = (JSONArray) g.specs.clone();
        for (int i = 0; i < specs.size(); i++) {
            JSONObject spec = specs.getJSONObject(i).clone();
            JSONArray values = new JSONArray();
            for (Object v : spec.getJSONArray("value")) {
                JSONObject value = ((JSONObject) v).clone();
                value.put("spec_value_data_src", s.url(value.getString("spec_value_data_src")));
                values.add(value);
            }
            spec.put("value", values);
            specs.set(i, spec);
        }
        List<JSONObject> skus = new ArrayList<>();
        for (Store.Sku k : g.skus) {
            skus.add(obj("sku_id", k.id, "sku_name", k.name, "price", k.price, "stock", k.stock, "attr_value_items", k.attrs));
        }
        JSONObject info = s.goodsItem(g);
        info.put("description", s.html(g.description));
        info.put("img_list", imgs);
        info.put("spec_list", specs);
        info.put("sku_list", skus);
        List<JSONObject> reviews = reviews(s, g.id);
        Store.User u = r.userOrNull();
        return ok("获取成功", obj("goods_info", info, "shop_info", shopInfo(s, s.shops.get(g.shopId)),
                "evaluate", obj("all", reviews.size(), "list", reviews.subList(0, Math.min(2, reviews.size()))),
                "is_favorite", u != null && u.favs.contains(g.id) ? "1" : "0"));
    }

    static JSONObject review(Store s, JSONObject e) {
        Store.User u = s.users.get(e.getString("uid"));
        boolean anonymous = "1".equals(e.getString("is_anonymous"));
        Store.Goods g = s.goods.get(e.getString("goods_id"));
        return obj("id", e.getString("id"), "goods_id", g.id, "goods_name", g.name, "goods_image", s.url(g.pics.get(0)),
                "nick_name", anonymous ? "匿名用户" : u.nickName, "user_headimg", s.url(u.headimg),
                "sku_name", e.getString("sku_name"), "content", e.getString("content"), "scores", e.getString("scores"),
                "create_time", Store.time(e.getLongValue("time")));
    }

    static List<JSONObject> reviews(Store s, String goodsId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : Store.newestFirst(s.evaluations, "time")) {
            if (goodsId.equals(e.getString("goods_id"))) {
                out.add(review(s, e));
            }
        }
        return out;
    }

    static JSONObject evaluate(StubServer.Req r) {
        goodsOf(r.s, r.str("goods_id"));
        return StubServer.page(r, reviews(r.s, r.str("goods_id")), 10, "list");
    }

    static JSONObject addFa(StubServer.Req r) {
        Store.User u = r.user();
        Store.Goods g = goodsOf(r.s, r.str("goods_id"));
        if (u.favs.contains(g.id)) {
            return ok("已收藏", null);
        }
        u.favs.add(g.id);
        return ok("收藏成功", null);
    }

    static JSONObject deleteFa(StubServer.Req r) {
        Store.User u = r.user();
        u.favs.remove(r.str("goods_id"));
        return ok("已取消收藏", null);
    }

    static JSONObject favoriteList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> items = new ArrayList<>();
        for (int i = u.favs.size() - 1; i >= 0; i--) {
            Store.Goods g = r.s.goods.get(u.favs.get(i));
            items.add(obj("fav_id", g.id, "goods_id", g.id, "goods_name", g.name, "goods_image", r.s.url(g.pics.get(0)),
                    "log_price", g.price, "price", g.price, "sales", g.sales));
        }
        return StubServer.page(r, items, 10, "list");
    }

    static JSONObject carPedia(StubServer.Req r) {
        List<Store.Goods> list = normalGoods(r.s);
        list.sort((a, b) -> Long.compare(b.created, a.created));
        List<JSONObject> items = new ArrayList<>();
        for (Store.Goods g : list) {
            items.add(obj("id", g.id, "goods_id", g.id, "title", g.name, "img", r.s.url(g.pics.get(0)), "price", g.price,
                    "create_time", Store.time(g.created)));
        }
        return StubServer.page(r, items, 10, "list");
    }
}
