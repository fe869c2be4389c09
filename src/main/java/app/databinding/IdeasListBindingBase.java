package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Parameters are stored under other names: textView5 as errorText, layoutView4 as emptyView,
 * ideasList as listView, refreshIdeas as refreshLayout, and fabButton as upButton. Subclasses
 * must pass them in this order.
 */
public abstract class IdeasListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView errorText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ExtendedFloatingActionButton upButton;

    protected IdeasListBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                     TextView textView5, View layoutView4, RecyclerView ideasList,
                                     SwipeRefreshLayout refreshIdeas, ExtendedFloatingActionButton fabButton) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = textView5;
        this.emptyView = layoutView4;
        this.listView = ideasList;
        this.refreshLayout = refreshIdeas;
        this.upButton = fabButton;
    }
}
