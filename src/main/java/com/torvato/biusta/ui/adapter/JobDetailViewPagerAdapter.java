/*
 * Supplies one detail fragment per job offer to a fragment state pager, giving each fragment its
 * offer, a one-based page number and the total count.
 */
package com.torvato.biusta.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.ui.fragment.JobDetailViewPagerFragment;

import java.util.ArrayList;

public class JobDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<JobOfferResponseData> demandList;

    public JobDetailViewPagerAdapter(FragmentManager fm, ArrayList<JobOfferResponseData> responseDataList) {
        super(fm);
        this.demandList = responseDataList;
    }

    @Override
    public Fragment getItem(int position) {
        // position + 1 turns the zero-based index into a page number, so the first of three offers
        // gets 1 with a total of 3.
        return JobDetailViewPagerFragment.newInstance(demandList.get(position), position + 1, demandList.size());
    }

    @Override
    public int getCount() {
        return demandList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // An object not found in demandList yields POSITION_NONE, which makes the pager drop and
        // rebuild that page on notifyDataSetChanged; a found object keeps its list index.
        int index = demandList.indexOf(object);
        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

}
