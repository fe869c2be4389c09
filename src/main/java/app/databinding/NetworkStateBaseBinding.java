/*
 * Abstract base that holds an error message, a progress bar and a retry button as public fields.
 * It also offers static helpers that bind an existing view of the network_state_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import wms54.android.R;

public abstract class NetworkStateBaseBinding extends ViewDataBinding {
    public final android.widget.TextView error_msg;
    public final android.widget.ProgressBar progress_bar;
    public final android.widget.Button retry_button;

    protected NetworkStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView error_msg, android.widget.ProgressBar progress_bar, android.widget.Button retry_button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error_msg = error_msg;
        this.progress_bar = progress_bar;
        this.retry_button = retry_button;
    }

    /**
     * Binds, rather than inflates, the given view, using the default component from
     * DataBindingUtil.
     */
    public static NetworkStateBaseBinding inflate(View view)
    {
        return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkStateBaseBinding inflate(View view, Object bindingComponent)
    {
        // The result is cast to this type, so a binding of another class for that layout would
        // throw ClassCastException.
        return (NetworkStateBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.network_state_item);
    }
}
