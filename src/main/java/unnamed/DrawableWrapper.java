package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Helper Drawable class to relay calls to a wrapped instance. This enables a Drawable to act as a
 * proxy for another to modify its behavior.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
  /**
   * Most overrides dereference this without a check. It must be non-null before the wrapper is
   * drawn, measured or given state.
   */
  public Drawable wrappedDrawable;

  public DrawableWrapper(Drawable wrappedDrawable) {
    setWrappedDrawable(wrappedDrawable);
  }

  /** @return {@link #wrappedDrawable} */
  public Drawable getWrappedDrawable() {
    return wrappedDrawable;
  }

  /**
   * Wrap a given drawable.
   *
   * <p>Note: The {@link Callback} of the current wrapped drawable is transferred to the given
   * drawable.
   *
   * @param wrappedDrawable The drawable to wrap.
   */
  public void setWrappedDrawable(Drawable wrappedDrawable) {
    // The old drawable is detached first so it stops sending invalidate and schedule requests to
    // this wrapper. The new one then routes them through here.
    if (this.wrappedDrawable != null) {
      this.wrappedDrawable.setCallback(null);
    }
    this.wrappedDrawable = wrappedDrawable;
    if (wrappedDrawable != null) {
      wrappedDrawable.setCallback(this);
    }
  }

  /* Wrapped Drawable relays to all calls. */

  @Override
  public void draw(Canvas canvas) {
    wrappedDrawable.draw(canvas);
  }

  @Override
  public int getChangingConfigurations() {
    return wrappedDrawable.getChangingConfigurations();
  }

  @Override
  public Drawable getCurrent() {
    // This returns the wrapped drawable's current drawable, not this wrapper.
    return wrappedDrawable.getCurrent();
  }

  @Override
  public int getIntrinsicHeight() {
    return wrappedDrawable.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return wrappedDrawable.getIntrinsicWidth();
  }

  @Override
  public int getMinimumHeight() {
    return wrappedDrawable.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return wrappedDrawable.getMinimumWidth();
  }

  @Override
  public int getOpacity() {
    return wrappedDrawable.getOpacity();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return wrappedDrawable.getPadding(padding);
  }

  /**
   * @return The state of the wrapped drawable.
   * @see Drawable#getState()
   */
  @Override
  public int[] getState() {
    return wrappedDrawable.getState();
  }

  @Override
  public Region getTransparentRegion() {
    return wrappedDrawable.getTransparentRegion();
  }

  /**
   * Invalidation from the child is re-raised as this wrapper's own. The host only knows the
   * wrapper, and who is ignored.
   */
  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public boolean isAutoMirrored() {
    return DrawableCompat.h(wrappedDrawable);
  }

  @Override
  public boolean isStateful() {
    return wrappedDrawable.isStateful();
  }

  @Override
  public void jumpToCurrentState() {
    wrappedDrawable.jumpToCurrentState();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    // Bounds are pushed down on every change, so the child always draws within the wrapper's
    // bounds.
    wrappedDrawable.setBounds(bounds);
  }

  @Override
  public boolean onLevelChange(int level) {
    // The return value is the child's, so the wrapper reports a level change only when the child
    // changed.
    return wrappedDrawable.setLevel(level);
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Scheduling is reposted against this wrapper because the host registered the wrapper, not the
    // child. who is ignored.
    scheduleSelf(what, when);
  }

  /**
   * @param alpha Alpha value to set
   * @see Drawable#setAlpha(int)
   */
  @Override
  public void setAlpha(int alpha) {
    wrappedDrawable.setAlpha(alpha);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    // Auto-mirroring, hotspot and tint calls go through DrawableCompat instead of the child's own
    // Drawable methods.
    DrawableCompat.j(wrappedDrawable, mirrored);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    wrappedDrawable.setChangingConfigurations(configs);
  }

  /**
   * @param colorFilter The color filter to set.
   * @see Drawable#setColorFilter(ColorFilter)
   */
  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    wrappedDrawable.setColorFilter(colorFilter);
  }

  /**
   * @param dither enabling or disabling dithering.
   * @see Drawable#setDither(boolean)
   */
  @Override
  public void setDither(boolean dither) {
    wrappedDrawable.setDither(dither);
  }

  /**
   * @param filter The filter status to set.
   * @see Drawable#setFilterBitmap(boolean)
   */
  @Override
  public void setFilterBitmap(boolean filter) {
    wrappedDrawable.setFilterBitmap(filter);
  }

  @Override
  public void setHotspot(float x, float y) {
    DrawableCompat.k(wrappedDrawable, x, y);
  }

  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableCompat.l(wrappedDrawable, left, top, right, bottom);
  }

  /**
   * @param stateSet The stateSet to be set.
   * @return boolean Return value of {@link Drawable#setState(int[])}.
   * @see Drawable#setState(int[])
   */
  @Override
  public boolean setState(int[] stateSet) {
    return wrappedDrawable.setState(stateSet);
  }

  @Override
  public void setTint(int tintColor) {
    DrawableCompat.n(wrappedDrawable, tintColor);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    DrawableCompat.o(wrappedDrawable, tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    DrawableCompat.p(wrappedDrawable, tintMode);
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    // The result is true if either the wrapper's or the child's visibility call returns true.
    return (super.setVisible(visible, restart) || wrappedDrawable.setVisible(visible, restart));
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    // Unscheduling mirrors scheduleDrawable and is applied to this wrapper, not to who.
    unscheduleSelf(what);
  }
}
