// Stand-in for at.wirecube.additiveanimations.additive_animator.AdditiveAnimator
// (additive_animations), which no registry here serves. Written from the callers (the login,
// forgot-password, sign-up and craftsman-chooser screens): a fluent chain of steps on one view;
// each step animates the view's alpha and/or translationY to the given values with an
// ObjectAnimator, and its listeners get the animator's events (onAnimationEnd included). then()
// begins the next step, which by default starts when the previous one ends; start() on the last
// step starts the whole chain.
package at.wirecube.additiveanimations.additive_animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;

public class AdditiveAnimator {

    private final View view;
    private final AdditiveAnimator previous;
    private long duration = 300;
    private long startDelay;
    private final ArrayList<PropertyValuesHolder> values = new ArrayList<>();
    private final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();

    private AdditiveAnimator(View view, AdditiveAnimator previous) {
        this.view = view;
        this.previous = previous;
        if (previous != null) {
            startDelay = previous.startDelay + previous.duration;
        }
    }

    public static AdditiveAnimator animate(View view) {
        return new AdditiveAnimator(view, null);
    }

    public AdditiveAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AdditiveAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    /**
     * Drawing through a hardware layer only speeds the animation up; this stand-in draws as usual.
     */
    public AdditiveAnimator withLayer() {
        return this;
    }

    public AdditiveAnimator alpha(float alpha) {
        values.add(PropertyValuesHolder.ofFloat(View.ALPHA, alpha));
        return this;
    }

    public AdditiveAnimator translationY(float translationY) {
        values.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY));
        return this;
    }

    public AdditiveAnimator addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
        return this;
    }

    public AdditiveAnimator then() {
        return new AdditiveAnimator(view, this);
    }

    public void start() {
        if (previous != null) {
            previous.start();
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        for (Animator.AnimatorListener listener : listeners) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
