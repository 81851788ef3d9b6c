/*
 * Maps Android layout resources to their data binding classes. getDataBinder turns a layout
 * resource id into a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP and checks the root
 * view's tag. It then builds the matching binding in one of two switch methods, which split the 90
 * numbers at 50. getLayoutId goes the other way, from a root tag string to the layout resource id,
 * and convertBrIdToString names bindable-property ids; each reads a static table in a nested
 * holder class that is filled on first use. All tables are static and filled once, so instances
 * hold no state of their own, and collectDependencies adds the data binding library's own
 * base-adapters mapper.
 */
package com.bravatia.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.databinding.ActivityAddCardBindingImpl;
import com.bravatia.app.databinding.ActivityAddScoreBindingImpl;
import com.bravatia.app.databinding.ActivityAddressBindingImpl;
import com.bravatia.app.databinding.ActivityAddressListBindingImpl;
import com.bravatia.app.databinding.ActivityApplyShopBindingImpl;
import com.bravatia.app.databinding.ActivityBalanceBindingImpl;
import com.bravatia.app.databinding.ActivityBalanceListBindingImpl;
import com.bravatia.app.databinding.ActivityBaseBindingImpl;
import com.bravatia.app.databinding.ActivityCardBindingImpl;
import com.bravatia.app.databinding.ActivityCollectionBindingImpl;
import com.bravatia.app.databinding.ActivityCustomerBindingImpl;
import com.bravatia.app.databinding.ActivityFeedbackBindingImpl;
import com.bravatia.app.databinding.ActivityGiveIntegral2BindingImpl;
import com.bravatia.app.databinding.ActivityGiveIntegralBindingImpl;
import com.bravatia.app.databinding.ActivityGoodsDetail2BindingImpl;
import com.bravatia.app.databinding.ActivityGoodsDetailBindingImpl;
import com.bravatia.app.databinding.ActivityIntegralBindingImpl;
import com.bravatia.app.databinding.ActivityIntegralRedBindingImpl;
import com.bravatia.app.databinding.ActivityInvoiceBindingImpl;
import com.bravatia.app.databinding.ActivityInvoiceListBindingImpl;
import com.bravatia.app.databinding.ActivityLoginBindingImpl;
import com.bravatia.app.databinding.ActivityModifyPassBindingImpl;
import com.bravatia.app.databinding.ActivityMyBindingImpl;
import com.bravatia.app.databinding.ActivityMyOrderBindingImpl;
import com.bravatia.app.databinding.ActivityMyScoreBindingImpl;
import com.bravatia.app.databinding.ActivityNewPassBindingImpl;
import com.bravatia.app.databinding.ActivityNext2BindingImpl;
import com.bravatia.app.databinding.ActivityNextBindingImpl;
import com.bravatia.app.databinding.ActivityOrderDetailBindingImpl;
import com.bravatia.app.databinding.ActivityPayBindingImpl;
import com.bravatia.app.databinding.ActivityRankingBindingImpl;
import com.bravatia.app.databinding.ActivityRankingListBindingImpl;
import com.bravatia.app.databinding.ActivityRechareIntegralBindingImpl;
import com.bravatia.app.databinding.ActivityRegisterBindingImpl;
import com.bravatia.app.databinding.ActivityScoreListBindingImpl;
import com.bravatia.app.databinding.ActivityScoreOrderBindingImpl;
import com.bravatia.app.databinding.ActivitySelectBindingImpl;
import com.bravatia.app.databinding.ActivitySettingBindingImpl;
import com.bravatia.app.databinding.ActivityShareBindingImpl;
import com.bravatia.app.databinding.ActivityShopBindingImpl;
import com.bravatia.app.databinding.ActivityShopSearchBindingImpl;
import com.bravatia.app.databinding.ActivitySortBindingImpl;
import com.bravatia.app.databinding.ActivitySplashBindingImpl;
import com.bravatia.app.databinding.ActivityTabBarBindingImpl;
import com.bravatia.app.databinding.ActivityTabsBindingImpl;
import com.bravatia.app.databinding.ActivityTeamBindingImpl;
import com.bravatia.app.databinding.ActivityWanDouBindingImpl;
import com.bravatia.app.databinding.ActivityWebBindingImpl;
import com.bravatia.app.databinding.ActivityWithdrawalBindingImpl;
import com.bravatia.app.databinding.ActivityWithdrawalListBindingImpl;
import com.bravatia.app.databinding.ActivityZhuanBindingImpl;
import com.bravatia.app.databinding.FragmentBaseBindingImpl;
import com.bravatia.app.databinding.FragmentHome1BindingImpl;
import com.bravatia.app.databinding.FragmentHomeBindingImpl;
import com.bravatia.app.databinding.FragmentListBindingImpl;
import com.bravatia.app.databinding.FragmentMyBindingImpl;
import com.bravatia.app.databinding.FragmentOrderBindingImpl;
import com.bravatia.app.databinding.FragmentScoreOrderBindingImpl;
import com.bravatia.app.databinding.FragmentShoppingBindingImpl;
import com.bravatia.app.databinding.FragmentSortBindingImpl;
import com.bravatia.app.databinding.FragmentSortContentBindingImpl;
import com.bravatia.app.databinding.FragmentStoreBindingImpl;
import com.bravatia.app.databinding.ItemAddScoreBindingImpl;
import com.bravatia.app.databinding.ItemAddresCheckBindingImpl;
import com.bravatia.app.databinding.ItemAddressListBindingImpl;
import com.bravatia.app.databinding.ItemBalanceBindingImpl;
import com.bravatia.app.databinding.ItemBalanceListBindingImpl;
import com.bravatia.app.databinding.ItemCardListBindingImpl;
import com.bravatia.app.databinding.ItemCollectionBindingImpl;
import com.bravatia.app.databinding.ItemHomeList2BindingImpl;
import com.bravatia.app.databinding.ItemHomeListBindingImpl;
import com.bravatia.app.databinding.ItemIntegralBindingImpl;
import com.bravatia.app.databinding.ItemInvoiceListBindingImpl;
import com.bravatia.app.databinding.ItemMyScoreBindingImpl;
import com.bravatia.app.databinding.ItemNextShop2BindingImpl;
import com.bravatia.app.databinding.ItemNextShopBindingImpl;
import com.bravatia.app.databinding.ItemOrderBindingImpl;
import com.bravatia.app.databinding.ItemOrderDetailBindingImpl;
import com.bravatia.app.databinding.ItemRankingBindingImpl;
import com.bravatia.app.databinding.ItemRankingList2BindingImpl;
import com.bravatia.app.databinding.ItemRankingListBindingImpl;
import com.bravatia.app.databinding.ItemScoreListBindingImpl;
import com.bravatia.app.databinding.ItemScoreOrderBindingImpl;
import com.bravatia.app.databinding.ItemShopingBindingImpl;
import com.bravatia.app.databinding.ItemShopping2BindingImpl;
import com.bravatia.app.databinding.ItemStore2BindingImpl;
import com.bravatia.app.databinding.ItemStoreBindingImpl;
import com.bravatia.app.databinding.ItemTeamBindingImpl;
import com.bravatia.app.databinding.ItemWanDouBindingImpl;
import com.bravatia.app.databinding.ItemWithdrawalListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay consistent: the numbered constants, the resource-to-number table and the
 * tag-to-resource table. A layout added to only some of them binds or resolves only partly:
 * getDataBinder returns null for it, or throws, or getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 90 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as "not one of these layouts". Each
   * number also decides which switch method serves it: 1 to 50 go to internalGetViewDataBinding0
   * and 51 to 90 to internalGetViewDataBinding1, so renumbering can move a layout between the two
   * methods.
   */
  private static final int LAYOUT_ACTIVITYADDCARD = 1;

  private static final int LAYOUT_ACTIVITYADDSCORE = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYAPPLYSHOP = 5;

  private static final int LAYOUT_ACTIVITYBALANCE = 6;

  private static final int LAYOUT_ACTIVITYBALANCELIST = 7;

  private static final int LAYOUT_ACTIVITYBASE = 8;

  private static final int LAYOUT_ACTIVITYCARD = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYGIVEINTEGRAL = 13;

  private static final int LAYOUT_ACTIVITYGIVEINTEGRAL2 = 14;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL2 = 16;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 17;

  private static final int LAYOUT_ACTIVITYINTEGRALRED = 18;

  private static final int LAYOUT_ACTIVITYINVOICE = 19;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMODIFYPASS = 22;

  private static final int LAYOUT_ACTIVITYMY = 23;

  private static final int LAYOUT_ACTIVITYMYORDER = 24;

  private static final int LAYOUT_ACTIVITYMYSCORE = 25;

  private static final int LAYOUT_ACTIVITYNEWPASS = 26;

  private static final int LAYOUT_ACTIVITYNEXT = 27;

  private static final int LAYOUT_ACTIVITYNEXT2 = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPAY = 30;

  private static final int LAYOUT_ACTIVITYRANKING = 31;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 32;

  private static final int LAYOUT_ACTIVITYRECHAREINTEGRAL = 33;

  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYSCORELIST = 35;

  private static final int LAYOUT_ACTIVITYSCOREORDER = 36;

  private static final int LAYOUT_ACTIVITYSELECT = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSHARE = 39;

  private static final int LAYOUT_ACTIVITYSHOP = 40;

  private static final int LAYOUT_ACTIVITYSHOPSEARCH = 41;

  private static final int LAYOUT_ACTIVITYSORT = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTABBAR = 44;

  private static final int LAYOUT_ACTIVITYTABS = 45;

  private static final int LAYOUT_ACTIVITYTEAM = 46;

  private static final int LAYOUT_ACTIVITYWANDOU = 47;

  private static final int LAYOUT_ACTIVITYWEB = 48;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 49;

  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 50;

  /**
   * 51 is the first number past the block of 50 handled by internalGetViewDataBinding0.
   * getDataBinder computes (51 - 1) / 50 = 1 and sends this layout to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYZHUAN = 51;

  /**
   * Fragment layouts continue the same sequence instead of restarting, because activities,
   * fragments and items all share one switch key space. Restarting at 1 would collide with
   * LAYOUT_ACTIVITYADDCARD, and an ADDCARD view would then be checked against a fragment tag.
   */
  private static final int LAYOUT_FRAGMENTBASE = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTHOME1 = 54;

  private static final int LAYOUT_FRAGMENTLIST = 55;

  private static final int LAYOUT_FRAGMENTMY = 56;

  private static final int LAYOUT_FRAGMENTORDER = 57;

  private static final int LAYOUT_FRAGMENTSCOREORDER = 58;

  private static final int LAYOUT_FRAGMENTSHOPPING = 59;

  private static final int LAYOUT_FRAGMENTSORT = 60;

  private static final int LAYOUT_FRAGMENTSORTCONTENT = 61;

  private static final int LAYOUT_FRAGMENTSTORE = 62;

  /**
   * Item layouts take 63 to 90, and every one falls in the second block: (63 - 1) / 50 = 1 and (90
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMADDSCORE = 63;

  private static final int LAYOUT_ITEMADDRESCHECK = 64;

  private static final int LAYOUT_ITEMADDRESSLIST = 65;

  private static final int LAYOUT_ITEMBALANCE = 66;

  private static final int LAYOUT_ITEMBALANCELIST = 67;

  private static final int LAYOUT_ITEMCARDLIST = 68;

  private static final int LAYOUT_ITEMCOLLECTION = 69;

  private static final int LAYOUT_ITEMHOMELIST = 70;

  private static final int LAYOUT_ITEMHOMELIST2 = 71;

  private static final int LAYOUT_ITEMINTEGRAL = 72;

  private static final int LAYOUT_ITEMINVOICELIST = 73;

  private static final int LAYOUT_ITEMMYSCORE = 74;

  private static final int LAYOUT_ITEMNEXTSHOP = 75;

  private static final int LAYOUT_ITEMNEXTSHOP2 = 76;

  private static final int LAYOUT_ITEMORDER = 77;

  private static final int LAYOUT_ITEMORDERDETAIL = 78;

  private static final int LAYOUT_ITEMRANKING = 79;

  private static final int LAYOUT_ITEMRANKINGLIST = 80;

  private static final int LAYOUT_ITEMRANKINGLIST2 = 81;

  private static final int LAYOUT_ITEMSCORELIST = 82;

  private static final int LAYOUT_ITEMSCOREORDER = 83;

  private static final int LAYOUT_ITEMSHOPING = 84;

  private static final int LAYOUT_ITEMSHOPPING2 = 85;

  private static final int LAYOUT_ITEMSTORE = 86;

  private static final int LAYOUT_ITEMSTORE2 = 87;

  private static final int LAYOUT_ITEMTEAM = 88;

  private static final int LAYOUT_ITEMWANDOU = 89;

  /**
   * 90 is both the highest number and the count of layouts, which matches the initial capacity 90
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMWITHDRAWALLIST = 90;
  
  /**
   * Keys are R.layout resource ids, which are large and scattered values; values are the small
   * numbers above. This translation lets the switch methods use contiguous case labels and lets
   * the 50-per-method split be computed arithmetically. The initial capacity is sized for exactly
   * the 90 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);
  
  static {
    // Each put pairs one layout resource with its internal number. A second put for the same
    // resource would overwrite the first. A layout left out here makes get fall back to 0, so
    // getDataBinder returns null for it without ever reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_score, LAYOUT_ACTIVITYADDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_shop, LAYOUT_ACTIVITYAPPLYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_list, LAYOUT_ACTIVITYBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_integral, LAYOUT_ACTIVITYGIVEINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_integral2, LAYOUT_ACTIVITYGIVEINTEGRAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail2, LAYOUT_ACTIVITYGOODSDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_red, LAYOUT_ACTIVITYINTEGRALRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pass, LAYOUT_ACTIVITYMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_score, LAYOUT_ACTIVITYMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pass, LAYOUT_ACTIVITYNEWPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next, LAYOUT_ACTIVITYNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next2, LAYOUT_ACTIVITYNEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechare_integral, LAYOUT_ACTIVITYRECHAREINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_list, LAYOUT_ACTIVITYSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_order, LAYOUT_ACTIVITYSCOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_search, LAYOUT_ACTIVITYSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabs, LAYOUT_ACTIVITYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wan_dou, LAYOUT_ACTIVITYWANDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_list, LAYOUT_ACTIVITYWITHDRAWALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuan, LAYOUT_ACTIVITYZHUAN);
    // SparseIntArray keeps its keys sorted by itself, so the order of these puts has no effect on
    // lookups. Only the value has to agree with the case label that constructs the binding for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_order, LAYOUT_FRAGMENTSCOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_content, LAYOUT_FRAGMENTSORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_score, LAYOUT_ITEMADDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addres_check, LAYOUT_ITEMADDRESCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_list, LAYOUT_ITEMBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list2, LAYOUT_ITEMHOMELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_score, LAYOUT_ITEMMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_shop, LAYOUT_ITEMNEXTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_shop2, LAYOUT_ITEMNEXTSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list2, LAYOUT_ITEMRANKINGLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_list, LAYOUT_ITEMSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_order, LAYOUT_ITEMSCOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoping, LAYOUT_ITEMSHOPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping2, LAYOUT_ITEMSHOPPING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store2, LAYOUT_ITEMSTORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wan_dou, LAYOUT_ITEMWANDOU);
    // This last entry maps to 90, so no lookup in this table can yield more than 90. That keeps
    // the group index in getDataBinder at 0 or 1, the two cases its switch handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_list, LAYOUT_ITEMWITHDRAWALLIST);
  }
  
  /**
   * Builds the binding for internal numbers 1 to 50, the activity layouts from add_card through
   * withdrawal_list. Each case checks that the root view's tag equals the exact string expected
   * for that layout, then constructs the binding with the given component and view. A mismatch
   * throws instead of attaching a binding class to a view hierarchy of another shape. tag is never
   * null here because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id; passing an
    // R.layout value straight in would match no case and return null.
    switch(internalId) {
      // Every case block either returns a new binding or throws, so no case falls through into the
      // next one.
      case  LAYOUT_ACTIVITYADDCARD: {
        // The string literal is the receiver of equals, so a tag of any other type, such as an
        // Integer, compares false and reaches the IllegalArgumentException rather than failing
        // with a ClassCastException.
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        // Example: a root tagged layout/activity_address_0 but passed with
        // R.layout.activity_add_card reaches this line. The message then quotes the received tag,
        // so the two layout names can be compared from the log.
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSCORE: {
        if ("layout/activity_add_score_0".equals(tag)) {
          return new ActivityAddScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYSHOP: {
        if ("layout/activity_apply_shop_0".equals(tag)) {
          return new ActivityApplyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCELIST: {
        if ("layout/activity_balance_list_0".equals(tag)) {
          return new ActivityBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIVEINTEGRAL: {
        if ("layout/activity_give_integral_0".equals(tag)) {
          return new ActivityGiveIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_integral is invalid. Received: " + tag);
      }
      // activity_give_integral and activity_give_integral2 are separate layouts with separate
      // numbers (13 and 14), tags and binding classes. The trailing 2 belongs to the layout name,
      // and the tag still ends in _0 like every other entry.
      case  LAYOUT_ACTIVITYGIVEINTEGRAL2: {
        if ("layout/activity_give_integral2_0".equals(tag)) {
          return new ActivityGiveIntegral2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_integral2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL2: {
        if ("layout/activity_goods_detail2_0".equals(tag)) {
          return new ActivityGoodsDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALRED: {
        if ("layout/activity_integral_red_0".equals(tag)) {
          return new ActivityIntegralRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_red is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICELIST: {
        if ("layout/activity_invoice_list_0".equals(tag)) {
          return new ActivityInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASS: {
        if ("layout/activity_modify_pass_0".equals(tag)) {
          return new ActivityModifyPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMY: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSCORE: {
        if ("layout/activity_my_score_0".equals(tag)) {
          return new ActivityMyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASS: {
        if ("layout/activity_new_pass_0".equals(tag)) {
          return new ActivityNewPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEXT: {
        if ("layout/activity_next_0".equals(tag)) {
          return new ActivityNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEXT2: {
        if ("layout/activity_next2_0".equals(tag)) {
          return new ActivityNext2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHAREINTEGRAL: {
        if ("layout/activity_rechare_integral_0".equals(tag)) {
          return new ActivityRechareIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechare_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORELIST: {
        if ("layout/activity_score_list_0".equals(tag)) {
          return new ActivityScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREORDER: {
        if ("layout/activity_score_order_0".equals(tag)) {
          return new ActivityScoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECT: {
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSEARCH: {
        if ("layout/activity_shop_search_0".equals(tag)) {
          return new ActivityShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORT: {
        if ("layout/activity_sort_0".equals(tag)) {
          return new ActivitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBAR: {
        if ("layout/activity_tab_bar_0".equals(tag)) {
          return new ActivityTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABS: {
        if ("layout/activity_tabs_0".equals(tag)) {
          return new ActivityTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAM: {
        if ("layout/activity_team_0".equals(tag)) {
          return new ActivityTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANDOU: {
        if ("layout/activity_wan_dou_0".equals(tag)) {
          return new ActivityWanDouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wan_dou is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALLIST: {
        if ("layout/activity_withdrawal_list_0".equals(tag)) {
          return new ActivityWithdrawalListBindingImpl(component, view);
        }
        // Number 50 is the last one in the first block, since (50 - 1) / 50 = 0. Giving a new
        // layout number 51 would route it to the second method instead of here.
        throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Every number from 1 to 50 has a case, and
    // getDataBinder sends only that range to this method, so this null is not returned with the
    // current tables.
    return null;
  }

  /**
   * Same check-then-construct pattern as internalGetViewDataBinding0, for numbers 51 to 90:
   * activity_zhuan, the eleven fragment layouts and the twenty-eight item layouts. The two methods
   * differ only in which range of numbers they handle.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // If the constants were renumbered so that LAYOUT_ACTIVITYZHUAN became 50 or less, this case
      // would have to move into internalGetViewDataBinding0, because getDataBinder would no longer
      // route that number here.
      case  LAYOUT_ACTIVITYZHUAN: {
        if ("layout/activity_zhuan_0".equals(tag)) {
          return new ActivityZhuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuan is invalid. Received: " + tag);
      }
      // Fragment cases follow the same rule as the activity cases. Only the tag literal and the
      // binding class change, and both must name the same layout as the case label.
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME1: {
        if ("layout/fragment_home1_0".equals(tag)) {
          return new FragmentHome1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREORDER: {
        if ("layout/fragment_score_order_0".equals(tag)) {
          return new FragmentScoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORT: {
        if ("layout/fragment_sort_0".equals(tag)) {
          return new FragmentSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTCONTENT: {
        if ("layout/fragment_sort_content_0".equals(tag)) {
          return new FragmentSortContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      // First item layout, number 63. Item bindings are built the same way as activity and
      // fragment bindings, from a component and the single root view.
      case  LAYOUT_ITEMADDSCORE: {
        if ("layout/item_add_score_0".equals(tag)) {
          return new ItemAddScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_score is invalid. Received: " + tag);
      }
      // The literal must match the layout name character for character, as in item_addres_check.
      // Renaming the layout means changing this literal, the key in InnerLayoutIdLookup and the
      // R.layout reference together, or this case will throw.
      case  LAYOUT_ITEMADDRESCHECK: {
        if ("layout/item_addres_check_0".equals(tag)) {
          return new ItemAddresCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addres_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCE: {
        if ("layout/item_balance_0".equals(tag)) {
          return new ItemBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCELIST: {
        if ("layout/item_balance_list_0".equals(tag)) {
          return new ItemBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDLIST: {
        if ("layout/item_card_list_0".equals(tag)) {
          return new ItemCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST2: {
        if ("layout/item_home_list2_0".equals(tag)) {
          return new ItemHomeList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRAL: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICELIST: {
        if ("layout/item_invoice_list_0".equals(tag)) {
          return new ItemInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSCORE: {
        if ("layout/item_my_score_0".equals(tag)) {
          return new ItemMyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEXTSHOP: {
        if ("layout/item_next_shop_0".equals(tag)) {
          return new ItemNextShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_next_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEXTSHOP2: {
        if ("layout/item_next_shop2_0".equals(tag)) {
          return new ItemNextShop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_next_shop2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAIL: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new ItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLIST: {
        if ("layout/item_ranking_list_0".equals(tag)) {
          return new ItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLIST2: {
        if ("layout/item_ranking_list2_0".equals(tag)) {
          return new ItemRankingList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORELIST: {
        if ("layout/item_score_list_0".equals(tag)) {
          return new ItemScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREORDER: {
        if ("layout/item_score_order_0".equals(tag)) {
          return new ItemScoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPING: {
        if ("layout/item_shoping_0".equals(tag)) {
          return new ItemShopingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPING2: {
        if ("layout/item_shopping2_0".equals(tag)) {
          return new ItemShopping2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE2: {
        if ("layout/item_store2_0".equals(tag)) {
          return new ItemStore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAM: {
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWANDOU: {
        if ("layout/item_wan_dou_0".equals(tag)) {
          return new ItemWanDouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wan_dou is invalid. Received: " + tag);
      }
      // Number 90, the highest in use, is the last case of the last method. A layout numbered 91
      // would still reach this method, since (91 - 1) / 50 = 1, but it would need a case added
      // here.
      case  LAYOUT_ITEMWITHDRAWALLIST: {
        if ("layout/item_withdrawal_list_0".equals(tag)) {
          return new ItemWithdrawalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_list is invalid. Received: " + tag);
      }
    }
    // As in the first method, this null is reached only for a number without a case; every number
    // from 51 to 90 has one.
    return null;
  }

  /**
   * Binds a layout inflated as a single root view. An unknown layoutId returns null rather than
   * throwing, so a caller can try other mappers. A known layout must have a tagged root. Example:
   * for R.layout.activity_zhuan the lookup gives 51, the block index is (51 - 1) / 50 = 1, and
   * internalGetViewDataBinding1 compares the tag with layout/activity_zhuan_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // internalId first holds the resource id and is then overwritten with its internal number.
    // After this line it is 1 to 90, or 0 when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // A result of 0 means a layout this mapper does not know. It skips the tag check completely
    // and falls to the final return null.
    if (internalId > 0) {
      // The tag is read from the view passed in, which the switch methods treat as the layout's
      // root. It is the only evidence checked of which layout the hierarchy was actually inflated
      // from.
      Object tag = view.getTag();
      if (tag == null) {
        // A null tag can never equal any case literal, so it is rejected here with one general
        // message instead of reaching a layout-specific IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of 50: 1 to 50 give 0 and 51 to 90 give 1.
      // Subtracting 1 first keeps 50 in block 0, because 50 / 50 would give 1 and send it to the
      // wrong method.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any block index without a case, though the table's
    // maximum of 90 yields only 0 or 1.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. A null or empty array returns null
   * before any lookup. For a known layout the first view must have a tag, or a RuntimeException is
   * thrown. Every path that does not throw ends at the final return null, so this method never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only views[0] is read; the tags of any other views in the array are not checked.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding path: turns a root tag string back into its R.layout id. A null tag
   * returns 0 without touching InnerLayoutIdLookup, and an unknown tag also returns 0, the same
   * "not found" value INTERNAL_LAYOUT_ID_LOOKUP uses. Example: "layout/item_team_0" yields
   * R.layout.item_team.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block. The map is
    // built once and shared by every instance of this mapper.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing null into an int would throw
    // NullPointerException. Testing tmpVal before the conversion is what turns an unknown tag into
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable-property id into its name through InnerBrLookup. SparseArray.get returns
   * null for an id without an entry, so any localId outside 0 to 4 yields null and the caller has
   * to accept null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read from it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from the data binding
   * library's baseAdapters package. The initial capacity 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the dependency's simple name is the same as this
    // class's. An import of it would clash with DataBinderMapperImpl itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes a class on first use, so sKeys is filled when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are integer binding ids and values are their names. The initial capacity 6 leaves room
     * for the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, _all, is the data binding library's id for "every property". A change reported with
      // it refreshes all bound expressions instead of one.
      sKeys.put(0, "_all");
      // Ids 1 to 4 name the properties news, news2, shop and order in that order.
      // convertBrIdToString matches on the number alone, so the numbers here must stay equal to
      // the ids the bindings use.
      sKeys.put(1, "news");
      sKeys.put(2, "news2");
      sKeys.put(3, "shop");
      sKeys.put(4, "order");
    }
  }

  /**
   * Holder class for the tag-to-layout table. It is initialized on the first getLayoutId call with
   * a non-null tag, so apps that never call it never build the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(90) rounds its table up to 128 buckets. At the default load factor of 0.75 its
     * resize threshold is 96, so all 90 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys are the same tag strings the switch cases compare against, and values are resource
      // ids, not the internal numbers 1 to 90. A key that differs from its case literal would make
      // getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_add_card_0", com.bravatia.app.R.layout.activity_add_card);
      sKeys.put("layout/activity_add_score_0", com.bravatia.app.R.layout.activity_add_score);
      sKeys.put("layout/activity_address_0", com.bravatia.app.R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", com.bravatia.app.R.layout.activity_address_list);
      sKeys.put("layout/activity_apply_shop_0", com.bravatia.app.R.layout.activity_apply_shop);
      sKeys.put("layout/activity_balance_0", com.bravatia.app.R.layout.activity_balance);
      sKeys.put("layout/activity_balance_list_0", com.bravatia.app.R.layout.activity_balance_list);
      sKeys.put("layout/activity_base_0", com.bravatia.app.R.layout.activity_base);
      sKeys.put("layout/activity_card_0", com.bravatia.app.R.layout.activity_card);
      sKeys.put("layout/activity_collection_0", com.bravatia.app.R.layout.activity_collection);
      sKeys.put("layout/activity_customer_0", com.bravatia.app.R.layout.activity_customer);
      sKeys.put("layout/activity_feedback_0", com.bravatia.app.R.layout.activity_feedback);
      sKeys.put("layout/activity_give_integral_0", com.bravatia.app.R.layout.activity_give_integral);
      sKeys.put("layout/activity_give_integral2_0", com.bravatia.app.R.layout.activity_give_integral2);
      sKeys.put("layout/activity_goods_detail_0", com.bravatia.app.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_detail2_0", com.bravatia.app.R.layout.activity_goods_detail2);
      sKeys.put("layout/activity_integral_0", com.bravatia.app.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_red_0", com.bravatia.app.R.layout.activity_integral_red);
      sKeys.put("layout/activity_invoice_0", com.bravatia.app.R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice_list_0", com.bravatia.app.R.layout.activity_invoice_list);
      sKeys.put("layout/activity_login_0", com.bravatia.app.R.layout.activity_login);
      sKeys.put("layout/activity_modify_pass_0", com.bravatia.app.R.layout.activity_modify_pass);
      sKeys.put("layout/activity_my_0", com.bravatia.app.R.layout.activity_my);
      sKeys.put("layout/activity_my_order_0", com.bravatia.app.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_score_0", com.bravatia.app.R.layout.activity_my_score);
      sKeys.put("layout/activity_new_pass_0", com.bravatia.app.R.layout.activity_new_pass);
      sKeys.put("layout/activity_next_0", com.bravatia.app.R.layout.activity_next);
      sKeys.put("layout/activity_next2_0", com.bravatia.app.R.layout.activity_next2);
      sKeys.put("layout/activity_order_detail_0", com.bravatia.app.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_0", com.bravatia.app.R.layout.activity_pay);
      sKeys.put("layout/activity_ranking_0", com.bravatia.app.R.layout.activity_ranking);
      sKeys.put("layout/activity_ranking_list_0", com.bravatia.app.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_rechare_integral_0", com.bravatia.app.R.layout.activity_rechare_integral);
      sKeys.put("layout/activity_register_0", com.bravatia.app.R.layout.activity_register);
      sKeys.put("layout/activity_score_list_0", com.bravatia.app.R.layout.activity_score_list);
      sKeys.put("layout/activity_score_order_0", com.bravatia.app.R.layout.activity_score_order);
      sKeys.put("layout/activity_select_0", com.bravatia.app.R.layout.activity_select);
      sKeys.put("layout/activity_setting_0", com.bravatia.app.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.bravatia.app.R.layout.activity_share);
      sKeys.put("layout/activity_shop_0", com.bravatia.app.R.layout.activity_shop);
      sKeys.put("layout/activity_shop_search_0", com.bravatia.app.R.layout.activity_shop_search);
      sKeys.put("layout/activity_sort_0", com.bravatia.app.R.layout.activity_sort);
      sKeys.put("layout/activity_splash_0", com.bravatia.app.R.layout.activity_splash);
      sKeys.put("layout/activity_tab_bar_0", com.bravatia.app.R.layout.activity_tab_bar);
      sKeys.put("layout/activity_tabs_0", com.bravatia.app.R.layout.activity_tabs);
      sKeys.put("layout/activity_team_0", com.bravatia.app.R.layout.activity_team);
      sKeys.put("layout/activity_wan_dou_0", com.bravatia.app.R.layout.activity_wan_dou);
      sKeys.put("layout/activity_web_0", com.bravatia.app.R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", com.bravatia.app.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_list_0", com.bravatia.app.R.layout.activity_withdrawal_list);
      // Unlike the switch methods, the HashMap finds any key directly, so the 50-entry split
      // between activity_withdrawal_list and activity_zhuan has no counterpart here.
      sKeys.put("layout/activity_zhuan_0", com.bravatia.app.R.layout.activity_zhuan);
      sKeys.put("layout/fragment_base_0", com.bravatia.app.R.layout.fragment_base);
      sKeys.put("layout/fragment_home_0", com.bravatia.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home1_0", com.bravatia.app.R.layout.fragment_home1);
      sKeys.put("layout/fragment_list_0", com.bravatia.app.R.layout.fragment_list);
      sKeys.put("layout/fragment_my_0", com.bravatia.app.R.layout.fragment_my);
      sKeys.put("layout/fragment_order_0", com.bravatia.app.R.layout.fragment_order);
      sKeys.put("layout/fragment_score_order_0", com.bravatia.app.R.layout.fragment_score_order);
      sKeys.put("layout/fragment_shopping_0", com.bravatia.app.R.layout.fragment_shopping);
      sKeys.put("layout/fragment_sort_0", com.bravatia.app.R.layout.fragment_sort);
      sKeys.put("layout/fragment_sort_content_0", com.bravatia.app.R.layout.fragment_sort_content);
      sKeys.put("layout/fragment_store_0", com.bravatia.app.R.layout.fragment_store);
      sKeys.put("layout/item_add_score_0", com.bravatia.app.R.layout.item_add_score);
      sKeys.put("layout/item_addres_check_0", com.bravatia.app.R.layout.item_addres_check);
      sKeys.put("layout/item_address_list_0", com.bravatia.app.R.layout.item_address_list);
      sKeys.put("layout/item_balance_0", com.bravatia.app.R.layout.item_balance);
      sKeys.put("layout/item_balance_list_0", com.bravatia.app.R.layout.item_balance_list);
      sKeys.put("layout/item_card_list_0", com.bravatia.app.R.layout.item_card_list);
      sKeys.put("layout/item_collection_0", com.bravatia.app.R.layout.item_collection);
      sKeys.put("layout/item_home_list_0", com.bravatia.app.R.layout.item_home_list);
      sKeys.put("layout/item_home_list2_0", com.bravatia.app.R.layout.item_home_list2);
      sKeys.put("layout/item_integral_0", com.bravatia.app.R.layout.item_integral);
      sKeys.put("layout/item_invoice_list_0", com.bravatia.app.R.layout.item_invoice_list);
      sKeys.put("layout/item_my_score_0", com.bravatia.app.R.layout.item_my_score);
      sKeys.put("layout/item_next_shop_0", com.bravatia.app.R.layout.item_next_shop);
      sKeys.put("layout/item_next_shop2_0", com.bravatia.app.R.layout.item_next_shop2);
      sKeys.put("layout/item_order_0", com.bravatia.app.R.layout.item_order);
      sKeys.put("layout/item_order_detail_0", com.bravatia.app.R.layout.item_order_detail);
      sKeys.put("layout/item_ranking_0", com.bravatia.app.R.layout.item_ranking);
      sKeys.put("layout/item_ranking_list_0", com.bravatia.app.R.layout.item_ranking_list);
      sKeys.put("layout/item_ranking_list2_0", com.bravatia.app.R.layout.item_ranking_list2);
      sKeys.put("layout/item_score_list_0", com.bravatia.app.R.layout.item_score_list);
      sKeys.put("layout/item_score_order_0", com.bravatia.app.R.layout.item_score_order);
      sKeys.put("layout/item_shoping_0", com.bravatia.app.R.layout.item_shoping);
      sKeys.put("layout/item_shopping2_0", com.bravatia.app.R.layout.item_shopping2);
      sKeys.put("layout/item_store_0", com.bravatia.app.R.layout.item_store);
      sKeys.put("layout/item_store2_0", com.bravatia.app.R.layout.item_store2);
      sKeys.put("layout/item_team_0", com.bravatia.app.R.layout.item_team);
      sKeys.put("layout/item_wan_dou_0", com.bravatia.app.R.layout.item_wan_dou);
      // Last of the 90 entries. A layout added to the binding tables without a line here would
      // still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_withdrawal_list_0", com.bravatia.app.R.layout.item_withdrawal_list);
    }
  }
}
