/*
 * Builds one card into a ViewStub: a continue-watching card, or a payment nudge driven by
 * cash-status or pip-status data. The Builder gathers the stub, context, card type, optional data,
 * listeners and host views. The constructor picks the layout and height for the type, registers an
 * inflate listener that wires the inflated view, then inflates the stub if it still has a parent.
 * Once inflated, the card fades out while the RecyclerView is dragged and back in when it goes
 * idle, and it slides down as the drawer slides. The latest scroll and drawer listeners are kept
 * in fields so the close button and callers can remove them.
 */
package com.quadator.unacademyhome.planner.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.UnBottomNavView
import com.quadator.unacademyhome.UnDrawerLayout
import com.quadator.unacademyhome.presubscription.helper.NudgeHelper

class PlannerCardProvider(builder: Builder) {

    /**
     * Duration in milliseconds for both fade animators.
     */
    private val ANIMATION_TIME: Long = 400
    private val viewStub: ViewStub = builder.viewStub
    private val onClickListener: View.OnClickListener? = builder.vClickListener
    private val recyclerView: RecyclerView? = builder.rView
    private val drawerLayout: UnDrawerLayout? = builder.drawerLayout
    private val bottomNavView: UnBottomNavView? = builder.bottomNavView
    private val cntwatchingModel: ContinueWatchingItemModelItem? = builder.cntwatchingModel
    private val context: Context = builder.context
    private var cashStatusData: CashStatusData? = builder.cashStatusData
    private var pipStatusData: PipStatusData? = builder.pipStatusData
    private val onCloseListener: OnContinueNudgeCloseListener? = builder.closeListener

    /**
     * Stay null until the stub inflates; only the field matching the built type is ever set.
     */
    var cwInflatedView: View? = null
    var pipInflatedView: View? = null
    var pacInflatedView: View? = null

    /**
     * Each call to addRecyclerViewScrollListener or addDrawerListener overwrites these, so only
     * the most recent listener can be removed through them.
     */
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    private var drawerListener: UnDrawerLayout.DrawerListener? = null
    private var isDrawerOpen: Boolean = false
    private var pipPieChart: PieChart? = null

    /**
     * Height is in dp and is converted to pixels in init. PIP_NUDGE and PAC_NUDGE share one layout
     * and differ only in how it is filled.
     */
    enum class Type(val layoutId: Int, val height: Int) {
        CONTINUE_WATCHING(R.layout.planner_continue_card, 76),
        PIP_NUDGE(R.layout.home_feed_nudge, 76),
        PAC_NUDGE(R.layout.home_feed_nudge, 76)
    }

    /**
     * Stub, context and type are required; every other value is optional, and the private setters
     * mean it can change only through the chained set methods.
     */
    class Builder(val viewStub: ViewStub, val context: Context, val type: Type) {
        var vClickListener: View.OnClickListener? = null
            private set
        var rView: RecyclerView? = null
            private set
        var drawerLayout: UnDrawerLayout? = null
            private set
        var bottomNavView: UnBottomNavView? = null
            private set
        var cntwatchingModel: ContinueWatchingItemModelItem? = null
            private set
        var cashStatusData: CashStatusData? = null
            private set
        var pipStatusData: PipStatusData? = null
            private set
        var closeListener: OnContinueNudgeCloseListener? = null
            private set

        fun setBottomNavView(bottomNavView: UnBottomNavView?) = apply { this.bottomNavView = bottomNavView }

        fun setCashStatusData(cashStatusData: CashStatusData) = apply { this.cashStatusData = cashStatusData }

        fun setPipStatusData(pipStatusData: PipStatusData) = apply { this.pipStatusData = pipStatusData }

        fun setContinueWatching(continueWatchingItemModelItem: ContinueWatchingItemModelItem) = apply { this.cntwatchingModel = continueWatchingItemModelItem }

        /**
         * Only stores the RecyclerView; the scroll listener is created and attached after the card
         * inflates.
         */
        fun setRecyclerScrollListener(recyclerView: RecyclerView) = apply { this.rView = recyclerView }

        fun setDrawerListener(drawerLayout: UnDrawerLayout) = apply { this.drawerLayout = drawerLayout }

        fun setOnClickListener(viewClickListener: View.OnClickListener) = apply { this.vClickListener = viewClickListener }

        fun setOnNugdeCloseListener(listener: OnContinueNudgeCloseListener) = apply { this.closeListener = listener }

        fun create() = PlannerCardProvider(this)
    }

    init {
        when (builder.type) {
            // When the data for the chosen type was never set, no layout, height or listener is
            // configured, yet the stub is still inflated below.
            Type.CONTINUE_WATCHING -> cntwatchingModel?.let {
                Type.CONTINUE_WATCHING.run {
                    viewStub.layoutResource = layoutId
                    // Rewrites the stub's own layout params, so the stub must already have params
                    // from its parent layout. For example, 76 dp at a density of 2.0 gives 152 px.
                    viewStub.layoutParams = viewStub.layoutParams.also { params ->
                        params.height = height.convertDpToPixel(context).toInt()
                    }
                    // Only registers the inflate listener; the view is filled when inflate() runs
                    // at the end of init.
                    initContinueWatching(it)
                }
            }
            Type.PAC_NUDGE -> cashStatusData?.let {
                Type.PAC_NUDGE.run {
                    viewStub.layoutResource = layoutId
                    viewStub.layoutParams = viewStub.layoutParams.also { params ->
                        params.height = height.convertDpToPixel(context).toInt()
                    }
                    // The inflate listener runs during viewStub.inflate(), so the nudge is fully
                    // wired before the constructor returns.
                    viewStub.setOnInflateListener { stub, inflated ->
                        this@PlannerCardProvider.pacInflatedView = inflated
                        addRecyclerViewScrollListener(inflated)
                        addDrawerListener(inflated, this@PlannerCardProvider.drawerLayout)
                        initPacNudge(inflated, it)
                    }
                }
            }
            Type.PIP_NUDGE -> {
                pipStatusData?.let {
                    Type.PIP_NUDGE.run {
                        viewStub.layoutResource = layoutId
                        viewStub.layoutParams = viewStub.layoutParams.also { params ->
                            params.height = height.convertDpToPixel(context).toInt()
                        }
                        viewStub.setOnInflateListener { stub, inflated ->
                            this@PlannerCardProvider.pipInflatedView = inflated
                            addRecyclerViewScrollListener(inflated)
                            addDrawerListener(inflated, this@PlannerCardProvider.drawerLayout)
                            initPipNudge(inflated, it)
                        }
                    }
                }
            }
            else -> {

            }
        }

        // A ViewStub removes itself from its parent when inflated, and inflate() throws once the
        // parent is gone, so this guard skips a stub that was already inflated.
        if (viewStub.getParent() != null) {
            viewStub.inflate()
        }
    }

    /**
     * Must be called before the stub inflates, because it works only through the inflate listener.
     */
    fun initContinueWatching(continueWatchingItemModelItem: ContinueWatchingItemModelItem) {
        viewStub.setOnInflateListener { stub, inflated ->
            cwInflatedView = inflated
            onClickListener?.let { clickListener ->
                inflated.setOnClickListener(clickListener)
            }
            inflated.findViewById<TextView>(R.id.planner_continue_topicTitle).apply {
                // A null name shows an empty title.
                text = continueWatchingItemModelItem.name ?: ""
            }
            inflated.findViewById<ImageView>(R.id.planner_continue_close).apply {
                // Closing notifies the listener, hides the card and detaches its scroll and drawer
                // listeners so the hidden card is no longer animated.
                this.setOnClickListener {
                    onCloseListener?.onClosed()
                    val container = inflated.parent as ViewGroup
                    inflated.hide()
                    recyclerViewScrollListener?.let {
                        recyclerView?.run { removeOnScrollListener(it) }
                    }
                    drawerListener?.let { drawerLayout?.run { removeDrawerListener(it) } }
                }
            }
            // Attached only after inflation because both listeners animate the inflated view.
            addRecyclerViewScrollListener(inflated)
            addDrawerListener(inflated, this.drawerLayout)
        }

    }

    /**
     * Fills the shared nudge layout with fixed text and icon. A null click listener leaves the
     * card without a click handler.
     */
    fun initPacNudge(view: View, cashStatusData: CashStatusData) {
        view.setOnClickListener(onClickListener)
        val nudgeHeading = view.findViewById<TextView>(R.id.nudge_text)
        val nudgeSubHeading = view.findViewById<TextView>(R.id.nudge_desc)
        val nudgeIcon = view.findViewById<ImageView>(R.id.nudge_icon)
        nudgeHeading.text = "Complete your payment"
        nudgeSubHeading.text = "Subscription will activate instantly post payment"
        nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
    }

    /**
     * Splits the pie into equal slices: with 4 total parts each slice weighs 25. The first total
     * minus remaining slices take the primary text color and the rest take the divider color, so 4
     * total and 1 remaining gives 3 primary and 1 divider slice.
     */
    fun initPieChartData(totalParts: Int, remainingParts: Int) {
        val entries = ArrayList<PieEntry>()
        val weight = 100.0f / totalParts.toFloat()

        for (i in 1 .. totalParts) {
            entries.add(PieEntry(weight, ""))
        }

        val colors = mutableListOf<Int>()
        for (i in 1 .. totalParts - remainingParts) {
            colors.add(context.getColorFromAttr(R.attr.colorTextPrimary))

        }
        for (i in 1 .. remainingParts) {
            colors.add(context.getColorFromAttr(R.attr.colorDividerOnBase))
        }
        val dataSet = PieDataSet(entries, "happy")
        dataSet.colors = colors
        // Zero shift keeps a tapped slice from sliding out of the circle.
        dataSet.selectionShift = 0.0f
        val data =PieData(dataSet)
        dataSet.sliceSpace = 1f
        // Slices carry no value labels; the chart shows progress by color alone.
        data.setDrawValues(false)
        data.setValueTextSize(0f)
        // pipPieChart is set in initPipNudge, so calling this earlier leaves the chart untouched.
        pipPieChart?.data = data
        pipPieChart?.invalidate()
    }

    /**
     * Shows a solid pie with no hole, legend or description, then hands off to initPieChartData
     * for the slices.
     */
    fun setupPieChart(totalParts: Int, remainingParts: Int) {
        pipPieChart?.visibility = View.VISIBLE
        pipPieChart?.isDrawHoleEnabled = false
        pipPieChart?.setUsePercentValues(false)
        pipPieChart?.legend?.isEnabled = false
        pipPieChart?.description?.isEnabled = false

        initPieChartData(totalParts, remainingParts)
    }

    fun initPipNudge(view: View, pipStatusData: PipStatusData?) {
        val nudgeIcon = view.findViewById<ImageView>(R.id.nudge_icon)
        val nudgeText = view.findViewById<TextView>(R.id.nudge_text)
        val nudgeDesc = view.findViewById<TextView>(R.id.nudge_desc)
        val rightArrow = view.findViewById<ImageView>(R.id.right_arrow)
        // Stored in a field so setupPieChart and initPieChartData can reach the chart.
        pipPieChart = view.findViewById<PieChart>(R.id.pip_pie_chart)
        // Falls back to the clash details when the status itself carries no data
        val data = if (pipStatusData?.data != null) pipStatusData.data
        else if (pipStatusData?.clashDetails?.data != null && pipStatusData != null) pipStatusData.clashDetails?.data
        else null
        data?.run {
            // An empty part payment list shows nothing, and a null list enters this block only for
            // the refund screen.
            if (data.partPayments?.size != 0 && (data.partPayments != null || data.showRefundScreen == true)) {
                val nudgeHeading = data.partPayments?.let { NudgeHelper.getPartPaymentNudgeHeading(it) }
                val nudgeSubtext = data.partPayments?.let { NudgeHelper.getPartPaymentNudgeSubText(it) }
                val shouldShowPie = data.partPayments?.let { NudgeHelper.shouldShowPie(it)}
                // The refund flag wins and picks "incomplete"; otherwise shouldShowPie == false
                // picks "near". Every other case picks "pending", including a null shouldShowPie.
                when (if (data.showRefundScreen == true) "incomplete" else if( shouldShowPie == false) "near" else "pending") {
                    "pending" -> {
                        view.setOnClickListener(onClickListener)
                        val totalParts = data.partPayments?.let { NudgeHelper.getTotalParts(it) }
                        val remainingParts = data.partPayments?.let { NudgeHelper.getRemainingParts(it) }
                        // The pie replaces the icon only when 0 < remaining < total. For example,
                        // 3 total with 3 remaining keeps the icon.
                        if (totalParts != null && remainingParts != null) {
                            if (totalParts > 0 && remainingParts > 0 && totalParts > remainingParts) {
                                nudgeIcon.visibility = View.GONE
                                setupPieChart(totalParts, remainingParts)
                            }
                        }

                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_black)
                        nudgeText.text = nudgeHeading.toString()
                        nudgeDesc.text = nudgeSubtext.toString()
                        nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
                    }
                    "near" -> {
                        view.setOnClickListener(onClickListener)
                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_red)
                        nudgeText.text = nudgeHeading.toString()
                        nudgeDesc.text = nudgeSubtext.toString()
                        nudgeIcon.setImageResource(R.drawable.ic_info_triangle)
                        // The arrow takes the theme error color while the heading gets a fixed
                        // color.
                        rightArrow.setColorTint(R.attr.colorError)
                        nudgeText.setTextColor(Color.parseColor("#EB5757"))
                    }
                    "incomplete" -> {
                        view.setOnClickListener(onClickListener)
                        view.background = ContextCompat.getDrawable(context, R.drawable.nudge_yellow)
                        nudgeText.text = "Part payment incomplete"
                        nudgeDesc.text = "Refund is initiated for previously paid parts"
                        nudgeIcon.setImageResource(R.drawable.ic_cancel)
                        // Same pattern as the "near" branch, with the yellow theme color for the
                        // arrow.
                        rightArrow.setColorTint(R.attr.colorYellow5)
                        nudgeText.setTextColor(Color.parseColor("#FF9706"))
                    }
                }
            }
        }
    }

    /**
     * Reads the bottom nav height once, when the listener is built. It is 0 if no nav view was
     * given, and the current height is used if the nav view is not yet laid out.
     */
    fun addDrawerListener(view: View, drawerLayout: UnDrawerLayout?) {
        val buttonNavViewHeight = bottomNavView?.height ?: 0
        drawerListener = object : UnDrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                isDrawerOpen = true
                // Slide distance is bottom nav height plus card height plus the card's bottom
                // margin. For example, 56 + 152 + 16 = 224 px, so a slide offset of 0.5 moves the
                // card 112 px down.
                val totalHeight = buttonNavViewHeight + view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0)
                view.translationY = totalHeight * slideOffset
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
            }

        }
        // drawerListener is non-null here because it was assigned just above. A null drawerLayout
        // leaves the listener unregistered but still stored.
        drawerLayout?.addDrawerListener(drawerListener!!)
    }

    /**
     * Each call creates a new animator that goes from fully transparent to opaque over
     * ANIMATION_TIME.
     */
    fun getFadeInObjectAnimator(view: View): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f).apply {
        duration = ANIMATION_TIME
    }

    fun getFadeOutObjectAnimator(view: View): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f).apply {
        duration = ANIMATION_TIME
    }

    /**
     * shown is local to each listener and records whether the card is currently visible. A drag
     * fades it out once, idle fades it back once, and settling leaves it as it is.
     */
    fun addRecyclerViewScrollListener(view: View) {
        var shown = true
        recyclerViewScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (!shown) {
                                getFadeInObjectAnimator(view).start()
                            }
                            shown = true
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (shown) {
                                getFadeOutObjectAnimator(view).start()
                            }
                            shown = false
                        }

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        // Non-null because it was assigned just above. Without a RecyclerView the listener is
        // stored but never attached.
        recyclerView?.addOnScrollListener(recyclerViewScrollListener!!)
    }

    /**
     * Exposed so owners can remove the listeners from the drawer and RecyclerView themselves, for
     * example when the host view is torn down.
     */
    fun getDrawerListener() = drawerListener
    fun getRecyclerViewScrollListener() = recyclerViewScrollListener

    companion object {
        /**
         * Not read anywhere in this class; it is a constant shared with callers.
         */
        const val CONTINUE_WATCHING_KEY = "continue_watching_key"
    }
}
