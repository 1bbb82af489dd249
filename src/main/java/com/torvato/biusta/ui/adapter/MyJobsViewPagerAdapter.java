/*
 * Supplies two pager pages, active jobs at position 0 and past jobs at 1, each as a new fragment
 * from getItem. Any other position falls back to active jobs.
 */
package com.torvato.biusta.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvato.biusta.ui.fragment.ActiveJobsFragment;
import com.torvato.biusta.ui.fragment.PastJobsFragment;

public class MyJobsViewPagerAdapter extends FragmentStatePagerAdapter{


    public MyJobsViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ActiveJobsFragment.newInstance();
        } else if (position == 1) {
            return PastJobsFragment.newInstance();
        } else {
            return ActiveJobsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
