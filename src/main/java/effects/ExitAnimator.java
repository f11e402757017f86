/*
 * Builds the leaving half of the slide, mirroring EnterAnimator with its start and end values
 * swapped.
 */
package effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import anim.DirectionalAnimator;

/** Slides a view out from its place toward the given direction, fading it out. */
public class ExitAnimator extends DirectionalAnimator {

    @Override
    public Animator create(View target) {
        // Example: Left, distance 1, width 120 px ends at translationX -120 and alpha 0, and the
        // view keeps those values after the animator ends.
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, offset(target)),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
    }
}
