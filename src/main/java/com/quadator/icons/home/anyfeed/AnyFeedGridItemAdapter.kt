/*
 * Lays out feed items as fixed-size cards sized to half the usable screen width. Each card shows
 * an icon loaded through the activity's image utility, a title and a description. Every bind
 * rebuilds the card's layout params from gridWidth, a 180dp height and a 12dp top margin.
 */
package com.quadator.icons.home.anyfeed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedGridItemBinding
import com.quadator.icons.network.model.AnyFeedListItemModel
import com.quadator.icons.util.GenUtil

class AnyFeedGridItemAdapter(private val activity: IconsBaseActivity, private val list: List<AnyFeedListItemModel>) : RecyclerView.Adapter<AnyFeedGridItemAdapter.ViewHolder>() {

    private val TAG = "AnyFeedListAdapter"
    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemAnyfeedGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnyfeedGridItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        val itemWidth = gridWidth
        val linearLayoutParams = LinearLayout.LayoutParams(itemWidth.toInt(), GenUtil.dpToPixel(180.0f))
        linearLayoutParams.setMargins(0,GenUtil.convertDpToPx(activity, 12.0f).toInt(),0,0)

        // Even positions sit at the start side and odd positions at the end side, so consecutive
        // items alternate between the two sides.
        if (position % 2 == 0) {
            linearLayoutParams.gravity = Gravity.START
        } else {
            linearLayoutParams.gravity = Gravity.END

        }

        holder.binding.rootCard.layoutParams = linearLayoutParams

        activity.imageUtil.loadImage(holder.binding.icon, item.icon)
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.setText(item.description)
    }

    /**
     * This is recomputed on each read as the screen width minus 48dp of padding, halved. With a
     * 1080px screen and 48dp converting to 144px, each card is 468px wide.
     */
    val gridWidth: Float
        get() {
            val padding = GenUtil.convertDpToPx(activity, 48f)
            return (GenUtil.getScreenWidth(activity) - padding) / 2
        }

}
