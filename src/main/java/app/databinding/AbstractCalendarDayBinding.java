/*
 * Gives typed access to the views of a calendar day item layout, and provides static helpers that
 * bind an already inflated view. The protected constructor receives six views from a subclass and
 * keeps five of them as public final fields, dropping linearLayout18. CalendarDayBinding supplies
 * these views from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCalendarDayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dayLayout;
    @NonNull
    public final TextView dayNumberText;
    @NonNull
    public final TextView dayNameText;
    @NonNull
    public final View dayBackgroundView;
    @NonNull
    public final View exSevenSelectedView1;
    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * For example, CalendarDayBinding passes slot 0 as layoutSevenRoot and slot 4 as
     * exSevenDateText.
     */
    protected AbstractCalendarDayBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSevenRoot
    , @NonNull TextView exSevenDateText, @NonNull TextView exSevenDayText
    , @NonNull View exSevenSelectedView, @NonNull View exSevenSelectedView1
    , @NonNull android.widget.LinearLayout linearLayout18
    ) {
        super(bindingComponent, root, localFieldCount);
        // dayLayout is set here, so subclasses can use it right after the super call.
        this.dayLayout = layoutSevenRoot;
        this.dayNumberText = exSevenDateText;
        this.dayNameText = exSevenDayText;
        this.dayBackgroundView = exSevenSelectedView;
        this.exSevenSelectedView1 = exSevenSelectedView1;
    }
    /**
     * Passes the default binding component, so this is the same as calling the two-argument form
     * with DataBindingUtil.getDefaultComponent().
     */
    public static AbstractCalendarDayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractCalendarDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_calendar_day layout. The result is cast to this
        // type, so a binding of any other class would throw ClassCastException here.
        return (AbstractCalendarDayBinding)ViewDataBinding.bind(bindingComponent, view, wms54.android.R.layout.item_calendar_day);
        }
}
