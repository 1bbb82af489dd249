/*
 * Inflates the first tutorial page through data binding and, once the view exists, sets its
 * decorative bound views drifting in an endless loop. onCreateView stores the binding, and
 * onViewCreated relies on it being set before startAnimation reads the bound views. Each view gets
 * one or two translation animators that swing between 0 and a small pixel offset and back,
 * repeating forever. All of them run in one AnimatorSet that shares a linear interpolator and a
 * 750 ms duration.
 */
package com.torvato.biusta.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialFirstLayoutBinding;

public class FirstTutorialPageFragment extends Fragment {
    /**
     * Assigned in onCreateView. startAnimation dereferences it, so calling that method before the
     * view is inflated throws a NullPointerException.
     */
    private TutorialFirstLayoutBinding binding;
    /**
     * Milliseconds per leg of each back-and-forth cycle. For example, 0 to 10 px takes 750 ms and
     * the full out-and-back trip takes 1500 ms.
     */
    private final static long DEFAULT_ANIMATION_DURATION = 750;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public FirstTutorialPageFragment (){
    }


    //when creating view, use xml layout with data binding
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_first_layout, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The animation starts here rather than in onCreateView's caller chain because the bound
        // views exist only once onCreateView has returned.
        startAnimation();

    }


    /**
     * Builds seventeen animators, starts them together and keeps no reference to the set. Nothing
     * here stops the loop, and every call starts another independent set on the same views.
     */
    public void startAnimation(){
        AnimatorSet animations = new AnimatorSet();

        // REVERSE combined with INFINITE makes translationY run 0→10→0→10 px without end. Paired
        // with the X animator below, the view traces a small diagonal back and forth.
        ObjectAnimator greenAnimY = ObjectAnimator.ofFloat(binding.greenObj, "translationY", 0, 10);
        greenAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        greenAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator greenAnimX = ObjectAnimator.ofFloat(binding.greenObj, "translationX", 0, 10);
        greenAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        greenAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        // redObj gets only a horizontal animator, so it slides sideways without moving vertically.
        ObjectAnimator redAnimX = ObjectAnimator.ofFloat(binding.redObj, "translationX", 0, 20);
        redAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        redAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        // Negative end values move the view left or up, opposite to the green one.
        ObjectAnimator purpleAnimX = ObjectAnimator.ofFloat(binding.purpleObj, "translationX", 0, -20);
        purpleAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        purpleAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator purpleAnimY = ObjectAnimator.ofFloat(binding.purpleObj, "translationY", 0, -10);
        purpleAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        purpleAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator yellowAnimX = ObjectAnimator.ofFloat(binding.yellowObj, "translationX", 0, -10);
        yellowAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        yellowAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator yellowAnimY = ObjectAnimator.ofFloat(binding.yellowObj, "translationY", 0, 10);
        yellowAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        yellowAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator yellowSmallAnimX = ObjectAnimator.ofFloat(binding.yellowSmallObj, "translationX", 0, 20);
        yellowSmallAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        yellowSmallAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator yellowSmallAnimY = ObjectAnimator.ofFloat(binding.yellowSmallObj, "translationY", 0, -20);
        yellowSmallAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        yellowSmallAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        // The long and tiny views move only 5 px, a smaller sway than the 10–20 px of the others.
        ObjectAnimator yellowLongAnimX = ObjectAnimator.ofFloat(binding.yellowLongObj, "translationX", 0, 5);
        yellowLongAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        yellowLongAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator yellowLongAnimY = ObjectAnimator.ofFloat(binding.yellowLongObj, "translationY", 0, 5);
        yellowLongAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        yellowLongAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator purpleLongAnimX = ObjectAnimator.ofFloat(binding.purpleLongObj, "translationX", 0, 5);
        purpleLongAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        purpleLongAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator purpleLongAnimY = ObjectAnimator.ofFloat(binding.purpleLongObj, "translationY", 0, 5);
        purpleLongAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        purpleLongAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator redLongAnimX = ObjectAnimator.ofFloat(binding.redLongObj, "translationX", 0, 5);
        redLongAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        redLongAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator redLongAnimY = ObjectAnimator.ofFloat(binding.redLongObj, "translationY", 0, 5);
        redLongAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        redLongAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator redTinyAnimX = ObjectAnimator.ofFloat(binding.redTinyObj, "translationX", 0, -5);
        redTinyAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        redTinyAnimX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator redTinyAnimY = ObjectAnimator.ofFloat(binding.redTinyObj, "translationY", 0, -5);
        redTinyAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        redTinyAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        // playTogether starts every child at the same moment. Because each child repeats
        // infinitely, the set never reaches its end on its own.
        animations.playTogether(greenAnimX, greenAnimY, redAnimX, purpleAnimX, purpleAnimY,  yellowAnimX, yellowAnimY,
                yellowSmallAnimX, yellowSmallAnimY, yellowLongAnimX, yellowLongAnimY, purpleLongAnimX, purpleLongAnimY,
                redLongAnimX, redLongAnimY, redTinyAnimX, redTinyAnimY);
        // Interpolator and duration set on the AnimatorSet are applied to every child, which keeps
        // all the animators in step.
        animations.setInterpolator(new LinearInterpolator());
        animations.setDuration(DEFAULT_ANIMATION_DURATION);
        animations.start();
    }
}
