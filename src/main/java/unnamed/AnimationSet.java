/*
 * Collects Animator2 instances and starts them together, pushing an optional shared duration,
 * interpolator and end-tracking listener onto each at start time. play and the setters only take
 * effect while started is false, so the set must be configured before startAnimators. The inner
 * listener reports start once, and reports end only after one end callback per item. It then
 * clears started so the set can be configured and run again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimationSet {

    public final ArrayList<Animator2> items = new ArrayList<>();

    public Interpolator interpolator;
    public AnimatorListener listener;
    /**
     * -1 means no override, because startAnimators only applies values of zero or more; a duration
     * of 0 is still applied.
     */
    public long duration = -1L;
    public boolean started;

    /**
     * One instance is shared by every item, so its counters add up callbacks across the whole set;
     * it is attached only when listener is non-null.
     */
    public final AnimatorListenerAdapter2 animatorListener = new AnimatorListenerAdapter2() {
        public boolean startNotified = false;
        public int endedCount = 0;

        @Override
        public void onAnimationStart(View view) {
            if (startNotified) {
                return;
            }
            startNotified = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            endedCount++;
            // With three items, the third end callback brings endedCount to 3, fires
            // onAnimationEnd once and resets the counters for the next run.
            if (endedCount == items.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                reset();
            }
        }

        public void reset() {
            endedCount = 0;
            startNotified = false;
            AnimationSet.this.cancel();
        }
    };

    /**
     * This only acts on a running set: it cancels every item and clears started; on a set not yet
     * started it does nothing.
     */
    public void start() {
        if (!started) {
            return;
        }
        for (Animator2 animator : items) {
            animator.cancel();
        }
        started = false;
    }

    public void cancel() {
        started = false;
    }

    public AnimationSet play(Animator2 animator) {
        if (!started) {
            items.add(animator);
        }
        return this;
    }

    public AnimationSet playSequentially(Animator2 animator1, Animator2 animator2) {
        items.add(animator1);
        // The second animator is delayed by the first one's total duration, e.g. 300 ms, so it
        // begins as the first finishes; unlike play, this adds items even while started.
        animator2.setStartDelay(animator1.getTotalDuration());
        items.add(animator2);
        return this;
    }

    public AnimationSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimationSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimationSet setListener(AnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    public void startAnimators() {
        if (started) {
            return;
        }
        for (Animator2 animator : items) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            if (listener != null) {
                animator.addListener(animatorListener);
            }
            animator.start();
        }
        started = true;
    }
}
