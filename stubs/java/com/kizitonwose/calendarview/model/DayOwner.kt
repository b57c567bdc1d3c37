// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.model.DayOwner (kizitonwose/CalendarView on JitPack,
// which no registry here serves): which month a cell of a month's grid belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
