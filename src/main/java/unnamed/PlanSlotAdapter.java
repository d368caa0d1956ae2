/*
 * A RecyclerView adapter that shows the given AdvisingSlot list, with each row a new
 * AdvisingSlotView. onBindViewHolder hands the slot and both click callbacks to the view's
 * bindAdvisingSlot. The adapter keeps the list it was given, not a copy, so its size and items are
 * read at bind time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PlanSlotAdapter extends RecyclerView.Adapter<PlanSlotAdapter.SlotViewHolder> {
    public final Context context;
    public final List<AdvisingSlot> slots;
    public final Function1<AdvisingSlot, Unit> onItemClicked;
    public final Function1<Long, Unit> onStudentImageClicked;

    @Override
    public PlanSlotAdapter.SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewGroup view = new AdvisingSlotView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the width and wraps its
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        Unit unit = Unit.INSTANCE;
        return new PlanSlotAdapter.SlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanSlotAdapter.SlotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull returns null for an out-of-range position, so nothing is bound instead of an
        // exception being thrown.
        AdvisingSlot slot = CollectionsKt.getOrNull(this.slots, position);
        if (slot != null) {
            View itemView = holder.itemView;
            // An item view of any other type is left unbound.
            AdvisingSlotView slotView = (AdvisingSlotView) (itemView instanceof AdvisingSlotView ? itemView : null);
            if (slotView != null) {
                slotView.bindAdvisingSlot(slot, this.onItemClicked, this.onStudentImageClicked);
            }
        }

    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public PlanSlotAdapter(Context context, List<AdvisingSlot> slots, Function1<? super AdvisingSlot, Unit> onItemClicked, Function1<? super Long, Unit> onStudentImageClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onStudentImageClicked, "onStudentImageClicked");
        this.context = context;
        this.slots = slots;
        // The casts only narrow the declared types; the functions stored are the ones passed in.
        this.onItemClicked = (Function1<AdvisingSlot, Unit>) onItemClicked;
        this.onStudentImageClicked = (Function1<Long, Unit>) onStudentImageClicked;
    }

    /**
     * Holds only the item view; all binding goes through the view itself.
     */
    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        public SlotViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
