/*
 * Binds breakdown items to x-ray cards in a RecyclerView, showing each item's title, description
 * and medium-size cover image. Tapping a card passes that item's start time to the video
 * fragment's onAssetItemClick.
 */
package com.quadator.icons.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemXrayCardBinding
import com.quadator.icons.network.model.BreakDownItem
import com.quadator.icons.util.ImageUtil
import java.util.ArrayList

class LessonXRayAdapter(
    private val activity: IconsBaseActivity?,
    private val iconsVideoFragment: IconsVideoFragment,
    private val list: ArrayList<BreakDownItem>
) :
    RecyclerView.Adapter<LessonXRayAdapter.ViewHolder>() {
    private val TAG = "LessonXRayAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemXrayCardBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = list[position]
        holder.binding.heading.text = lesson.entityDetails?.title
        // A missing description shows an empty subtitle, while a missing title leaves the heading
        // text null.
        holder.binding.subtitle.text = lesson.entityDetails?.description ?: ""
        // Cover loading is skipped entirely when the activity or its imageUtil is null.
        activity?.imageUtil?.loadImage(
            holder.binding.cover,
            ImageUtil.getMediumImageUrl(lesson.entityDetails?.cover)
        )
        holder.binding.rootCard.setOnClickListener {
            // Items without startAt pass 0f.
            iconsVideoFragment.onAssetItemClick(lesson.startAt ?: 0f)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemXrayCardBinding) : RecyclerView.ViewHolder(binding.root)
}
