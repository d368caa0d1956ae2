package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import whiz.u.library.widget.grade_list.semester.GradeListBySemesterView;

/**
 * Shows grades by semester with pull-to-refresh; result states go to a host-set SemesterCallback,
 * if any.
 */
public final class AcademicRecordSemesterFragment extends BaseMenuFragment {
   public static final Companion Companion = new Companion(null);
   public SemesterCallback callBack;
   public final List<AcademicRecordSemester> gradeList;
   public final va2 viewModel$delegate;
   public HashMap viewCache;

   public AcademicRecordSemesterFragment() {
      // Supplies the user's id as the view model's parameter.
      final class ParametersProvider extends vf2<vn3> implements ne2<vn3> {
         @Override
         public final vn3 invoke() {
            Object[] parameters = new Object[1];
            UserInfo user = AcademicRecordSemesterFragment.this.getUserInfo();
            String userId;
            // A missing user or id becomes an empty string, so the view model is still created.
            if (user == null || (userId = user.getId()) == null) {
               userId = "";
            }
            parameters[0] = userId;
            return wn3.b(parameters);
         }

         public ParametersProvider() {
            super(0);
         }
      }
      ParametersProvider parametersProvider = new ParametersProvider();
      // The view model comes from ViewModelLazy with this fragment as owner and no qualifier.
      this.viewModel$delegate = xa2.a(za2.NONE, new ViewModelLazy(this, null, parametersProvider));
      this.gradeList = new ArrayList<>();
   }

   public static final SemesterCallback access$getCallBack$p(AcademicRecordSemesterFragment fragment) {
      return fragment.callBack;
   }

   public static final AcademicRecordSemesterViewModel access$getViewModel$p(AcademicRecordSemesterFragment fragment) {
      return fragment.getViewModel();
   }

   public final AcademicRecordSemesterViewModel getViewModel() {
      return (AcademicRecordSemesterViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * A null list is skipped, so the last list shown stays on screen.
    */
   public final void observeGrades() {
      this.getViewModel().getGrades().h(this, new me() {
         @Override
         public void a(Object value) {
            a((List) value);
         }

         public final void a(List<AcademicRecordSemester> grades) {
            if (grades != null) {
               ((GradeListBySemesterView)AcademicRecordSemesterFragment.this.findViewCached(ResourceIds.gradeListBySemesterView)).setGradeSemesters(grades);
            }

         }
      });
   }

   public final void observeMessages() {
      this.getViewModel().getError().h(this, new me<ApiError>() {
         @Override
         public final void a(ApiError error) {
            // Null errors are skipped.
            if (error != null) {
               ErrorHandlingKt.showError(AcademicRecordSemesterFragment.this.m(), error, null, 4, null);
            }

         }
      });
   }

   /**
    * The callback is read at each delivery, so results arriving before setCallBack reach no host.
    */
   public final void observeUiState() {
      this.getViewModel().getState().getResult().h(this, new me<Resource2<? extends Object>>() {
         @Override
         public final void a(Resource2<? extends Object> result) {
            SemesterCallback callback = AcademicRecordSemesterFragment.access$getCallBack$p(AcademicRecordSemesterFragment.this);
            if (callback != null) {
               callback.onResultReceived(result);
            }

         }
      });
      this.getViewModel().getState().getRefreshing().h(this, new me<Boolean>() {
         @Override
         public final void a(Boolean refreshing) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout)AcademicRecordSemesterFragment.this.findViewCached(ResourceIds.srlAcademicRecordSemester);
            uf2.d(layout, "srlAcademicRecordSemester");
            layout.setRefreshing(uf2.a(refreshing, true));
         }
      });
   }

   /**
    * Binds the list with tap handling, and makes pull-to-refresh force a reload.
    */
   public final void setupGradeList() {
      // Opens the link of a tapped grade in a custom tab.
      final class GradeClickHandler extends vf2 implements ye2 {
         public final void a(GradeItem grade) {
            uf2.e(grade, "grade");
            new e5.a().a().a(AcademicRecordSemesterFragment.this.t(), Uri.parse(grade.getUrl()));
         }

         @Override
         public Object invoke(Object item) {
            a((GradeItem) item);
            return jb2.a;
         }

         public GradeClickHandler() {
            super(1);
         }
      }
      ((GradeListBySemesterView)this.findViewCached(ResourceIds.gradeListBySemesterView)).bindData(this.gradeList, true, true, new GradeClickHandler());
      ((SwipeRefreshLayout)this.findViewCached(ResourceIds.srlAcademicRecordSemester)).setOnRefreshListener(new SwipeRefreshLayout.j() {
         @Override
         public final void a() {
            // Pull-to-refresh always passes true; the first load in K0 passes false.
            AcademicRecordSemesterFragment.access$getViewModel$p(AcademicRecordSemesterFragment.this).loadGrades(true);
         }
      });
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Caches views by id until clearViewCache. A null lookup is stored but read as a miss, so it is
    * retried; with no root view, nothing is cached.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.Q();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Drops cached views so later lookups search the current root view again.
    */
   @Override
   public void s0() {
      super.s0();
      this.clearViewCache();
   }

   @Override
   public View p0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      uf2.e(inflater, "inflater");
      return inflater.inflate(edu.au.auspark.R.layout.fragment_academic_record_semester, container, false);
   }

   /**
    * The list is bound and observers registered before the first load, so its results have
    * somewhere to go.
    */
   @Override
   public void K0(View view, Bundle savedInstanceState) {
      uf2.e(view, "view");
      super.K0(view, savedInstanceState);
      this.setupGradeList();
      this.observeUiState();
      this.observeGrades();
      this.observeMessages();
      this.getViewModel().loadGrades(false);
   }

   /**
    * Replaces any earlier callback; it is used from the next result on.
    */
   public final void setCallBack(SemesterCallback callBack) {
      uf2.e(callBack, "callBack");
      this.callBack = callBack;
   }

   public interface SemesterCallback {
      void onResultReceived(Resource2<? extends Object> result);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(qf2 marker) {
         this();
      }

      public final AcademicRecordSemesterFragment newInstance() {
         return new AcademicRecordSemesterFragment();
      }
   }
}
