/*
 * Paged adapter for idea rows. Pages of IdeaEntity arrive from the paging library and are diffed
 * with DIFF_CALLBACK. Items match when their uuids are equal, and their contents match when equals
 * holds. Rows are built through IdeaViewHolder.Factory.create and bound with this adapter as the
 * click callback. onIdeaClick passes the tapped idea to the function given to the constructor.
 */
package app.ideas.list;

import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model3.IdeaEntity;

public final class IdeaPagingAdapter extends PagingDataAdapter<IdeaEntity, IdeaViewHolder> implements IdeaClickListener {
    /**
     * May be null, in which case taps are ignored.
     */
    private Function1<? super IdeaEntity, Unit> clickListener;
    private static final DiffUtil.ItemCallback<IdeaEntity> DIFF_CALLBACK;

    public IdeaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return IdeaViewHolder.Factory.create(parent);
    }

    public void onBindViewHolder(IdeaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem returns null for a placeholder that has not loaded yet, so such a row is left
        // unbound until its data arrives.
        IdeaEntity i = (IdeaEntity)this.getItem(position);
        if (i != null) {
            holder.bind(i, this);
        }

    }

    /**
     * An empty payload list asks for a full bind, which is delegated to the two-argument overload.
     */
    public void onBindViewHolder(IdeaViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            IdeaEntity i = (IdeaEntity)this.getItem(position);
        } else {
            this.onBindViewHolder(holder, position);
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

    public IdeaPagingAdapter(Function1<? super IdeaEntity, Unit> clickListener) {
        // The default main and worker dispatchers are kept, so only the diff callback is supplied.
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    static {
        new Companion((DefaultConstructorMarker)null);
        // Uuid equality says two items are the same row across updates, and full equals decides
        // whether that row must be rebound. For example, an old and a new idea with the same uuid
        // but one changed field count as the same item with different contents, so the row is
        // updated in place instead of being removed and inserted.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<IdeaEntity>() {
            public boolean areContentsTheSame(IdeaEntity oldItem, IdeaEntity newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean areItemsTheSame(IdeaEntity oldItem, IdeaEntity newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }

            // Returning null means no partial payload, so a content change reaches
            // onBindViewHolder with empty payloads and gets a full rebind.
            public Object getChangePayload(IdeaEntity oldItem, IdeaEntity newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return null;
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
