/*
 * Feeds a list of events to a RecyclerView, one EventCardView per item. onCreateViewHolder builds
 * a bare card sized to its content, and onBindViewHolder hands the card the event at that position
 * and the click callback, then applies the gradient, the title colour and horizontal padding that
 * depends on position. The list is stored by reference, so binding always reads its current
 * contents.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.EventViewHolder> {
  public final Context context;
  public final List<Event> events;
  public final Function1<Event, Unit> onEventClicked;

  /**
   * The parameter accepts a callback on any supertype of Event; storing it as Function1<Event,
   * Unit> holds because a function that takes a supertype can take an Event.
   */
  public EventListAdapter(Context context, List<Event> events, Function1<? super Event, Unit> onEventClicked) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(events, "events");
    Intrinsics.checkNotNullParameter(onEventClicked, "onEventClicked");
    
    this.context = context;
    this.events = events;
    this.onEventClicked = (Function1<Event, Unit>) onEventClicked;
  }

  @Override
  public int getItemCount() {
    return events.size();
  }

  @Override
  public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    EventCardView eventView = new EventCardView(this.context);
    // -2 is WRAP_CONTENT for both width and height, so each card keeps its own size.
    eventView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
    return new EventViewHolder(eventView);
  }

  @Override
  public void onBindViewHolder(EventViewHolder holder, int position) {
    EventCardView eventView;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getOrNull yields null for a position outside the list, so a stale position binds nothing
    // instead of throwing.
    Event event = CollectionsKt.getOrNull(events, position);
    if (event == null) {
      return;
    }
    View view = holder.itemView;
    if (!(view instanceof EventCardView)) view = null;
    if ((eventView = (EventCardView)view) != null) {
      eventView.bind(event, onEventClicked);
      eventView.setGradientDrawable(DrawableIds.eventGradient);
      eventView.setTitleColor(ContextCompat.getColor(eventView.getContext(), ColorRes.eventTitle));
      // Padding is set in every branch because holders are recycled, and a card that once sat last
      // would otherwise keep its end gap. Every card gets a 16dp start gap and only the last index
      // also gets a 16dp end gap. With a single event, position 0 is also the last index, but this
      // branch is tested first, so that card gets no end padding.
      if (position == 0) {
        View firstView = holder.itemView;
        Context context = eventView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int startPadding = DimensionUtils.dpToPx(16, context);
        firstView.setPadding(startPadding, 0, 0, 0);
      } else if (position == CollectionsKt.getLastIndex(this.events)) {
        View lastView = holder.itemView;
        Context context = eventView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int startPadding = DimensionUtils.dpToPx(16, context);
        Context endContext = eventView.getContext();
        Intrinsics.checkNotNullExpressionValue(endContext, "context");
        int endPadding = DimensionUtils.dpToPx(16, endContext);
        lastView.setPadding(startPadding, 0, endPadding, 0);
      } else {
        View middleView = holder.itemView;
        Context context = eventView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int startPadding = DimensionUtils.dpToPx(16, context);
        middleView.setPadding(startPadding, 0, 0, 0);
      }
    }
  }

  public static final class EventViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
    }
  }

}
