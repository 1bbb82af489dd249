package com.torvato.biusta.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialFourthLayoutBinding;

/**
 * Tutorial page where six stars fade in one after another. Nothing here starts the animation on
 * view creation; startAnimation must be called from outside once the view exists.
 */
public class FourthTutorialPageFragment extends Fragment {
    private TutorialFourthLayoutBinding binding;
    ObjectAnimator firstFadeout, secondFadeOut, thirdFadeOut, fourthFadeOut, fifthFadeOut, sixthFadeOut;

    public FourthTutorialPageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_fourth_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Animates alpha from 0 to 1 over 300 ms per star. Start delays are 0, 200, 300, 400, 500 and
     * 600 ms, so the sixth star is fully visible at 900 ms. The animators are kept in fields so
     * setStarsAlphaZero can cancel them.
     */
    public void startAnimation() {
        firstFadeout = ObjectAnimator.ofFloat(binding.firstStar, "alpha", 0, 1);
        firstFadeout.setDuration(300);
        firstFadeout.start();
        secondFadeOut = ObjectAnimator.ofFloat(binding.secondStar, "alpha", 0, 1);
        secondFadeOut.setDuration(300);
        secondFadeOut.setStartDelay(200);
        secondFadeOut.start();

        thirdFadeOut = ObjectAnimator.ofFloat(binding.thirdStar, "alpha", 0, 1);
        thirdFadeOut.setDuration(300);
        thirdFadeOut.setStartDelay(300);
        thirdFadeOut.start();

        fourthFadeOut = ObjectAnimator.ofFloat(binding.fourthStar, "alpha", 0, 1);
        fourthFadeOut.setDuration(300);
        fourthFadeOut.setStartDelay(400);
        fourthFadeOut.start();

        fifthFadeOut = ObjectAnimator.ofFloat(binding.fifthStar, "alpha", 0, 1);
        fifthFadeOut.setDuration(300);
        fifthFadeOut.setStartDelay(500);
        fifthFadeOut.start();

        sixthFadeOut = ObjectAnimator.ofFloat(binding.sixthStar, "alpha", 0, 1);
        sixthFadeOut.setDuration(300);
        sixthFadeOut.setStartDelay(600);
        sixthFadeOut.start();
    }

    /**
     * Only firstFadeout is null-checked because all six are assigned together in startAnimation.
     * Cancelling first stops a running or still-delayed animator from writing alpha back after it
     * is zeroed here.
     */
    public void setStarsAlphaZero() {
        if (firstFadeout != null) {
            firstFadeout.cancel();
            secondFadeOut.cancel();
            thirdFadeOut.cancel();
            fourthFadeOut.cancel();
            fifthFadeOut.cancel();
            sixthFadeOut.cancel();
        }

        binding.firstStar.setAlpha(0);
        binding.secondStar.setAlpha(0);
        binding.thirdStar.setAlpha(0);
        binding.fourthStar.setAlpha(0);
        binding.fifthStar.setAlpha(0);
        binding.sixthStar.setAlpha(0);
    }
}
