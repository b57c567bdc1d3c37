// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.utils.Size (kizitonwose/CalendarView on JitPack,
// which no registry here serves): the size of a day cell in pixels.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
