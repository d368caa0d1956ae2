/*
 * Shows the attendance of one class group. The companion factory packs the class group id, color,
 * course code and section into the arguments Bundle, and lazy fields read them back, defaulting to
 * empty strings or black. Once the view exists and an activity is attached, onViewCreated sets up
 * the refresh and checking-block actions, subscribes to the view model's loading, attendance and
 * error LiveData, and then asks it to load attendance for the class group id. Views are looked up
 * through a per-fragment id cache that onDestroyView clears.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.au.auspark.presentation.attendance.scan_to_check.ScanToCheckAttendanceActivity;
import edu.au.auspark.presentation.virtual_card.VirtualCardActivity;

import java.util.HashMap;

import whiz.u.library.widget.attendance.AttendanceClassFragmentView;

public final class ClassAttendanceFragment extends BaseMenuFragment {

    public static final Companion Companion = new Companion(null);

    /** See {@link Companion#newInstance}; for Kotlin callers, which see no Companion methods as static. */
    public static ClassAttendanceFragment newInstance(String classGroupId, int color, String courseCode, String section) {
        return Companion.newInstance(classGroupId, color, courseCode, section);
    }

    /**
     * Uses LazyThreadSafetyMode.NONE, so the view model is created without locking and must only
     * be reached from one thread, in practice the main thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AttendanceViewModelLazy(this, null, null));

    /**
     * Reads the arguments once, on first access, so setArguments must run before the first
     * getClassGroupId call; later changes to the Bundle are not seen. A missing Bundle or key
     * gives "".
     */
    public final Lazy classGroupIdLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String classGroupId = arguments.getString("classGroupId");
            if (classGroupId != null) {
                return classGroupId;
            }
        }

        return "";
    });

    /**
     * Falls back to Color.BLACK when there are no arguments or no "color" entry.
     */
    public final Lazy colorLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt("color", Color.BLACK) : Color.BLACK;
    });

    /**
     * Same pattern as the class group id: a missing Bundle or key yields "".
     */
    public final Lazy courseCodeLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String courseCode = arguments.getString("courseCode");
            if (courseCode != null) {
                return courseCode;
            }
        }

        return "";
    });

    public final Lazy sectionLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String section = arguments.getString("section");
            if (section != null) {
                return section;
            }
        }

        return "";
    });

    /**
     * Passed to startActivityForResult when the scan-to-check screen is launched.
     */
    public final int requestCode = 991;
    /**
     * Maps a view id to the View found for it; created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no attached activity nothing is wired up and no load is started.
        if (getActivity() != null) {
            setupAttendanceView();
            // The observers are bound to getViewLifecycleOwner, so they stop with this view and
            // are registered again for each new view.
            observeLoading();
            observeAttendance();
            observeErrors();
            AttendanceViewModel viewModel = getViewModel();
            String classGroupId = getClassGroupId();
            Intrinsics.checkNotNullExpressionValue(classGroupId, "classGroupId");
            viewModel.loadAttendance(classGroupId);
        }
    }

    public final void setupAttendanceView() {
        // Called from onViewCreated, when getView is already non-null, so the lookup finds the
        // inflated view.
        AttendanceClassFragmentView view = (AttendanceClassFragmentView) findViewCached(ResourceIds.attendanceClassView);
        // Pull-to-refresh reloads attendance for the same class group id.
        view.setOnRefresh( () -> {
            AttendanceViewModel viewModel = this.getViewModel();
            String classGroupId = this.getClassGroupId();
            Intrinsics.checkNotNullExpressionValue(classGroupId, "classGroupId");
            viewModel.loadAttendance(classGroupId);
            return Unit.INSTANCE;
        });

        int color = this.getColor();

        // Runs on tap; checkNotNull throws if the fragment has lost its activity by then.
        Function0 checkingAction = () -> {
            FragmentActivity resultHost = this.getActivity();
            Intrinsics.checkNotNull(resultHost);
            FragmentActivity intentHost = this.getActivity();
            Intrinsics.checkNotNull(intentHost);
            Intent intent = new Intent(intentHost, ScanToCheckAttendanceActivity.class);
            intent.putExtra("classGroupId", this.getClassGroupId());
            Unit unit = Unit.INSTANCE;
            // The activity, not the fragment, starts the screen, so the result reaches the
            // activity's onActivityResult under requestCode.
            resultHost.startActivityForResult(intent, this.requestCode);
            return Unit.INSTANCE;
        };

        // Opens the virtual card screen, or does nothing if the fragment is detached.
        Function0 virtualCardAction = () -> {
            FragmentActivity host = this.getActivity();
            if (host != null) {
                ActivityNavigator.start(host, VirtualCardActivity.class, new Pair[0]);
            }
            return Unit.INSTANCE;
        };

        // The virtual card action goes before the checking action in the argument order.
        view.showCheckingBlock(color, virtualCardAction, checkingAction);
    }

    public final void observeAttendance() {
        getViewModel().getAttendance().observe(getViewLifecycleOwner(), new Observer<Attendance>() {
            @Override
            public final void onChanged(Attendance attendance) {
                // Null emissions are ignored, so the last attendance shown stays on screen.
                if (attendance != null) {
                    // White and a no-op instructor callback are the view's defaults.
                    ((AttendanceClassFragmentView)ClassAttendanceFragment.this.findViewCached(ResourceIds.attendanceClassView)).showAttendance(attendance, Color.WHITE, AttendanceUpdateCallback.INSTANCE, AttendanceClassUpdateCallback.INSTANCE, () -> Unit.INSTANCE);
                }

            }
        });
    }

    public final void observeErrors() {
        getViewModel().getErrorMessage().observe(getViewLifecycleOwner(), new Observer<ErrorInfo>() {
            @Override
            public final void onChanged(ErrorInfo errorInfo) {
                if (errorInfo != null) {
                    ErrorHandlingKt.showError(ClassAttendanceFragment.this.getActivity(), errorInfo, null);
                }

            }
        });
    }

    public final void observeLoading() {
        getViewModel().getAttendanceState().getAttendanceLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isLoading) {
                AttendanceClassFragmentView view = (AttendanceClassFragmentView)ClassAttendanceFragment.this.findViewCached(ResourceIds.attendanceClassView);
                // A null loading value fails this check with a NullPointerException.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // The swipe-refresh indicator follows the loading flag.
                view.setSwipeRefreshLayout(isLoading);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(edu.au.auspark.R.layout.fragment_class_attendance, container, false);
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view with this id under the fragment's root, or null when there is no root view
     * yet; that null is not cached. A null from findViewById is stored, but because a stored null
     * reads the same as a missing entry, that id is looked up again on the next call.
     */
    public View findViewCached(int id) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);

        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public final String getClassGroupId() {
        return (String) this.classGroupIdLazy.getValue();
    }

    public final int getColor() {
        return ((Number) this.colorLazy.getValue()).intValue();
    }

    public final AttendanceViewModel getViewModel() {
        return (AttendanceViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views keeps stale references to the old hierarchy from being reused
        // after the view is recreated.
        this.clearFindViewByIdCache();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The three strings must be non-null; any int is accepted as the color.
         */
        public final ClassAttendanceFragment newInstance(String classGroupId, int color, String courseCode, String section) {
            Intrinsics.checkNotNullParameter(classGroupId, "classGroupId");
            Intrinsics.checkNotNullParameter(courseCode, "courseCode");
            Intrinsics.checkNotNullParameter(section, "section");
            ClassAttendanceFragment fragment = new ClassAttendanceFragment();
            Bundle arguments = new Bundle();
            arguments.putString("classGroupId", classGroupId);
            arguments.putInt("color", color);
            arguments.putString("courseCode", courseCode);
            arguments.putString("section", section);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
