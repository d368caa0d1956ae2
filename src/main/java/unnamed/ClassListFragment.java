/*
 * Shows the Class tab list. The list view is set up first, then the fragment observes the shared
 * view model's loading flag, collaboration data and errors, then starts a forced load. Incoming
 * data fills the header subtitle and class groups. A tap on a group opens ClassDetailActivity with
 * the group's fields as extras, and a pull to refresh reloads with the same forced flag. View
 * lookups go through a per-view id cache that is emptied when the fragment's view is destroyed.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.au.auspark.R;
import edu.au.auspark.presentation.class_detail.ClassDetailActivity;

import java.util.Date;
import java.util.HashMap;

import whiz.u.library.widget.collaboration.class_list.ClassListFragmentView;

/**
 * Every view access is by id through _$_findCachedViewById, so any code that runs after
 * onDestroyView gets a freshly looked-up view or null.
 */
public final class ClassListFragment extends BaseMenuFragment {
   // Views already looked up by id
   public HashMap cachedViews;
   /**
    * The view model is created on first getViewModel() call. LazyThreadSafetyMode.NONE does no
    * locking, so the first read must come from a single thread.
    */
   public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClassCollaborationViewModelLazy(this, null, null));
   /**
    * Holds the factory used by newInstance(); the fragment takes no arguments.
    */
   public static final ClassListFragment.Companion Companion = new ClassListFragment.Companion((DefaultConstructorMarker) null);

   /** The Class tab; for Kotlin callers, which see no Companion methods as static. */
   public static ClassListFragment newInstance() {
      return Companion.newInstance();
   }

   /**
    * The first call triggers the lazy creation; later calls return the same instance.
    */
   public final ClassCollaborationViewModel getViewModel() {
      return (ClassCollaborationViewModel) this.viewModelLazy.getValue();
   }

   /**
    * The observer is bound to the view lifecycle owner, so it is removed when the view is
    * destroyed and re-added on the next onViewCreated.
    */
   public final void observeMessages() {
      this.getViewModel().getError().observe(this.getViewLifecycleOwner(), new Observer<ErrorInfo>() {
         @Override
         public final void onChanged(ErrorInfo error) {
            // A null error is skipped, which lets the view model clear its error value without
            // showing anything.
            if (error != null) {
               ErrorHandlingKt.showError(ClassListFragment.this.getActivity(), error, null);
            }
         }
      });
   }

   /**
    * Each non-null response rewrites both the header subtitle and the whole class-group list; a
    * null response leaves the current contents untouched.
    */
   public final void observeHeader() {
      this.getViewModel().getCollaborations().observe(this.getViewLifecycleOwner(), new Observer<CollaborationResponse>() {
         @Override
         public final void onChanged(CollaborationResponse response) {
            if (response != null) {
               ClassListFragment fragment = ClassListFragment.this;
               int viewId = ViewIds.classListView;
               ClassListFragmentView view = (ClassListFragmentView) fragment._$_findCachedViewById(viewId);
               // The format string takes the semester and then the year, both passed as Integer
               // arguments.
               String title = ClassListFragment.this.getResources().getString(R.string.class_list_header_title, Integer.valueOf(response.getSemester()), Integer.valueOf(response.getYear()));
               Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st….semester, semester.year)");
               view.setMainDateHeaderViewSubTitle(title);
               ((ClassListFragmentView) ClassListFragment.this._$_findCachedViewById(viewId)).setClassGroups(response.getClassGroups());
            }
         }
      });
   }

   /**
    * Mirrors the loading flag onto the list's swipe-refresh indicator.
    */
   public final void observeLoading() {
      this.getViewModel().getState().getClassCollaborationSemesterLoading().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean isLoading) {
            ClassListFragmentView view = (ClassListFragmentView) ClassListFragment.this._$_findCachedViewById(ViewIds.classListView);
            // A null value posted to the loading flag makes this check throw instead of reaching
            // the view.
            Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
            view.setSwipeRefreshLayout(isLoading);
         }
      });
   }

   /**
    * Must run before the observers are registered, because they write into the list this method
    * configures.
    */
   public final void setupClassList() {
      ClassListFragmentView view = (ClassListFragmentView) this._$_findCachedViewById(ViewIds.classListView);

      // Click callback handed to the list, called with the tapped ClassGroup.
      final class ClassGroupClick extends Lambda implements Function1 {
         public final void onClassGroupClick(ClassGroup classGroup) {
            Intrinsics.checkNotNullParameter(classGroup, "classGroup");
            FragmentActivity activity = ClassListFragment.this.getActivity();
            // Throws if the fragment is no longer attached when the click arrives.
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            Pair[] extras = new Pair[7];
            Object id = classGroup.getId();
            // The id is forwarded only when it is a String; any other type is sent as a null "id"
            // extra.
            Object idString = !(id instanceof String) ? null : id;
            Class<ClassDetailActivity> target = ClassDetailActivity.class;
            extras[0] = TuplesKt.to("id", (String) idString);
            extras[1] = TuplesKt.to("courseCode", classGroup.getCourseCode());
            extras[2] = TuplesKt.to("courseName", classGroup.getCourseName());
            extras[3] = TuplesKt.to("sectionNumber", classGroup.getSectionNumber());
            extras[4] = TuplesKt.to("classIconUrl", classGroup.getIconUrl());
            // Uses the formatter's default for its second argument, as the $default call with mask
            // 1 shows.
            extras[5] = TuplesKt.to("color", ColorFormatter.format$default(classGroup.getColor(), 0, 1, null));
            // Total members is the listed members plus the extra count. For example, 5 listed
            // members plus 12 extra gives 17.
            extras[6] = TuplesKt.to("allMemberCount", classGroup.getMembers().size() + classGroup.getExtraMemberCount());
            ActivityNavigator.start(activity, target, extras);
         }

         @Override
         public Object invoke(Object classGroup) {
            this.onClassGroupClick((ClassGroup) classGroup);
            return Unit.INSTANCE;
         }

         public ClassGroupClick() {
            super(1);
         }
      }

      // Pull-to-refresh callback; it forces a reload just as the initial load in onViewCreated
      // does.
      final class RefreshAction extends Lambda implements Function0 {
         public final void reload() {
            ClassListFragment.access$getViewModel(ClassListFragment.this).loadCollaborations(true);
         }

         @Override
         public Object invoke() {
            this.reload();
            return Unit.INSTANCE;
         }

         public RefreshAction() {
            super(0);
         }
      }

      // The header shows today's date, the logo and a default title until the first response sets
      // the subtitle in observeHeader.
      view.setupList(true, new ClassGroupClick(), new RefreshAction());
      Date date = new Date();
      String title = view.getResources().getString(R.string.class_list_header_title_default);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…ist_header_title_default)");
      view.bindHeader(date, R.drawable.ic_au_logo, title);
   }

   /**
    * Called from onDestroyView so that views of a destroyed hierarchy are not handed out later.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap views = this.cachedViews;
      if (views != null) {
         views.clear();
      }
   }

   /**
    * Creates the cache map lazily and fills it one id at a time from the current root view.
    */
   public View _$_findCachedViewById(int id) {
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap<>();
      }
      View view = (View) this.cachedViews.get(id);
      // A stored null reads as a miss, so an id that findViewById cannot resolve is looked up
      // again on every call.
      if (view == null) {
         View root = this.getView();
         // Before onCreateView returns, or after the view is gone, the result is null and nothing
         // is cached.
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.cachedViews.put(id, view);
      }
      return view;
   }

   /**
    * The layout is inflated without attaching it; the fragment manager adds it to the container.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_class_list, container, false);
   }

   /**
    * Clearing after super keeps the cache consistent with the view lifecycle: the next view gets
    * fresh lookups.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   /**
    * Order matters: set up the list, attach the observers, then request data, so that the first
    * emission finds the view ready.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // When the fragment has no activity, none of the setup or loading runs.
      if (this.getActivity() != null) {
         this.setupClassList();
         this.observeLoading();
         this.observeHeader();
         this.observeMessages();
         this.getViewModel().loadCollaborations(true);
      }
   }

   /**
    * Static bridge used by the local RefreshAction class to reach the view model.
    */
   public static final ClassCollaborationViewModel access$getViewModel(ClassListFragment fragment) {
      return fragment.getViewModel();
   }

   public static final class Companion {
      public final ClassListFragment newInstance() {
         return new ClassListFragment();
      }

      public Companion() {
      }

      /**
       * Extra constructor that takes a marker argument; it only delegates to the no-argument
       * constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
