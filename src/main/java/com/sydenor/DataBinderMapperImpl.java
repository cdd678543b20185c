/*
 * Maps the app's layout resource ids to binding classes in two steps. A SparseIntArray turns the
 * resource id into a small local number, then a switch on that number checks the root's tag text
 * before building the class. getLayoutId goes the other way, from tag text back to a resource id.
 * convertBrIdToString names the two variable ids, and collectDependencies supplies the one further
 * mapper. All tables are filled in static initialisers and only read afterwards, and the two
 * holder classes are built on their first use.
 */
package com.sydenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's layout-to-binding mapper, in the form the data-binding compiler gives it: each
 * layout that has a binding class is looked up by its id, its root tag (layout/NAME_0) is checked, and
 * the concrete binding class is constructed on the inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 61, one per layout with a binding. They start at 1 because
   * SparseIntArray.get returns 0 for an unknown key, so 0 can only mean the resource id is not one
   * of these layouts.
   */
  private static final int LAYOUT_ACTIVITY_GUIDE_PAGE = 1;
  private static final int LAYOUT_COMMODITY_DETAILS_POP = 2;
  private static final int LAYOUT_DETAIL_POP_ADD = 3;
  private static final int LAYOUT_DIALOG_PROGRESS = 4;
  private static final int LAYOUT_DIALOG_VERSIONUPDATA = 5;
  private static final int LAYOUT_EMPTY_ADDRESS = 6;
  /**
   * Numbers 7 to 42 are the fragment_ layouts in alphabetical order. 1 to 6 are the unprefixed
   * ones before them.
   */
  private static final int LAYOUT_FRAGMENT_ABOUTUS = 7;
  private static final int LAYOUT_FRAGMENT_ADDRESS = 8;
  private static final int LAYOUT_FRAGMENT_CHANGE_NICKNAME = 9;
  private static final int LAYOUT_FRAGMENT_CLASSIFY = 10;
  private static final int LAYOUT_FRAGMENT_COMMODITY_DETAIL = 11;
  private static final int LAYOUT_FRAGMENT_DISCOUNTS = 12;
  private static final int LAYOUT_FRAGMENT_FILL_REPORT = 13;
  private static final int LAYOUT_FRAGMENT_FINDPWD = 14;
  private static final int LAYOUT_FRAGMENT_FORGET_PSW = 15;
  private static final int LAYOUT_FRAGMENT_HOME = 16;
  private static final int LAYOUT_FRAGMENT_HOTLIST = 17;
  private static final int LAYOUT_FRAGMENT_INSERT_ADDRESS = 18;
  private static final int LAYOUT_FRAGMENT_LOGISTICS_DETAILS = 19;
  private static final int LAYOUT_FRAGMENT_LUCKYDRAW = 20;
  private static final int LAYOUT_FRAGMENT_MAIN = 21;
  private static final int LAYOUT_FRAGMENT_MESSAGE_NOTIFICATION = 22;
  private static final int LAYOUT_FRAGMENT_MINE = 23;
  private static final int LAYOUT_FRAGMENT_MINE_HELP = 24;
  private static final int LAYOUT_FRAGMENT_MINE_PRIZE = 25;
  private static final int LAYOUT_FRAGMENT_MINE_TASTE = 26;
  private static final int LAYOUT_FRAGMENT_MYWEBVIEW = 27;
  private static final int LAYOUT_FRAGMENT_NEW_EXCLUSIVE = 28;
  private static final int LAYOUT_FRAGMENT_ORDER_DETAILS = 29;
  private static final int LAYOUT_FRAGMENT_ORDER_STATUS = 30;
  private static final int LAYOUT_FRAGMENT_PAY_SUCCEED = 31;
  private static final int LAYOUT_FRAGMENT_POSTCARD = 32;
  private static final int LAYOUT_FRAGMENT_SEARCH = 33;
  private static final int LAYOUT_FRAGMENT_SETTING = 34;
  private static final int LAYOUT_FRAGMENT_SUBMIT_ORDER = 35;
  private static final int LAYOUT_FRAGMENT_TASTE_NEW = 36;
  private static final int LAYOUT_FRAGMENT_TASTE_NEW_COMMENT_DETAILS = 37;
  private static final int LAYOUT_FRAGMENT_TASTE_NEW_DETAILS = 38;
  private static final int LAYOUT_FRAGMENT_TODAY_SPECIAL = 39;
  private static final int LAYOUT_FRAGMENT_USER_PSW_LOGIN = 40;
  private static final int LAYOUT_FRAGMENT_VERIFICATIONCODELOGIN = 41;
  private static final int LAYOUT_FRAGMENT_ZALTATIA = 42;
  /**
   * Numbers 43 to 58 are the item_ layouts. Two names can differ by one prefix and still be
   * separate entries, such as fragment_mine_taste (26) and item_mine_taste (51).
   */
  private static final int LAYOUT_ITEM_ADDRESS = 43;
  private static final int LAYOUT_ITEM_CART_PASS = 44;
  private static final int LAYOUT_ITEM_CLASSIFY_STAIR = 45;
  private static final int LAYOUT_ITEM_DETAIL = 46;
  private static final int LAYOUT_ITEM_DISCOUNT = 47;
  private static final int LAYOUT_ITEM_HOME_HUODONG = 48;
  private static final int LAYOUT_ITEM_HOME_JIEQI = 49;
  private static final int LAYOUT_ITEM_HOME_TUIJIAN = 50;
  private static final int LAYOUT_ITEM_MINE_TASTE = 51;
  private static final int LAYOUT_ITEM_NEW_EXCLUSIVE = 52;
  private static final int LAYOUT_ITEM_ORDER_STATUS = 53;
  private static final int LAYOUT_ITEM_PRIZE_GOODS = 54;
  private static final int LAYOUT_ITEM_SEARCH_HINT = 55;
  private static final int LAYOUT_ITEM_SUBMIT = 56;
  private static final int LAYOUT_ITEM_SUCCEED = 57;
  private static final int LAYOUT_ITEM_TASTE_NARMAL = 58;
  /**
   * Numbers 59 to 61 are the last three unprefixed layouts.
   */
  private static final int LAYOUT_SUBMIT_ORDER_DISCOUNT = 59;
  private static final int LAYOUT_TASTE_NEW_DETAILS_POP = 60;
  /**
   * 61 is both the highest number and the layout count, and the tables below take it as their
   * initial capacity.
   */
  private static final int LAYOUT_TODAY_SPECIAL_ITEM = 61;

  /**
   * The keys are R.layout resource ids and the values are the local numbers above. A capacity of
   * 61 fits every entry put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a resource id with its local number. For a layout added here to bind, it also
    // needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup; otherwise the switch
    // matches nothing and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITY_GUIDE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_details_pop, LAYOUT_COMMODITY_DETAILS_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_pop_add, LAYOUT_DETAIL_POP_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOG_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_versionupdata, LAYOUT_DIALOG_VERSIONUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_address, LAYOUT_EMPTY_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENT_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_nickname, LAYOUT_FRAGMENT_CHANGE_NICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENT_CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_detail, LAYOUT_FRAGMENT_COMMODITY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts, LAYOUT_FRAGMENT_DISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_report, LAYOUT_FRAGMENT_FILL_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findpwd, LAYOUT_FRAGMENT_FINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_psw, LAYOUT_FRAGMENT_FORGET_PSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotlist, LAYOUT_FRAGMENT_HOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_address, LAYOUT_FRAGMENT_INSERT_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logistics_details, LAYOUT_FRAGMENT_LOGISTICS_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luckydraw, LAYOUT_FRAGMENT_LUCKYDRAW);
    // fragment_main maps to 21. Its case builds FragmentMainBindingImpl on the root tagged
    // "layout/fragment_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notification, LAYOUT_FRAGMENT_MESSAGE_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_help, LAYOUT_FRAGMENT_MINE_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_prize, LAYOUT_FRAGMENT_MINE_PRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_taste, LAYOUT_FRAGMENT_MINE_TASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mywebview, LAYOUT_FRAGMENT_MYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_exclusive, LAYOUT_FRAGMENT_NEW_EXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENT_ORDER_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENT_ORDER_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_succeed, LAYOUT_FRAGMENT_PAY_SUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postcard, LAYOUT_FRAGMENT_POSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENT_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_order, LAYOUT_FRAGMENT_SUBMIT_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taste_new, LAYOUT_FRAGMENT_TASTE_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taste_new_comment_details, LAYOUT_FRAGMENT_TASTE_NEW_COMMENT_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taste_new_details, LAYOUT_FRAGMENT_TASTE_NEW_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_special, LAYOUT_FRAGMENT_TODAY_SPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_psw_login, LAYOUT_FRAGMENT_USER_PSW_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificationcodelogin, LAYOUT_FRAGMENT_VERIFICATIONCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zaltatia, LAYOUT_FRAGMENT_ZALTATIA);
    // The item_ block begins here with item_address at 43 and runs to item_taste_narmal at 58.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEM_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_pass, LAYOUT_ITEM_CART_PASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_stair, LAYOUT_ITEM_CLASSIFY_STAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEM_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEM_DISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_huodong, LAYOUT_ITEM_HOME_HUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_jieqi, LAYOUT_ITEM_HOME_JIEQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tuijian, LAYOUT_ITEM_HOME_TUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_taste, LAYOUT_ITEM_MINE_TASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_exclusive, LAYOUT_ITEM_NEW_EXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEM_ORDER_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_goods, LAYOUT_ITEM_PRIZE_GOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hint, LAYOUT_ITEM_SEARCH_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit, LAYOUT_ITEM_SUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_succeed, LAYOUT_ITEM_SUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taste_narmal, LAYOUT_ITEM_TASTE_NARMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_order_discount, LAYOUT_SUBMIT_ORDER_DISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taste_new_details_pop, LAYOUT_TASTE_NEW_DETAILS_POP);
    // The last put gives today_special_item the number 61, the top of the range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_special_item, LAYOUT_TODAY_SPECIAL_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 16 and enters the switch. A resource id not in the
    // table gives 0, skips the block and reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before the switch. A listed layout whose root has no tag therefore fails
      // with RuntimeException whichever case would have run.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its literal "layout/NAME_0" text with the tag using equals on the
      // literal, so a tag that is not a String fails the check and leads to
      // IllegalArgumentException instead of a ClassCastException. Every local number from 1 to 61
      // has a case, and each case either returns or throws.
      switch (localizedLayoutId) {
        // For example, a root from activity_guide_page carries "layout/activity_guide_page_0" and
        // gets a new GuidePageBinding. Any other tag on that root makes the case throw.
        case  LAYOUT_ACTIVITY_GUIDE_PAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new app.databinding.GuidePageBinding(component, view);
          }
          // The message names the layout and the tag received, so a root inflated with the wrong
          // tag shows what it carried.
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMODITY_DETAILS_POP: {
          if ("layout/commodity_details_pop_0".equals(tag)) {
            return new app.databinding.CommodityDetailsPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_details_pop is invalid. Received: " + tag);
        }
        // detail_pop_add builds DetailPopBindingImpl, whose name drops "add". The similar
        // item_detail layout (46) builds ItemDetailBindingImpl instead.
        case  LAYOUT_DETAIL_POP_ADD: {
          if ("layout/detail_pop_add_0".equals(tag)) {
            return new app.databinding.DetailPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_pop_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new app.databinding.DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        // Class names need not follow layout names: dialog_versionupdata builds
        // UpdateDialogBinding. Each class named in these cases is constructed with the component
        // and the root view only.
        case  LAYOUT_DIALOG_VERSIONUPDATA: {
          if ("layout/dialog_versionupdata_0".equals(tag)) {
            return new app.databinding.UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_versionupdata is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY_ADDRESS: {
          if ("layout/empty_address_0".equals(tag)) {
            return new app.databinding.EmptyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_address is invalid. Received: " + tag);
        }
        // fragment_aboutus builds AboutUsBinding, which has no Impl suffix, like several classes
        // below.
        case  LAYOUT_FRAGMENT_ABOUTUS: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new app.databinding.AboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        // fragment_address (8) and fragment_insert_address (18) are separate entries. The first
        // builds FragmentAddressBindingImpl and the second InsertAddressBinding.
        case  LAYOUT_FRAGMENT_ADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new app.databinding.FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHANGE_NICKNAME: {
          if ("layout/fragment_change_nickname_0".equals(tag)) {
            return new app.databinding.FragmentChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new app.databinding.ClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COMMODITY_DETAIL: {
          if ("layout/fragment_commodity_detail_0".equals(tag)) {
            return new app.databinding.CommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DISCOUNTS: {
          if ("layout/fragment_discounts_0".equals(tag)) {
            return new app.databinding.FragmentDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FILL_REPORT: {
          if ("layout/fragment_fill_report_0".equals(tag)) {
            return new app.databinding.FragmentFillReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_report is invalid. Received: " + tag);
        }
        // fragment_findpwd (14) and fragment_forget_psw (15) have separate tags and build separate
        // classes: FindPwdBinding and ForgetPswBindingImpl.
        case  LAYOUT_FRAGMENT_FINDPWD: {
          if ("layout/fragment_findpwd_0".equals(tag)) {
            return new app.databinding.FindPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_findpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FORGET_PSW: {
          if ("layout/fragment_forget_psw_0".equals(tag)) {
            return new app.databinding.ForgetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOTLIST: {
          if ("layout/fragment_hotlist_0".equals(tag)) {
            return new app.databinding.FragmentHotlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_INSERT_ADDRESS: {
          if ("layout/fragment_insert_address_0".equals(tag)) {
            return new app.databinding.InsertAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOGISTICS_DETAILS: {
          if ("layout/fragment_logistics_details_0".equals(tag)) {
            return new app.databinding.LogisticsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logistics_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LUCKYDRAW: {
          if ("layout/fragment_luckydraw_0".equals(tag)) {
            return new app.databinding.LuckyDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luckydraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new app.databinding.FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MESSAGE_NOTIFICATION: {
          if ("layout/fragment_message_notification_0".equals(tag)) {
            return new app.databinding.FragmentMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_notification is invalid. Received: " + tag);
        }
        // fragment_mine builds MineFragmentBindingImpl, and fragment_mine_help builds
        // MineHelpBindingImpl.
        case  LAYOUT_FRAGMENT_MINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new app.databinding.MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE_HELP: {
          if ("layout/fragment_mine_help_0".equals(tag)) {
            return new app.databinding.MineHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE_PRIZE: {
          if ("layout/fragment_mine_prize_0".equals(tag)) {
            return new app.databinding.FragmentMinePrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE_TASTE: {
          if ("layout/fragment_mine_taste_0".equals(tag)) {
            return new app.databinding.FragmentMineTasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_taste is invalid. Received: " + tag);
        }
        // fragment_mywebview builds WebViewPageBinding.
        case  LAYOUT_FRAGMENT_MYWEBVIEW: {
          if ("layout/fragment_mywebview_0".equals(tag)) {
            return new app.databinding.WebViewPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mywebview is invalid. Received: " + tag);
        }
        // fragment_new_exclusive builds FragmentTorriViaBindingImpl. Its item layout,
        // item_new_exclusive (52), builds ItemTorriViaBindingImpl.
        case  LAYOUT_FRAGMENT_NEW_EXCLUSIVE: {
          if ("layout/fragment_new_exclusive_0".equals(tag)) {
            return new app.databinding.FragmentTorriViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_exclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ORDER_DETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new app.databinding.OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        // fragment_order_status builds FragmentOrderStatusBindingImpl, while
        // OrderStatusBindingImpl belongs to item_order_status (53). fragment_order_details builds
        // OrderDetailBindingImpl.
        case  LAYOUT_FRAGMENT_ORDER_STATUS: {
          if ("layout/fragment_order_status_0".equals(tag)) {
            return new app.databinding.FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        // fragment_pay_succeed builds VelroRioBindingImpl, so a search by layout name will not
        // find this class.
        case  LAYOUT_FRAGMENT_PAY_SUCCEED: {
          if ("layout/fragment_pay_succeed_0".equals(tag)) {
            return new app.databinding.VelroRioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_POSTCARD: {
          if ("layout/fragment_postcard_0".equals(tag)) {
            return new app.databinding.PostcardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new app.databinding.SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new app.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // fragment_submit_order builds SubmitOrderBinding. submit_order_discount (59) builds
        // SubmitOrderDiscountBindingImpl, and item_submit (56) builds ProductItemBindingImpl.
        case  LAYOUT_FRAGMENT_SUBMIT_ORDER: {
          if ("layout/fragment_submit_order_0".equals(tag)) {
            return new app.databinding.SubmitOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_order is invalid. Received: " + tag);
        }
        // Three taste_new layouts in a row, 36 to 38, build CaltaTorBindingImpl,
        // FragmentCaltaTorCommentDetailsBindingImpl and FragmentCaltaTorDetailsBindingImpl. The
        // popup taste_new_details_pop (60) builds PopListBindingImpl.
        case  LAYOUT_FRAGMENT_TASTE_NEW: {
          if ("layout/fragment_taste_new_0".equals(tag)) {
            return new app.databinding.CaltaTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taste_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TASTE_NEW_COMMENT_DETAILS: {
          if ("layout/fragment_taste_new_comment_details_0".equals(tag)) {
            return new app.databinding.FragmentCaltaTorCommentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taste_new_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TASTE_NEW_DETAILS: {
          if ("layout/fragment_taste_new_details_0".equals(tag)) {
            return new app.databinding.FragmentCaltaTorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taste_new_details is invalid. Received: " + tag);
        }
        // fragment_today_special builds TodaySpecialBinding, while today_special_item (61) builds
        // TodaySpecialItemBindingImpl.
        case  LAYOUT_FRAGMENT_TODAY_SPECIAL: {
          if ("layout/fragment_today_special_0".equals(tag)) {
            return new app.databinding.TodaySpecialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_PSW_LOGIN: {
          if ("layout/fragment_user_psw_login_0".equals(tag)) {
            return new app.databinding.UserPswLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_psw_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VERIFICATIONCODELOGIN: {
          if ("layout/fragment_verificationcodelogin_0".equals(tag)) {
            return new app.databinding.VerificationCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verificationcodelogin is invalid. Received: " + tag);
        }
        // fragment_zaltatia builds ZaltaTiaBinding.
        case  LAYOUT_FRAGMENT_ZALTATIA: {
          if ("layout/fragment_zaltatia_0".equals(tag)) {
            return new app.databinding.ZaltaTiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zaltatia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new app.databinding.ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        // item_cart_pass builds CartPassBinding, and item_succeed (57) builds CartItemBinding.
        case  LAYOUT_ITEM_CART_PASS: {
          if ("layout/item_cart_pass_0".equals(tag)) {
            return new app.databinding.CartPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CLASSIFY_STAIR: {
          if ("layout/item_classify_stair_0".equals(tag)) {
            return new app.databinding.ClassifyStairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_stair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DETAIL: {
          if ("layout/item_detail_0".equals(tag)) {
            return new app.databinding.ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        // item_discount builds DiscountItemBinding, apart from fragment_discounts (12), which
        // builds FragmentDiscountsBindingImpl.
        case  LAYOUT_ITEM_DISCOUNT: {
          if ("layout/item_discount_0".equals(tag)) {
            return new app.databinding.DiscountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_HUODONG: {
          if ("layout/item_home_huodong_0".equals(tag)) {
            return new app.databinding.ItemHomeHuodongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_huodong is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_JIEQI: {
          if ("layout/item_home_jieqi_0".equals(tag)) {
            return new app.databinding.ItemHomeJieqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_jieqi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_TUIJIAN: {
          if ("layout/item_home_tuijian_0".equals(tag)) {
            return new app.databinding.ItemHomeTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MINE_TASTE: {
          if ("layout/item_mine_taste_0".equals(tag)) {
            return new app.databinding.ItemMineTasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_taste is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEW_EXCLUSIVE: {
          if ("layout/item_new_exclusive_0".equals(tag)) {
            return new app.databinding.ItemTorriViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_exclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ORDER_STATUS: {
          if ("layout/item_order_status_0".equals(tag)) {
            return new app.databinding.OrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        // item_prize_goods builds PrizeGoodsBinding. The page holding prizes, fragment_mine_prize
        // (25), builds FragmentMinePrizeBindingImpl.
        case  LAYOUT_ITEM_PRIZE_GOODS: {
          if ("layout/item_prize_goods_0".equals(tag)) {
            return new app.databinding.PrizeGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SEARCH_HINT: {
          if ("layout/item_search_hint_0".equals(tag)) {
            return new app.databinding.ItemSearchHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hint is invalid. Received: " + tag);
        }
        // item_submit builds ProductItemBindingImpl, not a class named after the layout.
        case  LAYOUT_ITEM_SUBMIT: {
          if ("layout/item_submit_0".equals(tag)) {
            return new app.databinding.ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SUCCEED: {
          if ("layout/item_succeed_0".equals(tag)) {
            return new app.databinding.CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TASTE_NARMAL: {
          if ("layout/item_taste_narmal_0".equals(tag)) {
            return new app.databinding.ItemTasteNarmalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taste_narmal is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMIT_ORDER_DISCOUNT: {
          if ("layout/submit_order_discount_0".equals(tag)) {
            return new app.databinding.SubmitOrderDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_order_discount is invalid. Received: " + tag);
        }
        // taste_new_details_pop builds PopListBindingImpl.
        case  LAYOUT_TASTE_NEW_DETAILS_POP: {
          if ("layout/taste_new_details_pop_0".equals(tag)) {
            return new app.databinding.PopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taste_new_details_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAY_SPECIAL_ITEM: {
          if ("layout/today_special_item_0".equals(tag)) {
            return new app.databinding.TodaySpecialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_special_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id outside the table, with local number 0. A tag mismatch never
    // gets here because each case throws instead.
    return null;
  }

  /**
   * Whatever layoutId is passed, this array form returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so no binding spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. 0 also stands for any unknown text, such as
    // "layout/fragment_home_1".
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup, so its 61 entries are put only when a tag is
    // first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the check turns it into 0 instead of letting unboxing throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 gives "_all" and 1 gives "viewModel". Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list. Capacity 1 fits the single mapper from the
    // androidx.databinding baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the BR ids, with _all at 0 and viewModel at 1. It is built on its first use
   * by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2, one slot per BR id put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag text to resource id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. Each key is the
   * same literal that the matching case in getDataBinder accepts, so an accepted tag maps back to
   * that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
    // Keys are compared as exact strings. A tag with any extra character, such as a trailing
    // space, is not found, and getLayoutId gives 0.
    sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
    sKeys.put("layout/commodity_details_pop_0", R.layout.commodity_details_pop);
    sKeys.put("layout/detail_pop_add_0", R.layout.detail_pop_add);
    sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
    sKeys.put("layout/dialog_versionupdata_0", R.layout.dialog_versionupdata);
    sKeys.put("layout/empty_address_0", R.layout.empty_address);
    sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
    sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
    sKeys.put("layout/fragment_change_nickname_0", R.layout.fragment_change_nickname);
    sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
    sKeys.put("layout/fragment_commodity_detail_0", R.layout.fragment_commodity_detail);
    sKeys.put("layout/fragment_discounts_0", R.layout.fragment_discounts);
    sKeys.put("layout/fragment_fill_report_0", R.layout.fragment_fill_report);
    sKeys.put("layout/fragment_findpwd_0", R.layout.fragment_findpwd);
    sKeys.put("layout/fragment_forget_psw_0", R.layout.fragment_forget_psw);
    sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    sKeys.put("layout/fragment_hotlist_0", R.layout.fragment_hotlist);
    sKeys.put("layout/fragment_insert_address_0", R.layout.fragment_insert_address);
    sKeys.put("layout/fragment_logistics_details_0", R.layout.fragment_logistics_details);
    sKeys.put("layout/fragment_luckydraw_0", R.layout.fragment_luckydraw);
    sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
    sKeys.put("layout/fragment_message_notification_0", R.layout.fragment_message_notification);
    sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    sKeys.put("layout/fragment_mine_help_0", R.layout.fragment_mine_help);
    sKeys.put("layout/fragment_mine_prize_0", R.layout.fragment_mine_prize);
    sKeys.put("layout/fragment_mine_taste_0", R.layout.fragment_mine_taste);
    sKeys.put("layout/fragment_mywebview_0", R.layout.fragment_mywebview);
    sKeys.put("layout/fragment_new_exclusive_0", R.layout.fragment_new_exclusive);
    sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
    sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
    sKeys.put("layout/fragment_pay_succeed_0", R.layout.fragment_pay_succeed);
    sKeys.put("layout/fragment_postcard_0", R.layout.fragment_postcard);
    sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
    sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
    sKeys.put("layout/fragment_submit_order_0", R.layout.fragment_submit_order);
    sKeys.put("layout/fragment_taste_new_0", R.layout.fragment_taste_new);
    sKeys.put("layout/fragment_taste_new_comment_details_0", R.layout.fragment_taste_new_comment_details);
    sKeys.put("layout/fragment_taste_new_details_0", R.layout.fragment_taste_new_details);
    sKeys.put("layout/fragment_today_special_0", R.layout.fragment_today_special);
    sKeys.put("layout/fragment_user_psw_login_0", R.layout.fragment_user_psw_login);
    sKeys.put("layout/fragment_verificationcodelogin_0", R.layout.fragment_verificationcodelogin);
    sKeys.put("layout/fragment_zaltatia_0", R.layout.fragment_zaltatia);
    sKeys.put("layout/item_address_0", R.layout.item_address);
    sKeys.put("layout/item_cart_pass_0", R.layout.item_cart_pass);
    sKeys.put("layout/item_classify_stair_0", R.layout.item_classify_stair);
    sKeys.put("layout/item_detail_0", R.layout.item_detail);
    sKeys.put("layout/item_discount_0", R.layout.item_discount);
    sKeys.put("layout/item_home_huodong_0", R.layout.item_home_huodong);
    sKeys.put("layout/item_home_jieqi_0", R.layout.item_home_jieqi);
    sKeys.put("layout/item_home_tuijian_0", R.layout.item_home_tuijian);
    sKeys.put("layout/item_mine_taste_0", R.layout.item_mine_taste);
    sKeys.put("layout/item_new_exclusive_0", R.layout.item_new_exclusive);
    sKeys.put("layout/item_order_status_0", R.layout.item_order_status);
    sKeys.put("layout/item_prize_goods_0", R.layout.item_prize_goods);
    sKeys.put("layout/item_search_hint_0", R.layout.item_search_hint);
    sKeys.put("layout/item_submit_0", R.layout.item_submit);
    sKeys.put("layout/item_succeed_0", R.layout.item_succeed);
    sKeys.put("layout/item_taste_narmal_0", R.layout.item_taste_narmal);
    sKeys.put("layout/submit_order_discount_0", R.layout.submit_order_discount);
    sKeys.put("layout/taste_new_details_pop_0", R.layout.taste_new_details_pop);
    // Entries follow the same alphabetical order as the constants and the SparseIntArray puts, so
    // the three lists can be checked side by side.
    sKeys.put("layout/today_special_item_0", R.layout.today_special_item);
    }
  }
}
