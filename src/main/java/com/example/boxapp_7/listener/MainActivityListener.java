package com.example.boxapp_7.listener;

/**
 * Home screen events from the menu, the keyboard, the content pages and the leave modal.
 */
public interface MainActivityListener {
    void onMenuClick(String type);

    void loadDetails(String type, int streamId, boolean isFirstStream);

    void focusOnMenu();

    void onLoadContentCloseMenu();

    void menuSelected(String type);

    void onSearchQuery(String query);

    void closeApp();

    void menuOpened(boolean isOpened);

    void openDetails(String type, int streamId);
}
