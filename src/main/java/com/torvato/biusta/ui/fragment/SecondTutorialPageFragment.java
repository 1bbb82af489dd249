/*
 * Tutorial page that animates a pin view and its shadow view into their layout positions. Each
 * call to startAnimation reads the screen height and makes both views visible. It then slides the
 * pin in from one screen height above with a bounce, while the shadow moves in from one screen
 * height below at a steady rate, and both finish together. setPinAndShadowVisibilityGone hides
 * them again, so the animation can be replayed. Both methods use the binding, so they only work
 * after onCreateView.
 */
package com.torvato.biusta.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialSecondLayoutBinding;
import com.torvato.biusta.utils.DeviceHelper;

public class SecondTutorialPageFragment extends Fragment {

    private static final long DEFAULT_ANIMATION_DURATION = 2000;
    private TutorialSecondLayoutBinding binding;
    /**
     * Refreshed on each startAnimation call, so a changed screen height is picked up.
     */
    private float mScreenHeight;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_second_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void startAnimation() {
        ValueAnimator pinAnimator;
        ValueAnimator shadowAnimator;
        //getting device height
        mScreenHeight = DeviceHelper.getScreenHeight(getContext());
        binding.tutorialPin.setVisibility(View.VISIBLE);
        binding.tutorialShadow.setVisibility(View.VISIBLE);

        // Example: with a screen height of 1920, the pin starts at translationY -1920 and the
        // shadow at +1920, and both end at 0.
        pinAnimator = ValueAnimator.ofFloat(-mScreenHeight, 0f);
        shadowAnimator = ValueAnimator.ofFloat(mScreenHeight, 0f);

        pinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float mulValue = (float) animation.getAnimatedValue();
                binding.tutorialPin.setTranslationY(mulValue);
            }
        });

        shadowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float mulValue = (float) animation.getAnimatedValue();
                binding.tutorialShadow.setTranslationY(mulValue);
            }
        });

        pinAnimator.setInterpolator(new BounceInterpolator());
        shadowAnimator.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(pinAnimator).with(shadowAnimator);
        // The duration set on the AnimatorSet applies to both animators, so they run for 2000 ms
        // and end at the same moment.
        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION);
        animatorSet.start();
    }

    public void setPinAndShadowVisibilityGone() {
        binding.tutorialPin.setVisibility(View.GONE);
        binding.tutorialShadow.setVisibility(View.GONE);
    }
}
