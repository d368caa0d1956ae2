/*
 * Fragment that shows one queue terminal and ties it to a TerminalViewModel. Companion.newInstance
 * puts the queue details into the arguments bundle, and onViewCreated copies them into fields and
 * sets the terminal number. The first getViewModel call then builds a QueueHubClient from those
 * fields and resolves the view model with it. The client calls back through TransferTriggerAction,
 * which posts a switch to RegQMainActivity on the main handler, and through ShowEvaluationAction,
 * which opens an evaluation dialog. Views found by id are cached in a map that onDestroyView
 * empties.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.au.auspark.presentation.regq.main.RegQMainActivity;

import java.util.HashMap;

import whiz.u.library.widget.regq.terminal.RegQTerminalActivityView;

/**
 * Shows a queue terminal for one student. It connects the view model in onViewCreated and disconnects it in
 * onDestroy.
 */
public final class RegQTerminalFragment extends BaseMenuFragment implements RegQMainActivity.SelectionListener {

    public static final Companion Companion = new Companion(null);
    /**
     * These are filled by readArguments and stay null, 0 or false until then, or when a key is
     * missing.
     */
    public String studentCode;
    public long queueId;
    public String terminalNumber;
    public String serviceEnroll;
    public String queueDate;
    public String connectionId;
    public boolean isTransferred;
    /**
     * Created on the first findCachedView call; maps Integer view ids to views.
     */
    public HashMap cachedViews;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so access stays on one thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Default lazy, giving one Handler per fragment on the main looper.
     */
    public final Lazy handlerLazy;

    /**
     * Static accessors let QueueHubClientParameters and TransferTriggerAction read fields and call
     * transferTriggered.
     */
    public static final String getConnectionIdOf(RegQTerminalFragment fragment) {
        return fragment.connectionId;
    }

    public static final String getStudentCodeOf(RegQTerminalFragment fragment) {
        return fragment.studentCode;
    }

    public static final boolean isTransferredOf(RegQTerminalFragment fragment) {
        return fragment.isTransferred;
    }

    public static final void onTransferTriggered(RegQTerminalFragment fragment) {
        fragment.transferTriggered();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Skipped entirely when getActivity() returns null. Arguments are read before getViewModel, because
        // the first access builds the client from studentCode, connectionId and isTransferred.
        if (this.getActivity() != null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                this.readArguments(arguments);
            }

            this.setupTerminal();
            // Normally the first getViewModel call, so the client is built here from the fields
            // just read.
            this.getViewModel().connect();
        }

    }

    /**
     * Depends on readArguments having run; a null terminalNumber is passed on as it is.
     */
    public final void setupTerminal() {
        ((RegQTerminalActivityView)this.findCachedView(ResourceIds.terminalView)).setTerminalNumber(this.terminalNumber);
    }

    public final void readArguments(Bundle arguments) {
        this.studentCode = arguments.getString("studentCode");
        this.queueId = arguments.getLong("queueId");
        this.terminalNumber = arguments.getString("terminalNumber");
        this.queueDate = arguments.getString("queueDate");
        this.serviceEnroll = arguments.getString("serviceEnroll");
        this.connectionId = arguments.getString("connectionId");
        this.isTransferred = arguments.getBoolean("isTransferred");
    }

    public final void transferTriggered() {
        // Posting runs the activity switch on the main looper whatever thread calls this; the host
        // activity is finished only if the fragment is still attached when the task runs.
        this.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(RegQTerminalFragment.this.getContext(), RegQMainActivity.class);
                RegQTerminalFragment.this.startActivity(intent);
                Activity activity = RegQTerminalFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }

            }
        });
    }

    @Override
    public void showEvaluation(long selectedQueueId, String serviceEnroll, String queueDate) {
        // Only null-checks its parameters. The dialog gets the fragment's own studentCode,
        // queueId, serviceEnroll and queueDate, with null strings replaced by empty ones, and is
        // shown with an empty tag.
        Intrinsics.checkNotNullParameter(serviceEnroll, "serviceEnroll");
        Intrinsics.checkNotNullParameter(queueDate, "queueDate");
        CancelableEvaluationDialogFragment.Companion companion = CancelableEvaluationDialogFragment.Companion;
        String code = this.studentCode;
        if (code == null) {
            code = "";
        }

        long id = this.queueId;
        String enroll = this.serviceEnroll;
        if (enroll == null) {
            enroll = "";
        }

        String date = this.queueDate;
        if (date == null) {
            date = "";
        }

        companion.newInstance(code, id, enroll, date).show(this.getChildFragmentManager(), "");
    }


    /** A rating asked for again from the evaluation sheet is the same as the hub's TriggerEva. */
    @Override
    public void onRegistrationSelected(long id, String registrationCode, String displayName) {
        // registrationCode and displayName fill showEvaluation's serviceEnroll and queueDate
        // slots, so both must be non-null.
        this.showEvaluation(id, registrationCode, displayName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the container only supplies layout params, and the fragment
        // framework adds the view.
        return inflater.inflate(edu.au.auspark.R.layout.fragment_regq_terminal, group, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If connect never ran, this access creates the view model only to disconnect it.
        this.getViewModel().disconnect();
    }

    @Override
    public void clearViewCache() {
        // The map is kept and emptied, so a recreated view hierarchy is looked up afresh.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    /**
     * A missing root returns null and caches nothing. A lookup that finds nothing stores null,
     * which the next call treats as a miss.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public final Handler getHandler() {
        return (Handler)this.handlerLazy.getValue();
    }

    public final TerminalViewModel getViewModel() {
        return (TerminalViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public RegQTerminalFragment() {
        this.handlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);

        // Supplies the parameters for the injected view model.
        final class QueueHubClientParameters extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            /**
             * Runs when the view model lazy is first read, so it sees the values set by
             * readArguments rather than those present at construction; null strings become empty.
             */
            @Override
            public final DefinitionParameters invoke() {
                String studentCode = RegQTerminalFragment.getStudentCodeOf(RegQTerminalFragment.this);
                String connectionId = RegQTerminalFragment.getConnectionIdOf(RegQTerminalFragment.this);
                // The client's two callbacks are bound to this fragment and reach
                // transferTriggered and showEvaluation.
                QueueHubClient client = new QueueHubClient(studentCode != null ? studentCode : "",
                        connectionId != null ? connectionId : "",
                        RegQTerminalFragment.isTransferredOf(RegQTerminalFragment.this),
                        new TransferTriggerAction(RegQTerminalFragment.this),
                        new ShowEvaluationAction(RegQTerminalFragment.this));
                // Wraps the single client as the view model's definition parameters.
                return DefinitionParametersKt.parametersOf(new Object[]{client});
            }

            QueueHubClientParameters() {
                super(0);
            }
        }

        QueueHubClientParameters parametersProvider = new QueueHubClientParameters();
        // This fragment is the ViewModelStoreOwner, and no qualifier is used.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelInitializer(this, null, parametersProvider));
    }

    /** Companion.newInstance for Kotlin callers, to which the nested class hides the Companion field. */
    public static RegQTerminalFragment newInstance(String studentCode, long queueId, String terminalNumber, String serviceEnroll, String queueDate, String connectionId, boolean isTransferred) {
        return Companion.newInstance(studentCode, queueId, terminalNumber, serviceEnroll, queueDate, connectionId, isTransferred);
    }

    public static final class Companion {
        /**
         * All strings must be non-null, and queueId is primitive. The keys match those read in
         * readArguments.
         */
        public final RegQTerminalFragment newInstance(String studentCode, long queueId, String terminalNumber, String serviceEnroll, String queueDate, String connectionId, boolean isTransferred) {
            Intrinsics.checkNotNullParameter(studentCode, "studentCode");
            Intrinsics.checkNotNullParameter(terminalNumber, "terminalNumber");
            Intrinsics.checkNotNullParameter(serviceEnroll, "serviceEnroll");
            Intrinsics.checkNotNullParameter(queueDate, "queueDate");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            RegQTerminalFragment fragment = new RegQTerminalFragment();
            Bundle bundle = new Bundle();
            bundle.putString("studentCode", studentCode);
            bundle.putLong("queueId", queueId);
            bundle.putString("terminalNumber", terminalNumber);
            bundle.putString("serviceEnroll", serviceEnroll);
            bundle.putString("queueDate", queueDate);
            bundle.putString("connectionId", connectionId);
            bundle.putBoolean("isTransferred", isTransferred);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        /**
         * Used only by the static Companion field, with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
