/*
 * Fills a ViewStub with one of three home cards, chosen by the Builder's Type: a continue-watching
 * card, a pay-in-cash nudge, or a part-payment nudge. The Builder collects the stub, context,
 * type, data and the views to hook into, and create() runs the constructor. The constructor sets
 * the stub's layout and height, registers an inflate callback that binds the data, and only then
 * inflates the stub, so the callback is in place before inflation. For the continue-watching card,
 * the callback also wires a close button, a RecyclerView scroll listener that plays slide
 * animations, and a drawer listener that moves the card as the drawer slides. Those two listeners
 * share the isDrawerOpen flag and are kept in fields so the close button can detach them.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.UnBottomNavView
import com.quadator.unacademyhome.UnDrawerLayout
import com.quadator.unacademyhome.presubscription.helper.NudgeHelper

/**
 * All setup happens in init, so a new instance is needed for each stub; nothing here re-binds an
 * instance to new data.
 */
class PlannerContinueCardProvider(builder: Builder) {

    private val viewStub: ViewStub
    internal val recyclerView: RecyclerView?
    internal val drawerLayout: UnDrawerLayout?
    internal val onClickListener: View.OnClickListener?
    private val bottomNavView: UnBottomNavView?
    private val cntwatchingModel: ContinueWatchingItemModelItem?
    private val context: Context
    /**
     * Written by the drawer listener and read by the scroll listener, so scroll animations are
     * skipped while the drawer is moving or open.
     */
    private var isDrawerOpen = false
    /**
     * Set only for the continue-watching card, when its view inflates; the close button detaches
     * it from drawerLayout.
     */
    var drawerListener: UnDrawerLayout.DrawerListener? = null
    var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds the inflated continue-watching card, and is reset to null when the close button
     * removes that card.
     */
    var cwInflatedView: View? = null
    private var cashStatusData: CashStatusData? = null
    private var pipStatusData: PipStatusData? = null
    /**
     * Looked up from the inflated part-payment nudge, and used by setupPieChart and
     * initPieChartData through null-safe calls.
     */
    private var pipPieChart: PieChart? = null


    /**
     * layoutId is the layout given to the stub, and height is a dp value converted to pixels for
     * the stub's layout params. Both nudges share one layout and differ only in how they bind it.
     */
    enum class Type(val layoutId: Int, val height: Int) {
        CONTINUE_WATCHING(R.layout.planner_continue_card, 76),
        PIP_NUDGE(R.layout.home_feed_nudge, 76),
        PAC_NUDGE(R.layout.home_feed_nudge, 76)
    }

    init {
        viewStub = builder.viewStub
        onClickListener = builder.vClickListener
        recyclerView = builder.rView
        drawerLayout = builder.drawerLayout
        bottomNavView = builder.bottomNavView
        cntwatchingModel = builder.cntwatchingModel
        context = builder.context
        cashStatusData = builder.cashStatusData
        pipStatusData = builder.pipStatusData

        // Each branch acts only when its own data was set on the Builder; otherwise the stub's
        // layout resource and height are left as they were.
        when (builder.type) {
            Type.CONTINUE_WATCHING -> {
                cntwatchingModel?.let {
                    // The layout resource and height must be set before inflate() at the end of
                    // init, because inflation reads both from the stub.
                    viewStub.layoutResource = Type.CONTINUE_WATCHING.layoutId
                    val layoutParams = viewStub.layoutParams.apply {
                        height = convertDpToPixel(Type.CONTINUE_WATCHING.height, context).toInt()
                    }
                    viewStub.layoutParams = layoutParams
                    initContinueWatching(it)
                }
            }
            Type.PAC_NUDGE -> {
                cashStatusData?.let { cashStatus ->
                    viewStub.layoutResource = Type.PAC_NUDGE.layoutId
                    val layoutParams = viewStub.layoutParams.apply {
                        height = convertDpToPixel(Type.PAC_NUDGE.height, context).toInt()
                    }
                    viewStub.layoutParams = layoutParams
                    // The nudges are bound inside the inflate callback, since their child views
                    // only exist once the stub has been replaced by the inflated layout.
                    viewStub.setOnInflateListener { _, view ->
                        initPacNudge(view, cashStatus)
                    }
                }
            }
            Type.PIP_NUDGE -> {
                pipStatusData?.let { cashStatus ->
                    viewStub.layoutResource = Type.PIP_NUDGE.layoutId
                    val layoutParams = viewStub.layoutParams.apply {
                        height = convertDpToPixel(Type.PIP_NUDGE.height, context).toInt()
                    }
                    viewStub.layoutParams = layoutParams
                    viewStub.setOnInflateListener { _, view ->
                        initPipNudge(view, cashStatus)
                    }
                }
            }
            else -> {}
        }

        // Once inflated, a ViewStub is taken out of its parent, so this check stops a second
        // inflate of a stub that is already used.
        if (viewStub.parent != null) {
            viewStub.inflate()
        }

    }

    /**
     * Only registers the inflate callback here; binding, the close button and both listeners run
     * later, when init calls inflate().
     */
    private fun initContinueWatching(continueWatchingItemModelItem: ContinueWatchingItemModelItem) {
        viewStub.setOnInflateListener { _, inflated ->
            cwInflatedView = inflated
            onClickListener?.let { listener ->
                inflated.setOnClickListener(listener)
            }
            // A null name shows as empty text. A 40-character name is cut to its first 35
            // characters plus "...", giving 38 characters, while a name of exactly 35 is left
            // whole.
            var name = continueWatchingItemModelItem.name ?: ""
            val topicTitle =
                inflated.findViewById<TextView>(R.id.planner_continue_topicTitle)

            if (name.length > 35) {
                name = (name.substring(0, 35)) + "..."
            }
            topicTitle.text = name

            val close =
                inflated.findViewById<ImageView>(R.id.planner_continue_close)
            // Closing detaches both listeners, so they stop moving or animating a view that is no
            // longer attached.
            close.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val parentView = inflated.parent as ViewGroup
                    // Remove the layout from the parent view
                    cwInflatedView = null
                    parentView.removeView(inflated)
                    // Un associate the listeners that were added to the drawer and recyclerview
                    recyclerViewScrollListener?.let {
                        recyclerView?.removeOnScrollListener(it)
                    }
                    drawerListener?.let {
                        drawerLayout?.removeDrawerListener(it)
                    }
                }
            })
            // Add listeners to recycler view and drawerview
            addRecyclerViewScrollListener(inflated)
            // Both listeners are created per inflated card and stored in the public fields, which
            // is what lets the close handler above find and remove them.
            addDrawerListener(inflated, drawerLayout)
        }
    }

    /**
     * Shows fixed heading, description and icon text; the same click listener as the other cards
     * is attached to the whole nudge.
     */
    private fun initPacNudge(view: View, data: CashStatusData) {
        view.setOnClickListener(onClickListener)
        val unHeading: TextView = view.findViewById(R.id.nudge_text)
        val unSubHeading: TextView = view.findViewById(R.id.nudge_desc)
        val ivIcon: ImageView = view.findViewById(R.id.nudge_icon)

        unHeading.text = "Complete your payment"
        unSubHeading.text = "Subscription will activate instantly post payment"
        ivIcon.setImageResource(R.drawable.ic_pay_in_cash)
    }

    /**
     * Builds totalParts equal slices, so total 4 gives four slices of 25. The colour list follows
     * slice order: first the parts not remaining in colorTextPrimary, then the remaining ones in
     * colorDividerOnBase. With total 4 and remaining 1, that gives three primary slices and one
     * divider slice. A range like 1..0 is empty, so a zero count adds no colours.
     */
    private fun initPieChartData(totalParts: Int, remainingParts: Int) {
        val pieEntries = ArrayList<PieEntry>()
        val value = 100f / totalParts
        for (i in 1..totalParts) {
            pieEntries.add(PieEntry(value, ""))
        }

        val colors = ArrayList<Int>()
        for (i in 1..(totalParts - remainingParts)) {
            colors.add(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
        for (i in 1..remainingParts) {
            colors.add(context.getColorFromAttr(R.attr.colorDividerOnBase))
        }
        // The data set label never shows, because setupPieChart turns the legend off before this
        // runs.
        val pieDataSet = PieDataSet(pieEntries, "happy")
        pieDataSet.colors = colors
        // A zero shift keeps a tapped slice in place, and with values hidden and zero text size
        // the chart shows only the coloured segments.
        pieDataSet.selectionShift = 0f
        val pieData = PieData(pieDataSet)
        pieDataSet.sliceSpace = 1f
        pieData.setDrawValues(false)
        pieData.setValueTextSize(0f)
        pipPieChart?.data = pieData

        pipPieChart?.invalidate()
    }


    /**
     * Shows the chart as a full pie with no centre hole, legend or description, then fills it
     * through initPieChartData.
     */
    private fun setupPieChart(totalParts: Int, remainingParts: Int){
        pipPieChart?.visibility = View.VISIBLE
        pipPieChart?.setDrawHoleEnabled(false)
        pipPieChart?.setUsePercentValues(false)
        pipPieChart?.legend?.isEnabled = false
        pipPieChart?.description?.isEnabled = false

        initPieChartData(totalParts, remainingParts)
    }

    /**
     * Takes the status from data and, when that is null, from clashDetails. When both are null,
     * nothing is bound and the layout keeps its defaults.
     */
    private fun initPipNudge(view: View, data: PipStatusData?) {
        val ivIcon: ImageView = view.findViewById(R.id.nudge_icon)
        val tvHeading: TextView = view.findViewById(R.id.nudge_text)
        val tvDesc: TextView = view.findViewById(R.id.nudge_desc)
        val ivArrow: ImageView = view.findViewById(R.id.right_arrow)
        pipPieChart = view.findViewById(R.id.pip_pie_chart)

        val pipData = data?.data ?: data?.clashDetails?.data

        var nudgeType = ""
        pipData?.let {
            val partPaymentsData = it.partPayments

            // A null partPayments builds only the refund nudge, while an empty list skips the whole block.
            // In that case the inflated layout keeps its default content and gets no click
            // listener.
            if (partPaymentsData == null || partPaymentsData.isNotEmpty()) {
                val heading = partPaymentsData?.let { payments -> NudgeHelper.getPartPaymentNudgeHeading(payments) }
                val subText = partPaymentsData?.let { payments -> NudgeHelper.getPartPaymentNudgeSubText(payments) }
                val showPieChart = partPaymentsData?.let { payments -> NudgeHelper.shouldShowPie(payments) }

                // Order matters here: showRefundScreen wins over the pie check. When partPayments
                // is null and no refund is pending, no nudge type is chosen.
                nudgeType = when {
                    pipData.showRefundScreen == true -> {
                        "incomplete"
                    }
                    partPaymentsData == null -> {
                        ""
                    }
                    // showPieChart is non-null at this point, because a null partPayments was
                    // caught above. So false selects the red near nudge, and true falls to
                    // pending.
                    showPieChart == false -> {
                        "near"
                    }
                    else -> {
                        "pending"
                    }
                }
                when (nudgeType) {
                    "incomplete" -> {
                        view.setOnClickListener(onClickListener)
                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_yellow)
                        tvHeading.text = "Part payment incomplete"
                        tvDesc.text = "Refund is initiated for previously paid parts"
                        ivIcon.setImageResource(R.drawable.ic_cancel)
                        ivArrow.setColorTint(R.attr.colorYellow5)
                        tvHeading.setTextColor(
                            Color.parseColor("#FF9706")
                        )
                    }
                    "near" -> {
                        view.setOnClickListener(onClickListener)
                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_red)
                        tvHeading.text = "$heading"
                        tvDesc.text = "$subText"
                        ivIcon.setImageResource(R.drawable.ic_info_triangle)
                        ivArrow.setColorTint(R.attr.colorError)
                        tvHeading.setTextColor(
                            Color.parseColor("#EB5757")
                        )
                    }
                    "pending" -> {
                        view.setOnClickListener(onClickListener)
                        // In the pending case the pie replaces the icon only when 0 < remaining <
                        // total. For example, 1 of 3 remaining draws two primary slices and one
                        // divider slice. A case where all 3 of 3 remain keeps the icon and leaves
                        // the chart hidden.
                        val totalParts = partPaymentsData?.let { payments -> NudgeHelper.getTotalParts(payments) }
                        val remainingParts = partPaymentsData?.let { payments -> NudgeHelper.getRemainingParts(payments) }

                        if (totalParts != null && remainingParts != null && totalParts > 0 && remainingParts > 0
                            && totalParts > remainingParts
                        ) {
                            ivIcon.visibility = View.GONE
                            setupPieChart(totalParts, remainingParts)
                        }
                        // Unlike the other two cases, no heading colour or arrow tint is set here,
                        // so those keep their layout defaults.
                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_black)
                        tvHeading.text = "$heading"
                        tvDesc.text = "$subText"
                        ivIcon.setImageResource(R.drawable.ic_pay_in_cash)
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Moves the card downward in step with the drawer's slide offset, and keeps isDrawerOpen
     * current for the scroll listener.
     */
    private fun addDrawerListener(view: View, drawerLayout: UnDrawerLayout?) {
        // The nav bar height is read once, when the listener is built, so a height that changes
        // later is not picked up. If the bar has not been laid out yet, this is 0.
        val navHeight = bottomNavView?.height ?: 0
        drawerListener = object : UnDrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                isDrawerOpen = true
                // The offset runs from 0 to 1, and the card's height and margin are read on each
                // slide. With a 56 px nav bar, a 200 px card and a 16 px margin, an offset of 0.5
                // gives 136 px, and 1.0 gives 272 px. isDrawerOpen is set to true on any slide,
                // even while the drawer closes, until onDrawerClosed resets it.
                view.translationY = slideOffset * (navHeight + view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0))
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
            }
        }
        // The field was assigned just above, so it is non-null here; with no drawerLayout, the
        // listener is kept but never attached.
        drawerLayout?.addDrawerListener(drawerListener!!)
    }

    /**
     * The flag and scroll state are locals captured by this one listener, so each inflated card
     * tracks its own animation state.
     */
    private fun addRecyclerViewScrollListener(view: View) {
        var checkScrollingUp = false
        var currentScrollState: Int? = null
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                currentScrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Toggles between two animations. When dy <= 0 and the card has not moved,
            // trans_downwards plays and the flag turns on. When dy > 0 and the flag is on,
            // trans_upwards plays and the flag turns off. Each check needs the drawer closed and
            // the state idle or settling. During a finger drag the state is DRAGGING, and before
            // the first state change it is null, so nothing animates.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The empty branch lets downward scrolls with the flag off do nothing, and sends
                // every other case to the check below.
                if (dy > 0 && !checkScrollingUp) {
                } else {
                    if (!checkScrollingUp && !isDrawerOpen) {
                        if (currentScrollState == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.trans_downwards))
                            checkScrollingUp = true
                        }
                    }
                }
                // Runs after the first block in the same call. Since the first block sets the flag
                // only when dy <= 0, the two animations never both start in one call.
                if (dy > 0 && checkScrollingUp) {
                    if (!isDrawerOpen) {
                        if (currentScrollState == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.trans_upwards))
                            checkScrollingUp = false
                        }
                    }
                }
            }
        }
        recyclerView?.addOnScrollListener(recyclerViewScrollListener!!)
    }

    /**===========================================Builder code================================================== **/
    class Builder(val viewStub: ViewStub, val context: Context, val type: Type) {
        /**
         * These fields are public, so they can be set directly as well as through the chained
         * setters; any left null simply disables the matching behaviour.
         */
        var cntwatchingModel: ContinueWatchingItemModelItem? = null
        var vClickListener: View.OnClickListener? = null
        var rView: RecyclerView? = null
        var bottomNavView: UnBottomNavView? = null
        var cashStatusData: CashStatusData? = null
        var pipStatusData: PipStatusData? = null
        var drawerLayout: UnDrawerLayout? = null

        fun setBottomNavView(bottomNavView: UnBottomNavView?): Builder {
            this.bottomNavView = bottomNavView
            return this
        }

        fun setCashStatusData(cashStatusData: CashStatusData): Builder {
            this.cashStatusData = cashStatusData
            return this
        }

        fun setPipStatusData(pipStatusData: PipStatusData): Builder {
            this.pipStatusData = pipStatusData
            return this
        }

        fun setContinueWatching(continueWatchingItemModelItem: ContinueWatchingItemModelItem): Builder {
            this.cntwatchingModel = continueWatchingItemModelItem
            return this
        }

        /**
         * Takes the RecyclerView itself, not a listener; the provider builds and attaches its own
         * scroll listener.
         */
        fun setRecyclerScrollListener(recyclerView: RecyclerView): Builder {
            this.rView = recyclerView
            return this
        }

        /**
         * Takes the drawer layout that the provider's own drawer listener is added to.
         */
        fun setDrawerListener(drawerLayout: UnDrawerLayout): Builder {
            this.drawerLayout = drawerLayout
            return this
        }

        fun setOnClickListener(viewClickListener: View.OnClickListener): Builder {
            this.vClickListener = viewClickListener
            return this
        }

        /**
         * Builds and fully sets up the card immediately, including inflating the stub, so every
         * setter call must come before this.
         */
        fun create(): PlannerContinueCardProvider {
            return PlannerContinueCardProvider(this)
        }
    }
}
