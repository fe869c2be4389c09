/*
 * Shows a mutable list of entities in a RecyclerView. Each row is inflated from the idea item
 * layout and bound with this adapter as its click callback. A holder reports a tap through
 * onIdeaClick, and onIdeaClick passes the idea on to the function set by setClickListener, if one
 * is set. replaceEntities swaps the contents in place and redraws every row, because no diff is
 * computed.
 */
package app.ideas.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wms54.android.R;

import app.model3.Entity;
import app.model3.IdeaEntity;

public final class IdeaListAdapter extends RecyclerView.Adapter<IdeaViewHolder> implements IdeaClickListener {
    /**
     * The adapter owns this list and mutates it in place. A caller that passed in its own list
     * will see that list cleared and refilled by replaceEntities.
     */
    private final List<Entity> entities;
    /**
     * Stays null until setClickListener is called, and taps are ignored while it is null.
     */
    private Function1<? super IdeaEntity, Unit> clickListener;

    public IdeaListAdapter(List<Entity> entities) {
        super();
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.entities = entities;
    }

    // Kotlin default-arguments constructor: bit 1 of mask selects an empty list.
    public IdeaListAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List)(new ArrayList()) : list);
    }

    public IdeaListAdapter() {
        // Passing mask 1 selects the default, so the adapter starts with a new empty ArrayList.
        this((List)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * The list is cleared and refilled rather than reassigned, so the final field keeps pointing
     * at the same instance. notifyDataSetChanged then rebinds all rows.
     */
    public final void replaceEntities(List<? extends Entity> newEntities) {
        Intrinsics.checkNotNullParameter(newEntities, "newEntities");
        this.entities.clear();
        this.entities.addAll(newEntities);
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.entities.size();
    }

    public IdeaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idea, parent, false);
        IdeaViewHolder.Factory holderFactory = IdeaViewHolder.Factory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new IdeaViewHolder(view);
    }

    public void onBindViewHolder(IdeaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull returns null for a position outside the list, so such a row stays unbound
        // instead of throwing.
        Entity e = (Entity)CollectionsKt.getOrNull(this.entities, position);
        if (e != null) {
            holder.bind(e, this);
        }

    }

    public void onIdeaClick(IdeaEntity idea) {
        Intrinsics.checkNotNullParameter(idea, "idea");
        if (this.clickListener != null) {
            Function1<? super IdeaEntity, Unit> listener = this.clickListener;
            if (listener != null) {
                listener.invoke(idea);
            }
        }

    }

    public final void setClickListener(Function1<? super IdeaEntity, Unit> clickListener) {
        this.clickListener = clickListener;
    }
}
