package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class OverlayUtils {
	public static void attach(y41 drawable, View viewOverlay, FrameLayout canvas) {
		updateBounds(drawable, viewOverlay, canvas);
		// Before API 18 the drawable becomes the FrameLayout's foreground; from API 18 on it goes
		// into the view's overlay.
		if (LEGACY_SDK) {
			canvas.setForeground(drawable);
		} else {
			viewOverlay.getOverlay().add(drawable);
		}
	}

	public static void detach(y41 drawable, View viewOverlay, FrameLayout canvas) {
		if (drawable == null) {
			return;
		}
		if (LEGACY_SDK) {
			// Clears the whole foreground, not just this drawable.
			canvas.setForeground(null);
		} else {
			viewOverlay.getOverlay().remove(drawable);
		}
	}

	/**
	 * Set ths Overlay bounds to be the full size of the containing view.
	 *
	 * @param drawable The drawable to modify.
	 * @param view     The view to inspect.
	 */
	public static void updateBounds(y41 drawable, View view, FrameLayout canvas) {
		Rect r = new Rect();
		// On legacy SDKs the bounds come from the FrameLayout that shows the foreground, otherwise
		// from the overlaid view.
		View viewToWrap = LEGACY_SDK ? canvas : view;
		viewToWrap.getDrawingRect(r);
		drawable.setBounds(r);
		drawable.t(view, canvas);
	}

	/**
	 * Set the bounds of a drawable's {@link Rect} relative to it's center.
	 */
	public static void setRectFromCenter(Rect inRect, float cx, float cy, float width, float height) {
		// width and height act as half-extents. With cx=10 and width=4, left is 6 and right is 14,
		// so the rect is 8 wide.
		inRect.set((int) (cx - width), (int) (cy - height), (int) (cx + width), (int) (cy + height));
	}

	/**
	 * Check if we need to attach our overlay with the "legacy" method of {@link android.widget.FrameLayout}, {@link View#getOverlay()} didn't
	 * exist before API 18.
	 */
	public static final boolean LEGACY_SDK = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
}
