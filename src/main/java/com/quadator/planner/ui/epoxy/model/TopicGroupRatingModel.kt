/*
 * Epoxy model that binds a topic group rating card: a title, a progress line, an overlapping stack
 * of author avatars with a "+N" overflow label, and a rating bar. bind fills every view from data,
 * resetting the avatar views first because holders are recycled, and attaches the rating listener,
 * which unbind detaches. A rating tap goes from the bar through that listener to
 * ratingChangeCallback, together with the current TopicGroup.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.entitiesModule.batchrating.TopicGroup
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.databinding.TopicGroupRatingCardBinding

@EpoxyModelClass
abstract class TopicGroupRatingModel : EpoxyModelWithHolder<TopicGroupRatingModel.Holder>() {

    @EpoxyAttribute
    var data : TopicGroup? = null
    @EpoxyAttribute
    var rating : Int = 0

    /**
     * DoNotHash keeps the lambda out of Epoxy's equals and hashCode diffing, so a new callback
     * instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var ratingChangeCallback: ((TopicGroup, Rating : Int) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.topic_group_rating_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding){
            tvTitle.text = data?.name
            val classesWatched = data?.completedClasses ?: 0
            // Null data or a completedClasses value of zero or less shows the yet-to-start text;
            // otherwise the format string receives watchedClasses and then completedClasses.
            tvDesc.text = if (classesWatched <= 0) root.context.getString(R.string.yet_to_start) else String.format(
                root.context.getString(R.string.classes_watched_text),
                data?.watchedClasses,
                data?.completedClasses
            )
            // Get Educator profile pic
            var instructorsList = data?.authors?.map { educator ->
                val imagePath =
                    educator.avatarV1 ?: educator.avatar
                ImageSource.UrlSource(imagePath,
                    if (isDarkModeOn(root.context)) R.drawable.ic_educator_placeholder_night
                    else R.drawable.ic_educator_placeholder
                )
            }?.toMutableList<ImageSource>()

            // These views are reset before the null check so a recycled holder never shows a
            // previous card's avatars or count.
            avatarMoretext.text = ""
            avatarMoretext.visibility = View.GONE
            stackAvatar.visibility = View.GONE
            instructorsList?.let {
                avatarMoretext.show()
                stackAvatar.show()
                // With more than three avatars, a coloured circle is inserted at index 2 and the
                // label counts the list after that insertion: 5 authors become 6 items, so the
                // label reads +3.
                if(instructorsList.size>3){
                    instructorsList.add(
                        2,
                        ImageSource.DrawableSource(
                            R.drawable.circle,
                            getColorFromId(
                                holder.binding.root.context,
                                R.color.blue_variant_4
                            )
                        )
                    )

                    avatarMoretext.show()
                    avatarMoretext.text = "+" + (instructorsList.size-3)
                }
                stackAvatar?.load(instructorsList)
            }
           // The value passed on is one more than the bar reports, so 2 becomes 3; nothing is
           // reported while data is null.
           ratingBar.setSelectedListener{rating ->
               data?.let { topicGroup->
                   ratingChangeCallback?.invoke(topicGroup, rating+1)
               }
           }
        }
    }

    /**
     * The listener is detached so a recycled view can't report to this model; the callback is
     * kept on the model so a later bind of this same model still reports.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.ratingBar.setSelectedListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TopicGroupRatingCardBinding

        override fun bindView(itemView: View) {
            binding = TopicGroupRatingCardBinding.bind(itemView)
        }
    }
}
