/*
 * Connects this app's layout resource ids to their generated binding classes for the Android data
 * binding library. The static table turns a layout resource id into a local code from 1 to 20.
 * getDataBinder switches on that code, checks that the root view's tag is exactly "layout/<layout
 * name>_0", and builds the matching binding. A layout id that is not in the table makes it return
 * null. collectDependencies adds the base adapters mapper, so bindings from that library can be
 * resolved alongside these.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each supported layout needs three matching parts: a code constant, a put in the static block and
 * a switch case. If one is left out, the layout is either never found or its code has no case, and
 * both lead to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not ours". Any new code must be positive and unique.
   */
  private static final int LAYOUT_ACTIVITYGAMESINFOSCREEN = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_DIALOGEARNFREEREWARD = 3;

  private static final int LAYOUT_EARNFREECHIPSITEM = 4;

  private static final int LAYOUT_FREEVIDEOCHIPSDIALOG = 5;

  private static final int LAYOUT_MAGICSPIN = 6;

  private static final int LAYOUT_REWARDVIDEOBTN = 7;

  private static final int LAYOUT_RUMMYPLAYERPROFILE = 8;

  private static final int LAYOUT_TEMP = 9;

  private static final int LAYOUT_VIPSTORE = 10;

  private static final int LAYOUT_VIPSTOREAVATARITEMS = 11;

  private static final int LAYOUT_VIPSTOREBADGESITEMS = 12;

  private static final int LAYOUT_VIPSTOREBADGESSECTION = 13;

  private static final int LAYOUT_VIPSTORECARDSITEMS = 14;

  private static final int LAYOUT_VIPSTOREDIALOG = 15;

  private static final int LAYOUT_VIPSTORETABLEITEMS = 16;

  private static final int LAYOUT_VIPSTORETHEMEITEMS = 17;

  private static final int LAYOUT_WATCHVIDEOPOPUP = 18;

  private static final int LAYOUT_WATCHVIDEOPOPUPNEW = 19;

  private static final int LAYOUT_WINNERCHIPSPOP = 20;

  /**
   * The capacity of 20 matches the number of entries put below. Adding a layout means adding a
   * constant, an entry here and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are generated R.layout ids and values are the local codes. If two puts used the same
    // key, the later one would replace the earlier, and the first layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.activity_games_info_screen, LAYOUT_ACTIVITYGAMESINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.dialog_earn_free_reward, LAYOUT_DIALOGEARNFREEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.earn_free_chips_item, LAYOUT_EARNFREECHIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.free_video_chips_dialog, LAYOUT_FREEVIDEOCHIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.magic_spin, LAYOUT_MAGICSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.reward_video_btn, LAYOUT_REWARDVIDEOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.rummy_player_profile, LAYOUT_RUMMYPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.temp, LAYOUT_TEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store, LAYOUT_VIPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_avatar_items, LAYOUT_VIPSTOREAVATARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_badges_items, LAYOUT_VIPSTOREBADGESITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_badges_section, LAYOUT_VIPSTOREBADGESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_cards_items, LAYOUT_VIPSTORECARDSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_dialog, LAYOUT_VIPSTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_table_items, LAYOUT_VIPSTORETABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.vip_store_theme_items, LAYOUT_VIPSTORETHEMEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.watch_video_popup, LAYOUT_WATCHVIDEOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.watch_video_popup_new, LAYOUT_WATCHVIDEOPOPUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.indianrummyoffline.R.layout.winner_chips_pop, LAYOUT_WINNERCHIPSPOP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds only the base adapters mapper, so the list is sized to one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get yields 0 for a layout not in the table. The > 0 test below then sends that layout to the
    // final return null, without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout marker string that each case compares against. A view that
      // carries no tag cannot be matched, so this throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout with a wrong tag throws IllegalArgumentException and does not fall through
      // to null. Example: the activity_games_info_screen id gives code 1, the tag
      // "layout/activity_games_info_screen_0" matches, and a HowToPlayBinding2 is returned. Any
      // other tag throws with the tag it received.
      switch(localizedLayoutId) {
        // The class built here does not share the layout's name, so this switch is the only link
        // between the two. Keep the string and the class together when renaming either.
        case  LAYOUT_ACTIVITYGAMESINFOSCREEN: {
          if("layout/activity_games_info_screen_0".equals(tag)) {
            return new HowToPlayBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_games_info_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEARNFREEREWARD: {
          if("layout/dialog_earn_free_reward_0".equals(tag)) {
            return new EarnFreeRewardBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_earn_free_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNFREECHIPSITEM: {
          if("layout/earn_free_chips_item_0".equals(tag)) {
            return new CoinCollectBinding(view);
          }
          throw new IllegalArgumentException("The tag for earn_free_chips_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEVIDEOCHIPSDIALOG: {
          if("layout/free_video_chips_dialog_0".equals(tag)) {
            return new FreeVideoChipsDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for free_video_chips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICSPIN: {
          if("layout/magic_spin_0".equals(tag)) {
            return new SpinWheelBinding(view);
          }
          throw new IllegalArgumentException("The tag for magic_spin is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDVIDEOBTN: {
          if("layout/reward_video_btn_0".equals(tag)) {
            return new RewardVideoBtnBinding(view);
          }
          throw new IllegalArgumentException("The tag for reward_video_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_RUMMYPLAYERPROFILE: {
          if("layout/rummy_player_profile_0".equals(tag)) {
            return new RummyPlayerProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for rummy_player_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMP: {
          if("layout/temp_0".equals(tag)) {
            return new TempBinding(view);
          }
          throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTORE: {
          if("layout/vip_store_0".equals(tag)) {
            return new VipStoreBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTOREAVATARITEMS: {
          if("layout/vip_store_avatar_items_0".equals(tag)) {
            return new AvatarPriceBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_avatar_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTOREBADGESITEMS: {
          if("layout/vip_store_badges_items_0".equals(tag)) {
            return new VipStoreBadgesItemsBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_badges_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTOREBADGESSECTION: {
          if("layout/vip_store_badges_section_0".equals(tag)) {
            return new VipBadgesSectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_badges_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTORECARDSITEMS: {
          if("layout/vip_store_cards_items_0".equals(tag)) {
            // Builds CardItemBinding2 for vip_store_cards_items. As with the other cases, the
            // class name cannot be derived from the layout name.
            return new CardItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_cards_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTOREDIALOG: {
          if("layout/vip_store_dialog_0".equals(tag)) {
            return new PopupChipsBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTORETABLEITEMS: {
          if("layout/vip_store_table_items_0".equals(tag)) {
            return new TableViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_table_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSTORETHEMEITEMS: {
          if("layout/vip_store_theme_items_0".equals(tag)) {
            return new VipStoreThemeItemsBinding(view);
          }
          throw new IllegalArgumentException("The tag for vip_store_theme_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHVIDEOPOPUP: {
          if("layout/watch_video_popup_0".equals(tag)) {
            return new WatchVideoPopupBinding(view);
          }
          throw new IllegalArgumentException("The tag for watch_video_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHVIDEOPOPUPNEW: {
          if("layout/watch_video_popup_new_0".equals(tag)) {
            // watch_video_popup_new maps to RedistributePopupBinding and not to
            // WatchVideoPopupBinding. Each layout keeps its own tag string and class.
            return new RedistributePopupBinding(view);
          }
          throw new IllegalArgumentException("The tag for watch_video_popup_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WINNERCHIPSPOP: {
          if("layout/winner_chips_pop_0".equals(tag)) {
            return new WinnerChipsPopBinding(view);
          }
          throw new IllegalArgumentException("The tag for winner_chips_pop is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. For a known layout this throws when that tag is
      // missing, and otherwise returns null because no case here builds a binding from several
      // roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
