/*
 * Shows all classes of a user's enrollment for one semester in a bottom sheet dialog.
 * Companion.newInstance stores userId and semesterId in the arguments, and lazy fields read them
 * back; the userId is also passed as the parameter when the view model is resolved. onViewCreated
 * prepares the list, observes loading, enrollment and error data from the view model, starts the
 * load, and expands the sheet once the dialog is shown. Views are looked up through a cache that
 * onDestroyView clears.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import java.util.HashMap;

import whiz.u.library.widget.schedule.block_course.ClassScheduleAllClassesSheetDialogView;

public final class ClassScheduleDialogFragment extends BaseBottomSheetFragment
{
    /**
     * Resolved on the first getViewModel call through ScopedViewModelFactory;
     * LazyThreadSafetyMode.NONE means no locking, so access is expected from one thread.
     */
    public final Lazy sheetViewModel;
    /**
     * Built on first access; if no context is attached at that moment the stored value is null and
     * stays null, since a lazy computes only once.
     */
    public final Lazy progressDialog;
    /**
     * Falls back to an empty string when the arguments or the userId value are absent.
     */
    public final Lazy userIdArg;
    /**
     * Boxed Long read from the arguments, 0 when there are no arguments.
     */
    public final Lazy semesterIdArg;
    /**
     * Maps view ids to looked-up views; it is created on demand and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    public final static Companion Companion2 = new Companion(null);

    /**
     * Static forwarders to getUserId and setupBottomSheet.
     */
    public static final String accessUserId(ClassScheduleDialogFragment fragment)
    {
        return fragment.getUserId();
    }

    public static final void accessSetupBottomSheet(ClassScheduleDialogFragment fragment)
    {
        fragment.setupBottomSheet();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // Observers are registered only while an activity is attached. resetSchedule runs first so
        // the recycler is set up before any courses arrive.
        if (this.getActivity() != null) {
            this.resetSchedule();
            this.observeLoading();
            this.observeClassSchedule();
            this.observeErrors();
        }
        // The load is requested on every view creation, even when there is no activity.
        this.getViewModel().loadEnrollment(this.getSemesterId(), true);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The Material sheet container exists only once the dialog is shown, so sheet setup
            // waits for the show event.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public final void onShow(DialogInterface dialogInterface)
                {
                    ClassScheduleDialogFragment.this.setupBottomSheet();
                }
            });
        }
    }

    public final void resetSchedule()
    {
        ClassScheduleAllClassesSheetDialogView classScheduleAllClassesSheetDialogView = (ClassScheduleAllClassesSheetDialogView) findCachedView(ScheduleViewIds.allClassesView);
        classScheduleAllClassesSheetDialogView.setupRecycler();
    }

    public final void observeClassSchedule()
    {
        this.getViewModel().getEnrollment().observe(this.getViewLifecycleOwner(), new Observer<Schedule>() {

            @Override
            public final void onChanged(Schedule schedule)
            {
                // Null emissions are ignored, so the list keeps its last courses.
                if (schedule != null) {
                    ClassScheduleAllClassesSheetDialogView classSchedule = (ClassScheduleAllClassesSheetDialogView) findCachedView(ScheduleViewIds.allClassesView);
                    classSchedule.setCourses(schedule.getCourses());
                }
            }
        });
    }

    public final void observeErrors()
    {
        this.getViewModel().getEnrollmentError().observe(this.getViewLifecycleOwner(), new Observer<ErrorInfo>() {

            @Override
            public final void onChanged(ErrorInfo errorInfo)
            {
                if (errorInfo != null) {
                    // Errors are shown against the current activity; null errors are skipped.
                    ErrorHandlingKt.showError(getActivity(), errorInfo, null);
                }
            }
        });
    }

    public final void observeLoading()
    {
        this.getViewModel().getState().getLoading().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {

            @Override
            public final void onChanged(Boolean loading)
            {
                // areEqual treats a null Boolean as not loading, which dismisses the dialog.
                if (Intrinsics.areEqual(loading, true)) {
                    ProgressDialog dialog = getProgressDialog();
                    // getProgressDialog can be null when the fragment had no context at first
                    // access.
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                else {
                    ProgressDialog dialog = getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    public final void setupBottomSheet()
    {
        Dialog activeDialog = this.getDialog();
        // Any dialog other than a BottomSheetDialog, including no dialog, leaves the method with
        // nothing to do.
        if (!(activeDialog instanceof BottomSheetDialog)) {
            activeDialog = null;
        }

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) activeDialog;
        if (bottomSheetDialog != null) {
            activeDialog = this.getDialog();
            Intrinsics.checkNotNull(activeDialog);
            // design_bottom_sheet is the Material container that BottomSheetBehavior is attached
            // to.
            FrameLayout layout = (FrameLayout) activeDialog.findViewById(edu.au.auspark.R.id.design_bottom_sheet);
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    Context context = this.getContext();
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullExpressionValue(context, "context!!");
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context!!.applicationContext");
                    // Adds 20 dp of top padding to the window's decor view, converted to pixels
                    // with the application context.
                    decorView.setPadding(0, ResourceUtilsKt.dpToPx(20, applicationContext), 0, 0);
                }
            }
            // Color 0 is fully transparent, so the container paints no background of its own
            // behind the layout.
            layout.setBackgroundColor(0);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than at its
            // peek height.
            behavior.setState(3);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onSlide(View p0, float p1)
                {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                }

                @Override
                public void onStateChanged(View bottomSheet, int newState)
                {
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                    // 4 is STATE_COLLAPSED, so dragging the sheet down to its collapsed height
                    // dismisses the fragment instead of leaving it half open.
                    if (newState == 4) {
                        ClassScheduleDialogFragment.this.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(edu.au.auspark.R.layout.dialog_fragment_class_schedule_all_classes, container, false);
    }

    @Override
    public int getTheme()
    {
        // Supplies the bottom sheet dialog style used when the fragment builds its dialog.
        return edu.au.auspark.R.style.BaseBottomSheetDialog;
    }

    public void clearViewCache()
    {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View findCachedView(int id)
    {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Integer id keys are boxed. A null from the map, whether the key is absent or holds a
        // stored null, triggers a fresh lookup.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // Before onCreateView or after onDestroyView there is no root view, and null is
            // returned without caching.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);

            return view;
        }

        return view;
    }

    public final ProgressDialog getProgressDialog()
    {
        return (ProgressDialog) this.progressDialog.getValue();
    }

    public final long getSemesterId()
    {
        return ((Number) this.semesterIdArg.getValue()).longValue();
    }

    public final String getUserId()
    {
        return (String) this.userIdArg.getValue();
    }

    public final EnrollmentViewModel getViewModel()
    {
        return (EnrollmentViewModel) this.sheetViewModel.getValue();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps the cache from handing out views of the old
        // hierarchy once a new view is created.
        clearViewCache();
    }


    public ClassScheduleDialogFragment()
    {
        // The factory resolves the view model for this fragment with no qualifier, and the
        // parameter lambda supplies the userId read from the arguments.
        Function0 baseViewModelFactory$default =
                new ScopedViewModelFactory(
                        this,
                        null,
                        new Function0() {

                            @Override
                            public final DefinitionParameters invoke()
                            {
                                return DefinitionParametersKt.parametersOf(getUserId());
                            }
                        }
                );

        this.sheetViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                baseViewModelFactory$default
        );

        this.progressDialog = LazyKt.lazy(
                new Function0() {

                    @Override
                    public final ProgressDialog invoke()
                    {
                        Context context = getContext();
                        if (context != null) {
                            // A please-wait progress dialog with no message, whose window is
                            // adjusted by ProgressDialogConfigurer.
                            return AlertDialogFactory.progressDialog(
                                    context,
                                    getResources().getString(edu.au.auspark.R.string.general_alertmessage_pleasewait_title),
                                    null,
                                    ProgressDialogConfigurer.INSTANCE
                            );
                        }

                        return null;
                    }
                }
        );

        this.userIdArg = LazyKt.lazy(
                new Function0() {

                    @Override
                    public final String invoke()
                    {
                        Bundle args = getArguments();
                        // The value is checked for non-null before it is returned, so a missing or
                        // null value gives the empty string.
                        if ((args != null ? args.getString("userId") : null) != null) {
                            return args.getString("userId");
                        }

                        return "";
                    }
                }
        );

        this.semesterIdArg = LazyKt.lazy(
                new Function0() {

                    public final long semesterIdValue()
                    {
                        Bundle args = getArguments();
                        // getLong also yields 0 when the key is missing.
                        return args != null ? args.getLong("semesterId") : 0L;
                    }

                    @Override
                    public Object invoke()
                    {
                        return this.semesterIdValue();
                    }
                }
        );
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public final ClassScheduleDialogFragment newInstance(long semesterId, String userId)
        {
            // userId must be non-null; a null throws before any fragment is built.
            Intrinsics.checkNotNullParameter(userId, "userId");

            ClassScheduleDialogFragment fragment = new ClassScheduleDialogFragment();
            Bundle args = new Bundle();
            args.putString("userId", userId);
            // These keys must match the ones the lazy fields read back.
            args.putLong("semesterId", semesterId);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(args);

            return fragment;
        }

        /**
         * Marker constructor used for the static Companion2 instance; it only delegates.
         */
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
