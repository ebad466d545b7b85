/*
 * Supplies a ViewPager2 with three fragment pages, creating a new fragment for page 0, 1 or 2 on
 * request and recording it in a map by position; each page is typed as PackageWatcherFragment.
 */
package com.peldeza.reaspaesea.measpaain;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;

import unnamed.FeedFragment;
import unnamed.HomeFragment;
import unnamed.ItemListFragment;

public class MainPagerAdapter extends FragmentStateAdapter {
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) { super(fragmentActivity); }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PackageWatcherFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ItemListFragment();
                break;
            case 1:
                fragment = new HomeFragment();
                break;
            case 2:
                fragment = new FeedFragment();
                break;
        }
        if (fragment != null) {
            // A rebuilt page replaces the earlier map entry for its position.
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Fixed at three, matching the three cases handled in createFragment.
     */
    @Override public int getItemCount() { return 3; }
}
