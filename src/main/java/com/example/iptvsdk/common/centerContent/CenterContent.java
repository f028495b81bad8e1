package com.example.iptvsdk.common.centerContent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

/**
 * Shows one fragment at a time in a container view of the activity. The constructor shows the
 * first fragment; changeFragement replaces whatever is shown.
 */
public class CenterContent {
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Fragments registered by key. Registering does not show them.
     */
    private final HashMap<String, Fragment> fragments = new HashMap<>();
    private Fragment currentFragment;

    public CenterContent(FragmentActivity activity, int containerId, Fragment firstFragment) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        changeFragement(firstFragment);
    }

    /**
     * A second fragment under the same key replaces the first.
     */
    public void addFragment(String key, Fragment fragment) {
        fragments.put(key, fragment);
    }

    public void changeFragement(Fragment fragment) {
        currentFragment = fragment;
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * The fragment last passed to changeFragement (or the constructor), even while its
     * transaction is still pending.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
