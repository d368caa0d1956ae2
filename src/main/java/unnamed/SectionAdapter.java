/*
 * RecyclerView adapter that shows each Section of a list in its own ScheduleSectionView. Row views
 * are built in code at full parent width and content height. Binding hands each row its section
 * together with the adapter-wide selected flag and both callbacks, so every row shares the same
 * selection state and handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
   public final Context context;
   public final List<Section> sections;
   /**
    * A single flag for all rows: every section is bound with this same value.
    */
   public final boolean selected;
   public final Function2<Section, Boolean, Unit> onSectionSelected;
   public final Function1<Section, Unit> onSectionClicked;

   public SectionAdapter(
      Context context,
      List<Section> sections,
      boolean selected,
      Function2<? super Section, ? super Boolean, Unit> onSectionSelected,
      Function1<? super Section, Unit> onSectionClicked
   ) {
      this.context = context;
      this.sections = sections;
      this.selected = selected;
      // These unchecked casts hold because the callbacks only consume Section and Boolean
      // arguments.
      this.onSectionSelected = (Function2<Section, Boolean, Unit>) onSectionSelected;
      this.onSectionClicked = (Function1<Section, Unit>) onSectionClicked;
   }

   public static final class SectionViewHolder extends RecyclerView.ViewHolder {
      public SectionViewHolder(View view) {
         super(view);
      }
   }

   @Override
   public int getItemCount() {
      // The list is read on each call, so the count follows its current size.
      return sections.size();
   }

   @Override
   public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored, because every row uses the same view class.
      ScheduleSectionView view = new ScheduleSectionView(context);
      view.setLayoutParams(new RecyclerView.LayoutParams(
         RecyclerView.LayoutParams.MATCH_PARENT,
         RecyclerView.LayoutParams.WRAP_CONTENT
      ));
      return new SectionViewHolder(view);
   }

   @Override
   public void onBindViewHolder(SectionViewHolder holder, int position) {
      // getOrNull returns null for a position outside the list, so a stale position skips binding
      // instead of throwing.
      Section section = CollectionsKt.getOrNull(sections, position);
      if (section == null) {
         return;
      }
      View itemView = holder.itemView;
      // A holder whose view is not a ScheduleSectionView is left unbound; onCreateViewHolder
      // always creates one, so this guards only foreign holders.
      ScheduleSectionView view = itemView instanceof ScheduleSectionView ? (ScheduleSectionView) itemView : null;
      if (view == null) {
         return;
      }
      view.bindSection(section, selected, onSectionSelected, onSectionClicked);
   }
}
