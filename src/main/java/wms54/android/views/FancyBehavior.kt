/*
 * A CoordinatorLayout behavior that adds nothing to the base; its two-argument constructor allows
 * creation from layout attributes.
 */
package wms54.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class FancyBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
