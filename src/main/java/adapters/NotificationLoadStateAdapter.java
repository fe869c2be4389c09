package adapters;

import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import notification.ui.NotificationAdapter;
import tasklist.LoadStateViewHolder;

/**
 * Footer of the notifications list that shows the paging load state. Its retry action calls back
 * into the list adapter it was built with.
 */
public final class NotificationLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {
    private final NotificationAdapter adapter;

    public NotificationLoadStateAdapter(NotificationAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        holder.bind(loadState);
    }

    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return new LoadStateViewHolder(parent, () -> {
            adapter.retry();
            return Unit.INSTANCE;
        });
    }
}
