/*
 * A dialog that cannot be cancelled and lets the user rename a plan. Factory.newInstance stores
 * position, planId and name as fragment arguments, and lazy delegates read them back.
 * onCreateDialog inflates the layout into dialogView, then setupViews fills the name field. It
 * also observes the view model's loading, renamed-name and error LiveData, and wires the confirm
 * and cancel buttons. Confirm sends a non-blank name to renamePlan. When the renamed name arrives,
 * the host, cast to RenameListener in onAttach, gets the position and new name, and the dialog
 * closes.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import java.util.HashMap;

import edu.au.auspark.R;
import whiz.u.library.widget.general.USparkTextView;

// File: unnamed/RenamePlanDialogFragment.java

public final class RenamePlanDialogFragment extends DialogFragment {
    /**
     * Set in onCreateDialog before setupViews; every read checks it and throws if it is still
     * unset.
     */
    public View dialogView;
    public HashMap viewCache;
    /**
     * Set in onAttach from the host context; stays null until then, and callbacks check for null
     * before use.
     */
    public RenamePlanDialogFragment.RenameListener listener;
    public static final RenamePlanDialogFragment.Factory Companion = new RenamePlanDialogFragment.Factory(null);
    /**
     * The view model is created on first access with LazyThreadSafetyMode.NONE, so there is no
     * locking around its creation.
     */
    public final Lazy viewModel$delegate;

    /**
     * Built once on first use; if there was no activity then, the cached value stays null and
     * later show or dismiss calls are skipped.
     */
    public final Lazy progressDialog$delegate;

    /**
     * Position and planId fall back to 0, and name to "", when arguments or keys are missing.
     */
    public final Lazy position$delegate;

    public final Lazy planId$delegate;

    public final Lazy name$delegate;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment has no activity when the dialog is created.
        Activity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rename_plan_schedule, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "activity!!.layoutInflate\u2026an_schedule, null, false)");
        this.dialogView = view;
        // setupViews reads dialogView, so it must run after the assignment above.
        this.setupViews();
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View contentView = this.dialogView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }

        dialog.setView(contentView);
        // Neither touching outside nor the back key closes the dialog; only cancel or a successful
        // rename dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens for the focused name field.
            window.setSoftInputMode(4);
        }

        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont\u2026_STATE_VISIBLE)\n        }");
        return dialog;
    }

    public final void setupViews() {
        // Without an activity, nothing is wired: no text, no observers, no button listeners.
        if (this.getActivity() == null) {
            return;
        }

        View view = this.dialogView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }

        EditText nameInput = (EditText) view.findViewById(R.id.etName);
        // Prefilled from the name argument, or empty when absent.
        nameInput.setText(this.getName());
        nameInput.requestFocus();
        // The observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        this.observeLoading();
        this.observeResult();
        this.observeErrors();
        View confirmParent = this.dialogView;
        if (confirmParent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }

        ((USparkTextView) confirmParent.findViewById(R.id.tvConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                View rootView = RenamePlanDialogFragment.this.dialogView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                    throw null;
                }

                EditText nameField = (EditText) rootView.findViewById(R.id.etName);
                Intrinsics.checkNotNullExpressionValue(nameField, "dialogView.etName");
                // The text is read at click time, so edits right up to the click are used.
                final String newName = nameField.getText().toString();
                // Blank names never reach the view model; an error dialog is shown instead.
                if (StringUtils.isBlank(newName)) {
                    final FragmentActivity activity = RenamePlanDialogFragment.this.getActivity();
                    if (activity != null) {
                        String errorMsg = RenamePlanDialogFragment.this.getResources().getString(R.string.plan_item_rename_dialog_blank_name);
                        Intrinsics.checkNotNullExpressionValue(errorMsg, "resources.getString(R.st\u2026rename_dialog_blank_name)");
                        // If the factory returns no builder, no error is shown and the dialog
                        // stays open.
                        AlertDialogBuilder builder = AlertDialogFactory.create(activity, errorMsg, null, ErrorDialogDefaults.INSTANCE);
                        if (builder != null) {
                            AlertDialog dialog = (AlertDialog) builder.build();
                            dialog.show();
                        }
                    }

                } else {
                    // The result is not returned here; it arrives through observeResult or
                    // observeErrors.
                    RenamePlanDialogFragment.this.getViewModel().renamePlan(RenamePlanDialogFragment.this.getPlanId(), newName);
                }
            }
        });
        View cancelParent = this.dialogView;
        if (cancelParent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }

        ((USparkTextView) cancelParent.findViewById(R.id.tvCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                RenamePlanDialogFragment.this.dismiss();
            }
        });
    }

    public final void observeResult() {
        this.getViewModel().getRenamedName().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // A null value is ignored; a non-null one notifies the listener, if set, and
                // always dismisses.
                if (it != null) {
                    RenameListener renameListener = RenamePlanDialogFragment.this.listener;
                    if (renameListener != null) {
                        int position = RenamePlanDialogFragment.this.getPosition();
                        renameListener.onPlanRenamed(position, it);
                    }
                    RenamePlanDialogFragment.this.dismiss();
                }
            }
        });
    }

    public final void observeErrors() {
        this.getViewModel().getRenameResult().observe(this, new Observer<ApiError>() {
            @Override
            public final void onChanged(ApiError it) {
                // Throws if an error arrives while the fragment has no activity.
                if (it != null) {
                    FragmentActivity activity = RenamePlanDialogFragment.this.getActivity();
                    Intrinsics.checkNotNull(activity);

                    ErrorHandlingKt.showError(activity, it, null);
                }

            }
        });
    }

    public final void observeLoading() {
        this.getViewModel().getState().getRenameLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isLoading) {
                ProgressDialog dialog;
                // areEqual treats null as not loading, so a null value dismisses the progress
                // dialog.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    dialog = RenamePlanDialogFragment.this.getProgressDialog();
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    dialog = RenamePlanDialogFragment.this.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement RenameListener, or this cast throws ClassCastException.
        listener = (RenamePlanDialogFragment.RenameListener) context;
    }

    public final ProgressDialog getProgressDialog() {
        Lazy delegate = this.progressDialog$delegate;
        return (ProgressDialog) delegate.getValue();
    }

    public final String getName() {
        Lazy delegate = this.name$delegate;
        return (String) delegate.getValue();
    }

    public final long getPlanId() {
        Lazy delegate = this.planId$delegate;
        // The lazy stores a boxed value, so it is read back through Number.
        return ((Number) delegate.getValue()).longValue();
    }

    public final int getPosition() {
        Lazy delegate = this.position$delegate;
        return ((Number) delegate.getValue()).intValue();
    }

    public final RenamePlanViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        return (RenamePlanViewModel) delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public RenamePlanDialogFragment() {
        EmptyParamsProvider paramsProvider = EmptyParamsProvider.INSTANCE;
        // The view model lookup runs only on first use of getViewModel, with parameters from
        // EmptyParamsProvider.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RenamePlanViewModelLazy(this, null, paramsProvider));
        this.progressDialog$delegate = LazyKt.lazy(new Function0<ProgressDialog>() {
            @Override
            public final ProgressDialog invoke() {
                FragmentActivity activity = RenamePlanDialogFragment.this.getActivity();
                // DialogConfigurer is passed as the configuration step, which leaves the progress
                // dialog unchanged.
                return activity != null ? AlertDialogFactory.progressDialog(activity, RenamePlanDialogFragment.this.getResources().getString(R.string.loading_dialog_title), null, DialogConfigurer.INSTANCE) : null;
            }
        });
        this.position$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return this.getValue();
            }

            public final int getValue() {
                Bundle arguments = RenamePlanDialogFragment.this.getArguments();
                return arguments != null ? arguments.getInt("position", 0) : 0;
            }
        });
        this.planId$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return this.getValue();
            }

            public final long getValue() {
                Bundle arguments = RenamePlanDialogFragment.this.getArguments();
                return arguments != null ? arguments.getLong("planId", 0L) : 0L;
            }
        });
        this.name$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                Bundle arguments = RenamePlanDialogFragment.this.getArguments();
                String planName;
                if (arguments != null) {
                    planName = arguments.getString("name");
                    if (planName != null) {
                        return planName;
                    }
                }

                // An empty string stands in when there are no arguments or no "name" key.
                planName = "";
                return planName;
            }
        });
    }

    /** The dialog for the plan at [position] with its id and current name; see Factory.newInstance. */
    public static RenamePlanDialogFragment newInstance(int position, long planId, String name) {
        return Companion.newInstance(position, planId, name);
    }

    public static final class Factory {
        /**
         * The keys "position", "planId" and "name" must match those read by the lazy delegates;
         * for example, newInstance(2, 7L, "A") makes getPosition return 2 and getPlanId return 7.
         */
        public final RenamePlanDialogFragment newInstance(int position, long planId, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            RenamePlanDialogFragment fragment = new RenamePlanDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putLong("planId", planId);
            bundle.putString("name", name);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface RenameListener {
        /**
         * Called with the position from the arguments and the name reported by the view model.
         */
        void onPlanRenamed(int position, String name);
    }
}
