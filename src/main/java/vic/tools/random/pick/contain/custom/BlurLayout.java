/*
 * Shows an overlay above its own content in two steps. showHover() snapshots the current drawing
 * into a bitmap at 1/8 size and stretches it back over the content as a fading-in image. It then
 * adds the hover view on top and plays the registered appear animators together. dismissHover()
 * plays the disappear animators and removes both views when they end. Only one AnimatorSet is
 * tracked in running, and each show or dismiss ends the previous one first, so a pending removal
 * completes before the next step begins.
 */
package vic.tools.random.pick.contain.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import anim.AnimationBuilder;

/**
 * FrameLayout that, on a tap, covers its content with a blurred snapshot of itself and a hover
 * view, animating the hover's children in. A tap while the hover shows goes to the click listener
 * set by the caller, which is expected to call dismissHover().
 */
public class BlurLayout extends FrameLayout {

    private View hoverView;
    private ImageView blurImage;
    /**
     * True from the start of showHover until dismissHover; it decides whether a tap shows the
     * hover or goes to the caller's listener.
     */
    private boolean hoverShowing;
    private long blurDuration = 300L;
    /**
     * The set currently playing, or null once it ends; only that set's own end callback clears it.
     */
    private Animator running;
    private OnClickListener clickListener;
    /**
     * Keyed by child, so registering the same child again replaces its builder; a fresh Animator
     * is built from each entry on every show or dismiss.
     */
    private final Map<View, AnimationBuilder> appearAnimators = new LinkedHashMap<>();
    private final Map<View, AnimationBuilder> disappearAnimators = new LinkedHashMap<>();

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the hover view (inflated without a parent); it is added only when shown. */
    public void setHoverView(View hover) {
        this.hoverView = hover;
    }

    public void addChildAppearAnimator(View child, AnimationBuilder builder) {
        appearAnimators.put(child, builder);
    }

    public void addChildDisappearAnimator(View child, AnimationBuilder builder) {
        disappearAnimators.put(child, builder);
    }

    public void setBlurDuration(long ms) {
        this.blurDuration = ms;
    }

    /** A tap shows the hover; a tap while it shows is passed to l. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
        // The wrapper is installed even when l is null, so taps still show the hover. The caller's
        // listener receives this layout, not the tapped child.
        super.setOnClickListener(v -> {
            if (!hoverShowing) {
                showHover();
            } else if (clickListener != null) {
                clickListener.onClick(this);
            }
        });
    }

    private void showHover() {
        if (hoverView == null) return;
        if (running != null) running.end(); // finishes a pending exit, which removes the old views
        // Bitmap.createBitmap throws on a zero size, so an unmeasured layout still gets a 1x1
        // bitmap.
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing happens before the blur image and hover are added, so the snapshot holds only
        // the content.
        draw(new Canvas(full));
        // Example: 720x160 px becomes 90x20, and stretched back with FIT_XY it shows as a blur. A
        // side of 5 px clamps to 1.
        Bitmap small = Bitmap.createScaledBitmap(full, Math.max(1, w / 8), Math.max(1, h / 8), true);
        full.recycle();
        blurImage = new ImageView(getContext());
        blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
        blurImage.setImageBitmap(small);
        blurImage.setAlpha(0f);
        addView(blurImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(hoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Lay the hover out now so its children have widths when their animators are built.
        hoverView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        hoverView.layout(0, 0, w, h);
        // Set before the animators start, so a tap during the appear animation already reaches the
        // caller's listener.
        hoverShowing = true;
        List<Animator> list = new ArrayList<>();
        list.add(ObjectAnimator.ofFloat(blurImage, View.ALPHA, 0f, 1f).setDuration(blurDuration));
        for (Map.Entry<View, AnimationBuilder> e : appearAnimators.entrySet()) {
            list.add(e.getValue().build(e.getKey()));
        }
        play(list, null);
    }

    /** Plays the disappear animators, then removes the hover and the blur image. */
    public void dismissHover() {
        if (!hoverShowing) return;
        hoverShowing = false;
        // Ending the appear set stops it from writing the same properties the disappear animators
        // are about to animate.
        if (running != null) running.end();
        // Captured locally so the end callback removes these exact views even if a later showHover
        // replaces blurImage.
        final View hover = hoverView;
        final ImageView blur = blurImage;
        List<Animator> list = new ArrayList<>();
        list.add(ObjectAnimator.ofFloat(blur, View.ALPHA, 1f, 0f).setDuration(blurDuration));
        for (Map.Entry<View, AnimationBuilder> e : disappearAnimators.entrySet()) {
            list.add(e.getValue().build(e.getKey()));
        }
        play(list, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(hover);
                removeView(blur);
            }
        });
    }

    private void play(List<Animator> animators, Animator.AnimatorListener endListener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        if (endListener != null) set.addListener(endListener);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A newer set may already sit in running when this one ends, so only the current
                // set clears it.
                if (running == animation) running = null;
            }
        });
        running = set;
        set.start();
    }
}
