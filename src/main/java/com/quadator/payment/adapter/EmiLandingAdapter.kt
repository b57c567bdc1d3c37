/*
 * Shows one pager page per entry of tabs, in that order, each inflated from the same layout.
 * Binding a page attaches to its inner Epoxy list the controller that matches that position's tab
 * type.
 */
package com.quadator.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.payment.R
import com.quadator.payment.epoxy.controllers.emi.CardLessController
import com.quadator.payment.epoxy.controllers.emi.CreditCardController
import com.quadator.payment.epoxy.controllers.emi.DebitCardController

class EmiLandingAdapter(
    private val cardLessController: CardLessController,
    private val creditCardController: CreditCardController,
    private val debitCardController: DebitCardController,
    private val tabs: List<EmiTabTypes>
) : RecyclerView.Adapter<EmiLandingAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the page view itself when it
         * lays out the page.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.emi_landing_pager_item, parent, false)
        return ViewPagerViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        setupTabs(holder, position)
    }

    /**
     * The inner list is looked up again on every bind, so a recycled page is switched to the
     * controller of its new position.
     */
    fun setupTabs(holder: ViewPagerViewHolder, position: Int) {
        val epoxyRecyclerView: EpoxyRecyclerView = holder.itemView.findViewById(R.id.item_recylerview)
        // Feeding epoxy controller in viewpager element
        when (tabs[position]) {
            EmiTabTypes.DEBIT_CARD_TAB -> epoxyRecyclerView.setController(debitCardController)
            EmiTabTypes.CREDIT_CARD_TAB -> epoxyRecyclerView.setController(creditCardController)
            EmiTabTypes.CARD_LESS_TAB -> epoxyRecyclerView.setController(cardLessController)
            else -> {}
        }
    }

    override fun getItemCount(): Int = tabs.size
}
