package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the list, the refresh layout, the up button and a progress card that may be null.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsRecycler;
    @androidx.annotation.Nullable
    public final com.google.android.material.card.MaterialCardView progressCard;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton upButton;

    /**
     * Subclasses pass views by position. Reordering these parameters swaps views or makes the
     * subclass casts fail.
     */
    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notificationsRecycler
        , com.google.android.material.card.MaterialCardView progressBarNotification
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshNotification
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton upButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsRecycler = notificationsRecycler;
        // progressCard receives progressBarNotification, and refreshLayout receives
        // refreshNotification.
        this.progressCard = progressBarNotification;
        this.refreshLayout = refreshNotification;
        this.upButton = upButton;
    }
}
