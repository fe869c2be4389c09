/*
 * Abstract binding for a list screen with a header, an overlay, a swipe-to-refresh list and an
 * extended floating button. The constructor keeps five of its six views; the ticketHeader card is
 * passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class AbstractTicketListBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RecyclerView ticketRecyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds the floatingActionFilter button passed to the constructor.
     */
    @NonNull
    public final ExtendedFloatingActionButton addButton;
    protected AbstractTicketListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull TextView headerText, @NonNull View overlayView
    , @NonNull MaterialCardView ticketHeader, @NonNull RecyclerView ticketRecycler
    , @NonNull SwipeRefreshLayout ticketSwipeRefreshLayout
    , @NonNull ExtendedFloatingActionButton floatingActionFilter) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.overlayView = overlayView;
        // ticketRecyclerView and refreshLayout take ticketRecycler and ticketSwipeRefreshLayout.
        // headerText and overlayView keep their parameter names.
        this.ticketRecyclerView = ticketRecycler;
        this.refreshLayout = ticketSwipeRefreshLayout;
        this.addButton = floatingActionFilter;
    }
}
