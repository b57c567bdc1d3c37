/*
 * Binds lesson items into RecyclerView rows, each with its cover, title, description, a "Lesson N"
 * subheading and a state indicator chosen by the subscription flag and the lesson's coming-soon
 * flag. onBindViewHolder settles the lock, coming-soon label, play icon and progress bar for a
 * row. Its click listener follows the same branches: open the lesson, toast the release time, or
 * ask the user to buy the subscription. The host CourseActivity supplies the image loader and the
 * course slug used to start a lesson.
 */
package com.quadator.icons.course.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quadator.icons.course.CourseActivity
import com.quadator.icons.databinding.ItemLessonListAdapterBinding
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ImageUtil
import com.quadator.icons.util.ToastUtil

class LessonUnPurchasedAdapter(
    private val activity: CourseActivity,
    private val list: List<LessonItem>,
    private val hasSubscription: Boolean,
) :
    RecyclerView.Adapter<LessonUnPurchasedAdapter.ViewHolder>() {

    private val TAG = "LessonUnPurchasedAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLessonListAdapterBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Every indicator is hidden first because recycled holders keep the visibilities of the row
     * they showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.binding.lock.visibility = View.GONE
        holder.binding.comingSoon.visibility = View.GONE
        holder.binding.play.visibility = View.GONE
        holder.binding.progress.visibility = View.GONE

        activity.imageUtil.loadImage(holder.binding.cover, ImageUtil.getMediumImageUrl(item.cover))
        holder.binding.txtHeading.text = item.title
        holder.binding.description.text = item.description
        // The duration is divided by 60 and shown as minutes, truncated: 150 gives 2, while 59 or
        // null give 0, which drops the minute part from the subheading.
        val duration = if (item.duration != null) {
            (item.duration / 60).toInt()
        } else {
            0
        }
        // Position is zero-based, so the first row reads "Lesson 1".
        if (duration == 0) {
            holder.binding.subheading.text = "Lesson " + (position + 1)
        } else {
            holder.binding.subheading.text = "Lesson " + (position + 1) + " \u2022 " + duration + " min"
        }

        // A null isComingSoon counts as false; without a subscription every row shows the lock,
        // whatever its release state.
        if (hasSubscription) {
            if (item.isComingSoon ?: false) {
                holder.binding.comingSoon.text = GenUtil.formatTimeComingSoon(item.publishedAt).toString()
                holder.binding.comingSoon.visibility = View.VISIBLE
                holder.binding.lock.visibility = View.GONE
                holder.binding.play.visibility = View.GONE
                holder.binding.progress.visibility = View.GONE
            } else {
                holder.binding.lock.visibility = View.GONE
                holder.binding.play.visibility = View.VISIBLE
            }
        } else {
            holder.binding.lock.visibility = View.VISIBLE
            holder.binding.play.visibility = View.GONE
            holder.binding.progress.visibility = View.GONE
        }

        // From here the progress bar's visibility depends only on continueWatching, overriding the
        // branches above, so a locked or coming-soon row with watch data still shows the bar.
        holder.binding.progress.max = 100F
        if (item.continueWatching == null) {
            holder.binding.progress.visibility = View.GONE
        } else {
            holder.binding.progress.visibility = View.VISIBLE
            // Both the watched and total durations may be null and are passed to getProgress as
            // nullable longs.
            holder.binding.progress.progress = GenUtil.getProgress((item.continueWatching?.watchedDuration?.toLong()), (item.duration?.toLong()))
        }

        holder.binding.root.setOnClickListener {
            if (hasSubscription) {
                if(item.isComingSoon ?: false) {
                    ToastUtil.showShortToast(activity, GenUtil.formatTimeComingSoon(item.publishedAt))
                } else {
                    GenUtil.startLessonActivity(activity, activity.courseSlug, item.slug)
                }
            } else {
                ToastUtil.showShortToast(activity, "Please purchase the subscription")
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemLessonListAdapterBinding) : RecyclerView.ViewHolder(binding.root)

}
