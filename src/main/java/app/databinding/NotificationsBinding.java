/*
 * Declares the notifications binding as four public view fields: a list, a progress card, a
 * swipe-to-refresh container and an up button. A subclass fills them once through the protected
 * constructor by position, and callers read them directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationsBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Nullable, so callers must check it before changing its visibility.
     */
    @androidx.annotation.Nullable
    public final com.google.android.material.card.MaterialCardView progressBar;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton upButton;

    /**
     * Subclasses must keep this order; the types differ, so a swap fails to compile unless the
     * declared types change.
     */
    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notificationsRecycler
        , com.google.android.material.card.MaterialCardView progressBarNotification
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshNotification
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton upButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = notificationsRecycler;
        // progressBar receives progressBarNotification, and swipeRefresh receives
        // refreshNotification.
        this.progressBar = progressBarNotification;
        this.swipeRefresh = refreshNotification;
        // Stored under the same name it has as a parameter.
        this.upButton = upButton;
    }
}
