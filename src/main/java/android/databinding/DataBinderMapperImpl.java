/*
 * Maps layout resource ids and view tags to binding objects for the app's layouts and for two
 * layouts from a library module's resource class. getDataBinder takes a layout id and an inflated
 * root view, reads the view's tag once, checks it against the one tag string expected for that
 * layout, and returns a new binding built from the component and the view. getLayoutId goes the
 * other way, from a tag string back to its layout id, and convertBrIdToString turns an integer id
 * into a field name by array position. No instance state is kept, so every method's result depends
 * only on its arguments and on the static key array.
 */
package android.databinding;

import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.databinding.ActivityAboutBinding;
import com.pelmerio.beltroad.databinding.ActivityCommentBinding;
import com.pelmerio.beltroad.databinding.ActivityCouponBinding;
import com.pelmerio.beltroad.databinding.ActivityDeliveryModeBinding;
import com.pelmerio.beltroad.databinding.ActivityGoodsBinding;
import com.pelmerio.beltroad.databinding.ActivityHelpBinding;
import com.pelmerio.beltroad.databinding.ActivityLoginBinding;
import com.pelmerio.beltroad.databinding.ActivityMainBinding;
import com.pelmerio.beltroad.databinding.ActivityNewLocationBinding;
import com.pelmerio.beltroad.databinding.ActivityOrderDetailBinding;
import com.pelmerio.beltroad.databinding.ActivityOrderListBinding;
import com.pelmerio.beltroad.databinding.ActivityOrderSucceedBinding;
import com.pelmerio.beltroad.databinding.ActivityRedPacketBinding;
import com.pelmerio.beltroad.databinding.ActivitySearchBinding;
import com.pelmerio.beltroad.databinding.ActivitySelectLocationBinding;
import com.pelmerio.beltroad.databinding.ActivitySettingBinding;
import com.pelmerio.beltroad.databinding.ActivityShippingAddressBinding;
import com.pelmerio.beltroad.databinding.ActivityStartBinding;
import com.pelmerio.beltroad.databinding.ActivitySubjectBinding;
import com.pelmerio.beltroad.databinding.ActivitySubmitOrderBinding;
import com.pelmerio.beltroad.databinding.ActivityWxpayEntryBinding;
import com.pelmerio.beltroad.databinding.DialogCallBinding;
import com.pelmerio.beltroad.databinding.DialogLocationBinding;
import com.pelmerio.beltroad.databinding.DialogNewbieBinding;
import com.pelmerio.beltroad.databinding.FragmentCartBinding;
import com.pelmerio.beltroad.databinding.FragmentHomeBinding;
import com.pelmerio.beltroad.databinding.FragmentMyBinding;
import com.pelmerio.beltroad.databinding.ItemCartBinding;
import com.pelmerio.beltroad.databinding.ItemClassifyBinding;
import com.pelmerio.beltroad.databinding.ItemCouponBinding;
import com.pelmerio.beltroad.databinding.ItemGoodsTagBinding;
import com.pelmerio.beltroad.databinding.ItemHelpBinding;
import com.pelmerio.beltroad.databinding.ItemHomeAdvertBinding;
import com.pelmerio.beltroad.databinding.ItemHomeBannerBinding;
import com.pelmerio.beltroad.databinding.ItemHomeNavigationBinding;
import com.pelmerio.beltroad.databinding.ItemHomeRecommendBinding;
import com.pelmerio.beltroad.databinding.ItemHomeRecommendTitleBinding;
import com.pelmerio.beltroad.databinding.ItemOrderBinding;
import com.pelmerio.beltroad.databinding.ItemOrderStatusBinding;
import com.pelmerio.beltroad.databinding.ItemReceivingLocationBinding;
import com.pelmerio.beltroad.databinding.ItemRedPacketBinding;
import com.pelmerio.beltroad.databinding.ItemSearchGoodsBinding;
import com.pelmerio.beltroad.databinding.ItemSearchRecordBinding;
import com.pelmerio.beltroad.databinding.ItemShopBinding;
import com.pelmerio.beltroad.databinding.ItemUpPicBinding;
import com.pelmerio.beltroad.databinding.LayoutExpressBinding;
import com.pelmerio.beltroad.databinding.LayoutNavigationBinding;
import com.pelmerio.beltroad.databinding.LayoutTakeBinding;
import com.pelmerio.beltroad.databinding.ViewRecyclerEmptyBinding;
import com.talratra.baselib.databinding.ItemSingleTypeBinding;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

/**
 * Overrides the mapper's lookups with fixed switch tables and one static array. The no-argument
 * constructor keeps nothing, so any number of instances behave the same and can be shared.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The key array sits in its own nested class, so under Java's class initialization rules it is
   * built on the first read of sKeys, which here happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * An id is read as an index into this array, so each name's position is its id: "_all" is 0,
     * "item" is 7 and "viewModel" is 23, for 24 entries in all. After "_all" the names are in
     * ascending string order. Inserting or removing a name shifts the id of every later one, so
     * these positions have to stay in line with the integers that callers pass in.
     */
    static String[] sKeys = new String[]{
      "_all",
      "addressStr",
      "balanceStr",
      "couponStr",
      "empty",
      "goodsDetail",
      "imageUrl",
      "item",
      "moneyStr",
      "moneyTotalStr",
      "numStr",
      "onClick",
      "orderDetail",
      "payType",
      "picFile",
      "presenter",
      "receivingLocation",
      "redpackStr",
      "showBalance",
      "surplusStr",
      "useBalance",
      "user",
      "version",
      "viewModel"};
  }

  /**
   * Nothing to set up; all lookups go through static data or switch constants.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view. The view's tag has to equal "layout/" plus the layout's
   * name plus "_0" for the layout id given, so the view must be the root of that layout's inflated
   * hierarchy and still carry its tag. A null tag and a wrong tag fail with different exception
   * types, and each success constructs a new binding object, so nothing is cached and two calls
   * for the same view give two separate bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is only checked for known layouts; unknown layouts yield null.
    final Object tag = view.getTag();
    // Every case label must be a compile-time constant and no two may be equal, otherwise the
    // switch does not compile. The order of the cases has no effect on which one is picked.
    switch(layoutId) {
      case  R.layout.activity_about: {
        // A missing tag is reported as a plain RuntimeException rather than
        // IllegalArgumentException, so a caller that catches only IllegalArgumentException still
        // sees this case thrown out.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is on the left, and equals takes any Object, so a tag that is not a String
        // (say an Integer) never matches and falls through to the IllegalArgumentException below.
        // Only the "_0" form is accepted for this layout.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // The message appends the tag through string concatenation, which calls its toString, so
        // the received value appears in the error text even when it is not a String.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  R.layout.activity_comment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  R.layout.activity_coupon: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  R.layout.activity_delivery_mode: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_delivery_mode_0".equals(tag)) {
          return new ActivityDeliveryModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_mode is invalid. Received: " + tag);
      }
      case  R.layout.activity_goods: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  R.layout.activity_help: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Example: layoutId activity_main with tag "layout/activity_main_0" returns an
      // ActivityMainBinding; the same id with tag "layout/activity_main_1" throws
      // IllegalArgumentException ending in "Received: layout/activity_main_1"; with no tag at all
      // it throws "view must have a tag".
      case  R.layout.activity_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.activity_new_location: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_new_location_0".equals(tag)) {
          return new ActivityNewLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_location is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_succeed: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_succeed_0".equals(tag)) {
          return new ActivityOrderSucceedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_succeed is invalid. Received: " + tag);
      }
      case  R.layout.activity_red_packet: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_red_packet_0".equals(tag)) {
          return new ActivityRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
      }
      case  R.layout.activity_search: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  R.layout.activity_select_location: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  R.layout.activity_setting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  R.layout.activity_shipping_address: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_shipping_address_0".equals(tag)) {
          return new ActivityShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
      }
      case  R.layout.activity_start: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  R.layout.activity_subject: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case  R.layout.activity_submit_order: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_submit_order_0".equals(tag)) {
          return new ActivitySubmitOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
      }
      case  R.layout.activity_wxpay_entry: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_wxpay_entry_0".equals(tag)) {
          return new ActivityWxpayEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
      }
      // The tag must belong to the same layout as the id passed in, not just to any known layout.
      // Passing dialog_call with a view tagged "layout/dialog_location_0" throws
      // IllegalArgumentException here even though that tag is valid for dialog_location.
      case  R.layout.dialog_call: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case  R.layout.dialog_location: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_location_0".equals(tag)) {
          return new DialogLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
      }
      case  R.layout.dialog_newbie: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_newbie_0".equals(tag)) {
          return new DialogNewbieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie is invalid. Received: " + tag);
      }
      // The same three outcomes hold here: no tag, the matching tag, or any other tag. The view
      // passed must be the root that carries the tag, so a child view of the fragment layout with
      // no tag of its own fails the null check.
      case  R.layout.fragment_cart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_my: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Each call builds a fresh binding around the given view and keeps no reference to it, so
      // caching a binding for a reused row view is left to the caller.
      case  R.layout.item_cart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  R.layout.item_classify: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_classify_0".equals(tag)) {
          return new ItemClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
      }
      case  R.layout.item_coupon: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  R.layout.item_goods_tag: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_goods_tag_0".equals(tag)) {
          return new ItemGoodsTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_tag is invalid. Received: " + tag);
      }
      case  R.layout.item_help: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  R.layout.item_home_advert: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_advert_0".equals(tag)) {
          return new ItemHomeAdvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_advert is invalid. Received: " + tag);
      }
      case  R.layout.item_home_banner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  R.layout.item_home_navigation: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_navigation_0".equals(tag)) {
          return new ItemHomeNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_navigation is invalid. Received: " + tag);
      }
      case  R.layout.item_home_recommend: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  R.layout.item_home_recommend_title: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_recommend_title_0".equals(tag)) {
          return new ItemHomeRecommendTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_title is invalid. Received: " + tag);
      }
      case  R.layout.item_order: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  R.layout.item_order_status: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  R.layout.item_receiving_location: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_receiving_location_0".equals(tag)) {
          return new ItemReceivingLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiving_location is invalid. Received: " + tag);
      }
      case  R.layout.item_red_packet: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_red_packet_0".equals(tag)) {
          return new ItemRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
      }
      case  R.layout.item_search_goods: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_goods_0".equals(tag)) {
          return new ItemSearchGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_goods is invalid. Received: " + tag);
      }
      case  R.layout.item_search_record: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_record_0".equals(tag)) {
          return new ItemSearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
      }
      case  R.layout.item_shop: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  R.layout.item_up_pic: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_up_pic_0".equals(tag)) {
          return new ItemUpPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_pic is invalid. Received: " + tag);
      }
      case  R.layout.layout_express: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_express_0".equals(tag)) {
          return new LayoutExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_express is invalid. Received: " + tag);
      }
      case  R.layout.layout_navigation: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_navigation_0".equals(tag)) {
          return new LayoutNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      }
      case  R.layout.layout_take: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_take_0".equals(tag)) {
          return new LayoutTakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_take is invalid. Received: " + tag);
      }
      // This is the last layout from the app's own resource class; the two cases after it take
      // their ids from the library's class, but they check tags in exactly the same way.
      case  R.layout.view_recycler_empty: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_recycler_empty_0".equals(tag)) {
          return new ViewRecyclerEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_empty is invalid. Received: " + tag);
      }
      // These two layouts come from the com.talratra.baselib resource class, so they are qualified by
      // package. Their ids still have to be constants that differ from every app layout id for
      // this switch to compile.
      case  com.talratra.baselib.R.layout.item_single_type: {
        // Same null check as for the app layouts; only the source of the case constant differs,
        // while the tag string still follows the "layout/name_0" form.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_single_type_0".equals(tag)) {
          return new ItemSingleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_type is invalid. Received: " + tag);
      }
      // The title bar layout is a library layout too; its binding class comes from the library
      // package, as the import shows, and is built from the same component and view pair.
      case  com.talratra.baselib.R.layout.layout_title_bar: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
    }
    // Reached for any layout id with no case above, including 0 and ids of layouts that have no
    // binding here, so callers must handle a null binding as well as the exceptions thrown for
    // known ids.
    return null;
  }

  /**
   * Returns the name stored at position localId in the key array, or null when the id falls
   * outside it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    // Both bounds are checked before indexing, so no id can raise ArrayIndexOutOfBoundsException.
    // With 24 keys, ids 0 to 23 return a name, while -1 or 24 leave tmpVal null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    // Null is the only result for an id that is out of range; an id that is in range always yields
    // a non-null name, since every array slot holds a string literal.
    return tmpVal;
  }

  /**
   * Returns null for every layout id and every array of views, so none of these layouts can be
   * bound from several root views; only the single-view overload above produces bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into its layout id, using 0
   * to mean no match. Android resource ids are never 0, so 0 cannot be confused with a real
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the switch because switching on a null String throws NullPointerException in
    // Java.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so the order of these cases is free and
    // each tag needs an exact match. Every tag accepted in getDataBinder is listed here with the
    // same layout, so a tag that getDataBinder accepts for a layout maps back to that layout's id.
    switch (tag) {
      // Example: "layout/item_order_status_0" returns R.layout.item_order_status, while
      // "layout/item_order_status_1" or "layout/Item_order_status_0" returns 0, since matching is
      // exact and case-sensitive.
      case "layout/item_order_status_0":
        return R.layout.item_order_status;
      case "layout/item_receiving_location_0":
        return R.layout.item_receiving_location;
      case "layout/dialog_newbie_0":
        return R.layout.dialog_newbie;
      case "layout/item_search_record_0":
        return R.layout.item_search_record;
      // Tags of library layouts map back to ids from the library's resource class, matching the
      // case constant getDataBinder uses for the same layout.
      case "layout/layout_title_bar_0":
        return com.talratra.baselib.R.layout.layout_title_bar;
      case "layout/activity_order_succeed_0":
        return R.layout.activity_order_succeed;
      case "layout/activity_wxpay_entry_0":
        return R.layout.activity_wxpay_entry;
      case "layout/item_cart_0":
        return R.layout.item_cart;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/item_search_goods_0":
        return R.layout.item_search_goods;
      case "layout/view_recycler_empty_0":
        return R.layout.view_recycler_empty;
      case "layout/item_home_recommend_title_0":
        return R.layout.item_home_recommend_title;
      case "layout/fragment_my_0":
        return R.layout.fragment_my;
      case "layout/item_help_0":
        return R.layout.item_help;
      case "layout/activity_red_packet_0":
        return R.layout.activity_red_packet;
      case "layout/layout_express_0":
        return R.layout.layout_express;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/item_shop_0":
        return R.layout.item_shop;
      case "layout/fragment_cart_0":
        return R.layout.fragment_cart;
      case "layout/activity_select_location_0":
        return R.layout.activity_select_location;
      case "layout/activity_coupon_0":
        return R.layout.activity_coupon;
      case "layout/layout_navigation_0":
        return R.layout.layout_navigation;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/activity_new_location_0":
        return R.layout.activity_new_location;
      case "layout/item_classify_0":
        return R.layout.item_classify;
      case "layout/item_order_0":
        return R.layout.item_order;
      case "layout/item_home_navigation_0":
        return R.layout.item_home_navigation;
      case "layout/item_coupon_0":
        return R.layout.item_coupon;
      case "layout/item_red_packet_0":
        return R.layout.item_red_packet;
      case "layout/activity_submit_order_0":
        return R.layout.activity_submit_order;
      // The other library layout; its id comes from the library's resource class as well, not from
      // the app's.
      case "layout/item_single_type_0":
        return com.talratra.baselib.R.layout.item_single_type;
      case "layout/layout_take_0":
        return R.layout.layout_take;
      case "layout/activity_goods_0":
        return R.layout.activity_goods;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/item_home_recommend_0":
        return R.layout.item_home_recommend;
      case "layout/item_home_banner_0":
        return R.layout.item_home_banner;
      case "layout/activity_comment_0":
        return R.layout.activity_comment;
      case "layout/dialog_call_0":
        return R.layout.dialog_call;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/activity_order_list_0":
        return R.layout.activity_order_list;
      case "layout/activity_help_0":
        return R.layout.activity_help;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/dialog_location_0":
        return R.layout.dialog_location;
      case "layout/activity_delivery_mode_0":
        return R.layout.activity_delivery_mode;
      case "layout/item_up_pic_0":
        return R.layout.item_up_pic;
      case "layout/item_home_advert_0":
        return R.layout.item_home_advert;
      case "layout/activity_shipping_address_0":
        return R.layout.activity_shipping_address;
      case "layout/activity_order_detail_0":
        return R.layout.activity_order_detail;
      case "layout/activity_subject_0":
        return R.layout.activity_subject;
      case "layout/item_goods_tag_0":
        return R.layout.item_goods_tag;
      case "layout/activity_start_0":
        return R.layout.activity_start;
      // Any tag not listed, including an empty string or a tag with a different suffix, gives 0
      // just as a null tag does.
      default:
        return 0;
    }
  }
}
