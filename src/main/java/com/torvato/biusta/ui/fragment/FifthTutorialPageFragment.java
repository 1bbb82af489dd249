/*
 * Last tutorial page: inflates its layout through data binding and forwards the main-screen
 * button's click to a listener set by its host. The listener must be set before the button is
 * pressed, because the click handler calls it directly.
 */
package com.torvato.biusta.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialFifthLayoutBinding;

public class FifthTutorialPageFragment extends Fragment {

    private TutorialFifthLayoutBinding binding;
    private MainScreenButtonClickListener mainScreenButtonClickListener;

    public FifthTutorialPageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_fifth_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wired in onViewCreated, after onCreateView has created the binding.
        binding.mainScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainScreenButtonClickListener.onClicked();
            }
        });

    }


    public interface MainScreenButtonClickListener {
        public void onClicked();
    }

    public void setMainScreenButtonClickListener(MainScreenButtonClickListener mainScreenButtonClickListener) {
        this.mainScreenButtonClickListener = mainScreenButtonClickListener;
    }

}
