/*
 * Shows a student's academic record grouped by semester, with pull-to-refresh and a tap on a grade
 * opening its survey page. A view model is created lazily on first use and exposes grades, errors,
 * a result and a refreshing flag as LiveData. onViewCreated binds the list and the refresh
 * listener, then registers observers against the view lifecycle, then starts a load. Grade lists
 * go to the list view, errors go to the shared API error handler, results go to an optional host
 * callback, and the refreshing flag goes to the swipe layout. View lookups go through a
 * per-fragment cache that is emptied when the view is destroyed.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import edu.au.auspark.presentation.grade_list.GradeSurveyWebViewActivity;
import whiz.u.library.widget.grade_list.semester.GradeListBySemesterView;

public final class AcademicRecordSemesterFragment extends BaseMenuFragment {
   public static final Companion Companion = new Companion(null);
   /**
    * Set by the host through setCallBack. While it is null, results from observeUiState are
    * dropped.
    */
   public SemesterCallback callBack;
   /**
    * Handed to the list view once in setupGradeList, and nothing in this class adds to it, so the
    * bound list starts empty. Later grades arrive through setGradeSemesters instead.
    */
   public final List<AcademicRecordSemester> gradeList;
   /**
    * Resolved on the first getViewModel call, not at construction. LazyThreadSafetyMode.NONE means
    * that first resolution is not synchronised across threads.
    */
   public final Lazy viewModel$delegate;
   /**
    * Maps view ids to views found under the fragment's root. It is created on the first lookup and
    * cleared in onDestroyView.
    */
   public HashMap viewCache;

   public AcademicRecordSemesterFragment() {
      // Supplies the user's id as the view model's parameter.
      final class ParametersProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
         @Override
         public final DefinitionParameters invoke() {
            Object[] parameters = new Object[1];
            StudentProfile user = AcademicRecordSemesterFragment.this.getStudent();
            String userId;
            // A missing profile and a missing id both fall back to an empty string, so the view
            // model always gets exactly one non-null parameter.
            if (user == null || (userId = user.getStudentId()) == null) {
               userId = "";
            }
            parameters[0] = userId;
            return DefinitionParametersKt.parametersOf(parameters);
         }

         public ParametersProvider() {
            super(0);
         }
      }
      ParametersProvider parametersProvider = new ParametersProvider();
      // The provider runs only when the lazy value is first read, so the student is fetched at
      // that moment, not while the fragment is being constructed.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, parametersProvider));
      this.gradeList = new ArrayList<>();
   }

   /**
    * These static accessors are how the anonymous observers and listeners below reach the callback
    * and the view model.
    */
   public static final SemesterCallback access$getCallBack$p(AcademicRecordSemesterFragment fragment) {
      return fragment.callBack;
   }

   public static final AcademicRecordSemesterViewModel access$getViewModel$p(AcademicRecordSemesterFragment fragment) {
      return fragment.getViewModel();
   }

   public final AcademicRecordSemesterViewModel getViewModel() {
      return (AcademicRecordSemesterViewModel)this.viewModel$delegate.getValue();
   }

   public final void observeGrades() {
      // Tied to the view lifecycle owner, so the observer stops with the view and a new one is
      // registered each time the view is recreated.
      this.getViewModel().getGrades().observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            a((List) value);
         }

         public final void a(List<AcademicRecordSemester> grades) {
            // A null emission leaves whatever list is already shown unchanged.
            if (grades != null) {
               ((GradeListBySemesterView)AcademicRecordSemesterFragment.this.findViewCached(ResourceIds.gradeListBySemesterView)).setGradeSemesters(grades);
            }

         }
      });
   }

   public final void observeMessages() {
      this.getViewModel().getError().observe(this.getViewLifecycleOwner(), new Observer<ApiError>() {
         @Override
         public final void onChanged(ApiError error) {
            if (error != null) {
               // requireActivity throws if the fragment is no longer attached when an error
               // arrives.
               ErrorHandlingKt.handleApiError(AcademicRecordSemesterFragment.this.requireActivity(), error, null);
            }

         }
      });
   }

   public final void observeUiState() {
      this.getViewModel().getState().getResult().observe(this.getViewLifecycleOwner(), new Observer<Resource2<? extends Object>>() {
         @Override
         public final void onChanged(Resource2<? extends Object> result) {
            // Every result is forwarded, nulls included, but only while a callback is set.
            SemesterCallback callback = AcademicRecordSemesterFragment.access$getCallBack$p(AcademicRecordSemesterFragment.this);
            if (callback != null) {
               callback.onResultReceived(result);
            }

         }
      });
      this.getViewModel().getState().getRefreshing().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean refreshing) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout)AcademicRecordSemesterFragment.this.findViewCached(ResourceIds.srlAcademicRecordSemester);
            Intrinsics.checkNotNullExpressionValue(layout, "srlAcademicRecordSemester");
            // Comparing with true turns a null flag into false, so the spinner shows only when the
            // value is exactly true.
            layout.setRefreshing(Intrinsics.areEqual(refreshing, true));
         }
      });
   }

   /**
    * Must run after the view exists, because both lookups go through findViewCached, which returns
    * null before then.
    */
   public final void setupGradeList() {
      // Opens the survey of a tapped grade on the survey screen.
      final class GradeClickHandler extends Lambda implements Function1 {
         public final void a(AcademicRecordSemesterGrade grade) {
            Intrinsics.checkNotNullParameter(grade, "grade");
            // The survey URL is passed under the "url" extra exactly as the grade returns it.
            AcademicRecordSemesterFragment.this.startActivity(new Intent(AcademicRecordSemesterFragment.this.requireContext(), GradeSurveyWebViewActivity.class).putExtra("url", grade.getSurveyUrl()));
         }

         @Override
         public Object invoke(Object item) {
            // Kotlin function calls arrive untyped. The cast routes them to a, and Unit is
            // returned because a yields nothing.
            a((AcademicRecordSemesterGrade) item);
            return Unit.INSTANCE;
         }

         public GradeClickHandler() {
            super(1);
         }
      }
      ((GradeListBySemesterView)this.findViewCached(ResourceIds.gradeListBySemesterView)).bindData(this.gradeList, true, true, new GradeClickHandler());
      ((SwipeRefreshLayout)this.findViewCached(ResourceIds.srlAcademicRecordSemester)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // Pull-to-refresh always passes true; the first load in onViewCreated passes false.
            AcademicRecordSemesterFragment.access$getViewModel$p(AcademicRecordSemesterFragment.this).loadGrades(true);
         }
      });
   }

   /**
    * Only empties a cache that already exists; it never creates one.
    */
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Checks the cache first, then searches the root view and stores the result. A null from
    * findViewById is stored too, so that id is searched again on the next call. Returns null when
    * there is no view yet or it has been destroyed.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the parent call so views of the destroyed hierarchy are dropped and a recreated
      // view starts with fresh lookups.
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(edu.au.auspark.R.layout.fragment_academic_record_semester, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The list is bound and the refresh listener set before any observer is registered, so grade
      // emissions find a bound view.
      this.setupGradeList();
      this.observeUiState();
      this.observeGrades();
      this.observeMessages();
      // Called last, with every observer in place, so the refreshing and result updates this load
      // causes reach the layout and the callback.
      this.getViewModel().loadGrades(false);
   }

   /**
    * Null is rejected. The callback stays until replaced.
    */
   public final void setCallBack(SemesterCallback callBack) {
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      this.callBack = callBack;
   }

   /**
    * Receives each value of the view model's state result, as observed in observeUiState.
    */
   public interface SemesterCallback {
      void onResultReceived(Resource2<? extends Object> result);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Takes no arguments; the student id is read later through getStudent when the view model is
       * first needed.
       */
      public static AcademicRecordSemesterFragment newInstance() {
         return new AcademicRecordSemesterFragment();
      }
   }
}
