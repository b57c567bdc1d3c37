/*
 * Shows lesson cards with a cover image and an "L<order>: <title>" heading, and submitList can
 * append more lessons later. Card size depends on how many lessons the list holds at bind time. In
 * the CONTINUE_WATCHING sub-section, each card shows a progress bar and a play marker and opens
 * its lesson. Otherwise both are hidden, and the card opens its course with hasSubscription passed
 * along.
 */
package com.quadator.icons.home.anyfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedContinueItemBinding
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.ContinueWatchingCourseMeta
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ImageUtil

class AnyFeedLessonContinueAdapter(
    private val activity: IconsBaseActivity,
    private val list: ArrayList<ContinueWatchingCourseMeta>,
    private val cardType: CardSectionTypeEnum,
    private val subSectionEnum: SubSectionEnum,
    private val hasSubscription: Boolean,
) :
    RecyclerView.Adapter<AnyFeedLessonContinueAdapter.ViewHolder>() {

    private val TAG = "AnyFeedLessonConAdapter"
    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemAnyfeedContinueItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnyfeedContinueItemBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = list[position]

        activity.imageUtil.loadImage(holder.binding.cover, ImageUtil.getLargeImageUrl(lesson.cover))
        // For example, a lesson with order 3 and title Intro is headed "L3: Intro".
        holder.binding.heading.text = "L" + lesson.order + ": " + lesson.title

        // With several lessons, every card is a fixed 232 by 130dp. A single lesson takes
        // fullWidth, with the height from get16Ratio9Height. Cards already bound keep their size
        // when submitList grows the list, because only the inserted range is notified.
        if (list.size > 1) {
            holder.binding.rootLayout.layoutParams.width =
                GenUtil.dpToPixel(232.0F)
            holder.binding.rootLayout.layoutParams.height =
                GenUtil.dpToPixel(130.0F)
        } else {
            holder.binding.rootLayout.layoutParams.width = fullWidth.toInt()
            val height = GenUtil.get16Ratio9Height(fullWidth)
            holder.binding.rootLayout.layoutParams.height = height
        }

        if (subSectionEnum == SubSectionEnum.CONTINUE_WATCHING) {
            holder.binding.progress.visibility = View.VISIBLE
            holder.binding.play.visibility = View.VISIBLE

            // Progress is drawn against a maximum of 100. The value comes from
            // GenUtil.getProgress, given the watched duration and total duration as Longs, and
            // either of these may be null.
            holder.binding.progress.setMax(100.0F)
            holder.binding.progress.visibility = View.VISIBLE
            holder.binding.progress.setProgress(
                GenUtil.getProgress(
                    lesson.watchedDuration?.toLong(), lesson.duration?.toLong()
                )
            )

            holder.binding.root.setOnClickListener {
                GenUtil.startLessonActivity(activity, lesson.courseMeta?.slug, lesson.slug)
            }

        } else {
            holder.binding.progress.visibility = View.GONE
            holder.binding.play.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                GenUtil.startCourseActivity(activity, lesson.courseMeta?.slug, hasSubscription)
            }
        }
    }


    /**
     * This is the screen width minus 32dp of padding, recomputed on each read.
     */
    val fullWidth: Float
        get() {
            val padding = GenUtil.convertDpToPx(activity, 32f)
            return (GenUtil.getScreenWidth(activity) - padding)
        }

    fun submitList(newGraphyList: List<ContinueWatchingCourseMeta>) {
        // The size is captured before addAll so the insertion starts at the old end. For example,
        // 4 existing lessons plus 3 new ones notify positions 4 through 6.
        val start = list.size
        list.addAll(newGraphyList)
        notifyItemRangeInserted(start, newGraphyList.size)
    }
}
