/*
 * Fills a post header with avatar, name, time and an optional HTML title, and marks authors who
 * are not in the group's user list.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.groups.databinding.PostHeaderViewBinding

class PostHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PostHeaderViewBinding =
        PostHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(
        avatarUrl: String?,
        name: String?,
        timeText: String,
        titleHtml: String?,
        groupUsers: List<String>,
        userId: String?
    ) {
        // A null userId never matches the non-null list, so it gives -1 and counts as not in the
        // group.
        val userIndex = groupUsers.indexOf(userId)
        val userNotInGroup = userIndex == -1
        binding.exclamation.visibility = if (userNotInGroup) View.VISIBLE else View.GONE
        // The same not-in-group flag is passed to the avatar as well as driving the exclamation
        // mark.
        binding.avatar.setImageUrl(avatarUrl, GlideLoader, userNotInGroup)
        binding.name.text = name
        binding.timestamp.text = timeText
        // A null title leaves whatever title was set before unchanged.
        titleHtml?.let { binding.title.setHtmlData(it) }
    }
}
