/*
 * Fills the large and small course-card bindings from their Data objects. Both tint the thumbnail
 * and the topic-group text by topic group, set the language icon and texts, then choose which
 * status views to show. The large card hides the live tag up front and lets each status branch
 * decide on the progress bar. The small card decides the tag in every branch and also toggles its
 * menu icon.
 */
package com.quadator.designsystem.platform.course

import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.databinding.UnCourseLargeCardBinding
import com.quadator.designsystem.platform.databinding.UnCourseSmallCardBinding
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.getCentreLiveTagData
import com.quadator.designsystem.platform.utils.getLiveTagData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.tag.TagSize

internal fun UnCourseLargeCardBinding.bindData(data: UnCourseLargeCard.Data) {
	// The topic-group name is mapped to a colour resource by getColorForText and resolved against
	// the avatar's context.
	unetAvatar.setData(
		UnCourseThumbnail.Data.Course(
			data.avatarSource,
			topicGroupColor = ContextCompat.getColor(
				unetAvatar.context,
				getColorForText(data.topicGroup)
			)
		)
	)

	tvTopicGroup.run {
		text = data.topicGroup
		setColorForText(data.topicGroup)
	}
	imgLanguageTag.setLanguageTagIcon(data.languageCode)
	tvTitle.text = data.title
	tvEducator.setTextIfNotEmptyOrNull(data.educator)
	tvDate.text = data.date

	// The tag is hidden here so that only the TODAY and LIVE_AT_CENTRE branches show it. Every
	// other status leaves it hidden.
	tagLive.hide()

	when (data.status) {
		UnCourseStatus.COMPLETED -> {
			progress.show()
			// With no progress value, the bar shown just above is hidden again. A completed course
			// without progress therefore shows neither the bar nor the tag.
			data.progress?.let {
				progress.setProgress(it.toInt())
			} ?: run {
				progress.hide()
			}
		}

		UnCourseStatus.TODAY -> {
			tagLive.setData(tagLive.getLiveTagData(root.context.getString(R.string.live)))
			tagLive.show()
			progress.hide()
		}

		UnCourseStatus.LIVE_AT_CENTRE -> {
			progress.hide()
			tagLive.setData(tagLive.getCentreLiveTagData(root.context.getString(R.string.live_at_centre), TagSize.BIG))
			tagLive.show()
		}

		else -> {
			progress.hide()
		}
	}
}

internal fun UnCourseSmallCardBinding.bindData(data: UnCourseSmallCard.Data, onMenuClick: (() -> Unit)?) {
	unetAvatar.setData(
		UnCourseThumbnail.Data.CourseSmall(
			imageSource = data.avatarSource,
			topicGroupColor = ContextCompat.getColor(
				unetAvatar.context,
				getColorForText(data.topicGroup)
			)
		)
	)

	tvTopicGroup.run {
		setTextIfNotEmptyOrNull(data.topicGroup)
		setColorForText(data.topicGroup)
	}
	imgLanguageTag.setLanguageTagIcon(data.languageCode)
	tvTitle.text = data.title

	tvEducator.setTextIfNotEmptyOrNull(data.educator)
	tvDate.setTextIfNotEmptyOrNull(data.date)

	when (data.status) {
		UnCourseStatus.TODAY -> {
			tagLive.setData(tagLive.getLiveTagData(root.context.getString(R.string.live)))
			tagLive.show()
		}

		UnCourseStatus.LIVE_AT_CENTRE -> {
			tagLive.setData(tagLive.getCentreLiveTagData(root.context.getString(R.string.live)))
			tagLive.show()
		}

		else -> {
			tagLive.hide()
		}
	}

	imgUcsMenu.run {
		if (data.showMenu) {
			show()
			// onMenuClick is captured when bindData runs, so a new callback takes effect only
			// after bindData is called again.
			setOnClickListener { onMenuClick?.invoke() }
		} else {
			hide()
			setOnClickListener(null)
		}
	}
}
