/*
 * Shows the instructors and students of one class group in a list view and reloads them on
 * pull-to-refresh. newInstance stores the group id in the arguments, and lazy delegates read the
 * id, a color and the view model on first use. onViewCreated wires up the list and three observers
 * tied to the view lifecycle, then asks the view model to load members. The members observer
 * rebuilds the shared items list and pushes it to the view. View lookups go through
 * findCachedView, whose cache is emptied in onDestroyView so that a recreated view is looked up
 * afresh.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import whiz.u.library.widget.class_member.ClassMemberFragmentView;

/**
 * Class member fragment.
 */
public final class ClassMemberFragment extends Fragment {
    /**
     * Built through the marker constructor with a null marker, which only delegates to the
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    /** See {@link Companion#newInstance}; for Kotlin callers, which see no Companion methods as static. */
    public static ClassMemberFragment newInstance(String classGroupId) {
        return Companion.newInstance(classGroupId);
    }
    /**
     * The one list instance handed to the view in setupList and again in replaceItems;
     * observeMembers clears and refills it in place rather than replacing it.
     */
    public final List<ClassMemberList.Item> items;
    /**
     * Null until the first findCachedView call creates it; keys are boxed view ids and values are
     * the found views.
     */
    public HashMap viewCache;
    /**
     * Uses Kotlin's default synchronized lazy mode; the arguments are read only on first access,
     * so they must already be set by then.
     */
    public final Lazy classGroupId$delegate;
    public final Lazy color$delegate;
    /**
     * Field initializers run before the constructor body. This delegate is not thread-safe (mode
     * NONE) and resolves through ViewModelLoader with this fragment as owner and no qualifier or
     * parameters.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));

    /**
     * Class member fragment companion.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null id throws here. Only the id is stored, with no "color" entry, so a fragment made
         * this way reports the default color from getColor.
         */
        public final ClassMemberFragment newInstance(String classGroupId) {
            Intrinsics.checkNotNullParameter(classGroupId, "classGroupId");
            ClassMemberFragment fragment = new ClassMemberFragment();
            Bundle bundle = new Bundle();
            bundle.putString("classGroupId", classGroupId);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }
    }

    /**
     * Nothing is read here: each loader runs on first access, so arguments set after construction,
     * as newInstance does, are still seen.
     */
    public ClassMemberFragment() {
        super();
        // Reads the class group id from the arguments, empty when missing.
        final class ClassGroupIdLoader extends Lambda implements Function0 {
            ClassGroupIdLoader() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle arguments = ClassMemberFragment.this.getArguments();
                if (arguments != null) {
                    String classGroupId = arguments.getString("classGroupId");
                    if (classGroupId != null) {
                        return classGroupId;
                    }
                }
                // Falls back to "" when there are no arguments or no id entry, and loadMembers is
                // then called with that empty id.
                return "";
            }
        }
        this.classGroupId$delegate = LazyKt.lazy(new ClassGroupIdLoader());
        // Reads the color from the arguments, opaque black when missing.
        final class ColorLoader extends Lambda implements Function0 {
            ColorLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = ClassMemberFragment.this.getArguments();
                return arguments != null ? arguments.getInt("color", -16777216) : -16777216;
            }
        }
        this.color$delegate = LazyKt.lazy(new ColorLoader());
        // Starts empty; the view shows nothing until the first non-null members emission.
        this.items = new ArrayList();
    }

    /**
     * Static forwarder that lets RefreshAction read the id through the outer instance.
     */
    public static final String access$getClassGroupId$p(ClassMemberFragment fragment) {
        return fragment.getClassGroupId();
    }

    public static final ClassMemberViewModel access$getViewModel$p(ClassMemberFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When getActivity() is null, nothing is set up and nothing is loaded.
        if (!(getActivity() == null)) {
            // The list is set up before the observers, which call into the same view, and the
            // first load is requested last, with false where a refresh passes true.
            setupList();
            observeLoading();
            observeMembers();
            observeMessages();
            ClassMemberViewModel viewModel = getViewModel();
            String classGroupId = getClassGroupId();
            // Never fails in practice, because the id loader returns "" rather than null.
            Intrinsics.checkNotNullExpressionValue(classGroupId, "classGroupId");
            viewModel.loadMembers(classGroupId, false);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and cause in-place changes.
     */
    public final List<ClassMemberList.Item> getItems() {
        return this.items;
    }

    /**
     * Passes the list, the color, the two shared singleton callbacks and a refresh action; the
     * action reads the id and view model each time it runs.
     */
    public final void setupList() {
        // Reloads the members when the list is pulled to refresh.
        final class RefreshAction extends Lambda implements Function0 {
            RefreshAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                // Same load as the first one in onViewCreated, but with true as the second
                // argument.
                ClassMemberFragment.access$getViewModel$p(ClassMemberFragment.this).loadMembers(ClassMemberFragment.access$getClassGroupId$p(ClassMemberFragment.this), true);
            }
        }
        ((ClassMemberFragmentView) findCachedView(ResourceIds.classMemberFragmentView)).setupList(this.items, getColor(), IndexCallback.INSTANCE, KeywordCallback.INSTANCE, new RefreshAction());
    }

    public final void observeMembers() {
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed and the
        // observer is not leaked across view recreations.
        getViewModel().getMembers().observe(getViewLifecycleOwner(), new Observer<ClassGroup>() {
            @Override
            public final void onChanged(ClassGroup classGroup) {
                // A null group is ignored, leaving the previous rows on screen.
                if (classGroup != null) {
                    // Example: 2 instructors and 30 students give 34 rows: a title, 2 instructor
                    // rows, a title and 30 student rows.
                    int size = classGroup.getInstructors().size();
                    int size2 = classGroup.getStudents().size();
                    List<ClassMemberList.Item> items = ClassMemberFragment.this.getItems();
                    // Clearing first makes each emission replace the rows instead of appending to
                    // them.
                    items.clear();
                    items.add(new ClassMemberList.Item(ClassMemberFragment.this.getResources().getString(edu.au.auspark.R.string.class_member_instructor_title, Integer.valueOf(size)), null, null, null, null, 6, null));
                    Iterable<ClassMember> instructors = classGroup.getInstructors();
                    // Presized to the collection's size, or to 10 when the iterable is not a
                    // Collection.
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(instructors, 10));
                    for (ClassMember user : instructors) {
                        // Instructors go in the fifth slot of Item and students in the fourth,
                        // while title rows carry only the formatted count string.
                        destination.add(new ClassMemberList.Item(null, null, null, null, user, 6, null));
                    }
                    items.addAll((List) destination);
                    items.add(new ClassMemberList.Item(ClassMemberFragment.this.getResources().getString(edu.au.auspark.R.string.class_member_student_title, Integer.valueOf(size2)), null, null, null, null, 6, null));
                    Iterable<ClassMember> students = classGroup.getStudents();
                    Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(students, 10));
                    for (ClassMember user2 : students) {
                        destination2.add(new ClassMemberList.Item(null, null, null, user2, null, 6, null));
                    }
                    items.addAll((List) destination2);
                    ((ClassMemberFragmentView) ClassMemberFragment.this.findCachedView(ResourceIds.classMemberFragmentView)).replaceItems(ClassMemberFragment.this.getItems());
                }
            }
        });
    }

    public final void observeMessages() {
        getViewModel().getError().observe(getViewLifecycleOwner(), new Observer<ErrorInfo>() {
            @Override
            public final void onChanged(ErrorInfo errorInfo) {
                // Null errors are skipped; a non-null one is shown against the current activity.
                if (errorInfo != null) {
                    ErrorHandlingKt.showError(ClassMemberFragment.this.getActivity(), errorInfo, null);
                }
            }
        });
    }

    /**
     * The loading flag drives the view's swipe-refresh indicator, so a pull-to-refresh spinner
     * follows the view model's loading state.
     */
    public final void observeLoading() {
        getViewModel().getLoadingState().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isLoading) {
                ClassMemberFragmentView classMemberFragmentView = (ClassMemberFragmentView) ClassMemberFragment.this.findCachedView(ResourceIds.classMemberFragmentView);
                // A null Boolean posted to the loading state throws here.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                classMemberFragmentView.setSwipeRefreshLayout(isLoading.booleanValue());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(edu.au.auspark.R.layout.fragment_class_member, container, false);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // Does nothing when no lookup has created the cache yet.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The int id is boxed as the map key. A miss, or a cached null, looks the view up again. When
     * getView() is null, this returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            HashMap association = new HashMap();
            this.viewCache = (HashMap) association;
        }
        Object obj = this.viewCache.get(i);
        if (obj == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            View view2 = view.findViewById(i);
            // findViewById may return null, and that null is stored too; the null check above
            // makes the next call look it up again.
            this.viewCache.put(i, view2);
            obj = view2;
        }
        return (View) obj;
    }

    public final String getClassGroupId() {
        // After the first call, later changes to the arguments are not seen.
        return (String) this.classGroupId$delegate.getValue();
    }

    public final int getColor() {
        // The lazy value is a boxed Integer, unboxed here.
        return ((Number) this.color$delegate.getValue()).intValue();
    }

    public final ClassMemberViewModel getViewModel() {
        return (ClassMemberViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here makes later lookups go back to getView() instead of returning views
        // held from before.
        clearViewCache();
    }
}
