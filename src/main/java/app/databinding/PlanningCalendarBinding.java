/*
 * Binds a planning calendar layout with a ConstraintLayout root, left and right arrows, year and
 * month TextViews, a CalendarView, a day picker, a legend view, a ViewPager2 for days and a
 * ProgressBar. mapBindings fills fourteen slots, and the private constructor passes all of them,
 * root included, to CalendarBinding, so this class keeps no view fields of its own. With no
 * variables, it only moves dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kizitonwose.calendarview.CalendarView;

import wms54.android.R;

public class PlanningCalendarBinding extends CalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The table starts at slot 2. Slot 0 is the root, and slot 1, the LinearLayout passed
        // last, is not listed, so mapBindings can fill it only from a layout tag.
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.progress_bar_planning, 3);
        sViewsWithIds.put(R.id.exOneYearText, 4);
        sViewsWithIds.put(R.id.exOneMonthText, 5);
        sViewsWithIds.put(R.id.exSevenCalendar, 6);
        sViewsWithIds.put(R.id.day_picker, 7);
        sViewsWithIds.put(R.id.arrow_left_planning, 8);
        sViewsWithIds.put(R.id.day_picker_text, 9);
        sViewsWithIds.put(R.id.exThreeSelectedDateText, 10);
        sViewsWithIds.put(R.id.icon_collapse_planning, 11);
        sViewsWithIds.put(R.id.arrow_right_planning, 12);
        sViewsWithIds.put(R.id.planning_day_pager, 13);
    }

    // all bindings pending
    private long dirtyFlags = -1L;

    public PlanningCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlanningCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                   @NonNull Object[] bindings) {
        // Arguments follow CalendarBinding's parameter order rather than slot order. For example,
        // slot 8 (arrow_left_planning) comes first and slot 1 comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (CalendarView) bindings[6]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (View) bindings[2]
                , (ViewPager2) bindings[13]
                , (ProgressBar) bindings[3]
                , (LinearLayout) bindings[1]
        );
        // The views behind these two CalendarBinding fields have their mapping tags cleared after
        // the base constructor has assigned them.
        this.calendarLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the scheduled rebind meets a fully built binding. It
        // leaves dirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
