/*
 * Shows a mutable list of server strings in a RecyclerView, inflating an item_server row for each
 * entry and binding it through ServerViewHolder with this adapter as the listener. Taps on a row
 * come back to onEdit or onDelete, which pass the server string to the matching callback field
 * when one is set. replaceServers swaps the list contents in place and redraws all rows.
 */
package app.servers;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wms54.android.R;

import kotlin.collections.CollectionsKt;

public final class ServerAdapter extends RecyclerView.Adapter<ServerViewHolder> implements ServerActionListener {
    
    /**
     * While a callback is null, taps on the matching icon do nothing.
     */
    private Function1<? super String, Unit> editCallback;
    private Function1<? super String, Unit> deleteCallback;
    
    @NonNull
    private final List<String> servers;
    
    public ServerAdapter(@NonNull List<String> servers) {
        super();
        // The list reference is stored, not copied, so replaceServers also changes the caller's
        // list.
        this.servers = servers;
    }

    public ServerAdapter() {
        this(new ArrayList<>());
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_server, parent, false);
        return new ServerViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        // getOrNull returns null for a position outside the list; in that case the row keeps
        // whatever it last showed.
        String server = CollectionsKt.getOrNull(servers, position);
        if (server != null) {
            holder.bind(server, this, position);
        }
    }
    
    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0.
        return servers.size() > 0 ? servers.size() : 0;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public void replaceServers(@NonNull List<String> list) {
        // The argument must not be this adapter's own list, because clear() would empty it before
        // addAll copies anything.
        servers.clear();
        servers.addAll(list);
        
        // No per-item change is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }
    
    @Override
    public void onDelete(String server) {
        Function1<? super String, Unit> callback = deleteCallback;
        if (callback != null) {
            callback.invoke(server);
        }
    }
    
    @Override
    public void onEdit(String server) {
        Function1<? super String, Unit> callback = editCallback;
        if (callback != null) {
            callback.invoke(server);
        }
    }
}
