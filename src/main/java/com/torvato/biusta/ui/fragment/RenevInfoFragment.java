package com.torvato.biusta.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.FragmentRenevInfoBinding;

/**
 * Page 5 of the demand wizard: the entry page of job type 5, a text about the renovation service.
 * Its continue button (in WorkDetailActivity) leads to page 0.
 */
public class RenevInfoFragment extends Fragment {

    private FragmentRenevInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renev_info, container, false);
        return binding.getRoot();
    }
}
