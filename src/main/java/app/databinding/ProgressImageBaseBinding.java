/*
 * Abstract base binding whose constructor takes a progress bar and an image view along with the
 * component, root and local field count, and passes the last three to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBaseBinding extends ViewDataBinding {

    protected ProgressImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
