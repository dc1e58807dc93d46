/*
 * Keeps a list of value animators, each paired with an int array, and records which animator is
 * running. Every animator added through track gets the shared end listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {

    public ValueAnimator runningAnimator = null;

    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            AnimatorTracker animatorTracker = AnimatorTracker.this;
            // Only the recorded animator clears the field, so a late end event from an older
            // animator leaves a newer one in place.
            if (animatorTracker.runningAnimator == animator) {
                animatorTracker.runningAnimator = null;
            }
        }
    };

    public final ArrayList<TrackedAnimation> trackedAnimations = new ArrayList<>();

    public TrackedAnimation activeAnimation = null;

    public static class TrackedAnimation {

        public final int[] specs;

        public final ValueAnimator animator;

        public TrackedAnimation(int[] specs, ValueAnimator animator) {
            this.specs = specs;
            this.animator = animator;
        }
    }

    /**
     * Calling this twice with the same animator adds the listener and a list entry twice.
     */
    public void track(int[] specs, ValueAnimator valueAnimator) {
        TrackedAnimation trackedAnimation = new TrackedAnimation(specs, valueAnimator);
        valueAnimator.addListener(this.endListener);
        this.trackedAnimations.add(trackedAnimation);
    }
}
