/*
 * Course card whose setters each update one part of the layout and are meant to be called
 * together, for example inside bind. The setters share views and hide each other's. setIsLive may
 * show the play icon, but setUpcomingTag, setNotifyMe and setEnrollmentStatus all hide it.
 * setNotifyMe and setEnrollmentStatus also hide each other's icon, so the last call decides which
 * trailing icon stays visible. setWatchCount passes the count to ClassWatchCount, which hides
 * itself for counts that are not positive.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ScSpecialClassCardBinding

class SpecialClassCard(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ScSpecialClassCardBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        addCardTapEffect()
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setTopicGroup(topicGroup: String?) {
        binding.tvTopicGroup.text = topicGroup
    }

    fun setTopicColor(@ColorInt color: Int) {
        binding.tvTopicGroup.setTextColor(color)
    }

    fun setLanguage(languageCode: Int?) {
        binding.imgLanguageTag.setLanguageTagIcon(languageCode)
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvEducator.text = subTitle
    }

    fun setTime(timeString: String?) {
        binding.tvDate.text = timeString
    }

    /**
     * This always hides the upcoming tag, so call setUpcomingTag afterwards for an upcoming class.
     * The play icon gets its red background and becomes visible only for a live class.
     */
    fun setIsLive(isLive: Boolean) {
        binding.apply {
            tagUpcoming.hide()
            if (isLive) tagLive.show() else tagLive.hide()
            ivPlayIcon.also {
                if (isLive) {
                    it.setBackgroundResource(R.drawable.ic_play_icon_red)
                    it.show()
                } else it.hide()
            }
        }
    }

    /**
     * A null title leaves tagUpcoming as it was, for example still hidden after setIsLive. The
     * watch count is hidden either way, and only a later setWatchCount can show it again.
     */
    fun setUpcomingTag(title: String?) {
        binding.apply {
            ivPlayIcon.hide()
            tagWatchCount.hide()
            title?.let {
                tagUpcoming.text = it
                tagUpcoming.visibility = VISIBLE
            }
        }
    }

    fun setNotifyMe(isSubscribed: Boolean?) {
        binding.apply {
            ivPlayIcon.hide()
            ivEnroll.hide()
            // null hides the notify icon. true or false chooses the subscribed or unsubscribed
            // drawable and shows the icon.
            isSubscribed?.let {
                ivNotify.setImageResource(if (isSubscribed) R.drawable.ic_we_will_notify else R.drawable.ic_notify_me)
                ivNotify.show()
            } ?: run {
                ivNotify.hide()
            }
        }
    }

    /**
     * null hides the tag here. A non-null count goes to ClassWatchCount.setCount, so 0 also ends
     * up hidden, while 1500 is formatted and shown.
     */
    fun setWatchCount(count: Int?) {
        count?.let {
            binding.tagWatchCount.setCount(it)
        } ?: run {
            binding.tagWatchCount.hide()
        }
    }

    fun setEnrollmentStatus(status: PlusEnrollmentStatus) {
        binding.ivPlayIcon.hide()
        binding.ivNotify.hide()
        binding.ivEnroll.apply {
            when (status) {
                PlusEnrollmentStatus.LOCKED -> {
                    this.setImageResource(R.drawable.ic_plus_course_lock)
                }
                PlusEnrollmentStatus.ENROLLED -> {
                    this.setImageResource(R.drawable.ic_tick_24)
                }
                PlusEnrollmentStatus.UN_ENROLLED -> {
                    this.setImageResource(R.drawable.ic_add_24)
                }
                PlusEnrollmentStatus.UNDEFINED -> this.hide()
                else -> {}
            }
            // The UNDEFINED branch above already hid the icon. Any other status makes it visible.
            if (status != PlusEnrollmentStatus.UNDEFINED) this.show()
        }
    }

    /**
     * The wrapper is installed even when listener is null, so the icon still takes taps but
     * nothing happens.
     */
    fun setOnEnrollmentClick(listener: (() -> Unit)?) {
        binding.ivEnroll.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * Same wrapping as setOnEnrollmentClick, applied to the notify icon.
     */
    fun setNotifyMeClick(listener: (() -> Unit)?) {
        binding.ivNotify.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * Wraps the image and its fallback resource in the thumbnail's Course data.
     */
    fun setImage(image: ImageSource?, placeholderResId: Int) {
        binding.courseThumbnail.setData(
            UnCourseThumbnail.Data.Course(image, placeholderResId)
        )
    }
}
