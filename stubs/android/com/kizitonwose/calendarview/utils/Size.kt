// Stand-in for Size and the yearMonth extension of CalendarView 1.x (com.github.kizitonwose:CalendarView,
// served only by JitPack). See ../CalendarView.kt.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

data class Size(val width: Int, val height: Int)

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)
