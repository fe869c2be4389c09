// Stand-in for com.kizitonwose.calendarview.CalendarView of CalendarView 1.x (com.github.kizitonwose:CalendarView),
// which only JitPack serves. It has only the members the planning screen calls and hands the work on to the
// served 2.x library (com.kizitonwose.calendar:view): a one-row week strip (maxRowCount 1, 2.x WeekCalendarView)
// or a month grid (any other maxRowCount, 2.x CalendarView), one of them shown at a time. Day cells are square,
// a seventh of the width (2.x DaySize.Square), the size this screen sets. The layout gives the day cell with
// app:cv_dayViewResource, the 2.x attribute of the same name.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.WeekDayBinder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.core.CalendarDay as Day2
import com.kizitonwose.calendar.view.CalendarView as MonthView2
import com.kizitonwose.calendar.view.ViewContainer as Container2

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val weekView = WeekCalendarView(context)
    private val monthView = MonthView2(context)

    var daySize = Size(0, 0)

    var maxRowCount = 1
        private set

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            val binder = value as DayBinder<ViewContainer>
            weekView.dayBinder = object : WeekDayBinder<Cell> {
                override fun create(view: View) = Cell(view, binder.create(view))
                override fun bind(container: Cell, data: WeekDay) = binder.bind(container.inner, day(data))
            }
            monthView.dayBinder = object : MonthDayBinder<Cell> {
                override fun create(view: View) = Cell(view, binder.create(view))
                override fun bind(container: Cell, data: Day2) = binder.bind(container.inner, day(data))
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, com.kizitonwose.calendar.view.R.styleable.CalendarView)
        val dayView = a.getResourceId(com.kizitonwose.calendar.view.R.styleable.CalendarView_cv_dayViewResource, 0)
        a.recycle()
        weekView.dayViewResource = dayView
        monthView.dayViewResource = dayView
        weekView.weekScrollListener = { week ->
            if (maxRowCount == 1) {
                val days = week.days.map { day(it) }
                monthScrollListener?.invoke(CalendarMonth(YearMonth.from(days.first().date), listOf(days)))
            }
        }
        monthView.monthScrollListener = { month ->
            if (maxRowCount != 1) {
                monthScrollListener?.invoke(CalendarMonth(month.yearMonth, month.weekDays.map { w -> w.map { day(it) } }))
            }
        }
        monthView.visibility = View.GONE
        addView(weekView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        weekView.setup(startMonth.atDay(1), endMonth.atEndOfMonth(), firstDayOfWeek)
        monthView.setup(startMonth, endMonth, firstDayOfWeek)
    }

    /** 2.x always shows in-dates and ends a month at its last row, and its week strip has no month bounds. */
    fun updateMonthConfiguration(
        inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS,
        outDateStyle: OutDateStyle = OutDateStyle.END_OF_ROW,
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = true,
    ) {
        this.maxRowCount = maxRowCount
        weekView.visibility = if (maxRowCount == 1) View.VISIBLE else View.GONE
        monthView.visibility = if (maxRowCount == 1) View.GONE else View.VISIBLE
    }

    fun scrollToDate(date: LocalDate) =
        if (maxRowCount == 1) weekView.scrollToDate(date) else monthView.scrollToDate(date)

    fun smoothScrollToDate(date: LocalDate) =
        if (maxRowCount == 1) weekView.smoothScrollToDate(date) else monthView.smoothScrollToDate(date)

    fun smoothScrollToMonth(month: YearMonth) = monthView.smoothScrollToMonth(month)

    fun notifyDateChanged(date: LocalDate) {
        weekView.notifyDateChanged(date)
        monthView.notifyDateChanged(date)
    }

    fun findFirstVisibleDay(): CalendarDay? =
        if (maxRowCount == 1) weekView.findFirstVisibleDay()?.let { day(it) } else monthView.findFirstVisibleDay()?.let { day(it) }

    fun findLastVisibleDay(): CalendarDay? =
        if (maxRowCount == 1) weekView.findLastVisibleDay()?.let { day(it) } else monthView.findLastVisibleDay()?.let { day(it) }

    private class Cell(view: View, val inner: ViewContainer) : Container2(view)

    private fun day(d: Day2) = CalendarDay(d.date, when (d.position) {
        DayPosition.InDate -> DayOwner.PREVIOUS_MONTH
        DayPosition.MonthDate -> DayOwner.THIS_MONTH
        DayPosition.OutDate -> DayOwner.NEXT_MONTH
    })

    private fun day(d: WeekDay) = CalendarDay(d.date, when (d.position) {
        WeekDayPosition.InDate -> DayOwner.PREVIOUS_MONTH
        WeekDayPosition.RangeDate -> DayOwner.THIS_MONTH
        WeekDayPosition.OutDate -> DayOwner.NEXT_MONTH
    })
}
