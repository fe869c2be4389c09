/*
 * Supplies the load-state row shown with the project list while pages load or fail. Each holder
 * gets the current LoadState on bind. At creation it also gets a retry action that calls retry()
 * on the ProjectListAdapter passed in, which retries the failed page load.
 */
package app.project.ui;

import android.view.ViewGroup;

import tasklist.LoadStateViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProjectLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {
    private final ProjectListAdapter adapter;

    public ProjectLoadStateAdapter(ProjectListAdapter adapter) {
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
        // A zero-argument function object (arity 0 passed to Lambda); invoke runs retry and
        // returns Unit, as Function0 requires.
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            public final void retry() {
                ProjectLoadStateAdapter.this.adapter.retry();
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }
        }

        return new LoadStateViewHolder(parent, (Function0) (new RetryAction()));
    }
}
