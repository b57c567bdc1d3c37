/*
 * Second-version class card, filled in by a single setData call from a SpecialClassData. setData
 * goes through the layout part by part and lets the data decide whether each part is shown. It
 * then wires the notify button and the course icon to the supplied callbacks. A part is reset only
 * where the data decides it, so when the card is reused for another item, anything setData skips
 * stays as it was. For example, the schedule is left untouched when date is null.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ScSpecialClassCardV2Binding

class SpecialClassCardV2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ScSpecialClassCardV2Binding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        addCardTapEffect()
    }

    fun setData(data: SpecialClassData, onCourseClick: (() -> Unit)?, onNotifyClick: (() -> Unit)?) {

        binding.courseAvatar.setData(
            UnCourseThumbnail.Data.PlusCourse(
                data.avatarSource,
                data.topicGroupColor
            )
        )
        binding.progress.run {
            // Both -1 and 0 hide the bar. A value such as 40 shows the bar and passes 40 to
            // setProgress.
            if (data.progress != -1 && data.progress != 0) {
                this.show()
                data.progress.let {
                    this.setProgress(it)
                }
            } else {
                this.hide()
            }
        }

        binding.btnNotifyMe.run {
            // The button appears only for an upcoming class whose subscription state is known, so
            // a null isSubscribed hides it even when the class is upcoming. The subscribed caption
            // here is the "before the class" string, not the shorter one that NotifyMeButton uses.
            if (data.isUpcoming) {
                data.isSubscribed?.also { isSubscribed ->
                    binding.imgStart.setImageResource(if (isSubscribed) R.drawable.ic_we_will_notify else R.drawable.ic_notify_me)
                    binding.tvText.text =
                        if (isSubscribed) binding.root.context.getString(R.string.sc_we_ll_notify_you_before_the_class)
                        else binding.root.context.getString(R.string.sc_notify_me)
                    this.show()
                } ?: this.hide()
            } else {
                this.hide()
            }
        }

        binding.tagLive.run {
            if (data.isLive) {
                this.show()
            } else {
                this.hide()
            }
        }

        // A null date skips this block entirely, so tvSchedule keeps its previous visibility and
        // text. An empty date hides it.
        data.date?.also { date ->
            binding.tvSchedule.run {
                if (date.isEmpty()) {
                    this.hide()
                } else {
                    this.show()
                    this.text = date
                }
            }
        }

        binding.tvTitle.apply {
            text = data.title
        }

        binding.tvSubtitle.run {
            // A null subtitle and an empty subtitle are treated the same way: the view is hidden.
            if (data.subTitle.isNullOrEmpty()) {
                this.hide()
            } else {
                this.show()
                this.text = data.subTitle
            }
        }

        // The listener is attached even while the button is hidden. A null callback makes a tap do
        // nothing.
        binding.btnNotifyMe.setOnClickListener { onNotifyClick?.invoke() }
        // The course icon is always shown, whatever data.icon holds, and tapping it calls
        // onCourseClick when one is given.
        binding.courseIconV2.apply {
            show()
            setImageSource(data.icon)
            setOnClickListener { onCourseClick?.invoke() }
        }
    }
}
