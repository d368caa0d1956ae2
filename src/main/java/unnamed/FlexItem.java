/*
 * Read-only contract for an item in a flex layout: size limits, flex grow, shrink and basis,
 * alignment, order and a wrap flag, and it must also be Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
    int getAlignContent();

    int getAlignSelf();

    int getFlexBasis();

    float getFlexBasisPercent();

    int getFlexDirection();

    float getFlexGrow();

    float getFlexShrink();

    int getHeight();

    int getLayoutDirection();

    int getMaxHeight();

    int getMaxWidth();

    int getMinHeight();

    int getMinWidth();

    int getOrder();

    int getWidth();

    boolean isWrapBefore();
}
