package com.torvato.biusta.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvato.biusta.ui.fragment.RenevInfoFragment;
import com.torvato.biusta.ui.fragment.WorkAddressFragment;
import com.torvato.biusta.ui.fragment.WorkPhotoUploadFragment;
import com.torvato.biusta.ui.fragment.WorkShareNoteFragment;
import com.torvato.biusta.ui.fragment.WorkTimeFragment;
import com.torvato.biusta.ui.fragment.WorkVolumeFragment;

/**
 * The six pages of the demand wizard: 0 volume, 1 time, 2 address, 3 photos, 4 note (the create
 * page) and 5 renovation info (the entry page of job type 5). The one-argument constructor keeps
 * the setUserVisibleHint calls that WorkVolumeFragment and WorkAddressFragment wait for before
 * they store any spinner selection.
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    private static final int NUM_PAGES = 6;

    public ScreenSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WorkVolumeFragment();
            case 1:
                return new WorkTimeFragment();
            case 2:
                return new WorkAddressFragment();
            case 3:
                return new WorkPhotoUploadFragment();
            case 4:
                return new WorkShareNoteFragment();
            default:
                return new RenevInfoFragment();
        }
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }
}
