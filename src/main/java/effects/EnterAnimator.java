/*
 * Builds the entering half of the slide: one ObjectAnimator drives translation and alpha together.
 */
package effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import anim.DirectionalAnimator;

/** Slides a view in from the given direction to its place, fading it in. */
public class EnterAnimator extends DirectionalAnimator {

    @Override
    public Animator create(View target) {
        // Example: Right, distance 1, width 120 px starts at translationX 120 and alpha 0 and ends
        // at 0 and 1. Both values share the duration that AnimationBuilder sets.
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, offset(target), 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
    }
}
