/*
 * Abstract data binding for a task list screen with an error view, a filter indicator text, a
 * swipe-to-refresh layout, a progress card, a RecyclerView and an extended floating up button. The
 * constructor forwards setup to ViewDataBinding and stores all six views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class TasksListBindingBase extends ViewDataBinding {
    public final TextView filteredIcon;
    /**
     * Typed as plain View, so callers can use only View methods, such as visibility, on it without
     * a cast.
     */
    public final View layoutError;
    public final SwipeRefreshLayout refreshTask;
    public final MaterialCardView progressBar;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton upButton;

    protected TasksListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filteredIcon
        , View layoutError
        , SwipeRefreshLayout refreshTask
        , MaterialCardView progressBar
        , RecyclerView recyclerView
        , ExtendedFloatingActionButton upButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filteredIcon = filteredIcon;
        this.layoutError = layoutError;
        this.refreshTask = refreshTask;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.upButton = upButton;
    }

}
