/*
 * Abstract base binding whose constructor takes three buttons, a scroll view and a text view and
 * forwards the component, root and field count to ViewDataBinding. It declares no fields of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonsBaseBinding extends ViewDataBinding {

    protected ScrollButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button bSend
            , Button bStart
            , Button bStop
            , ScrollView scrollView2
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
