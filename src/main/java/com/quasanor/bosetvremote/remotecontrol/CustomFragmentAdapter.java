/*
 * Keeps two parallel lists, one of fragments and one of titles. AddFragment fills them, and the
 * pager reads them through getItem, getCount and getPageTitle. Position n returns the nth fragment
 * and the nth title.
 */
package com.quasanor.bosetvremote.remotecontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the remote tabs in the order they were added, each under its title.
 */
public class CustomFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<Fragment>();
    private final List<String> mTitles = new ArrayList<String>();

    public CustomFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds to both lists together, which keeps them the same length so that any page index is
     * valid in both.
     */
    public void AddFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
