/*
 * Holds the direction and distance that subclasses turn into a horizontal travel. withDirection()
 * sets both, and subclasses call offset() from create() to get the signed pixel distance for their
 * target.
 */
package anim;

import android.animation.Animator;
import android.view.View;

/**
 * Base class for animators that move a view horizontally, left or right. The distance is how far
 * the view travels, in multiples of its own width (2 means twice the view's width).
 */
public abstract class DirectionalAnimator {

    public enum Direction { Left, Right }

    protected Direction direction = Direction.Right;
    /**
     * Defaults give one view width to the right when withDirection() is never called.
     */
    protected int distance = 1;

    /** Stores the direction and the distance (in view widths) and returns this. */
    public DirectionalAnimator withDirection(Direction direction, int distance) {
        this.direction = direction;
        this.distance = distance;
        return this;
    }

    /** Builds the animator for the given target view. */
    public abstract Animator create(View target);

    /** Signed travel in pixels: Right is positive, Left negative. The target must be laid out. */
    protected float offset(View target) {
        // Example: Left with distance 2 on a view 150 px wide gives -1 * 150 * 2 = -300. A view
        // not yet measured has width 0, so its offset is 0 and no travel shows.
        return (direction == Direction.Right ? 1 : -1) * (float) target.getWidth() * distance;
    }
}
