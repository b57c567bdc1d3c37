/*
 * Shows a fixed list of course material items in a RecyclerView. onCreateViewHolder inflates one
 * row binding per holder, and onBindViewHolder fills that row's image through the activity's
 * imageUtil and its heading from the item title.
 */
package com.quadator.icons.course.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemCourseMaterialBinding
import com.quadator.icons.network.model.CourseMaterialItem

internal class CourseMaterialAdapter(
    private val activity: IconsBaseActivity,
    private val list: List<CourseMaterialItem>
) : RecyclerView.Adapter<CourseMaterialAdapter.ViewHolder>() {

    private val TAG: String = "CourseMaterialAdapter"

    class ViewHolder(val binding: ItemCourseMaterialBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The inflater is built from the activity, so rows inflate with the activity's theme.
         */
        val inflater = LayoutInflater.from(activity)
        val binding: ItemCourseMaterialBinding =
            ItemCourseMaterialBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays below list.size as reported by getItemCount, and this adapter never
        // changes the list.
        val feedCard = list[position]
        activity.imageUtil.loadImage(holder.binding.ivImage, feedCard.icon)
        holder.binding.txtHeading.text = feedCard.title
    }

    override fun getItemCount(): Int = list.size


}
