/*
 * Backs the header or footer row that shows the ideas paging adapter's load state. Each holder it
 * creates gets a retry callback that calls retry on the wrapped IdeaPagingAdapter. Binding passes
 * the current LoadState to the holder, so the row follows loading, error and idle states as they
 * change.
 */
package app.ideas.list;

import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tasklist.LoadStateViewHolder;

public final class IdeaLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {
    private final IdeaPagingAdapter ideaAdapter;

    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The retry action re-runs the paging adapter's failed load.
        return new LoadStateViewHolder(parent, (Function0)(new Function0() {
            public final void retry() {
                IdeaLoadStateAdapter.this.ideaAdapter.retry();
            }

            public Object invoke() {
                this.retry();
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Called again on each load-state change, so the holder always shows the latest state.
     */
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        holder.bind(loadState);
    }

    public IdeaLoadStateAdapter(IdeaPagingAdapter adapter) {
        super();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.ideaAdapter = adapter;
    }

    /**
     * Static accessor that returns the given instance's paging adapter.
     */
    public static final IdeaPagingAdapter access$getIdeaAdapter$p(IdeaLoadStateAdapter $this) {
        return $this.ideaAdapter;
    }
}
