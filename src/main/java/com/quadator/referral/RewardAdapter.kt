/*
 * Shows a fixed list of reward details in a RecyclerView, with one medium list row per entry. Each
 * row is inflated from row_un_list_medium, and binding casts that row's root to UnListMediumView,
 * so the layout's root view must be of that type. The title, sub text and start icon URL all come
 * from the list entry at the row's position.
 */
package com.quadator.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.referral.datamodel.RewardsDetails

internal class RewardAdapter(
    private val list: List<RewardsDetails>
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RewardViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_un_list_medium, parent, false)
        return RewardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        (holder.itemView as UnListMediumView).setData(
            ListItem.Medium(
                title = list[position].detail,
                subText = list[position].sub_detail,
                imageStart = ImageSource.UrlSource(list[position].reward_icon_url)
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
