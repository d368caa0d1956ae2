/*
 * A fragment that lists a student's queue registration history. The student code is read lazily
 * from the arguments that newInstance sets, and the HistoryViewModel comes from a lazy Koin
 * lookup. Once the view exists and an activity is attached, the fragment binds the list view with
 * cancel and reload callbacks. It then observes refresh state, subtitle, history and errors
 * through the view lifecycle, and requests the first load. Views are found through a per-fragment
 * id cache, which onDestroyView clears.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.au.auspark.presentation.regq.main.RegQMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import whiz.u.library.widget.regq.history.RegQHistoryListActivityView;

public final class ListFragment extends BaseMenuFragment implements RegQMainActivity.SelectionListener {
	public static final Companion Companion = new Companion(null);
	public CancelableEvaluationDialogFragment cancelDialog;
	/**
	 * This lazy delegate has no synchronization, so concurrent first reads are not guarded.
	 */
	public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HistoryViewModelInitializer(this, null, null));
	/**
	 * The list view receives this list in setUpHistoryList. No code in this class adds to it.
	 */
	public final List<QueueHistory> historyItems = new ArrayList<>();
	public final Lazy studentCodeDelegate;
	/**
	 * A map from id to view. It is created on the first lookup and cleared in onDestroyView, so
	 * lookups do not return views of a destroyed layout.
	 */
	public HashMap findViewCache;

	public ListFragment() {
		// Reads the student code from the fragment arguments, falling back to an empty string.
		final class StudentCodeInitializer extends Lambda<String> implements Function0<String> {
			@Override
			public final String invoke() {
				Bundle bundle = ListFragment.this.getArguments();
				String code = "";
				if(bundle != null) {
					String string = bundle.getString("studentCode", "");
					if(string != null) {
						code = string;
					}
				}
				return code;
			}

			public StudentCodeInitializer() {
				super(0);
			}
		}
		// This uses the default synchronized lazy mode. The arguments are read once, so later
		// changes to them are not seen.
		studentCodeDelegate = LazyKt.lazy(new StudentCodeInitializer());
	}

	/**
	 * The local lambda classes below use this accessor and viewModelOf to reach the lazy values.
	 */
	public static final String studentCodeOf(ListFragment fragment) {
		return fragment.getStudentCode();
	}

	public static final HistoryViewModel viewModelOf(ListFragment fragment) {
		return fragment.getViewModel();
	}

	public final void setUpHistoryList() {
		final class OpenCancelDialog extends Lambda implements Function3 {
			/**
			 * The list view calls this with a registration id, enrolled service and queue date. It
			 * shows a cancel dialog for the current student in the child fragment manager with an
			 * empty tag. Unlike onRegistrationSelected, it does not store the dialog in
			 * cancelDialog.
			 */
			public final void invoke(long registrationId, String serviceEnroll, String queueDate) {
				Intrinsics.checkNotNullParameter(serviceEnroll, "serviceEnroll");
				Intrinsics.checkNotNullParameter(queueDate, "queueDate");
				CancelableEvaluationDialogFragment.Companion.newInstance(ListFragment.studentCodeOf(ListFragment.this), registrationId, serviceEnroll, queueDate).show(ListFragment.this.getChildFragmentManager(), "");
			}

			@Override
			public Object invoke(Object id, Object enroll, Object date) {
				// A bridge for Kotlin's Function3 that unboxes the id from Number, casts both
				// strings and returns Unit.
				this.invoke(((Number)id).longValue(), (String)enroll, (String)date);
				return Unit.INSTANCE;
			}

			public OpenCancelDialog() {
				super(3);
			}
		}
		final class RefreshHistory extends Lambda implements Function0 {
			/**
			 * Passed to the list view as the reload callback. It asks the view model to load
			 * history again for the same student code.
			 */
			public final void refresh() {
				ListFragment.viewModelOf(ListFragment.this).loadHistory(ListFragment.studentCodeOf(ListFragment.this));
			}

			@Override
			public Object invoke() {
				this.refresh();
				return Unit.INSTANCE;
			}

			public RefreshHistory() {
				super(0);
			}
		}
		((RegQHistoryListActivityView)this.findCachedViewById(ResourceIds.historyListView)).bindHistory(this.historyItems, new OpenCancelDialog(), new RefreshHistory());
	}

	public final void observeHistory() {
		// Observers are tied to the view lifecycle, so they stop with the view and are registered
		// again on each onViewCreated.
		this.getViewModel().getHistory().observe(this.getViewLifecycleOwner(), new Observer<List<QueueHistory>>() {
			@Override
			public final void onChanged(List<QueueHistory> history) {
				// A null list is ignored and the list view is not updated.
				if(history != null) {
					((RegQHistoryListActivityView)ListFragment.this.findCachedViewById(ResourceIds.historyListView)).updateHistory(history);
				}

			}
		});
	}

	public final void observeError() {
		this.getViewModel().getError().observe(this.getViewLifecycleOwner(), new Observer<ApiError>() {
			@Override
			public final void onChanged(ApiError error) {
				// Only non-null errors reach showError.
				if(error != null) {
					ErrorHandlingKt.showError(ListFragment.this.getActivity(), error, null);
				}

			}
		});
	}

	public final void observeRefreshState() {
		this.getViewModel().getState().getRefreshing().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean isRefreshing) {
				((RegQHistoryListActivityView)ListFragment.this.findCachedViewById(ResourceIds.historyListView)).setSwipeRefreshLayout(isRefreshing);
			}
		});
		this.getViewModel().getState().getSubtitle().observe(this.getViewLifecycleOwner(), new Observer<Resource2<?>>() {
			@Override
			public final void onChanged(Resource2<?> subtitle) {
				((RegQHistoryListActivityView)ListFragment.this.findCachedViewById(ResourceIds.historyListView)).setScreenSubTitle(subtitle);
			}
		});
	}

	@Override
	public void onRegistrationSelected(long registrationId, String serviceEnroll, String queueDate) {
		Intrinsics.checkNotNullParameter(serviceEnroll, "serviceEnroll");
		Intrinsics.checkNotNullParameter(queueDate, "queueDate");
		CancelableEvaluationDialogFragment dialog = CancelableEvaluationDialogFragment.Companion.newInstance(this.getStudentCode(), registrationId, serviceEnroll, queueDate);
		this.cancelDialog = dialog;
		if(dialog != null) {
			dialog.show(this.getChildFragmentManager(), "");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(edu.au.auspark.R.layout.fragment_regq_history, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// When getActivity() returns null, nothing is bound, observed or loaded for this view.
		if(this.getActivity() != null) {
			this.setUpHistoryList();
			this.observeRefreshState();
			this.observeHistory();
			this.observeError();
			// The first load runs after all observers are registered. The student code is the
			// lazily read argument, and it is empty when no arguments were given.
			this.getViewModel().loadHistory(this.getStudentCode());
		}

	}

	@Override
	public void clearFindViewByIdCache() {
		HashMap cache = this.findViewCache;
		if(cache != null) {
			cache.clear();
		}

	}

	/**
	 * Checks the cache first. On a miss it searches the root view and stores the result. A stored
	 * null still reads as a miss, so an absent id is searched again on every call. With no root
	 * view it returns null and stores nothing.
	 */
	public View findCachedViewById(int id) {
		if(this.findViewCache == null) {
			this.findViewCache = new HashMap<>();
		}

		View view = (View)this.findViewCache.get(id);
		if(view == null) {
			View root = this.getView();
			if(root == null) {
				return null;
			}

			view = root.findViewById(id);
			this.findViewCache.put(id, view);
		}

		return view;
	}

	public final String getStudentCode() {
		return (String)this.studentCodeDelegate.getValue();
	}

	public final HistoryViewModel getViewModel() {
		return (HistoryViewModel)this.viewModelDelegate.getValue();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cache is cleared after the view is torn down, so the next view's lookups start
		// fresh.
		this.clearFindViewByIdCache();
	}

	/** Companion.newInstance for Kotlin callers, to which the nested class hides the Companion field. */
	public static ListFragment newInstance(String studentCode) {
		return Companion.newInstance(studentCode);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Stores the code under the same studentCode key that the lazy initializer reads back.
		 */
		public final ListFragment newInstance(String studentCode) {
			Intrinsics.checkNotNullParameter(studentCode, "studentCode");
			ListFragment fragment = new ListFragment();
			Bundle bundle = new Bundle();
			bundle.putString("studentCode", studentCode);
			Unit unit = Unit.INSTANCE;
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}
