/*
 * Renders a post footer: an avatar stack for commenters, a comment-count label and three reaction
 * buttons keyed "like", "clap" and "celebration". Each setData call first resets all three
 * reaction counts and selections and then applies the given lists, so a reused view keeps no state
 * from its last post. Click and long-click listeners are set apart from the data, and the click
 * callback gets the reaction key and that button's selection state.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.PostFooterViewBinding
import com.quadator.groups.model.Reaction

class PostFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PostFooterViewBinding =
        PostFooterViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(
        avatarUrls: List<ChatBubbleStackImage.Data>,
        commentCount: Int,
        showAvatars: Boolean = true,
        reactions: List<Reaction>? = null,
        selectedReactions: List<String>? = null,
        showNoComments: Boolean = false,
    ) {
        // The avatars show only when allowed and there is at least one comment; with zero comments
        // they stay hidden even if URLs are passed.
        if (showAvatars && commentCount > 0) {
            binding.commentBubbleStack.show()
            binding.commentBubbleStack.load(avatarUrls, GlideLoader)
        } else {
            binding.commentBubbleStack.hide()
        }

        // Zero picks a prompt chosen by showNoComments; any other count, negatives included, is
        // passed to pluralize.
        binding.commentsCount.text = when (commentCount) {
            0 -> if (showNoComments) {
                context.getString(R.string.no_comments)
            } else {
                context.getString(R.string.add_a_comment)
            }

            else -> "comment".pluralize(commentCount)
        }

        with(binding) {
            // Resetting first makes a null list, or a reaction missing from it, read as zero;
            // unknown keys are ignored and a repeated key keeps its last count.
            reaction1.count = 0
            reaction2.count = 0
            reaction3.count = 0
            reactions?.forEach {
                when (it.reaction) {
                    "like" -> binding.reaction1.count = it.count ?: 0
                    "clap" -> binding.reaction2.count = it.count ?: 0
                    "celebration" -> binding.reaction3.count = it.count ?: 0
                }
            }

            // Selections get the same reset, so only keys in the current list stay selected.
            reaction1.isSelected = false
            reaction2.isSelected = false
            reaction3.isSelected = false
            selectedReactions?.forEach {
                when (it) {
                    "like" -> reaction1.isSelected = true
                    "clap" -> reaction2.isSelected = true
                    "celebration" -> reaction3.isSelected = true
                }
            }
        }
    }

    /**
     * The setter stores the listener and applies it to all three buttons; assigning null removes
     * it from each.
     */
    var reactionLongClickListener: View.OnLongClickListener? = null
        set(listener) {
            field = listener
            with(binding) {
                reaction1.setOnLongClickListener(listener)
                reaction2.setOnLongClickListener(listener)
                reaction3.setOnLongClickListener(listener)
            }
        }

    fun setReactionClickListener(listener: (reaction: String, isSelected: Boolean) -> Unit) =
        with(binding) {
            // The state passed is isSelected at the moment of the click, before the caller changes
            // any selection.
            reaction1.setOnClickListener { listener("like", reaction1.isSelected) }
            reaction2.setOnClickListener { listener("clap", reaction2.isSelected) }
            reaction3.setOnClickListener { listener("celebration", reaction3.isSelected) }
        }

    /**
     * Only click listeners are removed; long-click listeners remain until
     * reactionLongClickListener is set to null.
     */
    fun clearListeners() = with(binding) {
        reaction1.setOnClickListener(null)
        reaction2.setOnClickListener(null)
        reaction3.setOnClickListener(null)
    }
}
