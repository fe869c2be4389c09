// Stand-in for DayBinder and ViewContainer of CalendarView 1.x (com.github.kizitonwose:CalendarView, served
// only by JitPack). See ../CalendarView.kt.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
