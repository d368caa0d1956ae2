package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Util class to create reveal animations for {@link RevealView} instances.
 */
public final class RevealAnimations {

    /**
     * Creates an {@link Animator} that animates the {@link RevealView.RevealInfo} of the view with
     * {@link RevealView.RevealEvaluator}. On API 21 and above it runs together with an animation
     * defined by {@link ViewAnimationUtils}, which requires the view to already have a
     * {@link RevealView.RevealInfo}.
     *
     * @param view the {@link View} with the information needed to generate the animation.
     */
    public static Animator createRevealAnimator(
            final RevealView view, float centerX, float centerY, float show) {
        // This animator is always created. Below API 21 it is the whole animation, moving the
        // view's RevealInfo toward the target.
        Animator emptyAnimator =
                ObjectAnimator.ofObject(
                        view,
                        RevealView.RevealProperty.REVEAL_INFO,
                        RevealView.RevealEvaluator.INSTANCE,
                        new RevealView.RevealInfo(centerX, centerY, show));
        // ViewAnimationUtils.createCircularReveal exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            RevealView.RevealInfo revealInfo = view.getRevealInfo();
            // The current radius becomes the start radius of the circular reveal, so RevealInfo
            // must be set beforehand.
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            // The cast assumes every RevealView is also a View; any other implementation throws
            // ClassCastException here.
            Animator revealAnimator =
                    ViewAnimationUtils.createCircularReveal(
                            (View) view, (int) centerX, (int) centerY, revealInfo.radius, show);
            AnimatorSet animatorSet = new AnimatorSet();
            // Playing both together keeps the stored RevealInfo updating while the platform clip
            // animates.
            animatorSet.playTogether(emptyAnimator, revealAnimator);
            return animatorSet;
        }
        return emptyAnimator;
    }

    /**
     * Forwards the animation's start and end callbacks to the view.
     */
    public static Animator.AnimatorListener createRevealListener(final RevealView view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.onRevealAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.onRevealAnimationEnd();
            }
        };
    }
}
