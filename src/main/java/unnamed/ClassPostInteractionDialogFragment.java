/*
 * Shows, as a bottom-anchored dialog, the members of a class group who liked or saw a post.
 * Companion.newInstance packs the group id, post id, color and interaction type into the arguments
 * bundle, and lazy providers read them back, with fallbacks, on first access. onCreateDialog
 * inflates the layout into dialogView and hands it the color, the type and a dismiss callback.
 * onViewCreated then registers view model observers and asks for either liked or seen member ids.
 * Each member id update is copied into memberIds and triggers a class group load, and the loaded
 * group is bound together with those ids into the layout.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import whiz.u.library.widget.collaboration.detail.post.ClassPostInteractionDialogFragmentView;

/**
 * Interactions such as like
 **/
public final class ClassPostInteractionDialogFragment extends DialogFragment {

    /**
     * Resolved through ViewModelInitializer with no qualifier and no parameters;
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel() call must not race
     * another thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * The four argument-backed lazies use the default synchronized mode and read the bundle only
     * once, so later changes to the arguments are not seen.
     */
    public final Lazy classGroupId = LazyKt.lazy(new ClassGroupIdProvider());
    public final Lazy postId = LazyKt.lazy(new PostIdProvider());
    public final Lazy color = LazyKt.lazy(new ColorProvider());
    public final Lazy postInteractionType = LazyKt.lazy(new InteractionTypeProvider());
    /**
     * Filled in place by the member ids observer and read when the class group arrives, so both
     * observers share this one list object.
     */
    public List<String> memberIds = new ArrayList<>();
    /**
     * Set in createDialogView during onCreateDialog; the class group observer finds the
     * interaction layout here and skips binding while it is null.
     */
    public View dialogView;

    private final class ClassGroupIdProvider extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            Bundle arguments = ClassPostInteractionDialogFragment.this.getArguments();
            // Missing arguments and a missing key both yield an empty string, so this provider
            // never returns null.
            if (arguments != null) {
                String string = arguments.getString("classGroupId");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }

        public ClassGroupIdProvider() {
            super(0);
        }
    }

    private final class ColorProvider extends Lambda implements Function0 {

        public final int getColorValue() {
            Bundle arguments = ClassPostInteractionDialogFragment.this.getArguments();
            // Falls back to -16777216 both when there are no arguments and when the key is absent.
            return arguments != null ? arguments.getInt("color", -16777216) : -16777216;
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getColorValue());
        }

        public ColorProvider() {
            super(0);
        }
    }

    public static final Companion Companion = new Companion(null);

    /** See {@link Companion#newInstance}; for Kotlin callers, which see no Companion methods as static. */
    public static ClassPostInteractionDialogFragment newInstance(String classGroupId, String postId, int color, int postInteractionType) {
        return Companion.newInstance(classGroupId, postId, color, postInteractionType);
    }

    /**
     * Cleared, when non-null, each time the view is destroyed.
     */
    public HashMap viewCache;

    private final class InteractionTypeProvider extends Lambda implements Function0 {


        public final int getInteractionTypeValue() {
            Bundle arguments = ClassPostInteractionDialogFragment.this.getArguments();
            // Defaults to the LIKE type, so a fragment built without arguments loads liked member
            // ids.
            return arguments != null ? arguments.getInt("postInteractionType", PostInteractionType.LIKE.getType()) : PostInteractionType.LIKE.getType();
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getInteractionTypeValue());
        }


        public InteractionTypeProvider() {
            super(0);
        }
    }

    private final class PostIdProvider extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            Bundle arguments = ClassPostInteractionDialogFragment.this.getArguments();
            // Same fallback as the class group id: absent arguments or an absent key give an empty
            // string.
            if (arguments != null) {
                String string = arguments.getString("postId");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }

        public PostIdProvider() {
            super(0);
        }
    }

    /**
     * Static accessors through which the anonymous observers below reach the fragment's state.
     */
    public static final String readClassGroupId(ClassPostInteractionDialogFragment fragment) {
        return fragment.getClassGroupId();
    }

    public static final View readDialogView(ClassPostInteractionDialogFragment fragment) {
        return fragment.dialogView;
    }

    public static final List readMemberIds(ClassPostInteractionDialogFragment fragment) {
        return fragment.memberIds;
    }

    public static final PostInteractionViewModel readViewModel(ClassPostInteractionDialogFragment fragment) {
        return fragment.getViewModel();
    }

    public final PostInteractionViewModel getViewModel() {
        Lazy lazy = viewModel;

        return (PostInteractionViewModel) lazy.getValue();
    }

    public final String getClassGroupId() {
        Lazy lazy = classGroupId;

        return (String) lazy.getValue();
    }

    public final String getPostId() {
        Lazy lazy = postId;

        return (String) lazy.getValue();
    }

    public final int getColor() {
        Lazy lazy = color;

        // The provider boxes the int as an Integer, so it is unboxed through Number here; the
        // interaction type getter works the same way.
        return ((Number) lazy.getValue()).intValue();
    }

    public final int getPostInteractionType() {
        Lazy lazy = postInteractionType;

        return ((Number) lazy.getValue()).intValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn the view down.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the same layout that createDialogView uses for the dialog, without attaching it
        // to the container.
        return inflater.inflate(edu.au.auspark.R.layout.dialog_class_post_interaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered only when getActivity() is non-null, but loading below still runs either
        // way.
        if (getActivity() != null) {
            observeGroupData();
            observeDialogEvents();
        }
        // Only LIKE and SEEN request anything from the view model; any other type value starts no
        // load.
        int interactionType = getPostInteractionType();
        if (interactionType == PostInteractionType.LIKE.getType()) {
            PostInteractionViewModel viewModel = getViewModel();
            String postId = getPostId();
            // The post id provider never returns null, so this check cannot fail here.
            Intrinsics.checkNotNullExpressionValue(postId, "postId");
            viewModel.loadLikedMemberIds(postId);
        } else if (interactionType == PostInteractionType.SEEN.getType()) {
            PostInteractionViewModel viewModel = getViewModel();
            String postId2 = getPostId();
            Intrinsics.checkNotNullExpressionValue(postId2, "postId");
            viewModel.loadSeenMemberIds(postId2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width and height, applied on every
                // resume once the dialog window exists.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = createDialogView();
        // The builder adds no title or buttons; all content comes from the inflated view.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView(dialogView);
        // Background, bottom gravity and animation are set on the window before the dialog is
        // returned and shown.
        applyWindowStyle(dialog.getWindow());
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont\u2026imation(window)\n        }");
        return dialog;
    }

    public final View createDialogView() {
        // Inflated with a null parent and stored in the field, because the class group observer
        // later finds the interaction layout through dialogView.
        dialogView = LayoutInflater.from(getContext()).inflate(edu.au.auspark.R.layout.dialog_class_post_interaction, null, false);

        View view = dialogView;
        if (view != null) {
            ClassPostInteractionDialogFragmentView postInteractionDialogLayout = (ClassPostInteractionDialogFragmentView) view.findViewById(ResourceIds.postInteractionView);
            if (postInteractionDialogLayout != null) {
                // The layout receives the color and type to render, plus a DismissAction that
                // closes the dialog when the layout invokes it.
                postInteractionDialogLayout.showPostInteraction(getColor(), getPostInteractionType(), new DismissAction());
            }
        }
        View view2 = this.dialogView;
        // Throws if inflation left the field null, so the caller always receives a view.
        Intrinsics.checkNotNull(view2);
        return view2;
    }

    private final class DismissAction extends Lambda implements Function0 {

        public final void dismissDialog() {
            // getDialog() can be null, in which case the callback does nothing.
            Dialog dialog = ClassPostInteractionDialogFragment.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public Object invoke() {
            dismissDialog();
            // Returns Unit because Function0 must return an object.
            return Unit.INSTANCE;
        }

        public DismissAction() {
            super(0);
        }
    }

    public final void applyWindowStyle(Window window) {
        if (window != null) {
            window.setBackgroundDrawableResource(edu.au.auspark.R.drawable.bg_class_post_interaction_dialog);
            window.setGravity(Gravity.BOTTOM);
            // Sets the window's enter and exit animation through its layout attributes.
            window.getAttributes().windowAnimations = edu.au.auspark.R.style.AdvisorDialogAnimationStyle;
        }
    }

    public final void observeGroupData() {
        getViewModel().getMemberIds()
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object t) {
                        a((List<String>) t);
                    }

                    public final void a(List<String> it) {
                        List<String> memberIds = readMemberIds(ClassPostInteractionDialogFragment.this);
                        // Contents are replaced in place: [a, b] followed by an update [c] leaves
                        // [c] in the same list the class group observer reads.
                        memberIds.clear();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        memberIds.addAll(it);
                        PostInteractionViewModel viewModel = ClassPostInteractionDialogFragment.readViewModel(ClassPostInteractionDialogFragment.this);
                        String classGroupId = ClassPostInteractionDialogFragment.readClassGroupId(ClassPostInteractionDialogFragment.this);
                        Intrinsics.checkNotNullExpressionValue(classGroupId, "classGroupId");
                        // Each member id update reloads the class group, so binding always uses
                        // the latest ids.
                        viewModel.loadClassGroup(classGroupId, false);
                    }
                });

        getViewModel().getClassGroup()
                .observe(this, new Observer<ClassGroup>() {

                    @Override
                    public final void onChanged(ClassGroup it) {
                        // A null group, a missing dialog view or a missing layout is skipped
                        // without binding.
                        if (it != null) {
                            View view = readDialogView(ClassPostInteractionDialogFragment.this);
                            if (view != null) {
                                ClassPostInteractionDialogFragmentView postInteractionDialogLayout = (ClassPostInteractionDialogFragmentView) view.findViewById(ResourceIds.postInteractionView);
                                if (postInteractionDialogLayout != null) {
                                    postInteractionDialogLayout.bindMembers(it, readMemberIds(ClassPostInteractionDialogFragment.this));
                                }
                            }
                        }
                    }
                });
    }

    public final void observeDialogEvents() {
        // Four separate error streams are observed; each ignores null values and shows its error
        // through getActivity().
        getViewModel().getMemberIdsApiError()
                .observe(this, new Observer<ApiError>() {
                    @Override
                    public final void onChanged(ApiError it) {
                        if (it != null) {
                            // getActivity() is read when the error arrives, not when the observer
                            // is registered.
                            ErrorHandlingKt.handleApiError(ClassPostInteractionDialogFragment.this.getActivity(), it, null);
                        }
                    }
                });

        getViewModel().getClassGroupApiError()
                .observe(this, new Observer<ApiError>() {
                    @Override
                    public final void onChanged(ApiError it) {
                        if (it != null) {
                            ErrorHandlingKt.handleApiError(ClassPostInteractionDialogFragment.this.getActivity(), it, null);
                        }
                    }
                });

        getViewModel().getClassGroupErrorInfo()
                .observe(this, new Observer<ErrorInfo>() {
                    @Override
                    public final void onChanged(ErrorInfo it) {
                        if (it != null) {
                            ErrorHandlingKt.showError(ClassPostInteractionDialogFragment.this.getActivity(), it, null);
                        }
                    }
                });

        getViewModel().getMemberIdsErrorInfo()
                .observe(this, new Observer<ErrorInfo>() {
                    @Override
                    public final void onChanged(ErrorInfo it) {
                        if (it != null) {
                            ErrorHandlingKt.showError(ClassPostInteractionDialogFragment.this.getActivity(), it, null);
                        }
                    }
                });
    }

    public static final class Companion {

        public final ClassPostInteractionDialogFragment newInstance(String classGroupId, String postId, int color, int postInteractionType) {
            // Both strings must be non-null; color and type are stored exactly as given, with no
            // range check.
            Intrinsics.checkNotNullParameter(classGroupId, "classGroupId");
            Intrinsics.checkNotNullParameter(postId, "postId");
            ClassPostInteractionDialogFragment fragment = new ClassPostInteractionDialogFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones the providers read, or their fallbacks apply.
            bundle.putString("classGroupId", classGroupId);
            bundle.putString("postId", postId);
            bundle.putInt("color", color);
            bundle.putInt("postInteractionType", postInteractionType);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }


        public Companion() {
        }

        /**
         * Overload used by the static Companion field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
