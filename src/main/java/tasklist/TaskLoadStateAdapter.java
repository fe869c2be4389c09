/*
 * Load-state adapter that shows the paging load state of a TaskAdapter as its own row. Each
 * created row gets a RetryAction, which, when invoked, asks the wrapped TaskAdapter to retry its
 * failed load.
 */
package tasklist;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;

public final class TaskLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {

    private final TaskAdapter adapter;

    public TaskLoadStateAdapter(TaskAdapter adapter) {
        super();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }



    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        holder.bind(loadState);
    }



    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A new RetryAction is made per holder, and each one keeps this adapter as its outer
        // instance, so every retry targets the TaskAdapter given to the constructor.
        return new LoadStateViewHolder(parent, new RetryAction());
    }

    final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        RetryAction() {
            super(0);
        }

        public final void retry() {
            adapter.retry();
        }

        @Override
        public Unit invoke() {
            // Returns Unit so the action fits Kotlin's zero-argument function type.
            retry();
            return Unit.INSTANCE;
        }
    }
}
