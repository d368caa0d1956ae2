/*
 * A CheckedTextView that, while it is built, wraps its context, checks the theme, gives attribute
 * loading and compound drawable tinting to a TextViewHelper, and then loads its check mark from
 * the checkMark attribute. Later drawable state and text appearance changes go to the same helper.
 * Input connections and selection action mode callbacks pass through helper classes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

public class TintCheckedTextView extends CheckedTextView
{
    public static final int[] CHECK_MARK_ATTRS;
    public final TextViewHelper textHelper;
    
    static {
        // android.R.attr.checkMark
        CHECK_MARK_ATTRS = new int[] { 16843016 };
    }
    
    public TintCheckedTextView(final Context context, final AttributeSet set) {
        // android.R.attr.checkedTextViewStyle
        this(context, set, 16843720);
    }
    
    public TintCheckedTextView(final Context context, final AttributeSet set, final int n) {
        // The context is wrapped before super runs, so getContext in the later steps returns the
        // wrapped context.
        super(ThemedContextWrapper.wrap(context), set, n);
        ThemeValidator.checkAppCompatTheme(this, this.getContext());
        (this.textHelper = new TextViewHelper(this)).loadFromAttributes(set, n);
        this.textHelper.applyCompoundDrawablesTints();
        // Reads the check mark with the same default style attribute as the view and no default
        // style resource; the reader is recycled as soon as the drawable is set.
        final AttributeReader fromAttributeSetWithStyle = AttributeReader.fromAttributeSetWithStyle(this.getContext(), set, TintCheckedTextView.CHECK_MARK_ATTRS, n, 0);
        this.setCheckMarkDrawable(fromAttributeSetWithStyle.getDrawable(0));
        fromAttributeSetWithStyle.recycle();
    }
    
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        final TextViewHelper textHelper = this.textHelper;
        // textHelper is still null if this runs while the superclass constructor is executing, so
        // the helper step is skipped in that case.
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
    
    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection connection = super.onCreateInputConnection(editorInfo);
        // The helper receives the connection and editor info, and the connection from super is
        // returned unchanged.
        InputConnectionHelper.onCreateInputConnection(connection, editorInfo, this);
        return connection;
    }
    
    @Override
    public void setCheckMarkDrawable(final int n) {
        // The resource id is resolved to a drawable, which then goes through the Drawable
        // overload.
        this.setCheckMarkDrawable(DrawableLoader.getDrawable(this.getContext(), n));
    }
    
    @Override
    public void setCustomSelectionActionModeCallback(final ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(TextViewCallbacks.wrapActionModeCallback(this, callback));
    }
    
    @Override
    public void setTextAppearance(final Context context, final int textAppearance) {
        super.setTextAppearance(context, textAppearance);
        final TextViewHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.setTextAppearance(context, textAppearance);
        }
    }
}
