/*
 * Declares the calendar screen's binding as public final view fields. A subclass fills them once
 * through the protected constructor, which receives views by position and stores most of them
 * under a field name that differs from the parameter name. Callers read the fields directly;
 * nothing here tracks variables or schedules rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the calendar screen's views. Only legendLayout and emptyLayout may be null.
 */
public abstract class CalendarBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView backImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView nextImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout weekHeader;
    @androidx.annotation.NonNull
    public final android.widget.TextView monthTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView yearTitle;
    @androidx.annotation.NonNull
    public final com.kizitonwose.calendarview.CalendarView exSevenCalendar;
    @androidx.annotation.NonNull
    public final android.widget.TextView selectedDateText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView emptyIcon;
    /**
     * Typed as a plain View and filled from calendarDivider. It may be null, so callers must check
     * it before use.
     */
    @androidx.annotation.Nullable
    public final android.view.View legendLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarPlanning;
    /**
     * Filled from calendarEmpty and may be null, so callers must check it before use.
     */
    @androidx.annotation.Nullable
    public final android.widget.LinearLayout emptyLayout;

    /**
     * Subclasses must pass the arguments in exactly this order. Swapping two views of the same
     * type, such as the two ImageViews or two of the TextViews, still compiles but stores the
     * wrong widget in a field.
     */
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView next
        , androidx.constraintlayout.widget.ConstraintLayout calendarLayout
        , android.widget.LinearLayout layoutCalendarHeader
        , android.widget.LinearLayout weekHeader
        , android.widget.TextView textMonth
        , android.widget.TextView textYear
        , com.kizitonwose.calendarview.CalendarView calendarCalendarView
        , android.widget.TextView textSelectedDate
        , android.widget.ImageView calendarEmptyIcon
        , android.view.View calendarDivider
        , androidx.viewpager2.widget.ViewPager2 calendarPager
        , android.widget.ProgressBar calendarProgressBar
        , android.widget.LinearLayout calendarEmpty
        ) {
        // Passed unchanged to ViewDataBinding, where it sets how many observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = back;
        this.nextImage = next;
        this.calendarLayout = calendarLayout;
        this.weekHeader = weekHeader;
        // Field and parameter names differ here, for example monthTitle takes textMonth and
        // exSevenCalendar takes calendarCalendarView, so match fields to arguments by these
        // assignments, not by name.
        this.monthTitle = textMonth;
        this.yearTitle = textYear;
        this.exSevenCalendar = calendarCalendarView;
        this.selectedDateText = textSelectedDate;
        this.emptyIcon = calendarEmptyIcon;
        this.legendLayout = calendarDivider;
        this.pager = calendarPager;
        this.progressBarPlanning = calendarProgressBar;
        this.emptyLayout = calendarEmpty;
    }
}
