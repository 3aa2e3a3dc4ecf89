/*
 * Turns the root view of an inflated layout into its binding object, chosen by the layout's
 * resource id. getDataBinder looks the id up in layoutIdToIndex to get an index from 1 to 83 and
 * rejects a root view that has no tag. It hands indexes 1 to 50 to createBinderForLayout and
 * builds 51 to 83 in its own inner switch. Each case first requires the root's tag to equal one
 * "layout/<name>_0" string; the longer cases then collect tagged views with
 * ViewDataBinding.mapBindings, check nested groups child by child, set all flag bits, clear the
 * consumed plain tags, store the binding on the root under key 2131362255 and call invalidateAll.
 * getLayoutId maps a tag back to a layout id through the same table, and collectDependencies adds
 * the base adapters mapper.
 */
package com.belbetor;

import app.bridge.ValueHolder;

import app.databinding.SingleItemBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.AvatarCardBindingImpl;
import app.databinding.AvatarPairBindingImpl;
import app.databinding.ButtonItemBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.CardBinding;
import app.databinding.CardBinding2;
import app.databinding.CardItemBindingImpl;
import databinding.CategoriesBinding;
import app.databinding.ContactInfoBindingImpl;
import app.databinding.ContentBinding2;
import app.databinding.ContentBindingImpl;
import app.databinding.ContentTextBinding;
import app.databinding.DetailPageBindingImpl;
import app.databinding.DualTextBinding;
import app.databinding.GalleryBinding;
import app.databinding.HeaderBinding2;
import app.databinding.HeaderBindingImpl;
import app.databinding.IconTextBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageSwitchBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextPairBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemPhotoBinding;
import app.databinding.ItemSettingBinding;
import app.databinding.PagerScreenBinding;
import app.databinding.AvatarBindingImpl;
import app.databinding.LayoutBinding;
import app.databinding.DalmeViaItemBinding;
import app.databinding.LinearPanelBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ListBinding3;
import app.databinding.ListToolbarBinding;
import app.databinding.LottieBinding;
import app.databinding.LottieBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MaterialButtonImageBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.OtpFragmentBindingImpl;
import app.databinding.PageListBinding;
import app.databinding.PagerBindingImpl;
import app.databinding.PanelBinding;
import app.databinding.PasswordChangeBindingImpl;
import app.databinding.PasswordFragmentBinding;
import app.databinding.PasswordRecoveryInitBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.PlayerActivityBinding;
import databinding.ProviderBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.RadioGroupBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerSingleBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.ScreenListBinding;
import app.databinding.ScreenMainBinding;
import app.databinding.DebugMetaDetailBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SettingsLayoutBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.SimpleBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.MessageBindingImpl;
import app.databinding.FrameCardBinding;
import app.databinding.ItemListRowBinding;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.ListSectionBinding;
import app.databinding.PlainItemBinding;
import app.databinding.AnimationBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsItemBinding;
import app.databinding.ConstraintTextsBinding;
import app.databinding.ImageTitleItemBinding;
import app.databinding.TextTripleBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.TextCardBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextSummaryBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitledImageBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.DetailItemBinding;
import app.databinding.UsernameRecoveryBindingImpl;
import app.databinding.WebContentBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.ContentListBindingImpl;
import app.databinding.ImageSwitchBindingImpl;
import app.databinding.LottieBindingImpl2;
import app.databinding.TabbedListBindingImpl;

import app.binding.header.ActionsBinding;
import app.binding.header.AnimationSectionBinding;
import app.binding.header.CardContentBinding;
import app.binding.header.ToolbarBinding;

import app.holder.TaggedHolder;
import app.support.TaggedWrapper;
import app.callbacks2.SwitchingCallback;
import app.norlavo.rules.NorlaVoRulesCoordinator;

import app.binding.slot.SlotItemBinding;
import app.binding.details.DetailsBinding;
import app.holder.ActivityHolder;
import app.binding.row.ButtonRowBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;


import helpers.HashCombiner;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance state. The static table is filled once when the class initialises and is
 * only read by this class afterwards, so getDataBinder, its array overload and getLayoutId all see
 * the same 83 entries whichever instance they are called on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the dense indexes 1 to 83 that the switches use.
   * SparseIntArray.get returns 0 for a key that was never put, and no layout is given index 0, so
   * a 0 from get means the id is not one of these layouts in getDataBinder, in the array overload
   * and in getLayoutId. The initial capacity of 83 equals the number of puts below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(83);

  static {
    // Indexes rise with the keys here, so index n belongs to the n-th smallest registered id.
    // Nothing depends on that order, but a new entry needs an index no other key has and a
    // matching case. An index of 101, for example, falls in group (101 - 1) / 50 = 2, which has no
    // case, so getDataBinder would return null for it.
    layoutIdToIndex.put(2131558428, 1);
    layoutIdToIndex.put(2131558429, 2);
    layoutIdToIndex.put(2131558430, 3);
    layoutIdToIndex.put(2131558431, 4);
    layoutIdToIndex.put(2131558432, 5);
    layoutIdToIndex.put(2131558435, 6);
    layoutIdToIndex.put(2131558439, 7);
    layoutIdToIndex.put(2131558440, 8);
    layoutIdToIndex.put(2131558445, 9);
    layoutIdToIndex.put(2131558446, 10);
    layoutIdToIndex.put(2131558449, 11);
    layoutIdToIndex.put(2131558450, 12);
    layoutIdToIndex.put(2131558451, 13);
    layoutIdToIndex.put(2131558452, 14);
    layoutIdToIndex.put(2131558453, 15);
    layoutIdToIndex.put(2131558454, 16);
    layoutIdToIndex.put(2131558455, 17);
    layoutIdToIndex.put(2131558456, 18);
    layoutIdToIndex.put(2131558457, 19);
    // Keys are not contiguous: 2131558457 maps to 19 and the next key is 2131558487. An id in the
    // gap, such as 2131558460, is not a key, so get returns 0 and getDataBinder returns null
    // without looking at the view.
    layoutIdToIndex.put(2131558487, 20);
    layoutIdToIndex.put(2131558503, 21);
    layoutIdToIndex.put(2131558504, 22);
    layoutIdToIndex.put(2131558505, 23);
    layoutIdToIndex.put(2131558506, 24);
    layoutIdToIndex.put(2131558507, 25);
    layoutIdToIndex.put(2131558508, 26);
    layoutIdToIndex.put(2131558509, 27);
    layoutIdToIndex.put(2131558510, 28);
    layoutIdToIndex.put(2131558511, 29);
    layoutIdToIndex.put(2131558512, 30);
    layoutIdToIndex.put(2131558513, 31);
    layoutIdToIndex.put(2131558514, 32);
    layoutIdToIndex.put(2131558516, 33);
    layoutIdToIndex.put(2131558517, 34);
    layoutIdToIndex.put(2131558518, 35);
    layoutIdToIndex.put(2131558519, 36);
    layoutIdToIndex.put(2131558520, 37);
    layoutIdToIndex.put(2131558521, 38);
    layoutIdToIndex.put(2131558522, 39);
    layoutIdToIndex.put(2131558523, 40);
    layoutIdToIndex.put(2131558524, 41);
    layoutIdToIndex.put(2131558525, 42);
    layoutIdToIndex.put(2131558526, 43);
    layoutIdToIndex.put(2131558529, 44);
    layoutIdToIndex.put(2131558531, 45);
    layoutIdToIndex.put(2131558532, 46);
    layoutIdToIndex.put(2131558533, 47);
    layoutIdToIndex.put(2131558534, 48);
    layoutIdToIndex.put(2131558535, 49);
    // Index 50 is the last one that createBinderForLayout handles, because (50 - 1) / 50 = 0.
    layoutIdToIndex.put(2131558536, 50);
    // (51 - 1) / 50 = 1, so this entry and every later one is built in the inner switch of
    // getDataBinder and never reaches createBinderForLayout.
    layoutIdToIndex.put(2131558537, 51);
    layoutIdToIndex.put(2131558538, 52);
    layoutIdToIndex.put(2131558539, 53);
    layoutIdToIndex.put(2131558542, 54);
    layoutIdToIndex.put(2131558544, 55);
    layoutIdToIndex.put(2131558545, 56);
    layoutIdToIndex.put(2131558571, 57);
    layoutIdToIndex.put(2131558572, 58);
    layoutIdToIndex.put(2131558602, 59);
    layoutIdToIndex.put(2131558604, 60);
    layoutIdToIndex.put(2131558611, 61);
    layoutIdToIndex.put(2131558616, 62);
    layoutIdToIndex.put(2131558623, 63);
    layoutIdToIndex.put(2131558725, 64);
    layoutIdToIndex.put(2131558739, 65);
    layoutIdToIndex.put(2131558742, 66);
    layoutIdToIndex.put(2131558759, 67);
    layoutIdToIndex.put(2131558760, 68);
    layoutIdToIndex.put(2131558761, 69);
    layoutIdToIndex.put(2131558872, 70);
    layoutIdToIndex.put(2131558873, 71);
    layoutIdToIndex.put(2131558874, 72);
    layoutIdToIndex.put(2131558875, 73);
    layoutIdToIndex.put(2131558876, 74);
    layoutIdToIndex.put(2131558877, 75);
    layoutIdToIndex.put(2131558879, 76);
    layoutIdToIndex.put(2131558880, 77);
    layoutIdToIndex.put(2131558881, 78);
    layoutIdToIndex.put(2131558882, 79);
    layoutIdToIndex.put(2131558883, 80);
    layoutIdToIndex.put(2131558884, 81);
    layoutIdToIndex.put(2131558886, 82);
    // Index 83 is the highest. With 83 distinct keys the table ends with 83 entries, matching its
    // initial capacity.
    layoutIdToIndex.put(2131558888, 83);
  }

  /**
   * Builds the binding for a table index from 1 to 50; viewId carries that index from
   * layoutIdToIndex, not a view id. Each case accepts exactly one tag string and throws
   * IllegalArgumentException for any other. equals is called on the literal, so a null tag or a
   * tag that is not a String also ends in that throw rather than a NullPointerException. An index
   * outside 1 to 50 matches no case and the method returns null. Called through getDataBinder, the
   * tag has already been checked for null.
   */
  public static androidx.databinding.ViewDataBinding createBinderForLayout(View view, int viewId, Object tag) {
    switch(viewId) {
      // For this case and the other one-line cases the constructor receives only the root view, so
      // this method does no slot mapping, flag setting or tag storing for them beyond the tag
      // check.
      case  1:
        if ("layout/access_history_item_0".equals(tag)) return new SessionItemBinding(view);
        // The message is completed by HashCombiner.invalidTagMessage from the tag that arrived,
        // after a prefix naming the expected layout. Every case repeats this form with its own
        // layout name, so the text shows which index was chosen for the layout id.
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for access_history_item is invalid. Received: ")));
      case  2:
        if ("layout/account_information_border_line_item_0".equals(tag)) {
          // Only one slot is requested, and slot 0 is cast to LinearLayout below. The view mapped
          // there must be a LinearLayout, or the cast throws ClassCastException before any binding
          // exists.
          Object[] bindings0 = ViewDataBinding.mapBindings(view, 1, null, null);
          // Nothing from the slot array goes into this constructor; slot 0 is read only to clear
          // its tag. PlainItemBinding at index 82 and SimpleBinding at index 60 are built the same
          // way, from the root view, 0 and null.
          PlaceholderBinding binding = new PlaceholderBinding(view, 0, null);
          // -1L sets all 64 bits, marking every flag this binding tracks as pending. Other binding
          // classes name the field dirtyFlags, mDirtyFlags or pendingFlags, but every inline case
          // sets it to -1L before invalidateAll.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings0[0]).setTag(null);
          // View keeps keyed tags apart from the plain tag set by setTag(Object), so storing the
          // binding under 2131362255 does not undo the setTag(null) above. This step comes before
          // invalidateAll, so the root already refers to its binding when that call runs; every
          // inline case in this class uses the same key and order.
          view.setTag(2131362255, binding);
          // Called last, once the flags, cleared tags and root reference are in place. The same
          // closing order is repeated in every inline case below.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for account_information_border_line_item is invalid. Received: ")));
      case  3:
        if ("layout/account_information_title_item_0".equals(tag)) return new TitleBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for account_information_title_item is invalid. Received: ")));
      case  4:
        if ("layout/account_information_user_info_item_0".equals(tag)) return new TextPairBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for account_information_user_info_item is invalid. Received: ")));
      case  5:
        if ("layout/activity_bottom_navigation_0".equals(tag)) return new MainActivityBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for activity_bottom_navigation is invalid. Received: ")));
      case  6:
        if ("layout/activity_login_0".equals(tag)) return new ToolbarBinding2(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for activity_login is invalid. Received: ")));
      case  7:
        if ("layout/activity_slot_game_0".equals(tag)) return new DetailPageBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for activity_slot_game is invalid. Received: ")));
      case  8:
        if ("layout/activity_video_player_0".equals(tag)) return new PlayerActivityBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for activity_video_player is invalid. Received: ")));
      case  9:
        if ("layout/bottom_sheet_update_apk_0".equals(tag)) return new ButtonRowBinding2(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for bottom_sheet_update_apk is invalid. Received: ")));
      case  10:
        if ("layout/bottom_sheet_update_app_from_profile_0".equals(tag)) return new ButtonItemBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for bottom_sheet_update_app_from_profile is invalid. Received: ")));
      case  11:
        if ("layout/casino_page_categories_list_item_0".equals(tag)) return new PageListBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_categories_list_item is invalid. Received: ")));
      case  12:
        if ("layout/casino_page_game_item_0".equals(tag)) return new HeaderBinding2(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_game_item is invalid. Received: ")));
      case  13:
        if ("layout/casino_page_last_played_list_item_0".equals(tag)) {
          // The count passed to mapBindings is always one more than the highest slot read
          // afterwards: here 3 for slots 0 to 2. The same holds for every mapBindings call in this
          // class, so raise the count together with any new slot that is read.
          Object[] bindings1 = ViewDataBinding.mapBindings(view, 3, null, ListBinding3.viewIds);
          ConstraintLayout layout = (ConstraintLayout) bindings1[0];
          MaterialTextView view1 = (MaterialTextView) bindings1[1];
          RecyclerView view2 = (RecyclerView) bindings1[2];
          // The constructor order differs from the slot order: a null comes first, then the root
          // view, then slot 0's container and slot 2's RecyclerView. Slot 1's text view is cast
          // above, so its type must match.
          ListBinding3 binding = new ListBinding3(null, view, layout, view2);
          binding.dirtyFlags = -1L;
          // When the container that is cleared is held in a binding field, its tag is cleared
          // through that field; when it is not, the cases reach it through the slot array instead,
          // as in index 2.
          binding.layoutContainer.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_last_played_list_item is invalid. Received: ")));
      case  14:
        if ("layout/casino_page_providers_list_item_0".equals(tag)) return new RecyclerBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_providers_list_item is invalid. Received: ")));
      case  15:
        if ("layout/casino_page_section_header_item_0".equals(tag)) return new HeaderBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_section_header_item is invalid. Received: ")));
      case  16:
        if ("layout/casino_page_sections_list_item_0".equals(tag)) return new ContentBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for casino_page_sections_list_item is invalid. Received: ")));
      case  17:
        if ("layout/categories_item_0".equals(tag)) return new ItemPhotoBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for categories_item is invalid. Received: ")));
      case  18:
        if ("layout/communication_language_dialog_0".equals(tag)) return new RadioGroupBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for communication_language_dialog is invalid. Received: ")));
      case  19:
        if ("layout/contact_locations_item_0".equals(tag)) return new ItemTitleBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for contact_locations_item is invalid. Received: ")));
      case  20:
        if ("layout/dialog_success_animation_0".equals(tag)) return new AnimationBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for dialog_success_animation is invalid. Received: ")));
      case  21:
        if ("layout/fragment_access_history_list_0".equals(tag)) return new ListToolbarBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_access_history_list is invalid. Received: ")));
      case  22:
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          // There are two slots: slot 0, the ConstraintLayout root container, and slot 1, an
          // optional group whose children are checked below before the coordinator is built.
          Object[] bindings2 = ViewDataBinding.mapBindings(view, 2, null, SingleItemBinding.idIndexMap);
          ConstraintLayout layout = (ConstraintLayout) bindings2[0];
          // Slot 1 may be null. The binding is then built with a null dialogContent, whereas a
          // group that is present but lacks any required child throws.
          Object o1 = bindings2[1];
          NorlaVoRulesCoordinator dialogContent;
          // The labeled block is a chain of required-child lookups. Each step stores in missingId
          // the id it is about to look up, so when a lookup returns null control falls out of the
          // nested ifs to the throw below, which names that id; only full success reaches the
          // break that skips the throw. Example: if 2131363047 is found but 2131363048 is not,
          // missingId was set to 2131363048 just before that lookup, and the message reads
          // "Missing required view with ID: " followed by that id's resource name.
          bindDialogContent: {
            if (o1 != null) {
              View view1 = (View) o1;
              int missingId = 2131363047;
              // ViewBindings.findChildViewById returns null when view1 has no descendant with the
              // id. The cast is applied to that result, so a view of the wrong type throws
              // ClassCastException instead of being reported as missing.
              MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363047);
              if (view2 != null) {
                missingId = 2131363048;
                MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363048);
                if (view3 != null) {
                  missingId = 2131363049;
                  ShapeableImageView view4 = (ShapeableImageView) ViewBindings.findChildViewById(view1, 2131363049);
                  if (view4 != null) {
                    missingId = 2131363051;
                    MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363051);
                    if (view5 != null) {
                      missingId = 2131363052;
                      MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363052);
                      if (view6 != null) {
                        missingId = 2131363053;
                        MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363053);
                        if (view7 != null) {
                          missingId = 2131363054;
                          MaterialTextView view8 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131363054);
                          if (view8 != null) {
                            missingId = 2131363055;
                            // This child is not cast to a widget type. It is a container that is
                            // searched next for one nested child, and then cast to
                            // ConstraintLayout for the section object.
                            View view9 = ViewBindings.findChildViewById(view1, 2131363055);
                            if (view9 != null) {
                              // This nested lookup leaves missingId alone. Its failure throws on
                              // the spot, naming 2131362614 through view9's resources rather than
                              // view1's.
                              View view10 = ViewBindings.findChildViewById(view9, 2131362614);
                              if (view10 == null) {
                                // getResourceName throws Resources.NotFoundException instead if
                                // the id is not a resource known to those Resources, so the
                                // missing-view message can only name ids that exist in the app.
                                String s = "Missing required view with ID: "
                                    .concat(view9.getResources().getResourceName(2131362614));
                                throw new NullPointerException(s);
                              }
                              // DataBindingUtil.bind reads view10's own tag and asks the
                              // registered mappers for its binding, so the result depends on the
                              // tag in that nested layout. The cast expects that binding to be a
                              // LottieBinding.
                              LottieBinding pendingAnimation = (LottieBinding) DataBindingUtil.bind(view10);
                              ConstraintLayout layout1 = (ConstraintLayout) view9;
                              AnimationSectionBinding animationSection = new AnimationSectionBinding(15, layout1, pendingAnimation);
                              ConstraintLayout layout2 = (ConstraintLayout) view1;
                              // All seven text and image children and the nested section must
                              // exist before the coordinator is built, so a partly present group
                              // never yields a half-filled object.
                              dialogContent = new NorlaVoRulesCoordinator(layout2, view2, view3, view4, view5, view6,
                                  view7, view8, animationSection, 3);
                              break bindDialogContent;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            // Reached only when slot 1 was null; a missing child always throws before this point.
            dialogContent = null;
          }
          // The coordinator goes in after the root view and slot 0's container. It may be null, in
          // which case the binding is built without that group.
          SingleItemBinding binding = new SingleItemBinding(null, view, layout, dialogContent);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_alert_dialog is invalid. Received: ")));
      case  23:
        if ("layout/fragment_auth_0".equals(tag)) return new LoginBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_auth is invalid. Received: ")));
      case  24:
        if ("layout/fragment_biometric_0".equals(tag)) return new ImageSwitchBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_biometric is invalid. Received: ")));
      case  25:
        if ("layout/fragment_bottom_nav_personalization_0".equals(tag)) {
          // Five slots: slot 0 is a ConstraintLayout, slots 2 and 4 are LinearLayouts, slot 1 is a
          // text view and slot 3 a ScrollView. All five casts must match the layout's view types.
          Object[] bindings3 = ViewDataBinding.mapBindings(view, 5, null, SettingsLayoutBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings3[2];
          MaterialTextView view1 = (MaterialTextView) bindings3[1];
          ConstraintLayout layout1 = (ConstraintLayout) bindings3[0];
          LinearLayout layout2 = (LinearLayout) bindings3[4];
          ScrollView view2 = (ScrollView) bindings3[3];
          // The constructor takes the containers in the order slot 2, slot 0, slot 4, after the
          // null and the root view.
          SettingsLayoutBinding binding = new SettingsLayoutBinding(null, view, layout, layout1, layout2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_bottom_nav_personalization is invalid. Received: ")));
      case  26:
        if ("layout/fragment_casino_0".equals(tag)) {
          // Ten slots, five of which (slots 2 to 6) are included groups. Each group is bound only
          // when its slot is non-null, and a null slot leaves that part of the binding null rather
          // than failing.
          Object[] bindings4 = ViewDataBinding.mapBindings(view, 10, null, RefreshListBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings4[1];
          FrameLayout layout1 = (FrameLayout) bindings4[8];
          SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings4[7];
          RecyclerView view1 = (RecyclerView) bindings4[9];
          Object o1 = bindings4[6];
          LayoutBinding includedLayout = (o1 != null) ? LayoutBinding.bind((View) o1) : null;
          ConstraintLayout layout3 = (ConstraintLayout) bindings4[0];
          Object o2 = bindings4[5];
          ButtonRowBinding buttonRow = (o2 != null) ? ButtonRowBinding.bind((View) o2) : null;
          Object o3 = bindings4[2];
          ToolbarBinding toolbar = (o3 != null) ? ToolbarBinding.bind((View) o3) : null;
          Object o4 = bindings4[4];
          // Unlike the other groups, the shimmer group has no static bind call: slot 4 is cast
          // straight to ShimmerFrameLayout and wrapped with 1. The fragment_home case passes 0
          // here, and fragment_slots passes 1.
          ShimmerPlaceholderBinding shimmer = (o4 != null) ? new ShimmerPlaceholderBinding((ShimmerFrameLayout) (View) o4, 1) : null;
          Object o5 = bindings4[3];
          app.databinding.PageToolbarBinding header = (o5 != null) ? app.databinding.PageToolbarBinding.bind((View) o5) : null;
          // The argument order is the five groups first (toolbar, header, includedLayout, shimmer,
          // buttonRow), then the root view, slot 1, slot 0, a null, slot 9's RecyclerView and slot
          // 7's SwipeRefreshLayout. SwipeRefreshListBinding at index 49 takes the same order.
          RefreshListBindingImpl binding = new RefreshListBindingImpl(toolbar, header, includedLayout, shimmer, buttonRow, view, layout, layout3, null, view1, layout2);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.footerLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_casino is invalid. Received: ")));
      case  27:
        if ("layout/fragment_casino_search_0".equals(tag)) return new TabbedListBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_casino_search is invalid. Received: ")));
      case  28:
        if ("layout/fragment_categories_0".equals(tag)) return new CategoriesBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_categories is invalid. Received: ")));
      case  29:
        if ("layout/fragment_contact_us_0".equals(tag)) {
          // Fourteen slots, nine of them groups (slots 2 to 10). Three groups, imageCard,
          // activityHolder and textCard, are checked child by child here; three go through static
          // bind methods; and three are passed to bindAlternate.
          Object[] bindings5 = ViewDataBinding.mapBindings(view, 14, null, ScreenListBinding.sViewsWithIds);
          Object o1 = bindings5[10];
          ToolbarBinding compactToolbar = (o1 != null) ? ToolbarBinding.bind((View) o1) : null;
          ConstraintLayout layout = (ConstraintLayout) bindings5[0];
          Object o2 = bindings5[6];
          ImageCardBinding imageCard;
          // The chain requires three children but keeps two. The third, 2131362149, must only
          // exist; its view is not stored in ImageCardBinding.
          bindImageCard: {
            if (o2 != null) {
              View view1 = (View) o2;
              int missingId = 2131362146;
              MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131362146);
              if (view2 != null) {
                missingId = 2131362147;
                ShapeableImageView view3 = (ShapeableImageView) ViewBindings.findChildViewById(view1, 2131362147);
                if (view3 != null) {
                  missingId = 2131362149;
                  if ((MaterialTextView) ViewBindings.findChildViewById(view1, 2131362149) != null) {
                    ConstraintLayout layout1 = (ConstraintLayout) view1;
                    imageCard = new ImageCardBinding(layout1, view2, view3);
                    break bindImageCard;
                  }
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            imageCard = null;
          }
          ConstraintLayout layout1 = (ConstraintLayout) bindings5[1];
          Object o3 = bindings5[3];
          ToolbarBinding toolbar = (o3 != null) ? ToolbarBinding.bind((View) o3) : null;
          NestedScrollView view1 = (NestedScrollView) bindings5[11];
          Object o4 = bindings5[4];
          ActivityHolder activityHolder;
          // Unlike the other chains, missingId here is set after a lookup fails rather than before
          // each one. It starts at 2131362157, which covers the first lookup; the else branch sets
          // 2131362158 and the line after the inner if sets 2131362159 when those lookups return
          // null. The throw below then names the right id either way.
          bindActivityHolder: {
            if (o4 != null) {
              View view2 = (View) o4;
              int missingId = 2131362157;
              if ((MaterialTextView) ViewBindings.findChildViewById(view2, 2131362157) != null) {
                ShapeableImageView view3 = (ShapeableImageView) ViewBindings.findChildViewById(view2, 2131362158);
                if (view3 != null) {
                  ShapeableImageView view4 = (ShapeableImageView) ViewBindings.findChildViewById(view2, 2131362159);
                  if (view4 != null) {
                    ConstraintLayout layout2 = (ConstraintLayout) view2;
                    // The first child, 2131362157, only has to exist; the two image children are
                    // what the holder keeps.
                    activityHolder = new ActivityHolder(layout2, view3, view4, 14);
                    break bindActivityHolder;
                  }
                  missingId = 2131362159;
                } else {
                  missingId = 2131362158;
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view2.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            activityHolder = null;
          }
          Object o5 = bindings5[2];
          SlotItemBinding slotItem = (o5 != null) ? SlotItemBinding.bind((View) o5) : null;
          Object o6 = bindings5[8];
          TextCardBinding textCard;
          // Of the two required children only the first, 2131362164, is kept. The constructor
          // receives it with the container and 0.
          bindTextCard: {
            if (o6 != null) {
              View view2 = (View) o6;
              int missingId = 2131362164;
              MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(view2, 2131362164);
              if (view3 != null) {
                missingId = 2131362172;
                if ((MaterialTextView) ViewBindings.findChildViewById(view2, 2131362172) != null) {
                  ConstraintLayout layout2 = (ConstraintLayout) view2;
                  textCard = new TextCardBinding(layout2, view3, 0);
                  break bindTextCard;
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view2.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            textCard = null;
          }
          // bindAlternate is called on each present group in slots 5, 9 and 7, but nothing it
          // returns is stored, so these three groups have no field in ScreenListBinding. A null
          // slot skips the call.
          Object o7 = bindings5[5];
          if (o7 != null) {
            LayoutBinding.bindAlternate((View) o7);
          }
          Object o8 = bindings5[9];
          if (o8 != null) {
            LayoutBinding.bindAlternate((View) o8);
          }
          Object o9 = bindings5[7];
          if (o9 != null) {
            LayoutBinding.bindAlternate((View) o9);
          }
          MaterialTextView view2 = (MaterialTextView) bindings5[12];
          RecyclerView view3 = (RecyclerView) bindings5[13];
          // Arguments after the null and the root view: slot 10's group, slot 0, imageCard, slot
          // 1, slot 3's group, slot 11's NestedScrollView, activityHolder, slot 2's group,
          // textCard and slot 13's RecyclerView.
          ScreenListBinding binding = new ScreenListBinding(null, view, compactToolbar, layout, imageCard, layout1, toolbar, view1, activityHolder, slotItem, textCard, view3);
          binding.mDirtyFlags = -1L;
          binding.content.setTag(null);
          binding.bottomBar.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_contact_us is invalid. Received: ")));
      case  30:
        if ("layout/fragment_free_to_play_0".equals(tag)) {
          // Seven slots. Slot 1 is bound with NorlaVoRulesCoordinator.bind, the same type that
          // index 22 builds by hand from its own slot 1.
          Object[] bindings6 = ViewDataBinding.mapBindings(view, 7, null, GalleryBinding.sViewsWithIds);
          ShapeableImageView view1 = (ShapeableImageView) bindings6[5];
          ShapeableImageView view2 = (ShapeableImageView) bindings6[3];
          ConstraintLayout layout = (ConstraintLayout) bindings6[2];
          RecyclerView view3 = (RecyclerView) bindings6[6];
          MaterialTextView view4 = (MaterialTextView) bindings6[4];
          Object o1 = bindings6[1];
          NorlaVoRulesCoordinator header = (o1 != null) ? NorlaVoRulesCoordinator.bind((View) o1) : null;
          ConstraintLayout layout1 = (ConstraintLayout) bindings6[0];
          // Arguments after the null and the root: slot 5's image, slot 3's image, slot 6's
          // RecyclerView, the slot 1 group and slot 0's container, whose tag is the one cleared
          // below.
          GalleryBinding binding = new GalleryBinding(null, view, view1, view2, view3, header, layout1);
          binding.mDirtyFlags = -1L;
          binding.emptyLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_free_to_play is invalid. Received: ")));
      case  31:
        if ("layout/fragment_game_search_0".equals(tag)) return new ContentListBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_game_search is invalid. Received: ")));
      case  32:
        if ("layout/fragment_home_0".equals(tag)) {
          // Same layout as fragment_casino (index 26) with one group fewer: there is no
          // LayoutBinding, so the later slots move down by one and the RecyclerView sits at 8
          // instead of 9.
          Object[] bindings7 = ViewDataBinding.mapBindings(view, 9, null, RefreshListBindingImpl2.viewIds);
          ConstraintLayout layout = (ConstraintLayout) bindings7[1];
          FrameLayout layout1 = (FrameLayout) bindings7[7];
          SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings7[6];
          RecyclerView view1 = (RecyclerView) bindings7[8];
          ConstraintLayout layout3 = (ConstraintLayout) bindings7[0];
          Object o1 = bindings7[5];
          ButtonRowBinding buttonRow = (o1 != null) ? ButtonRowBinding.bind((View) o1) : null;
          Object o2 = bindings7[2];
          ToolbarBinding toolbar = (o2 != null) ? ToolbarBinding.bind((View) o2) : null;
          Object o3 = bindings7[4];
          // The shimmer wrapper gets 0 here, where indexes 26 and 49 pass 1.
          ShimmerPlaceholderBinding shimmer = (o3 != null) ? new ShimmerPlaceholderBinding((ShimmerFrameLayout) (View) o3, 0) : null;
          Object o4 = bindings7[3];
          app.databinding.PageToolbarBinding header = (o4 != null) ? app.databinding.PageToolbarBinding.bind((View) o4) : null;
          // Unlike RefreshListBindingImpl, the groups come last here: null, root view, slot 1,
          // slot 6's swipe layout, slot 8's RecyclerView, slot 0, then buttonRow, toolbar, shimmer
          // and header.
          RefreshListBindingImpl2 binding = new RefreshListBindingImpl2(null, view, layout, layout2, view1, layout3, buttonRow, toolbar, shimmer, header);
          binding.dirtyFlags = -1L;
          binding.emptyLayout.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_home is invalid. Received: ")));
      case  33:
        if ("layout/fragment_jackpot_0".equals(tag)) return new LottieBindingImpl2(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_jackpot is invalid. Received: ")));
      case  34:
        if ("layout/fragment_language_dialog_0".equals(tag)) {
          // Four slots. The constructor takes slot 3's ListView and then slot 2's image.
          Object[] bindings8 = ViewDataBinding.mapBindings(view, 4, null, ListBinding2.viewIds);
          ListView view1 = (ListView) bindings8[3];
          MaterialTextView view2 = (MaterialTextView) bindings8[1];
          ShapeableImageView view3 = (ShapeableImageView) bindings8[2];
          ListBinding2 binding = new ListBinding2(null, view, view1, view3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings8[0]).setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_language_dialog is invalid. Received: ")));
      case  35:
        if ("layout/fragment_last_played_favorite_section_0".equals(tag)) {
          // Slot 2 is a group checked for two children; slot 1 is a group with a single required
          // child; slot 3 is a TabLayout.
          Object[] bindings9 = ViewDataBinding.mapBindings(view, 4, null, TabsItemBinding.viewIds);
          ConstraintLayout layout = (ConstraintLayout) bindings9[0];
          Object o1 = bindings9[2];
          ImageCardBinding imageCard;
          bindImageCard: {
            if (o1 != null) {
              View view1 = (View) o1;
              int missingId = 2131362415;
              ShapeableImageView view2 = (ShapeableImageView) ViewBindings.findChildViewById(view1, 2131362415);
              if (view2 != null) {
                missingId = 2131362416;
                MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131362416);
                if (view3 != null) {
                  ConstraintLayout layout1 = (ConstraintLayout) view1;
                  imageCard = new ImageCardBinding(layout1, view2, view3, 1);
                  break bindImageCard;
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            imageCard = null;
          }
          Object o2 = bindings9[1];
          ToolbarBinding toolbar;
          // A group with one required child needs no missingId: the only lookup that can fail
          // names 2131362604 directly.
          if (o2 != null) {
            View view1 = (View) o2;
            RecyclerView view2 = (RecyclerView) ViewBindings.findChildViewById(view1, 2131362604);
            if (view2 == null) {
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(2131362604));
              throw new NullPointerException(s);
            }
            ConstraintLayout layout1 = (ConstraintLayout) view1;
            // Here ToolbarBinding is built through its constructor from the container and the
            // found RecyclerView, not through ToolbarBinding.bind as in other cases.
            toolbar = new ToolbarBinding(17, layout1, view2);
          } else {
            toolbar = null;
          }
          TabLayout layout1 = (TabLayout) bindings9[3];
          TabsItemBinding binding = new TabsItemBinding(null, view, layout, imageCard, toolbar, layout1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_last_played_favorite_section is invalid. Received: ")));
      case  36:
        if ("layout/fragment_legal_pop_up_0".equals(tag)) return new DalmeViaItemBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_legal_pop_up is invalid. Received: ")));
      case  37:
        if ("layout/fragment_my_account_0".equals(tag)) {
          // Five slots: two ConstraintLayouts (1 and 0), two groups (2 and 3) and a RecyclerView
          // (4). Both containers have their tags cleared below through the binding's fields.
          Object[] bindings10 = ViewDataBinding.mapBindings(view, 5, null, PanelBinding.viewIds);
          ConstraintLayout layout = (ConstraintLayout) bindings10[1];
          ConstraintLayout layout1 = (ConstraintLayout) bindings10[0];
          Object o1 = bindings10[2];
          ToolbarBinding toolbar = (o1 != null) ? ToolbarBinding.bind((View) o1) : null;
          RecyclerView view1 = (RecyclerView) bindings10[4];
          Object o2 = bindings10[3];
          SlotItemBinding slotItem = (o2 != null) ? SlotItemBinding.bind((View) o2) : null;
          PanelBinding binding = new PanelBinding(null, view, layout, layout1, toolbar, view1, slotItem);
          binding.dirtyFlags = -1L;
          binding.headerLayout.setTag(null);
          binding.layoutContainer.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_my_account is invalid. Received: ")));
      case  38:
        if ("layout/fragment_notification_details_0".equals(tag)) {
          Object[] bindings11 = ViewDataBinding.mapBindings(view, 8, null, CardBinding2.viewIds);
          // Slots 1 to 7 go straight into the constructor in the order 1, 7, 3, 6, 5, 2, 4, so a
          // view's slot number and its constructor position differ. The casts are what tie each
          // slot to its expected type.
          CardBinding2 binding = new CardBinding2(null, view, (ShapeableImageView) bindings11[1], (MaterialButton) bindings11[7], (MaterialTextView) bindings11[3], (MaterialTextView) bindings11[6], (MaterialTextView) bindings11[5], (ShapeableImageView) bindings11[2], (MaterialTextView) bindings11[4]);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings11[0]).setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_notification_details is invalid. Received: ")));
      case  39:
        if ("layout/fragment_notifications_0".equals(tag)) {
          // Ten slots: five groups (slots 2 to 6), root containers in slots 0 and 1, a swipe
          // layout in slot 8, and RecyclerViews in slots 7 and 9.
          Object[] bindings12 = ViewDataBinding.mapBindings(view, 10, null, ListScreenBindingImpl.sViewsWithIds);
          Object o1 = bindings12[4];
          IconTextBinding iconText = (o1 != null) ? IconTextBinding.bind((View) o1) : null;
          RecyclerView view1 = (RecyclerView) bindings12[7];
          Object o2 = bindings12[3];
          ButtonRowBinding buttonRow = (o2 != null) ? ButtonRowBinding.bind((View) o2) : null;
          Object o3 = bindings12[5];
          ToolbarBinding toolbar = (o3 != null) ? ToolbarBinding.bind((View) o3) : null;
          Object o4 = bindings12[6];
          LayoutBinding includedLayout = (o4 != null) ? LayoutBinding.bind((View) o4) : null;
          ConstraintLayout layout = (ConstraintLayout) bindings12[0];
          SwipeRefreshLayout layout1 = (SwipeRefreshLayout) bindings12[8];
          Object o5 = bindings12[2];
          SlotItemBinding slotItem = (o5 != null) ? SlotItemBinding.bind((View) o5) : null;
          ConstraintLayout layout2 = (ConstraintLayout) bindings12[1];
          RecyclerView view2 = (RecyclerView) bindings12[9];
          // Arguments after the null and the root: iconText, slot 7, buttonRow, toolbar,
          // includedLayout, slot 0, slot 8, slotItem, slot 1, slot 9.
          ListScreenBindingImpl binding = new ListScreenBindingImpl(null, view, iconText, view1, buttonRow, toolbar, includedLayout, layout, layout1, slotItem, layout2, view2);
          binding.dirtyFlags = -1L;
          binding.content.setTag(null);
          binding.container.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_notifications is invalid. Received: ")));
      case  40:
        if ("layout/fragment_otp_0".equals(tag)) return new OtpFragmentBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_otp is invalid. Received: ")));
      case  41:
        if ("layout/fragment_password_change_0".equals(tag)) return new PasswordChangeBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_password_change is invalid. Received: ")));
      case  42:
        if ("layout/fragment_password_recovery_0".equals(tag)) return new PasswordFragmentBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_password_recovery is invalid. Received: ")));
      case  43:
        if ("layout/fragment_password_recovery_init_0".equals(tag)) return new PasswordRecoveryInitBindingImpl(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_password_recovery_init is invalid. Received: ")));
      case  44:
        if ("layout/fragment_profile_0".equals(tag)) return new ScreenMainBinding(view);
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_profile is invalid. Received: ")));
      case  45:
        if ("layout/fragment_questions_0".equals(tag)) {
          // Six slots. Slot 0's tag is cleared through the array and rootLayout's through the
          // binding field below.
          Object[] bindings13 = ViewDataBinding.mapBindings(view, 6, null, ListBinding.viewIdIndex);
          RecyclerView view1 = (RecyclerView) bindings13[5];
          ConstraintLayout layout = (ConstraintLayout) bindings13[1];
          Object o1 = bindings13[3];
          ButtonRowBinding buttonRow = (o1 != null) ? ButtonRowBinding.bind((View) o1) : null;
          Object o2 = bindings13[2];
          ToolbarBinding toolbar = (o2 != null) ? ToolbarBinding.bind((View) o2) : null;
          Object o3 = bindings13[4];
          SlotItemBinding slotItem = (o3 != null) ? SlotItemBinding.bind((View) o3) : null;
          // The groups go first here: toolbar (slot 2), slotItem (slot 4), buttonRow (slot 3),
          // then the root view, slot 1, a null and slot 5's RecyclerView.
          ListBinding binding = new ListBinding(toolbar, slotItem, buttonRow, view, layout, null, view1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings13[0]).setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_questions is invalid. Received: ")));
      case  46:
        if ("layout/fragment_regulations_0".equals(tag)) {
          // Two slots: slot 0, the root container, and slot 1, a details group whose whole tree is
          // checked below before anything is built.
          Object[] bindings14 = ViewDataBinding.mapBindings(view, 2, null, ContentBinding2.viewIdIndex);
          Object o2 = bindings14[1];
          DetailsBinding details;
          // Three chains each end in their own throw. missingId tracks lookups on view1,
          // buttonsMissingId tracks lookups inside the buttons container view3, and textsMissingId
          // tracks lookups inside the texts container view6. A failure inside view3 or view6 is
          // named through that container's resources; a failure on view1 itself, including a
          // missing 2131362021, 2131362626, 2131363014 or 2131363016, ends in the last throw,
          // which names missingId.
          bindDetails: {
            if (o2 != null) {
              View view1 = (View) o2;
              int missingId = 2131362021;
              View view2 = ViewBindings.findChildViewById(view1, 2131362021);
              // break bindChildren jumps past view3's throw straight to view1's throw, so a
              // missing 2131363014 or 2131363016 is reported against view1 and not against the
              // buttons container.
              bindChildren: {
                if (view2 != null) {
                  // The info block that the new-user dialog (type 13) shows, as the dialog reads it.
                  TextCardBinding debugMeta = TextCardBinding.bind(view2);
                  // view1 serves as the details layout and is passed twice to DetailsBinding
                  // below, as its first and third argument.
                  ConstraintLayout layout = (ConstraintLayout) view1;
                  missingId = 2131362626;
                  View view3 = ViewBindings.findChildViewById(view1, 2131362626);
                  if (view3 != null) {
                    int buttonsMissingId = 2131362020;
                    MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(view3, 2131362020);
                    if (view4 != null) {
                      buttonsMissingId = 2131363013;
                      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view3, 2131363013);
                      if (button != null) {
                        buttonsMissingId = 2131363017;
                        MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131363017);
                        if (button1 != null) {
                          buttonsMissingId = 2131363019;
                          MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131363019);
                          if (button2 != null) {
                            ConstraintLayout layout1 = (ConstraintLayout) view3;
                            // The buttons group is built as soon as its four children are found,
                            // before the rest of view1 is checked. If a later lookup fails, the
                            // exception is thrown and this object is simply never used.
                            SlotItemBinding buttons = new SlotItemBinding(layout1, view4, button, button1, button2, 11);
                            missingId = 2131363014;
                            ShapeableImageView view5 = (ShapeableImageView) ViewBindings.findChildViewById(view1, 2131363014);
                            if (view5 != null) {
                              missingId = 2131363016;
                              View view6 = ViewBindings.findChildViewById(view1, 2131363016);
                              if (view6 != null) {
                                int textsMissingId = 2131363015;
                                MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(view6, 2131363015);
                                if (view7 != null) {
                                  textsMissingId = 2131363018;
                                  ShapeableImageView view8 = (ShapeableImageView) ViewBindings.findChildViewById(view6, 2131363018);
                                  if (view8 != null) {
                                    textsMissingId = 2131363020;
                                    MaterialTextView view9 = (MaterialTextView) ViewBindings.findChildViewById(view6, 2131363020);
                                    if (view9 != null) {
                                      textsMissingId = 2131363021;
                                      MaterialTextView view10 = (MaterialTextView) ViewBindings.findChildViewById(view6, 2131363021);
                                      if (view10 != null) {
                                        ConstraintLayout layout2 = (ConstraintLayout) view6;
                                        SlotItemBinding texts = new SlotItemBinding(layout2, view7, view8, view9, view10, 12);
                                        details = new DetailsBinding(layout, debugMeta, layout, buttons, view5, texts, 5);
                                        break bindDetails;
                                      }
                                    }
                                  }
                                }
                                String s = "Missing required view with ID: "
                                    .concat(view6.getResources().getResourceName(textsMissingId));
                                throw new NullPointerException(s);
                              }
                            }
                            // Reached when view5 or view6 was null. missingId then holds
                            // 2131363014 or 2131363016 for the throw on view1.
                            break bindChildren;
                          }
                        }
                      }
                    }
                    // Any missing child of view3 ends here, named through view3's resources with
                    // the last id that was tried.
                    String s = "Missing required view with ID: "
                        .concat(view3.getResources().getResourceName(buttonsMissingId));
                    throw new NullPointerException(s);
                  }
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            // Reached only when slot 1 was null; ContentBinding2 then holds no details group.
            details = null;
          }
          ContentBinding2 binding = new ContentBinding2(null, view, details);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings14[0]).setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_regulations is invalid. Received: ")));
      case  47:
        if ("layout/fragment_responsible_gambling_bottom_dialog_0".equals(tag)) {
          // Nine slots. Slot 2 is an actions group checked by hand down two levels, and slot 3 is
          // a group with one required child.
          Object[] bindings15 = ViewDataBinding.mapBindings(view, 9, null, ConstraintTextsBinding.idIndexMap);
          Object o1 = bindings15[2];
          app.binding.header.WelcomeBinding actions;
          // Two ids are tracked. optionMissingId covers the four option texts inside view2 and is
          // reported through view2; missingId covers the lookups on view1 and is reported through
          // view1. After the options are built, a missing 2131363039, 2131363040 or button
          // 2131363043 takes break bindOptions, which skips view2's throw and lands on view1's.
          bindActions: {
            if (o1 != null) {
              View view1 = (View) o1;
              int missingId = 2131363037;
              View view2 = ViewBindings.findChildViewById(view1, 2131363037);
              bindOptions: {
                if (view2 != null) {
                  int optionMissingId = 2131362428;
                  View view3 = ViewBindings.findChildViewById(view2, 2131362428);
                  if (view3 != null) {
                    // Each option child is cast to MaterialTextView and passed as both arguments
                    // of DualTextBinding. A child of another type throws ClassCastException rather
                    // than the missing-view message.
                    MaterialTextView view4 = (MaterialTextView) view3;
                    DualTextBinding option1 = new DualTextBinding(view4, view4);
                    optionMissingId = 2131362450;
                    View view5 = ViewBindings.findChildViewById(view2, 2131362450);
                    if (view5 != null) {
                      MaterialTextView view6 = (MaterialTextView) view5;
                      DualTextBinding option2 = new DualTextBinding(view6, view6);
                      optionMissingId = 2131363110;
                      View view7 = ViewBindings.findChildViewById(view2, 2131363110);
                      if (view7 != null) {
                        MaterialTextView view8 = (MaterialTextView) view7;
                        DualTextBinding option3 = new DualTextBinding(view8, view8);
                        optionMissingId = 2131363911;
                        View view9 = ViewBindings.findChildViewById(view2, 2131363911);
                        if (view9 != null) {
                          MaterialTextView view10 = (MaterialTextView) view9;
                          DualTextBinding option4 = new DualTextBinding(view10, view10);
                          ConstraintLayout layout = (ConstraintLayout) view2;
                          SlotItemBinding options = new SlotItemBinding(layout, option1, option2, option3, option4, 13);
                          ConstraintLayout layout1 = (ConstraintLayout) view1;
                          missingId = 2131363039;
                          // 2131363039 and 2131363040 only have to exist; of the three children
                          // checked here, only the button is kept.
                          if ((MaterialTextView) ViewBindings.findChildViewById(view1, 2131363039) != null) {
                            missingId = 2131363040;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view1, 2131363040) != null) {
                              missingId = 2131363043;
                              MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view1, 2131363043);
                              if (button != null) {
                                // layout1 is passed twice, as the second and the last argument,
                                // around the options group and the button.
                                actions = new app.binding.header.WelcomeBinding(13, layout1, options, button, layout1);
                                break bindActions;
                              }
                            }
                          }
                          break bindOptions;
                        }
                      }
                    }
                  }
                  String s = "Missing required view with ID: "
                      .concat(view2.getResources().getResourceName(optionMissingId));
                  throw new NullPointerException(s);
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            actions = null;
          }
          ConstraintLayout layout = (ConstraintLayout) bindings15[1];
          MaterialTextView view1 = (MaterialTextView) bindings15[7];
          Object o2 = bindings15[3];
          LayoutBinding includedLayout;
          if (o2 != null) {
            View view2 = (View) o2;
            // Child 2131362612 must exist, but only the outer view2 goes into LayoutBinding,
            // together with 1.
            View view3 = ViewBindings.findChildViewById(view2, 2131362612);
            if (view3 == null) {
              String s = "Missing required view with ID: "
                  .concat(view2.getResources().getResourceName(2131362612));
              throw new NullPointerException(s);
            }
            ConstraintLayout layout1 = (ConstraintLayout) view3;
            ConstraintLayout layout2 = (ConstraintLayout) view2;
            includedLayout = new LayoutBinding(layout2, 1);
          } else {
            includedLayout = null;
          }
          MaterialTextView view2 = (MaterialTextView) bindings15[5];
          MaterialTextView view3 = (MaterialTextView) bindings15[4];
          MaterialButton button = (MaterialButton) bindings15[8];
          MaterialTextView view4 = (MaterialTextView) bindings15[6];
          // Arguments after the null and the root: actions, slot 1, slot 7's text, includedLayout,
          // slot 8's button and slot 6's text. The casts of slots 4 and 5 must still match the
          // views there.
          ConstraintTextsBinding binding = new ConstraintTextsBinding(null, view, actions, layout, view1, includedLayout, button, view4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings15[0]).setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_responsible_gambling_bottom_dialog is invalid. Received: ")));
      case  48:
        if ("layout/fragment_self_suspend_0".equals(tag)) {
          // Five slots: slot 3 is a group with three required children, slot 4 a group with one,
          // slots 1 and 2 are bound through static bind methods, and slot 0 is the root container.
          Object[] bindings16 = ViewDataBinding.mapBindings(view, 5, null, DebugMetaDetailBinding.idIndexMap);
          Object o1 = bindings16[3];
          ActivityHolder activityHolder;
          // missingId is set before each lookup, as in most chains. The first child, 2131362680,
          // only has to exist; the button and the group bound from 2131363127 are what the holder
          // keeps.
          bindActivityHolder: {
            if (o1 != null) {
              View view1 = (View) o1;
              int missingId = 2131362680;
              if ((MaterialTextView) ViewBindings.findChildViewById(view1, 2131362680) != null) {
                missingId = 2131363121;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view1, 2131363121);
                if (button != null) {
                  missingId = 2131363127;
                  View view2 = ViewBindings.findChildViewById(view1, 2131363127);
                  if (view2 != null) {
                    // The nested date choice is bound only after its container was found. A missing
                    // container reports 2131363127 from view1.
                    layouts.BlockDayLayoutBinding toolbar = layouts.BlockDayLayoutBinding.bind(view2);
                    ConstraintLayout layout = (ConstraintLayout) view1;
                    activityHolder = new ActivityHolder(layout, toolbar, button, 17);
                    break bindActivityHolder;
                  }
                }
              }
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(missingId));
              throw new NullPointerException(s);
            }
            activityHolder = null;
          }
          ConstraintLayout layout = (ConstraintLayout) bindings16[0];
          Object o2 = bindings16[4];
          ToolbarBinding debugMeta;
          if (o2 != null) {
            View view1 = (View) o2;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view1, 2131363126);
            if (button == null) {
              String s = "Missing required view with ID: "
                  .concat(view1.getResources().getResourceName(2131363126));
              throw new NullPointerException(s);
            }
            ConstraintLayout layout1 = (ConstraintLayout) view1;
            // This one-child group reuses ToolbarBinding's constructor with the found button,
            // stored in the variable debugMeta and passed in that position below.
            debugMeta = new ToolbarBinding(15, layout1, button);
          } else {
            debugMeta = null;
          }
          Object o3 = bindings16[1];
          ToolbarBinding toolbar = (o3 != null) ? ToolbarBinding.bind((View) o3) : null;
          Object o4 = bindings16[2];
          SlotItemBinding slotItem = (o4 != null) ? SlotItemBinding.bind((View) o4) : null;
          // Arguments after the null and the root: activityHolder, slot 0, debugMeta, toolbar from
          // slot 1 and slotItem from slot 2.
          DebugMetaDetailBinding binding = new DebugMetaDetailBinding(null, view, activityHolder, layout, debugMeta, toolbar, slotItem);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_self_suspend is invalid. Received: ")));
      case  49:
        if ("layout/fragment_slots_0".equals(tag)) {
          // Same slots as fragment_casino (index 26), the shimmer wrapped with 1 as there, and the
          // same argument order into SwipeRefreshListBinding, so a change to one of these layouts
          // may need the same change in the other case.
          Object[] bindings17 = ViewDataBinding.mapBindings(view, 10, null, SwipeRefreshListBinding.idIndexMap);
          RecyclerView view1 = (RecyclerView) bindings17[9];
          Object o1 = bindings17[6];
          LayoutBinding includedLayout = (o1 != null) ? LayoutBinding.bind((View) o1) : null;
          ConstraintLayout layout = (ConstraintLayout) bindings17[1];
          FrameLayout layout1 = (FrameLayout) bindings17[8];
          SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings17[7];
          ConstraintLayout layout3 = (ConstraintLayout) bindings17[0];
          Object o2 = bindings17[5];
          ButtonRowBinding buttonRow = (o2 != null) ? ButtonRowBinding.bind((View) o2) : null;
          Object o3 = bindings17[2];
          ToolbarBinding toolbar = (o3 != null) ? ToolbarBinding.bind((View) o3) : null;
          Object o4 = bindings17[4];
          ShimmerPlaceholderBinding shimmer = (o4 != null) ? new ShimmerPlaceholderBinding((ShimmerFrameLayout) (View) o4, 1) : null;
          Object o5 = bindings17[3];
          app.databinding.PageToolbarBinding header = (o5 != null) ? app.databinding.PageToolbarBinding.bind((View) o5) : null;
          SwipeRefreshListBinding binding = new SwipeRefreshListBinding(toolbar, header, includedLayout, shimmer, buttonRow, view, layout, layout3, null, view1, layout2);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.footerLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_slots is invalid. Received: ")));
      case  50:
        if ("layout/fragment_sports_book_0".equals(tag)) {
          // Five slots. Slot 2 is bound here with WelcomeBinding.bind, whereas index 47 builds a
          // WelcomeBinding by hand from its own slot 2.
          Object[] bindings18 = ViewDataBinding.mapBindings(view, 5, null, WebContentBindingImpl.viewIdIndexes);
          Object o1 = bindings18[2];
          app.binding.header.WelcomeBinding actions = (o1 != null) ? app.binding.header.WelcomeBinding.bind((View) o1) : null;
          ConstraintLayout layout = (ConstraintLayout) bindings18[0];
          Object o2 = bindings18[3];
          IconTextBinding iconText = (o2 != null) ? IconTextBinding.bind((View) o2) : null;
          Object o3 = bindings18[1];
          app.databinding.PageToolbarBinding header = (o3 != null) ? app.databinding.PageToolbarBinding.bind((View) o3) : null;
          WebView view1 = (WebView) bindings18[4];
          WebContentBindingImpl binding = new WebContentBindingImpl(null, view, actions, layout, iconText, header, view1);
          // This binding's flag field is named pendingFlags; it is set to -1L like the differently
          // named fields in the other cases.
          binding.pendingFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131362255, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_sports_book is invalid. Received: ")));
    }
    // Reached only for an index outside 1 to 50, since every case above either returns or throws.
    return null;
  }

  /**
   * Lists one dependency, the base adapters DataBinderMapperImpl. A new list and a new instance
   * are made on each call, with capacity 1 for the single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. An unknown id gets 0 from the table and a null result
   * without the view being touched. A known id whose root has no tag throws RuntimeException
   * before any tag string is compared. A tag that is present but wrong throws
   * IllegalArgumentException from the matching case, and a missing child view in a nested group
   * throws NullPointerException.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // localizedLayoutId is the index from 1 to 83; SparseIntArray.get gives 0 for an id not in the
    // table, which the check below turns into a null result.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The null check is made once, here, for both groups, so a null tag is reported as a missing
      // tag rather than through a case's invalid-tag message.
      if(tag == null) throw new RuntimeException("view must have a tag");
      // Layouts are handled in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Example: index 26 gives (26 - 1) / 50 = 0 and goes to createBinderForLayout; index 51
        // gives 50 / 50 = 1 and index 83 gives 82 / 50 = 1, and both are handled below.
        case 0:  {
            return createBinderForLayout(view, localizedLayoutId, tag);
        }
        case 1:  {
          // Every index from 51 to 83 has a case. The inner switch matches nothing only for an
          // index above 83, and the method then returns null.
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/fragment_update_contact_info_0".equals(tag)) {
                // Ten slots: two text fields (1 and 2) with their TextInputLayouts (8 and 9), a
                // button (3), three groups (4, 5 and 6) and a text view (7), plus slot 0, the root
                // container.
                Object[] bindings19 = ViewDataBinding.mapBindings(view, 10, null, ContactInfoBindingImpl.viewIdIndexes);
                MaterialTextView view1 = (MaterialTextView) bindings19[7];
                MaterialButton button = (MaterialButton) bindings19[3];
                ConstraintLayout layout = (ConstraintLayout) bindings19[0];
                TextInputEditText text = (TextInputEditText) bindings19[1];
                TextInputLayout layout1 = (TextInputLayout) bindings19[8];
                Object o = bindings19[5];
                SingleTextBinding firstSwitch = (o != null) ? SingleTextBinding.bind((View) o) : null;
                TextInputEditText text1 = (TextInputEditText) bindings19[2];
                Object o1 = bindings19[6];
                SingleTextBinding secondSwitch = (o1 != null) ? SingleTextBinding.bind((View) o1) : null;
                TextInputLayout layout2 = (TextInputLayout) bindings19[9];
                Object o2 = bindings19[4];
                SlotItemBinding slotItem = (o2 != null) ? SlotItemBinding.bind((View) o2) : null;
                ContactInfoBindingImpl binding = new ContactInfoBindingImpl(null, view, view1, button, layout, text, layout1, firstSwitch, text1, secondSwitch,
                    layout2, slotItem);
                // The two watcher fields are set after construction but before the flags and
                // invalidateAll, so they are in place when that call runs. Each wrapper receives
                // the binding itself and a fixed int.
                binding.emailWatcher = new TaggedWrapper(12, binding);
                binding.phoneWatcher = new ValueHolder(20, binding);
                binding.pendingFlags = -1L;
                // Four plain tags are cleared: those of the save button, the root and both input
                // fields.
                binding.saveButton.setTag(null);
                binding.rootLayout.setTag(null);
                binding.emailInput.setTag(null);
                binding.phoneInput.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_update_contact_info is invalid. Received: ")));
            }
            case  52: {
              if ("layout/fragment_user_information_recovery_bottom_sheet_dialog_0".equals(tag)) {
                // Slots 1 and 2 are ImageCardBinding groups bound with the static bind. The
                // constructor receives slot 2's card before slot 1's, after slot 4's image.
                Object[] bindings20 = ViewDataBinding.mapBindings(view, 5, null, AvatarPairBindingImpl.sViewsWithIds);
                ShapeableImageView view1 = (ShapeableImageView) bindings20[4];
                Object o = bindings20[2];
                ImageCardBinding firstCard = (o != null) ? ImageCardBinding.bind((View) o) : null;
                MaterialTextView view2 = (MaterialTextView) bindings20[3];
                Object o1 = bindings20[1];
                ImageCardBinding secondCard = (o1 != null) ? ImageCardBinding.bind((View) o1) : null;
                AvatarPairBindingImpl binding = new AvatarPairBindingImpl(null, view, view1, firstCard, secondCard);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings20[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_user_information_recovery_bottom_sheet_dialog is invalid. Received: ")));
            }
            case  53: {
              if ("layout/fragment_username_recovery_0".equals(tag)) {
                // Twelve slots, with slot 0 a NestedScrollView. Slot 6 is a group of three
                // required children checked by hand, and slots 5 and 7 are bound with static bind
                // methods.
                Object[] bindings21 = ViewDataBinding.mapBindings(view, 12, null, UsernameRecoveryBindingImpl.sViewsWithIds);
                MaterialButton button = (MaterialButton) bindings21[4];
                ConstraintLayout layout = (ConstraintLayout) bindings21[1];
                TextInputEditText text = (TextInputEditText) bindings21[2];
                TextInputLayout layout1 = (TextInputLayout) bindings21[10];
                MaterialTextView view1 = (MaterialTextView) bindings21[9];
                TextInputEditText text1 = (TextInputEditText) bindings21[3];
                TextInputLayout layout2 = (TextInputLayout) bindings21[11];
                Object o = bindings21[6];
                CardContentBinding recoveryFields;
                // The third child, 2131364053, is kept as a plain View without a cast, so any view
                // type is accepted there; the two text children must be MaterialTextViews.
                bindRecoveryFields: {
                  if (o != null) {
                    View view2 = (View) o;
                    int missingId = 2131362293;
                    MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(view2, 2131362293);
                    if (view3 != null) {
                      missingId = 2131362932;
                      MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(view2, 2131362932);
                      if (view4 != null) {
                        missingId = 2131364053;
                        View view5 = ViewBindings.findChildViewById(view2, 2131364053);
                        if (view5 != null) {
                          ConstraintLayout layout3 = (ConstraintLayout) view2;
                          recoveryFields = new CardContentBinding(11, layout3, view3, view4, view5);
                          break bindRecoveryFields;
                        }
                      }
                    }
                    String s = "Missing required view with ID: "
                        .concat(view2.getResources().getResourceName(missingId));
                    throw new NullPointerException(s);
                  }
                  recoveryFields = null;
                }
                MaterialTextView view2 = (MaterialTextView) bindings21[8];
                NestedScrollView view3 = (NestedScrollView) bindings21[0];
                Object o1 = bindings21[5];
                SlotItemBinding slotItem = (o1 != null) ? SlotItemBinding.bind((View) o1) : null;
                Object o2 = bindings21[7];
                SingleTextBinding imageSwitch = (o2 != null) ? SingleTextBinding.bind((View) o2) : null;
                UsernameRecoveryBindingImpl binding = new UsernameRecoveryBindingImpl(null, view, button, layout, text, layout1, text1, layout2, recoveryFields, view3,
                    slotItem, imageSwitch);
                // Each listener is a method reference to onChange of a new wrapper built with the
                // binding and a fixed int. Both are set before the flags and invalidateAll.
                binding.usernameInputListener = new SwitchingCallback(20, binding)::onChange;
                binding.emailInputListener = new TaggedWrapper(13, binding)::onChange;
                binding.mDirtyFlags = -1L;
                // Five plain tags are cleared here, including the scroll view's, which is slot 0
                // of this layout.
                binding.submitButton.setTag(null);
                binding.rootLayout.setTag(null);
                binding.usernameInput.setTag(null);
                binding.emailInput.setTag(null);
                binding.scrollView.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for fragment_username_recovery is invalid. Received: ")));
            }
            case  54: {
              if ("layout/home_personalizaiton_item_0".equals(tag)) {
                // Four slots. The constructor takes slot 1's image and slot 2's text after the
                // null and the root.
                Object[] bindings22 = ViewDataBinding.mapBindings(view, 4, null, ItemSettingBinding.sViewsWithIds);
                ShapeableImageView view1 = (ShapeableImageView) bindings22[3];
                ShapeableImageView view2 = (ShapeableImageView) bindings22[1];
                MaterialTextView view3 = (MaterialTextView) bindings22[2];
                ItemSettingBinding binding = new ItemSettingBinding(null, view, view2, view3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings22[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for home_personalizaiton_item is invalid. Received: ")));
            }
            case  55: {
              if ("layout/hub_list_item_0".equals(tag)) {
                Object[] bindings23 = ViewDataBinding.mapBindings(view, 3, null, CardBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings23[0];
                Object o = bindings23[1];
                ImageCardBinding imageCard;
                // Same two-child check as the image card at index 35, with other ids and a
                // trailing 2 instead of 1.
                bindImageCard: {
                  if (o != null) {
                    View view1 = (View) o;
                    int missingId = 2131362542;
                    ShapeableImageView view2 = (ShapeableImageView) ViewBindings.findChildViewById(view1, 2131362542);
                    if (view2 != null) {
                      missingId = 2131362546;
                      MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(view1, 2131362546);
                      if (view3 != null) {
                        ConstraintLayout layout1 = (ConstraintLayout) view1;
                        imageCard = new ImageCardBinding(layout1, view2, view3, 2);
                        break bindImageCard;
                      }
                    }
                    String s = "Missing required view with ID: "
                        .concat(view1.getResources().getResourceName(missingId));
                    throw new NullPointerException(s);
                  }
                  imageCard = null;
                }
                Object o1 = bindings23[2];
                ContentTextBinding contentText = (o1 != null) ? ContentTextBinding.bind((View) o1) : null;
                CardBinding binding = new CardBinding(null, view, layout, imageCard, contentText);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for hub_list_item is invalid. Received: ")));
            }
            case  56: {
              if ("layout/hub_title_item_0".equals(tag)) {
                // The root in slot 0 is a LinearLayout here; only slot 1's text goes into the
                // binding.
                Object[] bindings24 = ViewDataBinding.mapBindings(view, 2, null, TextSummaryBinding.viewIds);
                TextSummaryBinding binding = new TextSummaryBinding(null, view, (MaterialTextView) bindings24[1]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings24[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for hub_title_item is invalid. Received: ")));
            }
            case  57: {
              if ("layout/layout_bottom_nav_personalisation_vertical_0".equals(tag)) {
                Object[] bindings25 = ViewDataBinding.mapBindings(view, 4, null, SwitchItemBinding.viewIds);
                // Slots are passed in the order 1, 3, 2: image, switch, then text.
                SwitchItemBinding binding = new SwitchItemBinding(null, view, (ShapeableImageView) bindings25[1], (SwitchMaterial) bindings25[3], (MaterialTextView) bindings25[2]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings25[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_bottom_nav_personalisation_vertical is invalid. Received: ")));
            }
            case  58: {
              if ("layout/layout_bottom_nav_personalization_horizontal_0".equals(tag)) {
                Object[] bindings26 = ViewDataBinding.mapBindings(view, 4, null, ImageTextItemBinding.viewIds);
                // Again the order is 1, 3, 2, but here slot 3 is a second image.
                ImageTextItemBinding binding = new ImageTextItemBinding(null, view, (ShapeableImageView) bindings26[1], (ShapeableImageView) bindings26[3], (MaterialTextView) bindings26[2]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings26[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_bottom_nav_personalization_horizontal is invalid. Received: ")));
            }
            case  59: {
              if ("layout/layout_languages_0".equals(tag)) {
                Object[] bindings27 = ViewDataBinding.mapBindings(view, 3, null, ImageTitleItemBinding.viewIds);
                ImageTitleItemBinding binding = new ImageTitleItemBinding(null, view, (ShapeableImageView) bindings27[1], (MaterialTextView) bindings27[2]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings27[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_languages is invalid. Received: ")));
            }
            case  60: {
              if ("layout/layout_loading_0".equals(tag)) {
                Object[] bindings28 = ViewDataBinding.mapBindings(view, 2, null, SimpleBinding.viewIds);
                ProgressBar bar = (ProgressBar) bindings28[1];
                // Built from the root, 0 and null, like the bindings at indexes 2 and 82. Slot 1
                // is cast to ProgressBar, so the view there must be one.
                SimpleBinding binding = new SimpleBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings28[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_loading is invalid. Received: ")));
            }
            case  61: {
              if ("layout/layout_other_games_widget_0".equals(tag)) {
                Object[] bindings29 = ViewDataBinding.mapBindings(view, 4, null, LinearPanelBindingImpl.sViewsWithIds);
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings29[2];
                ConstraintLayout layout = (ConstraintLayout) bindings29[0];
                MaterialTextView view1 = (MaterialTextView) bindings29[1];
                LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings29[3];
                // The constructor takes slot 2, slot 0 and slot 3 after the null and the root;
                // centerPanel's tag is the only one cleared.
                LinearPanelBindingImpl binding = new LinearPanelBindingImpl(null, view, compat, layout, compat1);
                binding.dirtyFlags = -1L;
                binding.centerPanel.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_other_games_widget is invalid. Received: ")));
            }
            case  62: {
              if ("layout/layout_pending_animation_0".equals(tag)) {
                Object[] bindings30 = ViewDataBinding.mapBindings(view, 2, null, LottieBindingImpl.sViewsWithIds);
                // Slot 1, a LottieAnimationView, is the only view passed besides the root.
                LottieBindingImpl binding = new LottieBindingImpl(null, view, (LottieAnimationView) bindings30[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings30[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_pending_animation is invalid. Received: ")));
            }
            case  63: {
              if ("layout/layout_promotion_item_0".equals(tag)) {
                Object[] bindings31 = ViewDataBinding.mapBindings(view, 3, null, PagerBindingImpl.sViewsWithIds);
                // Unlike most constructors, this one takes the root view first and the null third,
                // with slot 0's container between them. Index 77 builds PagerScreenBinding in the
                // same shape.
                PagerBindingImpl binding = new PagerBindingImpl(view, (ConstraintLayout) bindings31[0], null, (ViewPager2) bindings31[1], (WormDotsIndicator) bindings31[2]);
                binding.dirtyFlags = -1L;
                binding.promotionItemConstraint.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for layout_promotion_item is invalid. Received: ")));
            }
            case  64: {
              if ("layout/notification_filter_item_0".equals(tag)) {
                Object[] bindings32 = ViewDataBinding.mapBindings(view, 3, null, AvatarCardBindingImpl.sViewsWithIds);
                AvatarCardBindingImpl binding = new AvatarCardBindingImpl(null, view, (ConstraintLayout) bindings32[0], (ShapeableImageView) bindings32[1], (MaterialTextView) bindings32[2]);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for notification_filter_item is invalid. Received: ")));
            }
            case  65: {
              if ("layout/notifications_view_item_0".equals(tag)) {
                // Nine slots. The constructor takes slots 1, 5, 7, 2, 6 and 4, where slot 7 is a
                // ConstraintLayout that is not slot 0.
                Object[] bindings33 = ViewDataBinding.mapBindings(view, 9, null, CardItemBindingImpl.sViewIdsMap);
                CardView view1 = (CardView) bindings33[1];
                MaterialTextView view2 = (MaterialTextView) bindings33[5];
                ShapeableImageView view3 = (ShapeableImageView) bindings33[8];
                ConstraintLayout layout = (ConstraintLayout) bindings33[7];
                CircleImageView view4 = (CircleImageView) bindings33[2];
                MaterialTextView view5 = (MaterialTextView) bindings33[6];
                RelativeLayout layout1 = (RelativeLayout) bindings33[3];
                MaterialTextView view6 = (MaterialTextView) bindings33[4];
                CardItemBindingImpl binding = new CardItemBindingImpl(null, view, view1, view2, layout, view4, view5, view6);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings33[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for notifications_view_item is invalid. Received: ")));
            }
            case  66: {
              if ("layout/password_validation_background_0".equals(tag)) {
                Object[] bindings34 = ViewDataBinding.mapBindings(view, 6, null, ItemHeaderBinding.viewIdIndex);
                // Five TextCardBinding groups, each bound only when its slot is non-null. They are
                // passed as slots 5, 1, 3, 4 and 2, in that order.
                ItemHeaderBinding binding = new ItemHeaderBinding(null, view, (bindings34[5] != null) ? TextCardBinding.bind((View) bindings34[5]) : null, (bindings34[1] != null) ? TextCardBinding.bind((View) bindings34[1]) : null, (bindings34[3] != null) ? TextCardBinding.bind((View) bindings34[3]) : null, (bindings34[4] != null) ? TextCardBinding.bind((View) bindings34[4]) : null, (bindings34[2] != null) ? TextCardBinding.bind((View) bindings34[2]) : null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings34[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for password_validation_background is invalid. Received: ")));
            }
            case  67: {
              if ("layout/profile_page_title_item_0".equals(tag)) {
                Object[] bindings35 = ViewDataBinding.mapBindings(view, 5, null, TitledImageBinding.viewIdIndex);
                MaterialTextView view1 = (MaterialTextView) bindings35[3];
                Object o = bindings35[1];
                ContentTextBinding contentText = (o != null) ? ContentTextBinding.bind((View) o) : null;
                ShapeableImageView view2 = (ShapeableImageView) bindings35[4];
                ShapeableImageView view3 = (ShapeableImageView) bindings35[2];
                // The constructor takes slot 3's text, the slot 1 group and slot 2's image. Slot 4
                // is cast to ShapeableImageView too, so its type must match.
                TitledImageBinding binding = new TitledImageBinding(null, view, view1, contentText, view3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings35[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for profile_page_title_item is invalid. Received: ")));
            }
            case  68: {
              if ("layout/promotion_list_item_0".equals(tag)) {
                Object[] bindings36 = ViewDataBinding.mapBindings(view, 5, null, MaterialButtonImageBinding.idIndexMap);
                MaterialButton button = (MaterialButton) bindings36[4];
                Object o = bindings36[2];
                ContentTextBinding contentText;
                // A group with one required child, 2131362974. The child is checked for presence,
                // but only the container goes into ContentTextBinding, together with 2.
                if (o != null) {
                  View view1 = (View) o;
                  if ((MaterialTextView) ViewBindings.findChildViewById(view1, 2131362974) == null) {
                    String s = "Missing required view with ID: "
                        .concat(view1.getResources().getResourceName(2131362974));
                    throw new NullPointerException(s);
                  }
                  ConstraintLayout layout = (ConstraintLayout) view1;
                  contentText = new ContentTextBinding(layout, 2);
                } else {
                  contentText = null;
                }
                ShapeableImageView view1 = (ShapeableImageView) bindings36[3];
                MaterialButtonImageBinding binding = new MaterialButtonImageBinding(null, view, button, contentText, view1);
                binding.dirtyFlags = -1L;
                ((CardView) bindings36[0]).setTag(null);
                ((ConstraintLayout) bindings36[1]).setTag(null);
                // Two containers, the CardView in slot 0 and the ConstraintLayout in slot 1, have
                // had their plain tags cleared before the binding is stored.
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for promotion_list_item is invalid. Received: ")));
            }
            case  69: {
              if ("layout/questions_item_0".equals(tag)) {
                Object[] bindings37 = ViewDataBinding.mapBindings(view, 4, null, TextTripleBinding.idIndexMap);
                ShapeableImageView view1 = (ShapeableImageView) bindings37[3];
                Object o = bindings37[1];
                // Slot 1 is passed to bindAlternate when present; nothing from it is stored, and
                // TextTripleBinding gets only slot 2's text.
                if (o != null) {
                  LayoutBinding.bindAlternate((View) o);
                }
                MaterialTextView view2 = (MaterialTextView) bindings37[2];
                TextTripleBinding binding = new TextTripleBinding(null, view, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings37[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for questions_item is invalid. Received: ")));
            }
            case  70: {
              if ("layout/slot_categories_item_0".equals(tag)) {
                Object[] bindings38 = ViewDataBinding.mapBindings(view, 3, null, ImageTextPairBinding.idIndexMap);
                // Slots 0 to 2 go into the constructor in order, and the tag of slot 0's container
                // is cleared through rootLayout.
                ImageTextPairBinding binding = new ImageTextPairBinding(null, view, (ConstraintLayout) bindings38[0], (ShapeableImageView) bindings38[1], (MaterialTextView) bindings38[2]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_categories_item is invalid. Received: ")));
            }
            case  71: {
              if ("layout/slot_categories_list_item_0".equals(tag)) {
                Object[] bindings39 = ViewDataBinding.mapBindings(view, 2, null, RecyclerSingleBinding.idIndexMap);
                RecyclerSingleBinding binding = new RecyclerSingleBinding(null, view, (RecyclerView) bindings39[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings39[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_categories_list_item is invalid. Received: ")));
            }
            case  72: {
              if ("layout/slot_categories_search_item_0".equals(tag)) {
                Object[] bindings40 = ViewDataBinding.mapBindings(view, 3, null, SimpleLayoutBindingImpl.viewIdIndexes);
                ConstraintLayout layout = (ConstraintLayout) bindings40[0];
                ShapeableImageView view1 = (ShapeableImageView) bindings40[1];
                MaterialTextView view2 = (MaterialTextView) bindings40[2];
                // Only slot 0's container is passed; slots 1 and 2 are cast, so their types must
                // match. The flag field here is named pendingFlags.
                SimpleLayoutBindingImpl binding = new SimpleLayoutBindingImpl(null, view, layout);
                binding.pendingFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_categories_search_item is invalid. Received: ")));
            }
            case  73: {
              if ("layout/slot_game_header_item_0".equals(tag)) {
                Object[] bindings41 = ViewDataBinding.mapBindings(view, 3, null, MessageBindingImpl.viewIdIndexes);
                MaterialTextView view1 = (MaterialTextView) bindings41[2];
                Object o = bindings41[1];
                ButtonRowBinding buttonRow = (o != null) ? ButtonRowBinding.bind((View) o) : null;
                ConstraintLayout layout = (ConstraintLayout) bindings41[0];
                // The button-row group comes first, ahead of the root view, followed by slot 0, a
                // null and slot 2's text.
                MessageBindingImpl binding = new MessageBindingImpl(buttonRow, view, layout, null, view1);
                binding.pendingFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_game_header_item is invalid. Received: ")));
            }
            case  74: {
              if ("layout/slot_game_item_0".equals(tag)) {
                // Eight slots with four groups in slots 2 to 5. Index 80 reads the same slots in
                // the same order. Index 76 matches too, but without the ActionsBinding group, with
                // each later slot one lower.
                Object[] bindings42 = ViewDataBinding.mapBindings(view, 8, null, ProfileItemBindingImpl.sViewsWithIds);
                Object o = bindings42[3];
                ToolbarBinding toolbar = (o != null) ? ToolbarBinding.bind((View) o) : null;
                Object o1 = bindings42[5];
                SlotItemBinding labels = (o1 != null) ? SlotItemBinding.bind((View) o1) : null;
                LinearLayout layout = (LinearLayout) bindings42[0];
                MaterialTextView view1 = (MaterialTextView) bindings42[7];
                Object o2 = bindings42[4];
                AnimationSectionBinding animationSection = (o2 != null) ? AnimationSectionBinding.bind((View) o2) : null;
                ShapeableImageView view2 = (ShapeableImageView) bindings42[6];
                Object o3 = bindings42[2];
                ActionsBinding welcome = (o3 != null) ? ActionsBinding.bind((View) o3) : null;
                ProfileItemBindingImpl binding = new ProfileItemBindingImpl(null, view, toolbar, labels, layout, view1, animationSection, view2, welcome);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings42[1]).setTag(null);
                // Slot 1's tag is cleared through the array and bodyLayout's through the binding
                // field.
                binding.bodyLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_game_item is invalid. Received: ")));
            }
            case  75: {
              if ("layout/slot_game_last_played_item_0".equals(tag)) {
                // Three slots: the animation section group in slot 1 and an image in slot 2, both
                // passed after the null and the root.
                Object[] bindings43 = ViewDataBinding.mapBindings(view, 3, null, AvatarBindingImpl.sViewsWithIds);
                Object o = bindings43[1];
                AnimationSectionBinding animationSection = (o != null) ? AnimationSectionBinding.bind((View) o) : null;
                ShapeableImageView view1 = (ShapeableImageView) bindings43[2];
                AvatarBindingImpl binding = new AvatarBindingImpl(null, view, animationSection, view1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings43[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_game_last_played_item is invalid. Received: ")));
            }
            case  76: {
              if ("layout/slot_game_search_item_0".equals(tag)) {
                Object[] bindings44 = ViewDataBinding.mapBindings(view, 7, null, ItemListRowBinding.sViewsWithIds);
                Object o = bindings44[2];
                ToolbarBinding toolbar = (o != null) ? ToolbarBinding.bind((View) o) : null;
                Object o1 = bindings44[4];
                SlotItemBinding labels = (o1 != null) ? SlotItemBinding.bind((View) o1) : null;
                LinearLayout layout = (LinearLayout) bindings44[0];
                MaterialTextView view1 = (MaterialTextView) bindings44[6];
                Object o2 = bindings44[3];
                AnimationSectionBinding animationSection = (o2 != null) ? AnimationSectionBinding.bind((View) o2) : null;
                ShapeableImageView view2 = (ShapeableImageView) bindings44[5];
                ItemListRowBinding binding = new ItemListRowBinding(null, view, toolbar, labels, layout, view1, animationSection, view2);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings44[1]).setTag(null);
                binding.contentLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_game_search_item is invalid. Received: ")));
            }
            case  77: {
              if ("layout/slot_page_jackpot_item_0".equals(tag)) {
                Object[] bindings45 = ViewDataBinding.mapBindings(view, 3, null, PagerScreenBinding.sViewsWithIds);
                WormDotsIndicator indicator = (WormDotsIndicator) bindings45[2];
                ViewPager2 pager = (ViewPager2) bindings45[1];
                ConstraintLayout layout = (ConstraintLayout) bindings45[0];
                // Same shape as index 63: root view first, slot 0 second, a null third, then the
                // pager and its indicator.
                PagerScreenBinding binding = new PagerScreenBinding(view, layout, null, pager, indicator);
                binding.mDirtyFlags = -1L;
                binding.layout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_page_jackpot_item is invalid. Received: ")));
            }
            case  78: {
              if ("layout/slot_providers_item_0".equals(tag)) {
                Object[] bindings46 = ViewDataBinding.mapBindings(view, 4, null, FrameCardBinding.sViewsWithIds);
                // Slots 1 to 3 go into the constructor in order: frame, image, then text.
                FrameCardBinding binding = new FrameCardBinding(null, view, (FrameLayout) bindings46[1], (ShapeableImageView) bindings46[2], (MaterialTextView) bindings46[3]);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings46[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_providers_item is invalid. Received: ")));
            }
            case  79: {
              if ("layout/slot_providers_list_item_0".equals(tag)) {
                Object[] bindings47 = ViewDataBinding.mapBindings(view, 3, null, RecyclerListBindingImpl.viewIds);
                MaterialTextView view1 = (MaterialTextView) bindings47[1];
                RecyclerView view2 = (RecyclerView) bindings47[2];
                // Only slot 2's RecyclerView is passed; slot 1 is cast to MaterialTextView, so its
                // type must match.
                RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings47[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_providers_list_item is invalid. Received: ")));
            }
            case  80: {
              if ("layout/slot_sections_item_0".equals(tag)) {
                Object[] bindings48 = ViewDataBinding.mapBindings(view, 8, null, ProfileCardBindingImpl.viewIds);
                Object o = bindings48[3];
                ToolbarBinding toolbar = (o != null) ? ToolbarBinding.bind((View) o) : null;
                Object o1 = bindings48[5];
                SlotItemBinding labels = (o1 != null) ? SlotItemBinding.bind((View) o1) : null;
                LinearLayout layout = (LinearLayout) bindings48[0];
                MaterialTextView view1 = (MaterialTextView) bindings48[7];
                Object o2 = bindings48[4];
                AnimationSectionBinding animationSection = (o2 != null) ? AnimationSectionBinding.bind((View) o2) : null;
                ShapeableImageView view2 = (ShapeableImageView) bindings48[6];
                Object o3 = bindings48[2];
                ActionsBinding welcome = (o3 != null) ? ActionsBinding.bind((View) o3) : null;
                ProfileCardBindingImpl binding = new ProfileCardBindingImpl(null, view, toolbar, labels, layout, view1, animationSection, view2, welcome);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings48[1]).setTag(null);
                binding.contentLayout.setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_sections_item is invalid. Received: ")));
            }
            case  81: {
              if ("layout/slot_sections_list_item_0".equals(tag)) {
                Object[] bindings49 = ViewDataBinding.mapBindings(view, 4, null, ListSectionBinding.viewIds);
                RecyclerView view1 = (RecyclerView) bindings49[3];
                MaterialTextView view2 = (MaterialTextView) bindings49[2];
                Object o = bindings49[1];
                ButtonRowBinding buttonRow = (o != null) ? ButtonRowBinding.bind((View) o) : null;
                // The constructor takes slot 3's RecyclerView, slot 2's text and the button-row
                // group from slot 1.
                ListSectionBinding binding = new ListSectionBinding(null, view, view1, view2, buttonRow);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings49[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for slot_sections_list_item is invalid. Received: ")));
            }
            case  82: {
              if ("layout/staging_bottom_sheet_dialog_for_games_0".equals(tag)) {
                Object[] bindings50 = ViewDataBinding.mapBindings(view, 4, null, PlainItemBinding.viewIds);
                MaterialButton button = (MaterialButton) bindings50[3];
                TextInputLayout layout = (TextInputLayout) bindings50[1];
                TextInputEditText text = (TextInputEditText) bindings50[2];
                PlainItemBinding binding = new PlainItemBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings50[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for staging_bottom_sheet_dialog_for_games is invalid. Received: ")));
            }
            case  83: {
              if ("layout/top_games_view_item_0".equals(tag)) {
                // Nine slots. Slot 1 is a FrameLayout group with one required image child,
                // 2131363940, and the constructor takes slots 3, 2, 6, 7 and 8, that group, and
                // slot 4.
                Object[] bindings51 = ViewDataBinding.mapBindings(view, 9, null, DetailItemBinding.viewIds);
                MaterialTextView view1 = (MaterialTextView) bindings51[3];
                MaterialTextView view2 = (MaterialTextView) bindings51[2];
                ShapeableImageView view3 = (ShapeableImageView) bindings51[6];
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings51[5];
                ShapeableImageView view4 = (ShapeableImageView) bindings51[7];
                ShapeableImageView view5 = (ShapeableImageView) bindings51[8];
                Object o = bindings51[1];
                TaggedHolder taggedHolder;
                if (o != null) {
                  View view6 = (View) o;
                  ShapeableImageView view7 = (ShapeableImageView) ViewBindings.findChildViewById(view6, 2131363940);
                  if (view7 == null) {
                    String s = "Missing required view with ID: "
                        .concat(view6.getResources().getResourceName(2131363940));
                    throw new NullPointerException(s);
                  }
                  FrameLayout layout = (FrameLayout) view6;
                  // The holder keeps the frame and its one image child together with 14. An absent
                  // slot 1 passes null instead, but a present frame without the image throws
                  // above.
                  taggedHolder = new TaggedHolder(14, layout, view7);
                } else {
                  taggedHolder = null;
                }
                MaterialTextView view6 = (MaterialTextView) bindings51[4];
                DetailItemBinding binding = new DetailItemBinding(null, view, view1, view2, view3, view4, view5, taggedHolder, view6);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings51[0]).setTag(null);
                view.setTag(2131362255, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException((HashCombiner.invalidTagMessage(tag, "The tag for top_games_view_item is invalid. Received: ")));
            }
          }
        }
      }
    }
    // Reached for any layout id that is not in layoutIdToIndex, and for any index above 83 that no
    // inner case covers.
    return null;
  }

  /**
   * For layouts with several root views. It only checks that views[0] of a registered layout
   * carries a tag, and then returns null in every case. An empty array skips the check, and the
   * length test comes first so that views[0] is never read on an empty array.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", looked up among the app's layouts; 0 for a
   * tag of no layout in layoutIdToIndex (DataBindingUtil.bind then finds no binding).
   */
  @Override
  public int getLayoutId(String tag) {
    // The third test rejects tags whose last underscore sits at index 7, right after the
    // 7-character "layout/" prefix, because that would leave an empty name: "layout/_0" gives 0. A
    // tag with no underscore gives -1 from lastIndexOf and is rejected too.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') <= 7) {
      return 0;
    }
    try {
      // Example: "layout/hub_list_item_0" has its last underscore at index 20, so substring(7, 20)
      // is "hub_list_item". Only the last underscore is cut, so inner ones stay in the name, and
      // the static int field of that name is read with getInt(null).
      int id = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // A field that exists but whose id is not in the table still gives 0, so only ids of the 83
      // layouts built here are ever returned.
      return layoutIdToIndex.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The app's layouts bind no variables by name; the base adapters mapper names the library's. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
