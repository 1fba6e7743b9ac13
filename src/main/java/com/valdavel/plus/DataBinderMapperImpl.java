package com.valdavel.plus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionBarBindingImpl;
import app.databinding.ActionBarListBindingImpl;
import app.databinding.ArticleCardBinding;
import app.databinding.ArticleContentTextBinding;
import app.databinding.BannerBinding2;
import app.databinding.ChannelItemBinding;
import app.databinding.ChannelVideoBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContentExtensionItemBindingImpl;
import app.databinding.ContentPictureBinding;
import app.databinding.DividerLineItemBindingImpl;
import app.databinding.ErrorViewBinding;
import app.databinding.ErrorViewBinding2;
import app.databinding.FavoriteBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.MenuItemBindingImpl;
import app.databinding.NewsContentBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsItemBindingImpl;
import app.databinding.PictureCellBinding;
import app.databinding.PictureItemBinding;
import app.databinding.PictureItemBindingImpl;
import app.databinding.PlaylistItemBinding;
import app.databinding.PlaylistItemBindingImpl;
import app.databinding.RecycleListBinding;
import app.databinding.RecyclerItemBindingImpl;
import app.databinding.RefreshListPageBinding;
import app.databinding.ResourceListBindingImpl;
import app.databinding.ResourceListBindingImpl2;
import app.databinding.ResourceListBindingImpl3;
import app.databinding.ResourceListWithFrameBindingImpl;
import app.databinding.RootLayoutBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchErrorViewBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.StatusStubsBindingImpl;
import app.databinding.StatusStubsBindingImpl2;
import app.databinding.TextBinding;
import app.databinding.TitleImageBindingImpl;
import app.databinding.TitleItemBinding;
import app.databinding.TodayListBinding;
import app.databinding.ToolbarMessageBindingImpl;
import app.databinding.VideoCardBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.VideoTimeBinding;
import app.databinding.ViewPagerTabsBindingImpl;

/**
 * Resolves layout resource ids to binding classes for this module's layouts. Three tables must
 * agree on the same 50 layouts: INTERNAL_LAYOUT_ID_LOOKUP gives each layout an index, the switch
 * in getDataBinder turns that index into a binding, and InnerLayoutIdLookup.sKeys turns a tag
 * string back into the layout id. Adding a layout to one table but not the others leaves it
 * unmapped in some paths.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);
  
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
    // "not a layout of this module". The capacity of 50 equals the entry count; more entries only
    // make the array grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_picture, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_video, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myyoutube, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_main, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_article, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlistitems, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlistitems_main, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_main, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staggered, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom_line, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_title, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collection, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collection_small, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_picture, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_picture_image, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_text, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_default, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_keyview, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_normal, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_picture, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recyclerview, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rotate, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_small, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_small_article, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_small_no_time, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_small_today, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_staggered, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_news, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_actionbar_back, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_actionbar_default, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_actionbar_default_back, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_actionbar_text, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status2, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_collection, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_loading, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_not_intent, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_reload, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_search_nothing, 50);
  }
  
  /**
   * Supplies the base adapters mapper as a dependency. Layouts that this mapper does not know, and
   * so gets null for, can then be resolved by that mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Binds a single root view. Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * Throws when the id is known but the view has no tag or the wrong tag. A null result means this
   * mapper does not handle the layout; it does not mean the layout failed to bind.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // From here on layoutId holds the internal index (1..50), not the resource id. The case labels
    // below compare against that index. For example, R.layout.dialog_today becomes 8 and reaches
    // case 8.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the resource id is unknown here. That case returns null before the tag
    // is read, so an untagged view of an unknown layout is never an error.
    if (layoutId > 0) {
      // The root view's tag names the layout it was inflated from. That tag is checked against the
      // layout the caller asked for before any binding is built.
      Object tag = view.getTag();
      if (tag != null) {
        // Each case accepts only the exact tag "layout/<name>_0" for its index and throws
        // otherwise. String.equals returns false for a tag that is not a String, so such a tag is
        // rejected too.
        switch (layoutId) {
          // Reached only by an index that is in the lookup but has no case. With the current 50
          // entries every index has a case.
          default:
            return null;
          // Cases are listed from 50 down to 1. Order has no effect because every case ends in a
          // return or a throw, except case 1.
          case 50:
            // The tag must match this layout exactly. A view inflated from a different layout
            // fails here even when that layout is also registered.
            if ("layout/view_status_search_nothing_0".equals(tag))
              return new SearchErrorViewBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_status_search_nothing is invalid. Received: " + tag);
          case 49:
            if ("layout/view_status_reload_0".equals(tag))
              return new ErrorViewBinding2(view, component); 
            throw new IllegalArgumentException("The tag for view_status_reload is invalid. Received: " + tag);
          case 48:
            if ("layout/view_status_not_intent_0".equals(tag))
              return new ErrorViewBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_status_not_intent is invalid. Received: " + tag);
          case 47:
            if ("layout/view_status_loading_0".equals(tag))
              return new TextBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_status_loading is invalid. Received: " + tag);
          case 46:
            if ("layout/view_status_collection_0".equals(tag))
              return new ContainerBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_status_collection is invalid. Received: " + tag);
          case 45:
            if ("layout/view_status2_0".equals(tag))
              return new StatusStubsBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for view_status2 is invalid. Received: " + tag);
          case 44:
            if ("layout/view_status_0".equals(tag))
              return new StatusStubsBindingImpl2(view, component); 
            throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
          case 43:
            if ("layout/view_actionbar_text_0".equals(tag))
              return new TitleItemBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_actionbar_text is invalid. Received: " + tag);
          case 42:
            if ("layout/view_actionbar_default_back_0".equals(tag))
              return new ActionBarBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for view_actionbar_default_back is invalid. Received: " + tag);
          case 41:
            if ("layout/view_actionbar_default_0".equals(tag))
              return new FavoriteBinding(view, component); 
            throw new IllegalArgumentException("The tag for view_actionbar_default is invalid. Received: " + tag);
          case 40:
            if ("layout/view_actionbar_back_0".equals(tag))
              return new TitleImageBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for view_actionbar_back is invalid. Received: " + tag);
          case 39:
            if ("layout/list_item_top_news_0".equals(tag))
              return new PlaylistItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_top_news is invalid. Received: " + tag);
          case 38:
            if ("layout/list_item_staggered_0".equals(tag))
              return new PictureCellBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_staggered is invalid. Received: " + tag);
          case 37:
            if ("layout/list_item_small_today_0".equals(tag))
              return new VideoCardBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_small_today is invalid. Received: " + tag);
          case 36:
            if ("layout/list_item_small_no_time_0".equals(tag))
              return new ArticleCardBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_small_no_time is invalid. Received: " + tag);
          case 35:
            if ("layout/list_item_small_article_0".equals(tag))
              return new VideoTimeBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_small_article is invalid. Received: " + tag);
          case 34:
            if ("layout/list_item_small_0".equals(tag))
              return new VideoItemBinding2(view, component); 
            throw new IllegalArgumentException("The tag for list_item_small is invalid. Received: " + tag);
          case 33:
            if ("layout/list_item_rotate_0".equals(tag))
              return new BannerBinding2(view, component); 
            throw new IllegalArgumentException("The tag for list_item_rotate is invalid. Received: " + tag);
          case 32:
            if ("layout/list_item_recyclerview_0".equals(tag))
              return new RecyclerItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_recyclerview is invalid. Received: " + tag);
          case 31:
            if ("layout/list_item_picture_0".equals(tag))
              return new PictureItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_picture is invalid. Received: " + tag);
          case 30:
            if ("layout/list_item_normal_0".equals(tag))
              return new ChannelItemBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_normal is invalid. Received: " + tag);
          case 29:
            if ("layout/list_item_more_0".equals(tag))
              return new MenuItemBinding2(view, component); 
            throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
          case 28:
            if ("layout/list_item_menu_0".equals(tag))
              return new MenuItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_menu is invalid. Received: " + tag);
          case 27:
            if ("layout/list_item_keyview_0".equals(tag))
              return new NewsItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_keyview is invalid. Received: " + tag);
          case 26:
            if ("layout/list_item_image_0".equals(tag))
              return new NewsContentBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
          case 25:
            if ("layout/list_item_default_0".equals(tag))
              return new RootLayoutBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_default is invalid. Received: " + tag);
          case 24:
            if ("layout/list_item_content_text_0".equals(tag))
              return new ArticleContentTextBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_content_text is invalid. Received: " + tag);
          case 23:
            if ("layout/list_item_content_picture_image_0".equals(tag))
              return new ContentPictureBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_content_picture_image is invalid. Received: " + tag);
          case 22:
            if ("layout/list_item_content_picture_0".equals(tag))
              return new PictureItemBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_content_picture is invalid. Received: " + tag);
          case 21:
            if ("layout/list_item_collection_small_0".equals(tag))
              return new VideoItemBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_collection_small is invalid. Received: " + tag);
          case 20:
            if ("layout/list_item_collection_0".equals(tag))
              return new ChannelVideoBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_collection is invalid. Received: " + tag);
          case 19:
            if ("layout/list_item_category_title_0".equals(tag))
              return new DividerLineItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_category_title is invalid. Received: " + tag);
          case 18:
            if ("layout/list_item_category_item_0".equals(tag))
              return new ContentExtensionItemBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for list_item_category_item is invalid. Received: " + tag);
          case 17:
            if ("layout/list_item_bottom_line_0".equals(tag))
              return new SimpleLayoutBinding(view, component); 
            throw new IllegalArgumentException("The tag for list_item_bottom_line is invalid. Received: " + tag);
          case 16:
            if ("layout/fragment_staggered_0".equals(tag))
              return new ListFragmentBinding(view, component); 
            throw new IllegalArgumentException("The tag for fragment_staggered is invalid. Received: " + tag);
          case 15:
            if ("layout/fragment_search_main_0".equals(tag))
              return new SearchBarBinding(view, component); 
            throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
          case 14:
            if ("layout/fragment_playlistitems_main_0".equals(tag))
              return new ViewPagerTabsBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for fragment_playlistitems_main is invalid. Received: " + tag);
          case 13:
            if ("layout/fragment_playlistitems_0".equals(tag))
              return new ResourceListBindingImpl3(view, component); 
            throw new IllegalArgumentException("The tag for fragment_playlistitems is invalid. Received: " + tag);
          case 12:
            if ("layout/fragment_playlist_article_0".equals(tag))
              return new ActionBarListBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for fragment_playlist_article is invalid. Received: " + tag);
          case 11:
            if ("layout/fragment_index_0".equals(tag))
              return new RefreshListPageBinding(view, component); 
            throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
          case 10:
            if ("layout/fragment_collection_main_0".equals(tag))
              return new MainTabsBinding(view, component); 
            throw new IllegalArgumentException("The tag for fragment_collection_main is invalid. Received: " + tag);
          case 9:
            if ("layout/fragment_collection_0".equals(tag))
              return new RecycleListBinding(view, component); 
            throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
          case 8:
            if ("layout/dialog_today_0".equals(tag))
              return new TodayListBinding(view, component); 
            throw new IllegalArgumentException("The tag for dialog_today is invalid. Received: " + tag);
          case 7:
            if ("layout/activity_settings_0".equals(tag))
              return new NewsDetailBinding(view, component); 
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          case 6:
            if ("layout/activity_search_result_0".equals(tag))
              return new ResourceListBindingImpl2(view, component); 
            throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
          case 5:
            if ("layout/activity_myyoutube_0".equals(tag))
              return new ToolbarMessageBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for activity_myyoutube is invalid. Received: " + tag);
          case 4:
            if ("layout/activity_main_0".equals(tag))
              return new MainActivityBinding(view, component); 
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          case 3:
            if ("layout/activity_content_video_0".equals(tag))
              return new VideoDetailBinding(view, component); 
            throw new IllegalArgumentException("The tag for activity_content_video is invalid. Received: " + tag);
          case 2:
            if ("layout/activity_content_picture_0".equals(tag))
              return new ResourceListWithFrameBindingImpl(view, component); 
            throw new IllegalArgumentException("The tag for activity_content_picture is invalid. Received: " + tag);
          // Index 1 (activity_content) leaves the switch through break. Its tag check is the code
          // after the switch, so it follows the same rule as the other cases.
          case 1:
            break;
        } 
        // Only index 1 reaches this check. Every other index has already returned or thrown inside
        // the switch.
        if ("layout/activity_content_0".equals(tag))
          return new ResourceListBindingImpl(view, component); 
        throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
      } 
      // A view of a known layout must carry a tag. A null tag here is an error, unlike an unknown
      // layout, which returns null at the end.
      throw new RuntimeException("view must have a tag");
    } 
    // Unknown layout ids end here with null, so other mappers can try them.
    return null;
  }
  
  /**
   * Multi-root variant. An empty array or an unknown layout id gives null. A known layout whose
   * first view has no tag throws. A known layout whose first view does have a tag still gives
   * null, so this variant never builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if (views.length != 0) {
      // Same translation as in the single-view method. 0 means the layout is not in this module.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (layoutId > 0) {
        // Only the first view's tag is checked. The other views in the array are never read.
        if (views[0].getTag() != null)
          return null; 
        throw new RuntimeException("view must have a tag");
      } 
    }  
    return null;
  }
  
  /**
   * The layouts' variables have no BR names here; null lets the merged mapper ask the others.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Returns 0 for a null tag and for any
   * tag not in sKeys, so callers must treat 0 as "unknown".
   */
  @Override
  public final int getLayoutId(String tag) {
    int i;
    // A null tag returns 0 directly, without a map lookup.
    if (tag == null)
      return 0; 
    // Keys use the same "layout/<name>_0" form that getDataBinder compares tags against. A tag
    // accepted there is therefore found here as well.
    Integer integer = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
    if (integer != null) {
      i = integer.intValue();
    } else {
      i = 0;
    } 
    return i;
  }
  
  // Maps layout tags to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity matches the 50
     * entries. HashMap resizes on its own load factor, so the capacity is only a sizing hint.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);
    
    static {
      // Each key must be exactly the string its case in getDataBinder compares against. A spelling
      // difference makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_content_picture_0", R.layout.activity_content_picture);
      sKeys.put("layout/activity_content_video_0", R.layout.activity_content_video);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_myyoutube_0", R.layout.activity_myyoutube);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/dialog_today_0", R.layout.dialog_today);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_main_0", R.layout.fragment_collection_main);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_playlist_article_0", R.layout.fragment_playlist_article);
      sKeys.put("layout/fragment_playlistitems_0", R.layout.fragment_playlistitems);
      sKeys.put("layout/fragment_playlistitems_main_0", R.layout.fragment_playlistitems_main);
      sKeys.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      sKeys.put("layout/fragment_staggered_0", R.layout.fragment_staggered);
      sKeys.put("layout/list_item_bottom_line_0", R.layout.list_item_bottom_line);
      sKeys.put("layout/list_item_category_item_0", R.layout.list_item_category_item);
      sKeys.put("layout/list_item_category_title_0", R.layout.list_item_category_title);
      sKeys.put("layout/list_item_collection_0", R.layout.list_item_collection);
      sKeys.put("layout/list_item_collection_small_0", R.layout.list_item_collection_small);
      sKeys.put("layout/list_item_content_picture_0", R.layout.list_item_content_picture);
      sKeys.put("layout/list_item_content_picture_image_0", R.layout.list_item_content_picture_image);
      sKeys.put("layout/list_item_content_text_0", R.layout.list_item_content_text);
      sKeys.put("layout/list_item_default_0", R.layout.list_item_default);
      sKeys.put("layout/list_item_image_0", R.layout.list_item_image);
      sKeys.put("layout/list_item_keyview_0", R.layout.list_item_keyview);
      sKeys.put("layout/list_item_menu_0", R.layout.list_item_menu);
      sKeys.put("layout/list_item_more_0", R.layout.list_item_more);
      sKeys.put("layout/list_item_normal_0", R.layout.list_item_normal);
      sKeys.put("layout/list_item_picture_0", R.layout.list_item_picture);
      sKeys.put("layout/list_item_recyclerview_0", R.layout.list_item_recyclerview);
      sKeys.put("layout/list_item_rotate_0", R.layout.list_item_rotate);
      sKeys.put("layout/list_item_small_0", R.layout.list_item_small);
      sKeys.put("layout/list_item_small_article_0", R.layout.list_item_small_article);
      sKeys.put("layout/list_item_small_no_time_0", R.layout.list_item_small_no_time);
      sKeys.put("layout/list_item_small_today_0", R.layout.list_item_small_today);
      sKeys.put("layout/list_item_staggered_0", R.layout.list_item_staggered);
      sKeys.put("layout/list_item_top_news_0", R.layout.list_item_top_news);
      sKeys.put("layout/view_actionbar_back_0", R.layout.view_actionbar_back);
      sKeys.put("layout/view_actionbar_default_0", R.layout.view_actionbar_default);
      sKeys.put("layout/view_actionbar_default_back_0", R.layout.view_actionbar_default_back);
      sKeys.put("layout/view_actionbar_text_0", R.layout.view_actionbar_text);
      sKeys.put("layout/view_status_0", R.layout.view_status);
      sKeys.put("layout/view_status2_0", R.layout.view_status2);
      sKeys.put("layout/view_status_collection_0", R.layout.view_status_collection);
      sKeys.put("layout/view_status_loading_0", R.layout.view_status_loading);
      sKeys.put("layout/view_status_not_intent_0", R.layout.view_status_not_intent);
      sKeys.put("layout/view_status_reload_0", R.layout.view_status_reload);
      sKeys.put("layout/view_status_search_nothing_0", R.layout.view_status_search_nothing);
    }
  }
}
