// Stand-in backend: balance recharge and its records, withdrawals and bank cards.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

final class WalletApi {

    static JSONObject rechargeBalance(StubServer.Req r) {
        Store.User u = r.user();
        BigDecimal money = StubServer.amount(r.str("money"));
        Store.Trade t = r.s.newTrade(u, "recharge", money);
        return ok("下单成功", obj("out_trade_no", t.no, "money", money));
    }

    private static String bankName(Store s, String bankId) {
        for (Object o : s.seed.getJSONArray("banks")) {
            if (((JSONObject) o).getString("bank_id").equals(bankId)) {
                return ((JSONObject) o).getString("bank_name");
            }
        }
        return null;
    }

    private static JSONObject card(Store s, Store.User u, String id) {
        for (JSONObject c : Store.mine(s.cards, u.uid)) {
            if (c.getString("card_id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    static JSONObject cashMoney(StubServer.Req r) {
        Store.User u = r.user();
        JSONObject card = card(r.s, u, r.str("card_id"));
        if (card == null) {
            throw fail("请选择银行卡");
        }
        BigDecimal money = StubServer.amount(r.str("money"));
        if (money.compareTo(u.balance) > 0) {
            throw fail("余额不足");
        }
        u.balance = u.balance.subtract(money);
        r.s.addLedger(u.uid, "2", false, Store.money(money), "提现");
        long now = Store.now();
        r.s.withdrawals.add(obj("id", r.s.id(), "uid", u.uid, "card_id", card.getString("card_id"),
                "bank_name", card.getString("bank_name"), "account_number", card.getString("account_number"),
                "money", money, "status", "0", "status_name", "审核中", "create_time", Store.time(now), "time", now));
        return ok("提现申请已提交，预计1-3个工作日到账", null);
    }

    static JSONObject cashList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> list = Store.mine(r.s.withdrawals, u.uid);
        if ("2".equals(r.str("type"))) {
            // type 2: the balance recharges (BalanceListActivity)
            list = new ArrayList<>();
            for (JSONObject e : Store.mine(r.s.ledger, u.uid)) {
                if ("余额充值".equals(e.getString("title"))) {
                    list.add(e);
                }
            }
        }
        list = Store.newestFirst(Store.inMonth(list, r.str("date"), "time"), "time");
        return StubServer.page(r, Store.view(list, "time"), 15, "list");
    }

    static JSONObject bankList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> list = Store.mine(r.s.cards, u.uid);
        List<JSONObject> items = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            items.add(list.get(i));
        }
        return StubServer.page(r, Store.view(items, "id_card"), 10, "list");
    }

    static JSONObject bankList2(StubServer.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : r.s.seed.getJSONArray("banks")) {
            list.add((JSONObject) o);
        }
        return ok("获取成功", obj("list", list));
    }

    static JSONObject bankAdd(StubServer.Req r) {
        Store.User u = r.user();
        if (r.str("name").isEmpty()) {
            throw fail("请输入持卡人姓名");
        }
        if (!r.str("id_card").matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw fail("请输入正确的身份证号");
        }
        String bank = bankName(r.s, r.str("bank_id"));
        if (bank == null) {
            throw fail("请选择开户银行");
        }
        String account = r.str("account_number").replace(" ", "");
        if (!account.matches("\\d{12,19}")) {
            throw fail("请输入正确的银行卡号");
        }
        for (JSONObject c : Store.mine(r.s.cards, u.uid)) {
            if (account.equals(c.getString("account_number"))) {
                throw fail("该银行卡已添加");
            }
        }
        r.s.cards.add(obj("card_id", r.s.id(), "uid", u.uid, "bank_id", r.str("bank_id"), "bank_name", bank,
                "account_number", account, "name", r.str("name"), "id_card", r.str("id_card"),
                "address", r.str("address"), "subbranch", r.str("subbranch")));
        return ok("添加成功", null);
    }

    static JSONObject bankDelete(StubServer.Req r) {
        JSONObject card = card(r.s, r.user(), r.str("card_id"));
        if (card == null) {
            throw fail("银行卡不存在");
        }
        r.s.cards.remove(card);
        return ok("删除成功", null);
    }
}
