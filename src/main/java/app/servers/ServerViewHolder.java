/*
 * Holds one server row and fills it in. bind writes the position and the server text into two
 * TextViews. It also sets click handlers on the edit and delete icons that call the listener with
 * that server string.
 */
package app.servers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import wms54.android.R;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    
    @NonNull
    private final View view;
    
    public ServerViewHolder(@NonNull View view) {
        super(view);
        this.view = view;
        // The holder is stored as the view's tag so that code holding only the view can get the
        // holder back.
        this.view.setTag(ServerViewHolder.this);
    }
    
    /**
     * The position is shown as RecyclerView passes it, starting at zero; each rebind replaces the
     * click listeners, so a recycled row reports the server it currently shows.
     */
    @SuppressLint("SetTextI18n")
    public void bind(@NonNull String server, @NonNull ServerActionListener callback, int position) {
    
        ((TextView) view.findViewById(R.id.serverPosition)).setText(String.valueOf(position));
        
        ((TextView) view.findViewById(R.id.serverTitle)).setText(server);
    
        ((ImageView) view.findViewById(R.id.serverEdit)).setOnClickListener(view -> callback.onEdit(server));
        
        ((ImageView) view.findViewById(R.id.serverDelete)).setOnClickListener(view -> callback.onDelete(server));
    }
    
    public static final class Companion {
    }
    static {
        new Companion();
    }
}
