/*
 * Binds one DirectionalAnimator to a duration and hands out a new Animator per target. with()
 * wraps the animator and duration() replaces the 300 ms default. build() asks the wrapped animator
 * to create a fresh Animator for the view, then applies the duration to it.
 */
package anim;

import android.animation.Animator;
import android.view.View;

/** Pairs a DirectionalAnimator with a duration and builds a fresh Animator for a target view. */
public class AnimationBuilder {

    private final DirectionalAnimator animator;
    /**
     * Used when duration() is never called; Animator.setDuration throws IllegalArgumentException
     * on a negative value.
     */
    private long duration = 300L;

    private AnimationBuilder(DirectionalAnimator animator) {
        this.animator = animator;
    }

    public static AnimationBuilder with(DirectionalAnimator animator) {
        return new AnimationBuilder(animator);
    }

    /** Duration in milliseconds. */
    public AnimationBuilder duration(long ms) {
        this.duration = ms;
        return this;
    }

    /** Creates the animator for the target; call it when the target has been laid out. */
    public Animator build(View target) {
        return animator.create(target).setDuration(duration);
    }
}
