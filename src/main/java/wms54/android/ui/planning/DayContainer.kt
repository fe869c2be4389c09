/*
 * Renders and handles taps for one cell of the planning calendar, reading all display state from
 * the owning PlanningFragment and its view model. The calendar's day binder creates one container
 * per cell view and calls bind for each date shown. A tap runs selectDay, which may scroll the
 * calendar and then stores the new date in the shared selected-date LiveData. It also asks the
 * calendar to redraw both the newly selected cell and the previously selected one.
 */
package wms54.android.ui.planning

import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import app.databinding.AbstractCalendarDayBinding
import wms54.android.ui.planning.ViewExtensionsKt.getColor
import java.time.LocalDate
import wms54.android.R

class DayContainer(private val fragment: PlanningFragment, view: View) :
    ViewContainer(view) {

    /**
     * Child views of the cell layout; bind and selectDay read and write only through this binding.
     */
    private val bind: AbstractCalendarDayBinding = AbstractCalendarDayBinding.bind(view)
    /**
     * Set by bind before any click can arrive, so onDayViewClicked and selectDay can read it.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener { onDayViewClicked(it) }
    }

    /**
     * A tap is accepted on any cell while the icon is expand_more (one-row mode), but in month
     * mode only on cells owned by the shown month.
     */
    private fun onDayViewClicked(view: View) {
        if (fragment.viewModel.expandIconRes() == R.drawable.common_ui_ic_expand_more_blue
            || day.owner == DayOwner.THIS_MONTH
        ) {
            selectDay()
        }
    }

    fun bind(day: CalendarDay) {
        this.day = day
        // With the expand_more icon, every cell and its weekday name are shown; otherwise cells
        // from neighbouring months stay INVISIBLE so they keep their space, and weekday names are
        // GONE.
        if (fragment.viewModel.expandIconRes() == R.drawable.common_ui_ic_expand_more_blue) {
            bind.dayNameText.visibility = View.VISIBLE
            bind.dayLayout.visibility = View.VISIBLE
        } else {
            if (day.owner != DayOwner.THIS_MONTH) {
                bind.dayLayout.visibility = View.INVISIBLE
            } else {
                bind.dayLayout.visibility = View.VISIBLE
            }
            bind.dayNameText.visibility = View.GONE
        }
        bind.dayNumberText.text = fragment.dayFormatter.format(day.date)
        bind.dayNameText.text = fragment.weekdayFormatter.format(day.date)
        // Colour priority: the selected date is blue, a past date is gray, anything else is black;
        // today's cell is then overridden below.
        bind.dayNumberText.setTextColor(
            getColor(
                view.context,
                when {
                    day.date == fragment.viewModel.selectedDate() -> R.color.common_ui_blue
                    day.date.isBefore(LocalDate.now()) -> R.color.common_ui_brand_gray
                    else -> R.color.common_ui_black
                }
            )
        )
        bind.dayNameText.setTextColor(
            getColor(
                view.context,
                when {
                    day.date == fragment.viewModel.selectedDate() -> R.color.common_ui_blue
                    day.date.isBefore(LocalDate.now()) -> R.color.common_ui_brand_gray
                    else -> R.color.common_ui_black
                }
            )
        )
        bind.dayBackgroundView.setBackgroundColor(
            if (day.date == fragment.viewModel.selectedDate()) getColor(
                view.context,
                R.color.common_ui_white
            ) else getColor(
                view.context,
                R.color.common_ui_border_gray
            )
        )
        bind.exSevenSelectedView1.visibility =
            if (day.date == fragment.viewModel.selectedDate()) View.VISIBLE else View.GONE
        // Today gets an ellipse background with white digits and a black weekday name, overriding
        // the colours chosen above.
        if (day.date.toString() == LocalDate.now().toString()) {
            bind.dayNumberText.background =
                ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.common_ui_ic_ellipse6)
            bind.dayNumberText.setTextColor(
                getColor(
                    view.context,
                    R.color.common_ui_white
                )
            )
            bind.dayNameText.setTextColor(
                getColor(
                    view.context,
                    R.color.common_ui_black
                )
            )
        } else {
            bind.dayNumberText.setBackgroundColor(
                getColor(
                    view.context,
                    R.color.common_ui_white
                )
            )
        }
    }

    /**
     * Called from the tap handler. It re-enables pager focus only if no load is running.
     */
    fun selectDay() {
        fragment.restoreFocusIfIdle()

        val firstInWeek = fragment.binding.exSevenCalendar.findFirstVisibleDay()
        val lastInWeek = fragment.binding.exSevenCalendar.findLastVisibleDay()

        // Tapping the first cell passes its own date to smoothScrollToDate; tapping the last passes the date six
        // days earlier.
        if (firstInWeek == day) {
            fragment.binding.exSevenCalendar.smoothScrollToDate(day.date)
        } else if (lastInWeek == day) {
            fragment.binding.exSevenCalendar.smoothScrollToDate(day.date.minusDays(6))
        }

        // Reselecting the current date does nothing more. The old date is read before posting so
        // both cells can be redrawn.
        if (fragment.viewModel.selectedDate() != day.date) {
            val oldDate = fragment.viewModel.selectedDate()
            // postValue hands the date to the main thread later, so the selected-date observer in
            // PlanningFragment runs after this method returns.
            fragment.viewModel.selectedDateData().postValue(day.date)
            fragment.binding.exSevenCalendar.notifyDateChanged(day.date)
            fragment.binding.exSevenCalendar.notifyDateChanged(oldDate)
        }
    }
}
