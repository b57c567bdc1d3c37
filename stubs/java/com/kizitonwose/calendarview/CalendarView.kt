// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.CalendarView (kizitonwose/CalendarView on JitPack,
// which no registry here serves): a RecyclerView of the months from setup's start month to its end month, each a
// header (cv_monthHeaderResource, bound by monthHeaderBinder) over a grid of 6 weeks of 7 day cells
// (cv_dayViewResource, bound by dayBinder) in daySize; the days of the months around it are marked with their DayOwner.
// cv_orientation picks vertical (the default) or horizontal scrolling; cv_scrollMode "paged" snaps to one month
// (the default, "continuous", scrolls freely).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val horizontal: Boolean
    private val paged: Boolean

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            invalidateViews()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            invalidateViews()
        }

    /** The size of a day cell; a width or height of 0 shares the calendar's width among the 7 days of a week. */
    var daySize: Size = Size(0, 0)
        set(value) {
            field = value
            invalidateViews()
        }

    private var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    private var lastScrolledMonth: CalendarMonth? = null
    private var months: List<CalendarMonth> = emptyList()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        // A missing cv_dayViewResource or dayBinder only leaves the day cells empty in this stub.
        // CalendarView 1.x throws in its constructor when cv_dayViewResource is not set.
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        horizontal = a.getInt(R.styleable.CalendarView_cv_orientation, 1) == 0
        paged = a.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1
        a.recycle()
        layoutManager = LinearLayoutManager(context, if (horizontal) HORIZONTAL else VERTICAL, false)
        if (paged) PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!paged) notifyMonthScrolled()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list.add(makeMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        lastScrolledMonth = null
        adapter = MonthAdapter()
    }

    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        monthScrollListener = listener
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    fun notifyMonthChanged(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position >= 0) adapter?.notifyItemChanged(position)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The month in view after setup, a jump or a change of the cells is known once the months are laid out.
        notifyMonthScrolled()
    }

    private fun invalidateViews() {
        // The cells are made for the binders and the size in force, so the months are made again.
        if (adapter != null) adapter = MonthAdapter()
    }

    private fun notifyMonthScrolled() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month != lastScrolledMonth) {
            lastScrolledMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun makeMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        var day = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + DAYS_IN_WEEK) % DAYS_IN_WEEK).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        // Every month gets the full 6 weeks here, as with OutDateStyle.END_OF_GRID. CalendarView
        // 1.x's default out-date style ends the grid with the week that holds the month's last
        // day, so its months can have fewer rows.
        repeat(WEEKS_IN_GRID) {
            val week = ArrayList<CalendarDay>()
            repeat(DAYS_IN_WEEK) {
                val owner = when {
                    day.yearMonth < month -> DayOwner.PREVIOUS_MONTH
                    day.yearMonth > month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                week.add(CalendarDay(day, owner))
                day = day.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(month, weeks)
    }

    private fun cellSize(): Size {
        val size = daySize
        if (size.width > 0 && size.height > 0) return size
        val available = (if (width > 0) width else resources.displayMetrics.widthPixels) - paddingLeft - paddingRight
        val side = available / DAYS_IN_WEEK
        return Size(side, side)
    }

    private class MonthHolder(
        root: View,
        val header: ViewContainer?,
        val days: List<Pair<FrameLayout, ViewContainer?>>
    ) : ViewHolder(root)

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val size = cellSize()
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = LayoutParams(
                    if (horizontal) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            var header: ViewContainer? = null
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0 && headerBinder != null) {
                val headerView = inflater.inflate(monthHeaderResource, root, false)
                root.addView(headerView)
                header = headerBinder.create(headerView)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            val days = ArrayList<Pair<FrameLayout, ViewContainer?>>()
            repeat(WEEKS_IN_GRID) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(DAYS_IN_WEEK) {
                    val cell = FrameLayout(parent.context)
                    row.addView(cell, LinearLayout.LayoutParams(size.width, size.height))
                    var container: ViewContainer? = null
                    if (dayViewResource != 0 && binder != null) {
                        val dayView = inflater.inflate(dayViewResource, cell, false)
                        cell.addView(dayView, FrameLayout.LayoutParams(size.width, size.height))
                        container = binder.create(dayView)
                    }
                    days.add(cell to container)
                }
                root.addView(row)
            }
            return MonthHolder(root, header, days)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            month.weekDays.flatten().forEachIndexed { index, day ->
                val (cell, container) = holder.days[index]
                if (container != null && binder != null) {
                    // A recycled cell may have been hidden for a day of another month.
                    container.view.visibility = View.VISIBLE
                    binder.bind(container, day)
                }
            }
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val WEEKS_IN_GRID = 6
    }
}
