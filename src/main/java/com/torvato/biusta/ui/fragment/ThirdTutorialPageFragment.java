/*
 * Tutorial page whose startAnimation moves the craftsman arm view up and down without end. The arm
 * goes from translationY 0 to 25 px in 1000 ms and then back in another 1000 ms. It keeps
 * repeating because REVERSE is combined with infinite repeats. startAnimation needs the binding
 * from onCreateView before it is called.
 */
package com.torvato.biusta.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialThirdLayoutBinding;

public class ThirdTutorialPageFragment extends Fragment {
    private TutorialThirdLayoutBinding binding;
    private static final long DEFAULT_ANIMATION_DURATION = 1000;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_third_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void startAnimation() {
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(binding.craftsmanArm, "translationY", 0f, 25f);
        // REVERSE plays every other repeat backwards, which gives 0 → 25 → 0 cycles of 2000 ms
        // each.
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
        objectAnimator.start();
    }
}
