/*
 * Maps the app's 27 data-binding layouts to their binding classes. A static table turns each
 * R.layout id into an internal number from 1 to 27. getDataBinder switches on that number, checks
 * that the root view's tag equals the one string expected for that layout, and builds the matching
 * binding; it throws when the tag is missing or different. getLayoutId goes the other way, from
 * tag string to R.layout id, and convertBrIdToString turns a numeric binding property id into its
 * name. collectDependencies returns two further mappers, and every table is static, filled once on
 * class load and only read afterwards.
 */
package com.example.boxapp_7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.databinding.ActivityMainBindingImpl;
import com.example.boxapp_7.databinding.ActivityMoviesBindingImpl;
import com.example.boxapp_7.databinding.ActivityPlayerBindingImpl;
import com.example.boxapp_7.databinding.ActivitySeriesBindingImpl;
import com.example.boxapp_7.databinding.ActivitySplashBindingImpl;
import com.example.boxapp_7.databinding.BgBindingImpl;
import com.example.boxapp_7.databinding.BtnFavoriteBindingImpl;
import com.example.boxapp_7.databinding.BtnNoBindingImpl;
import com.example.boxapp_7.databinding.BtnPlayBindingImpl;
import com.example.boxapp_7.databinding.BtnSendBindingImpl;
import com.example.boxapp_7.databinding.BtnTemporadaBindingImpl;
import com.example.boxapp_7.databinding.BtnYesBindingImpl;
import com.example.boxapp_7.databinding.FragmentMainContentBindingImpl;
import com.example.boxapp_7.databinding.FragmentSearchBindingImpl;
import com.example.boxapp_7.databinding.ItemCategoryMainListBindingImpl;
import com.example.boxapp_7.databinding.ItemStreamMainListBindingImpl;
import com.example.boxapp_7.databinding.ItemTracksPlayerBindingImpl;
import com.example.boxapp_7.databinding.KeyKeyboardBindingImpl;
import com.example.boxapp_7.databinding.MenuBindingImpl;
import com.example.boxapp_7.databinding.ModalPlayerResumeBindingImpl;
import com.example.boxapp_7.databinding.ModalSairBindingImpl;
import com.example.boxapp_7.databinding.ScrollEpisodiosBindingImpl;
import com.example.boxapp_7.databinding.SliderBindingImpl;
import com.example.boxapp_7.databinding.SliderMoviesBindingImpl;
import com.example.boxapp_7.databinding.SliderSeriesBindingImpl;
import com.example.boxapp_7.databinding.TecladoBindingImpl;
import com.example.boxapp_7.databinding.ThumbEpisodiosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances share the same static tables and give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as "not one of these layouts". A new layout needs the next free
   * number here, a put in the static block below, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMOVIES = 2;

  private static final int LAYOUT_ACTIVITYPLAYER = 3;

  private static final int LAYOUT_ACTIVITYSERIES = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BG = 6;

  private static final int LAYOUT_BTNFAVORITE = 7;

  private static final int LAYOUT_BTNNO = 8;

  private static final int LAYOUT_BTNPLAY = 9;

  private static final int LAYOUT_BTNSEND = 10;

  private static final int LAYOUT_BTNTEMPORADA = 11;

  private static final int LAYOUT_BTNYES = 12;

  private static final int LAYOUT_FRAGMENTMAINCONTENT = 13;

  private static final int LAYOUT_FRAGMENTSEARCH = 14;

  private static final int LAYOUT_ITEMCATEGORYMAINLIST = 15;

  private static final int LAYOUT_ITEMSTREAMMAINLIST = 16;

  private static final int LAYOUT_ITEMTRACKSPLAYER = 17;

  private static final int LAYOUT_KEYKEYBOARD = 18;

  private static final int LAYOUT_MENU = 19;

  private static final int LAYOUT_MODALPLAYERRESUME = 20;

  private static final int LAYOUT_MODALSAIR = 21;

  private static final int LAYOUT_SCROLLEPISODIOS = 22;

  private static final int LAYOUT_SLIDER = 23;

  private static final int LAYOUT_SLIDERMOVIES = 24;

  private static final int LAYOUT_SLIDERSERIES = 25;

  private static final int LAYOUT_TECLADO = 26;

  private static final int LAYOUT_THUMBEPISODIOS = 27;

  /**
   * Keys are real R.layout resource ids and values are the LAYOUT_ constants above; the initial
   * capacity of 27 equals the number of entries, so the array is not regrown while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout is registered exactly once; a second put for the same R.layout id would
    // overwrite the first and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies, LAYOUT_ACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg, LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_favorite, LAYOUT_BTNFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_no, LAYOUT_BTNNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_play, LAYOUT_BTNPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_send, LAYOUT_BTNSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_temporada, LAYOUT_BTNTEMPORADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_yes, LAYOUT_BTNYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_content, LAYOUT_FRAGMENTMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_main_list, LAYOUT_ITEMCATEGORYMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stream_main_list, LAYOUT_ITEMSTREAMMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracks_player, LAYOUT_ITEMTRACKSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_keyboard, LAYOUT_KEYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu, LAYOUT_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_player_resume, LAYOUT_MODALPLAYERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_sair, LAYOUT_MODALSAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_episodios, LAYOUT_SCROLLEPISODIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider, LAYOUT_SLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_movies, LAYOUT_SLIDERMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_series, LAYOUT_SLIDERSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teclado, LAYOUT_TECLADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumb_episodios, LAYOUT_THUMBEPISODIOS);
  }

  /**
   * Resolves a single root view. The layoutId is translated to an internal number, a tag is
   * required on the view, and the tag must equal "layout/<name>_0" for that layout before the
   * binding implementation is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0. For example, R.layout.btn_play yields 9
    // (LAYOUT_BTNPLAY).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this check, so the tag is inspected only for views this mapper
    // is responsible for; unknown ids fall through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag at all fails here with a RuntimeException,
      // before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that can reach this switch is one of the 27 constants, and every case either
      // returns or throws, so no path leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is the receiver of equals, so a tag that is not a String, or is a
          // String for another layout, simply fails the match and reaches the throw below instead
          // of raising a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag. For example, a
          // view tagged "layout/btn_no_0" passed with R.layout.btn_yes ends up in the btn_yes case
          // and is rejected there.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIES: {
          if ("layout/activity_movies_0".equals(tag)) {
            return new ActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BG: {
          if ("layout/bg_0".equals(tag)) {
            return new BgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNFAVORITE: {
          if ("layout/btn_favorite_0".equals(tag)) {
            return new BtnFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNNO: {
          if ("layout/btn_no_0".equals(tag)) {
            return new BtnNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_no is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNPLAY: {
          if ("layout/btn_play_0".equals(tag)) {
            return new BtnPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_play is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNSEND: {
          if ("layout/btn_send_0".equals(tag)) {
            return new BtnSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_send is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNTEMPORADA: {
          if ("layout/btn_temporada_0".equals(tag)) {
            return new BtnTemporadaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_temporada is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNYES: {
          if ("layout/btn_yes_0".equals(tag)) {
            return new BtnYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCONTENT: {
          if ("layout/fragment_main_content_0".equals(tag)) {
            return new FragmentMainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMAINLIST: {
          if ("layout/item_category_main_list_0".equals(tag)) {
            return new ItemCategoryMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTREAMMAINLIST: {
          if ("layout/item_stream_main_list_0".equals(tag)) {
            return new ItemStreamMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stream_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSPLAYER: {
          if ("layout/item_tracks_player_0".equals(tag)) {
            return new ItemTracksPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracks_player is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYKEYBOARD: {
          if ("layout/key_keyboard_0".equals(tag)) {
            return new KeyKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_MENU: {
          if ("layout/menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALPLAYERRESUME: {
          if ("layout/modal_player_resume_0".equals(tag)) {
            return new ModalPlayerResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_player_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALSAIR: {
          if ("layout/modal_sair_0".equals(tag)) {
            return new ModalSairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_sair is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLEPISODIOS: {
          if ("layout/scroll_episodios_0".equals(tag)) {
            return new ScrollEpisodiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_episodios is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDER: {
          if ("layout/slider_0".equals(tag)) {
            return new SliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERMOVIES: {
          if ("layout/slider_movies_0".equals(tag)) {
            return new SliderMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERSERIES: {
          if ("layout/slider_series_0".equals(tag)) {
            return new SliderSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_series is invalid. Received: " + tag);
        }
        case  LAYOUT_TECLADO: {
          if ("layout/teclado_0".equals(tag)) {
            return new TecladoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teclado is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBEPISODIOS: {
          if ("layout/thumb_episodios_0".equals(tag)) {
            return new ThumbEpisodiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumb_episodios is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; for every known id the
    // switch above has already returned a binding or thrown.
    return null;
  }

  /**
   * The multi-view variant. A null or empty array returns null at once. For a known layout, only
   * the first view's tag is checked, and a missing tag throws. No layout here has a case for
   * several root views, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same rule that 0 means "unknown layout" as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and, after the tag check passes, for known ones as well.
    return null;
  }

  /**
   * Gives the R.layout id whose root tag is the given string, or 0 when the tag is null or not
   * registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is touched, which keeps the result consistent with
    // the unknown-tag case below.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and fills its map.
    // Example: "layout/menu_0" gives R.layout.menu, while "layout/menu_1" is not a key and gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because HashMap.get returns null for an absent key, and unboxing
    // that null directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its property name via InnerBrLookup; the first call loads
   * that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. So 25 gives "model", 58 gives
    // "viewModel" and 59 gives null, which is passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call, in a fixed order: the library's
   * base-adapters mapper first, then the mapper from the com.example.iptvsdk package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.iptvsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString is first called
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 59 covers the contiguous ids 0 through 58 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is "_all". After it, the names run in alphabetical order with ids rising by one, so
      // an id's name can be checked by its position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPosition");
      sKeys.put(2, "championship");
      sKeys.put(3, "codeSent");
      sKeys.put(4, "currentMenu");
      sKeys.put(5, "currentScreen");
      sKeys.put(6, "description");
      sKeys.put(7, "descriptionCurrentStream");
      sKeys.put(8, "duration");
      sKeys.put(9, "end");
      sKeys.put(10, "epgId");
      sKeys.put(11, "episodes");
      sKeys.put(12, "favorite");
      sKeys.put(13, "favoriteButtonListener");
      sKeys.put(14, "focused");
      sKeys.put(15, "hour");
      sKeys.put(16, "id");
      sKeys.put(17, "image");
      sKeys.put(18, "imageCurrentStream");
      sKeys.put(19, "infosCurrentStream");
      sKeys.put(20, "letter");
      sKeys.put(21, "listener");
      sKeys.put(22, "logoCurrentStream");
      sKeys.put(23, "mainActivityModel");
      sKeys.put(24, "menuOpened");
      sKeys.put(25, "model");
      sKeys.put(26, "name");
      sKeys.put(27, "nameCurrentStream");
      sKeys.put(28, "nextFocusDown");
      sKeys.put(29, "nextFocusLeft");
      sKeys.put(30, "nextFocusRight");
      sKeys.put(31, "nextFocusUp");
      sKeys.put(32, "num");
      sKeys.put(33, "numeroCelularEnviado");
      sKeys.put(34, "onClick");
      sKeys.put(35, "playing");
      sKeys.put(36, "programNext");
      sKeys.put(37, "programNextTime");
      sKeys.put(38, "programNow");
      sKeys.put(39, "programNowTime");
      sKeys.put(40, "searchQuery");
      sKeys.put(41, "season");
      sKeys.put(42, "showContent");
      sKeys.put(43, "showController");
      sKeys.put(44, "showLeaveModal");
      sKeys.put(45, "showLoading");
      sKeys.put(46, "showModalPhone");
      sKeys.put(47, "showResendButton");
      sKeys.put(48, "showResumeModal");
      sKeys.put(49, "showSearchKeybord");
      sKeys.put(50, "showTracks");
      sKeys.put(51, "start");
      sKeys.put(52, "streamName");
      sKeys.put(53, "streamXc");
      sKeys.put(54, "textCodeNotReceived");
      sKeys.put(55, "time");
      sKeys.put(56, "trackName");
      sKeys.put(57, "type");
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * A nested holder class whose map is built only when getLayoutId first reaches it. It is the
   * reverse of the tag checks in getDataBinder, and each key must match the string literal in the
   * corresponding switch case exactly, or a tag that getLayoutId accepts would still be rejected
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 27, the number of layouts. HashMap resizes past three quarters of
     * its capacity, so the table may grow once while the static block runs; this costs only time,
     * not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every key has the form "layout/" + layout name + "_0" and maps to the same R.layout id
      // used as the key in INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/activity_main_0" goes
      // to R.layout.activity_main, which that table maps to 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movies_0", R.layout.activity_movies);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_series_0", R.layout.activity_series);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bg_0", R.layout.bg);
      sKeys.put("layout/btn_favorite_0", R.layout.btn_favorite);
      sKeys.put("layout/btn_no_0", R.layout.btn_no);
      sKeys.put("layout/btn_play_0", R.layout.btn_play);
      sKeys.put("layout/btn_send_0", R.layout.btn_send);
      sKeys.put("layout/btn_temporada_0", R.layout.btn_temporada);
      sKeys.put("layout/btn_yes_0", R.layout.btn_yes);
      sKeys.put("layout/fragment_main_content_0", R.layout.fragment_main_content);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/item_category_main_list_0", R.layout.item_category_main_list);
      sKeys.put("layout/item_stream_main_list_0", R.layout.item_stream_main_list);
      sKeys.put("layout/item_tracks_player_0", R.layout.item_tracks_player);
      sKeys.put("layout/key_keyboard_0", R.layout.key_keyboard);
      sKeys.put("layout/menu_0", R.layout.menu);
      sKeys.put("layout/modal_player_resume_0", R.layout.modal_player_resume);
      sKeys.put("layout/modal_sair_0", R.layout.modal_sair);
      sKeys.put("layout/scroll_episodios_0", R.layout.scroll_episodios);
      sKeys.put("layout/slider_0", R.layout.slider);
      sKeys.put("layout/slider_movies_0", R.layout.slider_movies);
      sKeys.put("layout/slider_series_0", R.layout.slider_series);
      sKeys.put("layout/teclado_0", R.layout.teclado);
      sKeys.put("layout/thumb_episodios_0", R.layout.thumb_episodios);
    }
  }
}
