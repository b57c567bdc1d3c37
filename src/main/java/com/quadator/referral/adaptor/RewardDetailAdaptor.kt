/*
 * Turns a list of reward tab types into pages. Each position inflates one page layout and gives
 * that page's Epoxy list one of two controllers supplied by the caller, chosen by the tab type at
 * that position. The page count equals the size of the tab list.
 */
package com.quadator.referral.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.referral.R
import com.quadator.referral.epoxy.controller.RewardsDetailsFragmentController

class RewardDetailAdaptor(
  private val paidUserController: RewardsDetailsFragmentController,
  private val freeUserController: RewardsDetailsFragmentController,
  private val tabs: List<RewardTabType>,
) :
  RecyclerView.Adapter<RewardDetailAdaptor.ViewPagerViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
    val holder = LayoutInflater.from(parent.context)
      .inflate(R.layout.rewards_detail_page_item, parent, false)
    return ViewPagerViewHolder(holder)
  }

  override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
    // The inflated page layout must hold an EpoxyRecyclerView under this id, or the cast fails.
    val epoxyRecyclerView = holder.itemView.findViewById<View>(R.id.item_recylerview) as EpoxyRecyclerView

    // position stays below tabs.size because getItemCount returns that size.
    when (tabs[position]) {
      RewardTabType.PAID_USER -> {
        epoxyRecyclerView.setController(paidUserController)
      }
      RewardTabType.FREE_USER -> epoxyRecyclerView.setController(freeUserController)
    }
  }

  override fun getItemCount() = tabs.size

  inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
