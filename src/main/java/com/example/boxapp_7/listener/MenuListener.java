package com.example.boxapp_7.listener;

/**
 * Content pages that react when the home menu opens or closes.
 */
public interface MenuListener {
    void openMenu(boolean hasMenuOpened);
}
