/*
 * Shows the fourth tutorial page with six bound star views that fade in one after another, but
 * only when a caller invokes startAnimation. The fragment starts nothing by itself.
 * setStarsAlphaZero hides the stars again so the sequence can be replayed. Both methods need the
 * binding created in onCreateView.
 */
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

public class FourthTutorialPageFragment extends Fragment {
    private TutorialFourthLayoutBinding binding;
    /**
     * Kept as fields so setStarsAlphaZero can cancel them. They stay null until startAnimation
     * first runs.
     */
    ObjectAnimator firstFadeIn, secondFadeIn, thirdFadeIn, fourthFadeIn, fifthFadeIn, sixthFadeIn;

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
     * Each fade lasts 300 ms, with start delays of 0, 200, 300, 400, 500 and 600 ms. So the first
     * star fades over 0–300 ms, the second over 200–500 ms, and the sixth finishes at 900 ms.
     * Every call creates new animators and overwrites the fields, so only the latest six can later
     * be cancelled.
     */
    public void startAnimation() {
        // ofFloat from 0 to 1 drives alpha up from fully transparent, whatever the star's alpha
        // was before.
        firstFadeIn = ObjectAnimator.ofFloat(binding.firstStar, "alpha", 0, 1);
        firstFadeIn.setDuration(300);
        firstFadeIn.start();
        secondFadeIn = ObjectAnimator.ofFloat(binding.secondStar, "alpha", 0, 1);
        secondFadeIn.setDuration(300);
        secondFadeIn.setStartDelay(200);
        secondFadeIn.start();

        thirdFadeIn = ObjectAnimator.ofFloat(binding.thirdStar, "alpha", 0, 1);
        thirdFadeIn.setDuration(300);
        thirdFadeIn.setStartDelay(300);
        thirdFadeIn.start();

        fourthFadeIn = ObjectAnimator.ofFloat(binding.fourthStar, "alpha", 0, 1);
        fourthFadeIn.setDuration(300);
        fourthFadeIn.setStartDelay(400);
        fourthFadeIn.start();

        fifthFadeIn = ObjectAnimator.ofFloat(binding.fifthStar, "alpha", 0, 1);
        fifthFadeIn.setDuration(300);
        fifthFadeIn.setStartDelay(500);
        fifthFadeIn.start();

        sixthFadeIn = ObjectAnimator.ofFloat(binding.sixthStar, "alpha", 0, 1);
        sixthFadeIn.setDuration(300);
        sixthFadeIn.setStartDelay(600);
        sixthFadeIn.start();
    }

    /**
     * Only firstFadeIn is null-checked because all six are assigned together in startAnimation.
     * Cancelling first stops a running or still-delayed animator from writing alpha back after it
     * is zeroed here.
     */
    public void setStarsAlphaZero() {
        if (firstFadeIn != null) {
            firstFadeIn.cancel();
            secondFadeIn.cancel();
            thirdFadeIn.cancel();
            fourthFadeIn.cancel();
            fifthFadeIn.cancel();
            sixthFadeIn.cancel();
        }

        binding.firstStar.setAlpha(0);
        binding.secondStar.setAlpha(0);
        binding.thirdStar.setAlpha(0);
        binding.fourthStar.setAlpha(0);
        binding.fifthStar.setAlpha(0);
        binding.sixthStar.setAlpha(0);
    }
}
