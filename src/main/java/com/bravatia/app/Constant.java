/*
 * Gathers the fixed strings the app shares: reply codes kept as text, three key names for stored
 * location values, and one URL per server action. Every URL is built once, when the class is first
 * loaded, by appending a path under /api/ to the base address in HTTP_IP_API, so all of them move
 * together when that base changes. Nothing here sends a request; other code picks a URL or a reply
 * code from these fields.
 */
package com.bravatia.app;

/**
 * Reply codes, SPUtils keys and the server's URLs. The server's address comes from the system
 * property "bravatia.api", so a run can point the app at a server on this machine.
 */
public class Constant {
    /**
     * Codes are Strings rather than ints, so they match another String by equals, not by ==, and
     * the int 200 never equals HTTP_CODE200.
     */
    public static final String HTTP_CODE200 = "200";
    public static final String HTTP_CODE201 = "201";
    public static final String HTTP_CODE300 = "300";
    public static final String HTTP_CODE400 = "400";

    /**
     * Each key's value equals its field name, so the stored entries are named exactly lat, lng and
     * city; changing a value here would stop finding entries stored under the old name.
     */
    public static final String lat = "lat";
    public static final String lng = "lng";
    public static final String city = "city";

    public static final String HTTP_IP_API = System.getProperty("bravatia.api", "http://127.0.0.1:8080");

    /**
     * Every entry from here down follows one pattern, base plus "/api/" plus a path, and is fixed
     * at class load like the base it copies; a new endpoint is added the same way.
     */
    public static final String ADDRESS_ADD = HTTP_IP_API + "/api/address_add";
    public static final String ADDRESS_DELETE = HTTP_IP_API + "/api/address_delete";
    public static final String ADDRESS_EDIT = HTTP_IP_API + "/api/address_edit";
    public static final String ADDRESS_INFO = HTTP_IP_API + "/api/address_info";
    public static final String ADDRESS_LIST = HTTP_IP_API + "/api/address_list";
    public static final String ADD_CART = HTTP_IP_API + "/api/add_cart";
    public static final String ADD_EVALUATE = HTTP_IP_API + "/api/add_evaluate";
    public static final String ADD_FA = HTTP_IP_API + "/api/add_fa";
    public static final String APPLY_BILL = HTTP_IP_API + "/api/apply_bill";
    public static final String BANK_ADD = HTTP_IP_API + "/api/bank_add";
    public static final String BANK_DELETE = HTTP_IP_API + "/api/bank_delete";
    public static final String BANK_LIST = HTTP_IP_API + "/api/bank_list";
    /**
     * BANK_LIST2 points at its own path, bank_list2, and CHANGE_PWD2 at change_pwd2; neither is an
     * alias of BANK_LIST or CHANGE_PWD.
     */
    public static final String BANK_LIST2 = HTTP_IP_API + "/api/bank_list2";
    public static final String BEAN_MONEY = HTTP_IP_API + "/api/bean_money";
    public static final String BILL_LIST = HTTP_IP_API + "/api/bill_list";
    public static final String BILL_TYPE = HTTP_IP_API + "/api/bill_type";
    public static final String CART_ACCOUNT = HTTP_IP_API + "/api/cart_account";
    public static final String CART_LIST = HTTP_IP_API + "/api/cart_list";
    public static final String CASH_LIST = HTTP_IP_API + "/api/cash_list";
    public static final String CASH_MONEY = HTTP_IP_API + "/api/cash_money";
    public static final String CHANGE_PWD = HTTP_IP_API + "/api/change_pwd";
    public static final String CHANGE_PWD2 = HTTP_IP_API + "/api/change_pwd2";
    public static final String CREATE_ORDER = HTTP_IP_API + "/api/create_order";
    public static final String DELETE_CART = HTTP_IP_API + "/api/delete_cart";
    public static final String DELETE_FA = HTTP_IP_API + "/api/delete_fa";
    /**
     * Delete_ORDER is spelled in mixed case, so code refers to it by that exact name; its path is
     * delete_order.
     */
    public static final String Delete_ORDER = HTTP_IP_API + "/api/delete_order";
    public static final String EVALUATE = HTTP_IP_API + "/api/evaluate";
    public static final String EVALUATE_DELETE = HTTP_IP_API + "/api/evaluate_delete";
    public static final String EVALUATE_LIST = HTTP_IP_API + "/api/evaluate_list";
    public static final String FAVORITE_LIST = HTTP_IP_API + "/api/favorite_list";
    public static final String FEEDBACK = HTTP_IP_API + "/api/feedback";
    public static final String GET_OPEN = HTTP_IP_API + "/api/get_open";
    public static final String GET_RED_PACKET = HTTP_IP_API + "/api/get_red_packet";
    public static final String GOODS = HTTP_IP_API + "/api/goods";
    public static final String GOODS_DETAIL = HTTP_IP_API + "/api/goods_detail";
    public static final String GOOD_LIST = HTTP_IP_API + "/api/good_list";
    public static final String HOME_PAGE = HTTP_IP_API + "/api/home_page";
    public static final String INTEGRAL_SHOP = HTTP_IP_API + "/api/integral_shop";
    public static final String LOGIN = HTTP_IP_API + "/api/login";
    public static final String MY = HTTP_IP_API + "/api/my";
    public static final String NEW_VERSION = HTTP_IP_API + "/api/new_version";
    public static final String NEXT_ORDER = HTTP_IP_API + "/api/next_order";
    public static final String NOTE_LIST = HTTP_IP_API + "/api/note_list";
    public static final String ORDER = HTTP_IP_API + "/api/order";
    public static final String PAY = HTTP_IP_API + "/api/pay";
    public static final String PINT_RANK = HTTP_IP_API + "/api/pint_rank";
    public static final String POINT_DETAIL = HTTP_IP_API + "/api/point_detail";
    public static final String RATE = HTTP_IP_API + "/api/rate";
    public static final String RECHARGE_BALANCE = HTTP_IP_API + "/api/recharge_balance";
    public static final String REGISTER = HTTP_IP_API + "/api/register";
    public static final String SELLER = HTTP_IP_API + "/api/seller";
    public static final String SELLER_APPLY = HTTP_IP_API + "/api/seller_apply";
    public static final String SELLER_GROUP = HTTP_IP_API + "/api/seller_group";
    public static final String SEND_MSG = HTTP_IP_API + "/api/send_msg";
    public static final String SEND_NOTE = HTTP_IP_API + "/api/send_note";
    public static final String SEND_POINT = HTTP_IP_API + "/api/send_point";
    public static final String SEND_RED = HTTP_IP_API + "/api/send_red";
    public static final String SHOP_DETAIL = HTTP_IP_API + "/api/shop_detail";
    public static final String SHOP_LIST = HTTP_IP_API + "/api/shop_list";
    public static final String STATUS_PAY = HTTP_IP_API + "/api/status_pay";
    public static final String TEAM = HTTP_IP_API + "/api/team";
    public static final String TO_SHOP = HTTP_IP_API + "/api/to_shop";
    public static final String TUI_HUO = HTTP_IP_API + "/api/tui_huo";
    public static final String UPDATE_CART = HTTP_IP_API + "/api/update_cart";
    public static final String UPDATE_MY = HTTP_IP_API + "/api/update_my";
    public static final String UPLOAD = HTTP_IP_API + "/api/upload";
}
