package tasklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NetworkStateBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wms54.android.R;

/**
 * Header or footer row of a paged list (network_state_item): a spinner while a page loads, the
 * error text and a retry button once a load failed.
 */
public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    private final NetworkStateBaseBinding binding;

    public LoadStateViewHolder(ViewGroup parent, Function0<Unit> retry) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_state_item, parent, false));
        binding = NetworkStateBaseBinding.inflate(itemView);
        binding.retry_button.setOnClickListener(view -> retry.invoke());
    }

    public final void bind(LoadState loadState) {
        boolean failed = loadState instanceof LoadState.Error;
        if (failed) {
            binding.error_msg.setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
        }
        binding.progress_bar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        binding.retry_button.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.error_msg.setVisibility(failed ? View.VISIBLE : View.GONE);
    }
}
