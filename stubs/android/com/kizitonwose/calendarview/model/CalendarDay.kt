// Stand-in for the model classes of CalendarView 1.x (com.github.kizitonwose:CalendarView, served only by
// JitPack): the day, month and style types the planning screen uses. See ../CalendarView.kt.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

enum class InDateStyle { ALL_MONTHS, FIRST_MONTH }

enum class OutDateStyle { END_OF_ROW }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
