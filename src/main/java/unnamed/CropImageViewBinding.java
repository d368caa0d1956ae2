/*
 * Binds a layout whose root view is itself a CropImageView, so rootView and cropImageView hold the
 * same object. Both inflate overloads inflate LayoutIds.cropImageLayout and hand the view to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageView;

public final class CropImageViewBinding {

    public final CropImageView rootView;

    public final CropImageView cropImageView;

    public CropImageViewBinding(CropImageView rootView, CropImageView cropImageView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
    }

    public static CropImageViewBinding bind(View view) {
        // A null view throws NullPointerException naming rootView, and a view that is not a
        // CropImageView fails the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the crop view itself.
        CropImageView cropImageView = (CropImageView) view;
        return new CropImageViewBinding(cropImageView, cropImageView);
    }

    public static CropImageViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CropImageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.cropImageLayout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public CropImageView getRoot() {
        return this.rootView;
    }
}
