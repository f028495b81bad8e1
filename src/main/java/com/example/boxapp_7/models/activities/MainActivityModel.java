/*
 * Observable state for the main screen: the current stream's name, logo, image, info and
 * description, plus menu, search keyboard and leave-dialog flags and a search query. Each setter
 * stores its value and notifies its BR id, and some also forward to the MainActivityListener given
 * at construction. That listener must be non-null for setMenuOpened, setSearchQuery, onMenuClick,
 * closeApp and the focus callback installed by menuSelected. An on-screen keyboard edits the query
 * one key at a time through searchKeyboardPressed.
 */
package com.example.boxapp_7.models.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.example.boxapp_7.BR;
import com.example.boxapp_7.listener.MainActivityListener;

public class MainActivityModel extends BaseObservable {
    private String nameCurrentStream;
    private String logoCurrentStream;
    private String imageCurrentStream;
    private String infosCurrentStream;
    private String descriptionCurrentStream;
    private boolean menuOpened = false;
    private String searchQuery;
    private boolean showSearchKeybord = false;
    private boolean showLeaveModal = false;
    private MainActivityListener listener;

    public MainActivityModel(MainActivityListener listener) {
        this.listener = listener;
    }

    @Bindable
    public String getLogoCurrentStream() {
        return logoCurrentStream;
    }

    public void setLogoCurrentStream(String logoCurrentStream) {
        this.logoCurrentStream = logoCurrentStream;
        notifyPropertyChanged(BR.logoCurrentStream);
    }

    @Bindable
    public String getInfosCurrentStream() {
        return infosCurrentStream;
    }

    public void setInfosCurrentStream(String infosCurrentStream) {
        this.infosCurrentStream = infosCurrentStream;
        notifyPropertyChanged(BR.infosCurrentStream);
    }

    @Bindable
    public String getDescriptionCurrentStream() {
        return descriptionCurrentStream;
    }

    public void setDescriptionCurrentStream(String descriptionCurrentStream) {
        this.descriptionCurrentStream = descriptionCurrentStream;
        notifyPropertyChanged(BR.descriptionCurrentStream);
    }

    @Bindable
    public String getImageCurrentStream() {
        return imageCurrentStream;
    }

    public void setImageCurrentStream(String imageCurrentStream) {
        this.imageCurrentStream = imageCurrentStream;
        notifyPropertyChanged(BR.imageCurrentStream);
    }

    @Bindable
    public boolean getMenuOpened() {
        return menuOpened;
    }

    public void setMenuOpened(boolean menuOpened) {
        this.menuOpened = menuOpened;
        // Any menu change hides the search keyboard first, so showSearchKeybord is notified before
        // menuOpened.
        setShowSearchKeybord(false);
        listener.menuOpened(menuOpened);
        listener.menuOpened(menuOpened);
        notifyPropertyChanged(BR.menuOpened);
    }

    @Bindable
    public String getNameCurrentStream() {
        return nameCurrentStream;
    }

    public void setNameCurrentStream(String nameCurrentStream) {
        this.nameCurrentStream = nameCurrentStream;
        notifyPropertyChanged(BR.nameCurrentStream);
    }

    @Bindable
    public boolean getShowSearchKeybord() {
        return showSearchKeybord;
    }

    public void setShowSearchKeybord(boolean showSearchKeybord) {
        this.showSearchKeybord = showSearchKeybord;
        notifyPropertyChanged(BR.showSearchKeybord);
    }

    @Bindable
    public boolean getShowLeaveModal() {
        return showLeaveModal;
    }

    public void setShowLeaveModal(boolean showLeaveModal) {
        this.showLeaveModal = showLeaveModal;
        notifyPropertyChanged(BR.showLeaveModal);
    }

    @Bindable
    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // The listener receives every new query, including each keystroke from
        // searchKeyboardPressed, before bound views are notified.
        listener.onSearchQuery(searchQuery);
        notifyPropertyChanged(BR.searchQuery);
    }

    /**
     * Sets the five fields in order, and each one fires its own notification, so bound views may
     * refresh up to five times.
     */
    public void setCurrentStream(String name, String logo, String infos, String description, String image) {
        setNameCurrentStream(name);
        setLogoCurrentStream(logo);
        setInfosCurrentStream(infos);
        setDescriptionCurrentStream(description);
        setImageCurrentStream(image);
    }

    public void onMenuClick(String select) {
        listener.onMenuClick(select);
    }

    public void searchKeyboardPressed(String key) {
        // A null query is treated as empty so keys can be appended; null followed by "a" gives
        // "a".
        String searchQuery = getSearchQuery() == null ? "" : getSearchQuery();

        // Keys are compared case-insensitively: "ok" closes the menu, "espaço" appends a space,
        // "apagar" drops the last character if there is one, and any other key is appended as
        // typed. For "abc", "apagar" gives "ab", and on an empty query it changes nothing.
        if (key.toLowerCase().equals("ok")) {
            setMenuOpened(false);
        } else if (key.toLowerCase().equals("espaço")) {
            setSearchQuery(searchQuery + " ");
        } else if (key.toLowerCase().equals("apagar")) {
            if (searchQuery.length() > 0)
                setSearchQuery(searchQuery.substring(0, searchQuery.length() - 1));
        } else {
            setSearchQuery(searchQuery + key);
        }

        // Every key, "ok" included, ends with the keyboard flag set to true, overriding the false
        // set by setMenuOpened.
        setShowSearchKeybord(true);
    }

    public static void menuSelected(View view, MainActivityModel model, String select) {
        // Replaces any existing focus listener on the view; gaining focus reports select to the
        // model's listener, and losing focus reports nothing.
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                model.listener.menuSelected(select);
            }
        });
    }

    @BindingAdapter("widthConditional")
    public static void widthConditional(View view, float w) {
        // Width is truncated to whole pixels, so 120.7 becomes 120; the view must already have
        // layout params, since they are read and changed in place.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) w;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The view's context must be an Activity, or the cast fails.
     */
    public void backActivity(View view) {
        ((Activity) view.getContext()).finish();
    }

    public void closeApp() {
        listener.closeApp();
    }
}
