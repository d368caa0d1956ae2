package unnamed;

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
     * Single shared instance; newInstance is the only factory shown and it sets just the group id.
     */
    public static final Companion Companion = new Companion(null);
    public final List<ClassMemberList.Item> items;
    public HashMap viewCache;
    public final va2 classGroupId$delegate;
    public final va2 color$delegate;
    public final va2 viewModel$delegate = xa2.a(za2.NONE, new ViewModelLoader(this, null, null));

    /**
     * Class member fragment companion.
     */
    public static final class Companion {

        public Companion(qf2 marker) {
            this();
        }

        /**
         * The key must match the one read by ClassGroupIdLoader. No color is put here, so getColor
         * returns the default unless arguments are set elsewhere.
         */
        public final ClassMemberFragment newInstance(String classGroupId) {
            uf2.e(classGroupId, "classGroupId");
            ClassMemberFragment fragment = new ClassMemberFragment();
            Bundle bundle = new Bundle();
            bundle.putString("classGroupId", classGroupId);
            jb2 unit = jb2.a;
            fragment.q1(bundle);
            return fragment;
        }

        public Companion() {
        }
    }

    public ClassMemberFragment() {
        super();
        // Reads the class group id from the arguments, empty when missing.
        final class ClassGroupIdLoader extends vf2 implements ne2 {
            ClassGroupIdLoader() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle arguments = ClassMemberFragment.this.r();
                if (arguments != null) {
                    String classGroupId = arguments.getString("classGroupId");
                    if (classGroupId != null) {
                        return classGroupId;
                    }
                }
                // A missing id becomes an empty string, and onViewCreated still calls loadMembers
                // with it.
                return "";
            }
        }
        this.classGroupId$delegate = xa2.b(new ClassGroupIdLoader());
        // Reads the color from the arguments, opaque black when missing.
        final class ColorLoader extends vf2 implements ne2 {
            ColorLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = ClassMemberFragment.this.r();
                return arguments != null ? arguments.getInt("color", -16777216) : -16777216;
            }
        }
        this.color$delegate = xa2.b(new ColorLoader());
        // This one list instance is handed to the view in setupList and refilled in place by
        // observeMembers, so the fragment and the view always hold the same list.
        this.items = new ArrayList();
    }

    public static final String access$getClassGroupId$p(ClassMemberFragment fragment) {
        return fragment.getClassGroupId();
    }

    public static final ClassMemberViewModel access$getViewModel$p(ClassMemberFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        uf2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When m() is null, nothing is set up and nothing is loaded.
        if (!(m() == null)) {
            // The list is set up before the observers, which update the view through
            // findCachedView and replaceItems.
            setupList();
            observeLoading();
            observeMembers();
            observeMessages();
            ClassMemberViewModel viewModel = getViewModel();
            String classGroupId = getClassGroupId();
            uf2.d(classGroupId, "classGroupId");
            // The first load passes false; pull to refresh passes true.
            viewModel.loadMembers(classGroupId, false);
        }
    }

    public final List<ClassMemberList.Item> getItems() {
        return this.items;
    }

    public final void setupList() {
        // Reloads the members when the list is pulled to refresh.
        final class RefreshAction extends vf2 implements ne2 {
            RefreshAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return jb2.a;
            }

            public final void refresh() {
                ClassMemberFragment.access$getViewModel$p(ClassMemberFragment.this).loadMembers(ClassMemberFragment.access$getClassGroupId$p(ClassMemberFragment.this), true);
            }
        }
        ((ClassMemberFragmentView) findCachedView(ResourceIds.classMemberFragmentView)).setupList(this.items, getColor(), IndexCallback.INSTANCE, KeywordCallback.INSTANCE, new RefreshAction());
    }

    public final void observeMembers() {
        getViewModel().getMembers().h(this, new me<ClassGroup>() {
            @Override
            public final void a(ClassGroup classGroup) {
                // A null group is ignored and the current rows stay.
                if (classGroup != null) {
                    int size = classGroup.getInstructors().size();
                    int size2 = classGroup.getStudents().size();
                    List<ClassMemberList.Item> items = ClassMemberFragment.this.getItems();
                    // Clearing first keeps repeated emissions from stacking duplicate rows.
                    items.clear();
                    // The rows are a header, its instructors, then a header and its students. For
                    // example, 2 instructors and 3 students give 7 rows, with the headers at
                    // indexes 0 and 3. Instructors go in the fifth constructor argument and
                    // students in the fourth.
                    items.add(new ClassMemberList.Item(ClassMemberFragment.this.H().getString(edu.au.auspark.R.string.class_member_instructor_title, Integer.valueOf(size)), null, null, null, null, 6, null));
                    Iterable<ClassMemberInfo> instructors = classGroup.getInstructors();
                    Collection destination = new ArrayList(yb2.n(instructors, 10));
                    for (ClassMemberInfo user : instructors) {
                        destination.add(new ClassMemberList.Item(null, null, null, null, user, 6, null));
                    }
                    items.addAll((List) destination);
                    items.add(new ClassMemberList.Item(ClassMemberFragment.this.H().getString(edu.au.auspark.R.string.class_member_student_title, Integer.valueOf(size2)), null, null, null, null, 6, null));
                    Iterable<ClassMemberInfo> students = classGroup.getStudents();
                    Collection destination2 = new ArrayList(yb2.n(students, 10));
                    for (ClassMemberInfo user2 : students) {
                        destination2.add(new ClassMemberList.Item(null, null, null, user2, null, 6, null));
                    }
                    // The view then receives the same list it was given in setupList.
                    items.addAll((List) destination2);
                    ((ClassMemberFragmentView) ClassMemberFragment.this.findCachedView(ResourceIds.classMemberFragmentView)).replaceItems(ClassMemberFragment.this.getItems());
                }
            }
        });
    }

    public final void observeMessages() {
        getViewModel().getError().h(this, new me<ErrorInfo>() {
            @Override
            public final void a(ErrorInfo errorInfo) {
                // A null error shows nothing.
                if (errorInfo != null) {
                    ErrorHandlingKt.showError(ClassMemberFragment.this.m(), errorInfo, null, 4, null);
                }
            }
        });
    }

    public final void observeLoading() {
        getViewModel().getLoadingState().getLoading().h(this, new me<Boolean>() {
            @Override
            public final void a(Boolean isLoading) {
                ClassMemberFragmentView classMemberFragmentView = (ClassMemberFragmentView) ClassMemberFragment.this.findCachedView(ResourceIds.classMemberFragmentView);
                uf2.d(isLoading, "isLoading");
                // Unboxing throws if the value is null.
                classMemberFragmentView.setSwipeRefreshLayout(isLoading.booleanValue());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uf2.e(inflater, "inflater");
        // attachToRoot stays false because the fragment returns the view rather than adding it to
        // the container.
        return inflater.inflate(edu.au.auspark.R.layout.fragment_class_member, container, false);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The int id is boxed as the map key. A miss, or a cached null, looks the view up again. When
     * Q() is null, this returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            HashMap association = new HashMap();
            this.viewCache = (HashMap) association;
        }
        Object obj = this.viewCache.get(i);
        if (obj == null) {
            View view = Q();
            if (view == null) {
                return null;
            }
            View view2 = view.findViewById(i);
            this.viewCache.put(i, view2);
            obj = view2;
        }
        return (View) obj;
    }

    public final String getClassGroupId() {
        return (String) this.classGroupId$delegate.getValue();
    }

    public final int getColor() {
        // The loader yields a boxed Integer, which is unboxed here.
        return ((Number) this.color$delegate.getValue()).intValue();
    }

    public final ClassMemberViewModel getViewModel() {
        return (ClassMemberViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void s0() {
        super.s0();
        // Emptying the cache here makes later lookups go back to Q() instead of returning views
        // held from before.
        clearViewCache();
    }
}
