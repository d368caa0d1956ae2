/*
 * Builds and maintains the drawables of a MaterialCardView: a background shape, a stroke shape, a
 * ripple and a checked-icon layer. The constructor creates the background and stroke shapes and
 * the shared ShapeAppearanceModel. loadAttributes must follow, because it sets strokeColor,
 * rippleColor and foregroundDrawable and installs background and foreground on the card.
 * setShapeAppearanceModel pushes one model to every shape drawable that exists, so the corners
 * stay matched. Background and foreground always pass through wrapWithInsets, whose insets come
 * from elevation and from the corner arithmetic in getMaxCornerRadiusPadding, getVerticalInset and
 * getHorizontalInset.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardViewHelper
{


    /**
     * State set under which createCheckedForeground shows the checked icon.
     */
    public static final int[]  CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };


    /**
     * About 0.7071; 1 - COS_45 ≈ 0.2929 is the share of a rounded corner's size that is used as
     * padding.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));


    public final MaterialCardView card;


    /**
     * Padding the user asked for; updateContentPadding adds the corner padding to each side before
     * handing it to the card.
     */
    public final Rect contentPadding;


    /**
     * Drawn as the card's background and the source of the corner sizes read in
     * getMaxCornerRadiusPadding and getCornerRadius.
     */
    public final MaterialShapeDrawable cardBackground;


    /**
     * Draws the stroke; it is the whole foreground of a non-clickable card and the middle layer of
     * clickableForeground.
     */
    public final MaterialShapeDrawable strokeShapeDrawable;


    /**
     * Created on the first createClickableForeground call: a RippleDrawable when RippleUtils.a is
     * true, otherwise the StateListDrawable from createPreLollipopRipple.
     */
    public Drawable rippleDrawable;


    public Drawable   checkedIcon;
    public ColorStateList checkedIconTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int strokeWidth;
    /**
     * Only one of these two is set, by whichever branch createRipple takes; the other stays null.
     */
    public MaterialShapeDrawable rippleStateDrawable;
    public MaterialShapeDrawable rippleShapeDrawable;
    /**
     * Three layers: ripple, stroke and checked icon. Index 2 carries id b41.p so that
     * setCheckedIcon can replace it.
     */
    public LayerDrawable         clickableForeground;
    /**
     * The foreground last chosen, before wrapping; updateForeground compares against it and
     * updateCardBackground rewraps it.
     */
    public Drawable              foregroundDrawable;


    /**
     * Pixel sizes from z31.s and z31.r, used only to place the checked-icon layer in
     * updateLayerInsets.
     */
    public final int insetVertical;
    public final int insetHorizontal;


    public boolean longClickable;


    /**
     * When true, updateCardBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean backgroundOverwritten = false;

    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        contentPadding = new Rect();
        this.card = card;


        cardBackground = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);

        cardBackground.M(card.getContext());
        cardBackground.Z(Color.DKGRAY);


        // Builder seeded from cardBackground's current shape; the dimension from h41.E is passed
        // to it only when that attribute is set.
        ShapeAppearanceModel.Builder shapeAppearance = cardBackground.C().v();
        TypedArray                   attributes      = card
                .getContext()
                .obtainStyledAttributes(attrs, h41.D, defStyleAttr, g41.a);


        if (attributes.hasValue(h41.E))
        {
            shapeAppearance.o(attributes.getDimension(h41.E, 0));
        }

        // The stroke shape must exist before setShapeAppearanceModel runs, so that it gets the
        // same model as the background.
        strokeShapeDrawable = new MaterialShapeDrawable();
        setShapeAppearanceModel(shapeAppearance.m());

        Resources res = card.getResources();
        insetHorizontal = res.getDimensionPixelSize(z31.r);
        insetVertical = res.getDimensionPixelSize(z31.s);

        // Released only after every attribute has been read.
        attributes.recycle();
    }


    public boolean isLongClickable()
    {
        return longClickable;
    }

    /**
     * Must run after the constructor and before any method that touches foregroundDrawable, such
     * as setCornerRadius.
     */
    public void loadAttributes(TypedArray attributes)
    {
        strokeColor = MaterialResources.a(
                card.getContext(), attributes, h41.Z1);

        // A missing stroke colour falls back to opaque white, and a missing stroke width to 0.
        if (strokeColor == null)
        {
            strokeColor = ColorStateList.valueOf(Color.WHITE);
        }
        strokeWidth = attributes.getDimensionPixelSize(h41.a2, 0);
        longClickable = attributes.getBoolean(h41.U1, false);
        card.setLongClickable(longClickable);

        // The tint is read before setCheckedIcon, so the icon is tinted as it is stored.
        checkedIconTint = MaterialResources.a(
                card.getContext(), attributes, h41.X1);

        // On the first load clickableForeground is still null, so only the icon and its tint are
        // stored.
        setCheckedIcon(MaterialResources.d(card.getContext(), attributes, h41.W1));

        rippleColor = MaterialResources.a(
                card.getContext(), attributes, h41.Y1);

        if (rippleColor == null)
        {
            rippleColor = ColorStateList.valueOf(MaterialColors.c(card, x31.i));
        }

        // This local shadows the field; its value goes only to strokeShapeDrawable.V, with
        // transparent when the attribute is absent.
        ColorStateList strokeColor = MaterialResources
                .a(card.getContext(), attributes, h41.V1);

        strokeShapeDrawable.V(strokeColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : strokeColor);
        // Ripple colour, elevation and stroke are applied before the drawables are installed
        // below.
        updateRippleColor();
        updateElevation();
        updateStroke();

        card.setBackgroundInternal(wrapWithInsets(cardBackground));

        // Clickable cards get the layered ripple, stroke and checked-icon foreground; others show
        // only the stroke.
        Drawable foreground = card.isClickable() ? createClickableForeground() : strokeShapeDrawable;
        foregroundDrawable = foreground;

        card.setForeground(wrapWithInsets(foreground));
    }

    public void updateLayerInsets(int w, int h)
    {
        // Does nothing until createClickableForeground has built the layer drawable.
        if (clickableForeground != null)
        {

            int insetHorizontal = this.insetHorizontal;
            int insetVertical   = this.insetVertical;
            // Example: w 200, h 100, insetHorizontal 8 and insetVertical 4 give farInset 188 and
            // bottomInset 88. Layer 2 becomes a 4 by 4 box 8 px from the top and from one side
            // edge; which side depends on whether ViewCompat.z(card) returns 1.
            int farInset        = w - insetHorizontal - insetVertical;
            int bottomInset     = h - insetHorizontal - insetVertical;


            // The checked icon layer sits in the top corner on the end side.
            int leftInset;
            int rightInset;
            if (ViewCompat.z(card) == 1)
            {
                leftInset = insetHorizontal;
                rightInset = farInset;
            }
            else
            {
                leftInset = farInset;
                rightInset = insetHorizontal;
            }
            clickableForeground.setLayerInset(2, leftInset, this.insetHorizontal, rightInset, bottomInset);
        }
    }


    public void setBackgroundOverwritten(boolean value)
    {
        this.backgroundOverwritten = value;
    }


    public void setCardBackgroundColor(ColorStateList color)
    {
        cardBackground.V(color);
    }


    public void setLongClickable(boolean value)
    {
        longClickable = value;
    }


    /**
     * A null icon clears it. With a layer drawable in place, the checked layer is rebuilt in
     * either case and is empty when the icon is null.
     */
    public void setCheckedIcon(Drawable checkedIcon)
    {
        this.checkedIcon = checkedIcon;
        if (this.checkedIcon != null)
        {
            // mutate() gives the icon its own state before wrapping, so the tint does not reach
            // other drawables that share its state; the wrapped result replaces the stored icon.
            DrawableCompat.o(this.checkedIcon = DrawableCompat.r(
                    checkedIcon.mutate()), checkedIconTint);
        }

        if (clickableForeground != null)
        {
            Drawable toBeLayerDrawable = createCheckedForeground();
            clickableForeground.setDrawableByLayerId(b41.p, toBeLayerDrawable);
        }
    }


    public void setCheckedIconTint(ColorStateList tint)
    {
        // The tint is stored even without an icon, so a later setCheckedIcon applies it.
        checkedIconTint = tint;
        if (checkedIcon != null)
        {
            DrawableCompat.o(checkedIcon, tint);
        }
    }


    public void setCornerRadius(float radius)
    {
        // Relies on foregroundDrawable, so loadAttributes must have run. Padding is recomputed in
        // either padding case, but the background is rewrapped only in the compat case, where the
        // insets depend on corner size.
        setShapeAppearanceModel(shapeAppearanceModel.w(radius));
        foregroundDrawable.invalidateSelf();

        if (shouldAddCompatPadding() || shouldAddCornerPadding())
        {
            updateContentPadding();
        }
        if (shouldAddCompatPadding())
        {
            updateCardBackground();
        }
    }


    public void setElevation(float elevation)
    {
        cardBackground.W(elevation);
        MaterialShapeDrawable materialShapeDrawable = this.strokeShapeDrawable;
        if (materialShapeDrawable != null)
        {
            materialShapeDrawable.W(elevation);
        }

        // The ripple shape exists only on the RippleDrawable path; rippleStateDrawable does not
        // get the elevation.
        if (rippleShapeDrawable != null)
        {
            rippleShapeDrawable.W(elevation);
        }
    }


    public void setRippleColor(ColorStateList rippleColor)
    {
        this.rippleColor = rippleColor;
        updateRippleColor();
    }


    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel)
    {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        // Null checks cover the constructor call, which runs before the ripple shapes exist.
        if (strokeShapeDrawable != null)
        {
            strokeShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (rippleShapeDrawable != null)
        {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleStateDrawable != null)
        {
            rippleStateDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }


    public void setStrokeColor(ColorStateList strokeColor)
    {
        // Compared by reference, so an equal but distinct ColorStateList still triggers
        // updateStroke.
        if (this.strokeColor == strokeColor)
        {
            return;
        }
        this.strokeColor = strokeColor;
        updateStroke();
    }


    public void setStrokeWidth(int strokeWidth)
    {
        // An unchanged width returns early without touching the stroke drawable.
        if (strokeWidth == this.strokeWidth)
        {
            return;
        }
        this.strokeWidth = strokeWidth;
        updateStroke();
    }


    public void setUserContentPadding(int left, int top, int right, int bottom)
    {
        // Stores the user padding and reapplies it together with the current corner padding.
        contentPadding.set(left, top, right, bottom);
        updateContentPadding();
    }


    /**
     * This and shouldAddCompatPadding are never both true, since they need opposite
     * canUseRoundRect results.
     */
    public final boolean shouldAddCornerPadding()
    {
        return card.getPreventCornerOverlap() && !canUseRoundRect();
    }


    public final boolean shouldAddCompatPadding()
    {
        return card.getPreventCornerOverlap()
               && canUseRoundRect() && card.getUseCompatPadding();
    }


    public void updateForeground()
    {
        Drawable toBeForegroundDrawable = foregroundDrawable;
        // createClickableForeground returns the cached layer drawable, so switching clickable off
        // and on reuses the same object, and only a real change reaches setForegroundDrawable.
        Drawable foreground             = card.isClickable() ? createClickableForeground() : strokeShapeDrawable;
        foregroundDrawable = foreground;

        if (toBeForegroundDrawable != foreground)
        {
            setForegroundDrawable(foreground);
        }
    }


    public void updateContentPadding()
    {
        // Example: with preventCornerOverlap, a shape that canUseRoundRect rejects and cut corners
        // of 20, the max padding is 10 and getCornerRadiusPadding is 0 on API 21 and up without
        // compat padding, so 10 is added to every side. In the compat case with rounded corners of
        // 20 and a card radius of 20, both terms are about 5.86 and cancel. The int cast drops
        // fractions.
        int left = (int) ((shouldAddCornerPadding() || shouldAddCompatPadding()
                ? getMaxCornerRadiusPadding()
                : 0) - getCornerRadiusPadding());
        card.k(left + contentPadding.left, left + contentPadding.top, left + contentPadding.right, left + contentPadding.bottom);
    }


    public void updateElevation()
    {
        cardBackground.U(card.getCardElevation());
    }


    public final void setForegroundDrawable(Drawable foregroundDrawable)
    {
        // On API 23 and up an existing InsetDrawable foreground keeps its insets and only its
        // inner drawable is swapped; otherwise a newly wrapped drawable is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && card.getForeground() instanceof InsetDrawable)
        {
            InsetDrawable fg = (InsetDrawable) card.getForeground();
            fg.setDrawable(foregroundDrawable);
        }
        else
        {
            card.setForeground(wrapWithInsets(foregroundDrawable));
        }
    }


    public void updateCardBackground()
    {
        if (!isBackgroundOverwritten())
        {
            card.setBackgroundInternal(wrapWithInsets(cardBackground));
        }
        // The foreground is rewrapped in every case so that its insets follow the new corner
        // padding.
        card.setForeground(wrapWithInsets(foregroundDrawable));
    }

    public final void updateRippleColor()
    {
        // When neither ripple drawable exists yet, nothing changes; createRipple reads rippleColor
        // when it builds one.
        if (RippleUtils.a && rippleDrawable != null)
        {
            ((RippleDrawable) rippleDrawable).setColor(rippleColor);
        }
        else if (rippleStateDrawable != null)
        {

            rippleStateDrawable.V(rippleColor);
        }
    }


    public void updateStroke()
    {
        strokeShapeDrawable.c0(strokeWidth, strokeColor);
    }


    public final float getMaxCornerRadiusPadding()
    {
        // Takes the widest padding over the four corners, pairing each treatment from
        // shapeAppearanceModel with a size from cardBackground. Example: three rounded corners of
        // 20 (5.86 each) and one cut corner of 16 (8) give 8.
        return Math.max(
                Math.max(
                        getEdgeShadowPadding(
                                shapeAppearanceModel.q(), cardBackground.F()),
                        getEdgeShadowPadding(
                                shapeAppearanceModel.s(), cardBackground.G())),
                Math.max(
                        getEdgeShadowPadding(
                                shapeAppearanceModel.k(), cardBackground.s()),
                        getEdgeShadowPadding(
                                shapeAppearanceModel.i(),
                                cardBackground.r())));
    }


    /**
     * Rounded corners need (1 - cos 45°) of their size, cut ones half of it, and any other
     * treatment none. For size 20 that is 5.86, 10 or 0.
     */
    public final float getEdgeShadowPadding(CornerTreatment cornerTreatment, float cornerSize)
    {
        if (cornerTreatment instanceof RoundedCornerTreatment)
        {
            return (float) ((1 - COS_45) * cornerSize);
        }
        else if (cornerTreatment instanceof CutCornerTreatment)
        {
            return cornerSize / 2f;
        }
        return 0;
    }


    public final float getVerticalInset()
        {
            // Example: a max elevation of 4 and compat corner padding of 5.86 give 9.86, which
            // wrapWithInsets rounds up to 10.
            float maxElevation       = card.getMaxCardElevation();
            float cornerRadiusPadding = shouldAddCompatPadding() ? getMaxCornerRadiusPadding() : 0;
            return maxElevation + cornerRadiusPadding;
        }


    public final float getHorizontalInset()
        {
            float maxElevation          = card.getMaxCardElevation();
            // Elevation counts 1.5 times here: a max elevation of 4 and corner padding of 5.86
            // give 11.86, rounded up to 12.
            float cornerRadiusAdjustment = 1.5f;
            float cornerRadiusPadding    = shouldAddCompatPadding() ? getMaxCornerRadiusPadding() : 0;
            return maxElevation * cornerRadiusAdjustment + cornerRadiusPadding;
        }


    public final boolean canUseRoundRect()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cardBackground.P();
    }


    public final Drawable createCheckedForeground()
    {
        // An empty StateListDrawable is returned when there is no icon, so layer 2 of
        // clickableForeground always exists.
        StateListDrawable foreground = new StateListDrawable();
        if (checkedIcon != null)
        {
            foreground.addState(CHECKED_STATE_SET, checkedIcon);
        }
        return foreground;
    }


    public final Drawable createPreLollipopRipple()
    {
        // The local list shadows the field, and the field keeps the shape drawable so that
        // updateRippleColor and setShapeAppearanceModel can reach it. The shape shows only while
        // pressed.
        StateListDrawable rippleStateDrawable = new StateListDrawable();
        this.rippleStateDrawable = createShapeDrawable();
        this.rippleStateDrawable.V(rippleColor);
        rippleStateDrawable.addState(new int[]{android.R.attr.state_pressed}, this.rippleStateDrawable);
        return rippleStateDrawable;
    }


    public final Drawable createRipple()
    {
        if (RippleUtils.a)
        {
            rippleShapeDrawable = createShapeDrawable();
            // The shape drawable is the mask and there is no content layer, so the ripple is
            // clipped to the card shape.
            return new RippleDrawable(rippleColor, null, rippleShapeDrawable);
        }
        return createPreLollipopRipple();
    }


    public final MaterialShapeDrawable createShapeDrawable()
    {
        // Each call returns a new drawable with the current model; later model changes reach it
        // only through setShapeAppearanceModel.
        return new MaterialShapeDrawable(shapeAppearanceModel);
    }


    // Shrinks and restores the bounds so the ripple redraws.
    public void refreshRippleBounds()
    {
        if (rippleDrawable != null)
        {
            Rect bounds = rippleDrawable.getBounds();
            int bottom = bounds.bottom;
            // setBounds with an unchanged rect does not notify the drawable, hence the one-pixel
            // step.
            rippleDrawable.setBounds(bounds.left, bounds.top, bounds.right, bottom - 1);
            rippleDrawable.setBounds(bounds.left, bounds.top, bounds.right, bottom);
        }
    }


    public MaterialShapeDrawable getCardBackground()
    {
        return cardBackground;
    }


    public ColorStateList getCardBackgroundColor()
    {
        return cardBackground.w();
    }


    public Drawable getCheckedIcon()
    {
        return checkedIcon;
    }


    public ColorStateList getCheckedIconTint()
    {
        return checkedIconTint;
    }


    public final Drawable createClickableForeground()
    {
        // Builds the ripple and the layers once, then returns the same LayerDrawable on every
        // later call.
        if (rippleDrawable == null)
        {
            rippleDrawable = createRipple();
        }

        if (clickableForeground == null)
        {
            Drawable selectionFg = createCheckedForeground();

            clickableForeground = new LayerDrawable(new Drawable[]{rippleDrawable, strokeShapeDrawable, selectionFg});

            clickableForeground.setId(2, b41.p);
        }

        return clickableForeground;
    }


    public float getCornerRadius()
    {
        // Reads the corner size that getMaxCornerRadiusPadding pairs with
        // shapeAppearanceModel.q().
        return cardBackground.F();
    }


    public final float getCornerRadiusPadding()
    {
        // Nonzero only when preventCornerOverlap is on and the device is pre-Lollipop or compat
        // padding is set; a card radius of 20 gives about 5.86.
        if (!card.getPreventCornerOverlap() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !card.getUseCompatPadding()))
        {
            return 0;
        }
        return (float) ((1 - COS_45) * card.getCardViewRadius());
    }


    public float r()
    {
        return cardBackground.x();
    }


    public ColorStateList getRippleColor()
    {
        return rippleColor;
    }


    public ShapeAppearanceModel getShapeAppearanceModel()
    {
        return shapeAppearanceModel;
    }


    public int getStrokeColorInt()
    {
        // A null stroke colour, which setStrokeColor(null) allows, reads as white; otherwise the
        // default colour is used.
        return strokeColor == null ? Color.WHITE : strokeColor.getDefaultColor();
    }


    public ColorStateList getStrokeColor()
    {
        return strokeColor;
    }


    public int getStrokeWidth()
    {
        return strokeWidth;
    }


    public Rect getContentPadding()
    {
        return contentPadding;
    }


    public final Drawable wrapWithInsets(
            Drawable drawable)
    {
        int verticalOffset   = 0;
        int horizontalOffset = 0;

        // Insets apply only before API 21 or with compat padding. The rounded-up getVerticalInset
        // goes to left and right and getHorizontalInset to top and bottom, e.g. 10 and 12.
        boolean shouldUseNegativeMargins = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || card.getUseCompatPadding();
        if (shouldUseNegativeMargins)
        {
            verticalOffset = (int) Math.ceil(getVerticalInset());
            horizontalOffset = (int) Math.ceil(getHorizontalInset());
        }

        return new InsetDrawable(drawable, verticalOffset, horizontalOffset, verticalOffset, horizontalOffset)
        {
            @Override
            public boolean getPadding(Rect padding)
            {
                // The insets only offset drawing and add no padding to the card.
                return false;
            }
        };
    }


    public boolean isBackgroundOverwritten()
    {
        return backgroundOverwritten;
    }

}
