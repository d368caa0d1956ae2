/*
 * RecyclerView adapter that shows a list of plans, one PlanCardView per row. Rows are built in
 * code rather than inflated. On bind, each card receives its plan, its adapter position and the
 * three click callbacks, each of which takes a position and a plan. The plans list is held by
 * reference, so getItemCount follows changes to it, but the RecyclerView redraws only when the
 * owner notifies the adapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    public final Context context;
    public final List<Plan> plans;
    public final Function2<Integer, Plan, Unit> onRenameClicked;
    public final Function2<Integer, Plan, Unit> onDeleteClicked;
    public final Function2<Integer, Plan, Unit> onPlanClicked;

    public PlanAdapter(Context context, List<Plan> plans, Function2<? super Integer, ? super Plan, Unit> onRenameClicked, Function2<? super Integer, ? super Plan, Unit> onDeleteClicked, Function2<? super Integer, ? super Plan, Unit> onPlanClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plans, "plans");
        Intrinsics.checkNotNullParameter(onRenameClicked, "onRenameClicked");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        Intrinsics.checkNotNullParameter(onPlanClicked, "onPlanClicked");
        this.context = context;
        this.plans = plans;
        this.onRenameClicked = (Function2<Integer, Plan, Unit>) onRenameClicked;
        this.onDeleteClicked = (Function2<Integer, Plan, Unit>) onDeleteClicked;
        this.onPlanClicked = (Function2<Integer, Plan, Unit>) onPlanClicked;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        PlanCardView planCardView = new PlanCardView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the list's width and
        // takes its content's height.
        planCardView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        Unit unit = Unit.INSTANCE;
        return new PlanViewHolder(planCardView);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull returns null for an out-of-range position, so a stale position binds nothing
        // instead of throwing.
        Plan plan = CollectionsKt.getOrNull(this.plans, position);
        if (plan != null) {
            View itemView = holder.itemView;
            // A holder whose view is not a PlanCardView is left unbound.
            if (!(itemView instanceof PlanCardView)) {
                itemView = null;
            }
            PlanCardView planCardView = (PlanCardView) itemView;
            if (planCardView != null) {
                planCardView.bindPlan(plan, position, this.onRenameClicked, this.onDeleteClicked, this.onPlanClicked);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public PlanViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
