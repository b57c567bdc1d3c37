/*
 * Renders a feed post about a course or notes status. bind fills the header with the poster's
 * avatar, name (or the "me" string when the viewer posted it), relative time and caption, then
 * fills the course card and footer and wires click handlers from the optional callback attributes.
 * The holder binds the layout once per view and caches the image view inside the thumbnail, which
 * the notes branch reuses. unbind detaches the root, card and footer listeners so a recycled view
 * keeps no handler from an earlier post. statusFeedItem and appHelper are lateinit and must be set
 * before bind runs.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemStatusPostBinding
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.groups.model.StatusType
import com.quadator.groups.utils.mapCommentsToUrlSources

@EpoxyModelClass
abstract class StatusPostModel() :
    EpoxyModelWithHolder<StatusPostModel.StatusPostHolder>() {

    @EpoxyAttribute lateinit var onItemClick: (FeedItem?) -> Unit
    @EpoxyAttribute lateinit var statusFeedItem: StatusFeedItem
    @EpoxyAttribute var showCommentBubble: Boolean = true
    @EpoxyAttribute var userUid = ""
    @EpoxyAttribute lateinit var appHelper: AppHelperInterface
    @EpoxyAttribute @JvmField var isThreadScreen: Boolean = false
    @EpoxyAttribute var onStatusClick: ((StatusFeedItem?) -> Unit)? = null
    @EpoxyAttribute var onReactionLongClick: ((FeedItem?) -> Unit)? = null
    @EpoxyAttribute var groupUsers: List<String> = arrayListOf()
    @EpoxyAttribute var onReactionClick: ((FeedItem, String, Boolean) -> Unit)? = null

    override fun bind(holder: StatusPostHolder) {
        val isMe = userUid == statusFeedItem.userUid
        holder.binding.apply {
            postHeader.setData(
                statusFeedItem.avatar, if (isMe) {
                    root.context.getString(R.string.me)
                } else {
                    statusFeedItem.firstName
                }, appHelper.getTimeAgo(statusFeedItem.createdAt), statusFeedItem.caption,
                groupUsers, statusFeedItem.userUid
            )
            val courseItem = statusFeedItem.item
            languageTag.text = LanguageUtils.getLanguageShortLabel(courseItem?.language)
            // When the item or its topic group is null, the label falls back to "Topic", and that
            // same string picks the text colour and the thumbnail tint.
            val topicName = courseItem?.topicGroup?.title ?: "Topic"
            courseTopicName.text = topicName
            courseTopicName.setColorForText(topicName)
            courseTitle.text = courseItem?.name
            courseEducatorName.text = getName(courseItem?.authorInfo?.firstName, courseItem?.authorInfo?.lastName)
            // Only the course and notes subtypes have a branch; for any other subtype the
            // visibility of these views is left as it was.
            when (statusFeedItem.entitySubType) {
                StatusType.COURSE.entityType -> {
                    languageTag.show()
                    courseEducatorName.show()
                    // Course posts show a small thumbnail using the cover from toCoverImage,
                    // tinted with the colour resource derived from the topic name.
                    unetAvatar.setData(UnCourseThumbnail.Data.CourseSmall(
                        imageSource = toCoverImage(),
                        topicGroupColor =
                            ContextCompat.getColor(unetAvatar.context, topicName.getColorForText()),
                    ))
                }
                StatusType.NOTES.entityType -> {
                    languageTag.hide()
                    courseEducatorName.hide()
                    // ivCourse was found inside unetAvatar in bindView, so notes posts reuse it to
                    // show the notes drawable in place of a cover.
                    holder.ivCourse.apply {
                        show()
                        setImageSource(ImageSource.DrawableSource(R.drawable.ic_groups_notes))
                    }
                }
            }
            // A null total comment count is passed as 0, and comment avatars are mapped against
            // groupUsers.
            postFooter.setData(
                mapCommentsToUrlSources(statusFeedItem.comments, groupUsers),
                statusFeedItem.totalComments ?: 0, showCommentBubble, statusFeedItem.reactions,
                statusFeedItem.userReactions, isThreadScreen
            )
            // The long-press handler is set only when some reaction has a positive count and a
            // callback exists. For example, counts [0, null] clear the listener, and returning
            // true consumes the long press.
            if (statusFeedItem.reactions?.any { (it.count ?: 0) > 0 } == true
                && onReactionLongClick != null) {
                postFooter.reactionLongClickListener = View.OnLongClickListener {
                    onReactionLongClick?.invoke(statusFeedItem)
                    return@OnLongClickListener true
                }
            } else {
                postFooter.reactionLongClickListener = null
            }
            // onItemClick is lateinit, so reading it unset would throw. Without it, root gets no
            // click listener from this bind.
            if (::onItemClick.isInitialized) {
                root.setOnClickListener {
                    onItemClick.invoke(statusFeedItem)
                }
            }
            onReactionClick?.let {
                // Reaction taps are wired only when the poster's uid is in groupUsers. Otherwise
                // this bind sets no reaction click listener.
                if (groupUsers.indexOf(statusFeedItem.userUid) != -1)
                    postFooter.setReactionClickListener { type, isCustom ->
                        it.invoke(statusFeedItem, type, isCustom)
                    }
            }
            courseClick.setOnClickListener {
                onStatusClick?.invoke(statusFeedItem)
            }
        }
    }

    /**
     * Uses coverPhotoV1 when it is non-blank and falls back to coverPhoto even if that is null.
     * For example, coverPhotoV1 = " " yields UrlSource(coverPhoto).
     */
    fun toCoverImage() = statusFeedItem.item?.coverPhotoV1.takeIf {
        it.isNullOrBlank().not()
    }?.let {
        ImageSource.UrlSource(statusFeedItem.item?.coverPhotoV1)
    } ?: ImageSource.UrlSource(statusFeedItem.item?.coverPhoto)

    override fun unbind(holder: StatusPostHolder) {
        super.unbind(holder)
        holder.binding.run {
            root.setOnClickListener(null)
            courseClick.setOnClickListener(null)
            postFooter.clearListeners()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_status_post

    inner class StatusPostHolder : EpoxyHolder() {
        lateinit var binding: ItemStatusPostBinding
        lateinit var ivCourse: ImageView
        override fun bindView(itemView: View) {
            binding = ItemStatusPostBinding.bind(itemView)
            // Looked up once per view, so bind doesn't search the thumbnail's hierarchy each time.
            ivCourse = binding.unetAvatar.findViewById(R.id.iv_course)
        }
    }
}
