// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.ui.ViewContainer (kizitonwose/CalendarView on JitPack,
// which no registry here serves): holds the view of a day cell or a month header.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
