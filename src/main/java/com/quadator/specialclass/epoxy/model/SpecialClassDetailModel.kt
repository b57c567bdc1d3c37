/*
 * Fills the header of a special class detail screen as an Epoxy model: bind reads classDetail and
 * writes into the views that SpecialClassDetailViewHolder looks up once in bindView. bind works
 * out a time-based status and a cancelled flag once, then passes both to setClassTime,
 * setActionButtons, setLiveClassTag and setClassCancellationStatus, which show, hide or restyle
 * their views. classDetail must be assigned before bind runs. Because holders are recycled, most
 * branches set a view both ways (shown or hidden, strike-through on or off) so no state leaks from
 * an earlier bind.
 */
package com.quadator.specialclass.epoxy.model

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.tag.UnTagTextView
import com.quadator.specialclass.R
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.helper.ConversionHelper
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.ui.view.ClassWatchCount
import com.quadator.specialclass.ui.view.NotifyMeButton
import java.util.Calendar

abstract class SpecialClassDetailModel :
    EpoxyModelWithHolder<SpecialClassDetailModel.SpecialClassDetailViewHolder>() {
	companion object {
		/**
		 * A class only counts as cancelled while its next session is still in this state; see
		 * isClassCancelled.
		 */
		private const val PROGRAMME_STATE_CREATED = 0
		/**
		 * Size in dp, turned into pixels when the cancelled notice's info icon is sized.
		 */
		const val CANCELLED_CLASS_INFO_ICON_SIZE = 20f
	}

	/**
	 * Being lateinit, reading it in bind before assignment throws.
	 */
	lateinit var classDetail: SpecialClassDetailData
	@JvmField
	var isEnrolled: Boolean = false
	var onNotifyMeClick: (() -> Unit)? = null
	var onWatchClassClick: (() -> Unit)? = null
	var onDownloadClassClick: (() -> Unit)? = null
	var onDownloadPdfClick: (() -> Unit)? = null
	@JvmField
	var isClassVideoDownloaded: Boolean? = false

	override fun getDefaultLayout(): Int = R.layout.special_class_detail_header

	override fun bind(holder: SpecialClassDetailViewHolder) {
		super.bind(holder)
		val context = holder.classImage.context
		// Falls back to an empty string when there are no topic groups, so getColorForText always
		// gets a value.
		val tag = classDetail.topicGroups?.firstOrNull()?.name ?: ""
		val color = ContextCompat.getColor(context, getColorForText(tag))
		// coverPhotoV1 wins unless it is null or blank; for example a value of " " falls back to
		// coverPhoto.
		holder.classImage.setData(
			UnCourseThumbnail.Data.SpecialClassLarge(
				imageSource = ImageSource.UrlSource(
					url = classDetail.coverPhotoV1.takeIf { !it.isNullOrBlank() } ?: classDetail.coverPhoto
				),
				topicGroupColor = color
			)
		)
		holder.classLanguageTag.setLanguageTagIcon(classDetail.language)
		holder.classTopic.apply {
			text = classDetail.topicGroups?.firstOrNull()?.name
			setColorForText(classDetail.topicGroups?.firstOrNull()?.name)
		}
		// Missing start or end times are passed on as empty strings.
		val specialClassStatus = SpecialClassTimeHelper.getClassTypeFromTime(
			classDetail.startsAt ?: "",
			classDetail.endsAt ?: ""
		)
		holder.classTitle.text = classDetail.name
		// Computed once and shared by every helper below, so all parts of the header agree on the
		// cancelled state.
		val isClassCancelled = isClassCancelled(classDetail)
		setClassTime(holder, isClassCancelled, specialClassStatus)
		holder.apply {
			// The lambdas read the callback fields at click time, so callbacks set after bind
			// still take effect.
			watchClassContainer.setOnClickListener { onWatchClassClick?.invoke() }
			downloadClassImg.setOnClickListener { onDownloadClassClick?.invoke() }
			downloadPdfImg.setOnClickListener { onDownloadPdfClick?.invoke() }
		}

		// A null count is passed for cancelled classes instead of the attendance.
		holder.classWatchCount.setCount(if (isClassCancelled) null else {
			classDetail.nextSession?.properties?.attendance
		})
		setLiveClassTag(specialClassStatus, holder.liveClassTag)
		setActionButtons(specialClassStatus, holder, isClassCancelled)
		setClassCancellationStatus(holder, isClassCancelled)
	}

	@Suppress("MagicNumber")
	fun isClassCancelled(classDetail: SpecialClassDetailData): Boolean {
		val properties = classDetail.nextSession?.properties
		val finishedAt = properties?.finishedAt
		if (finishedAt.isNullOrEmpty()) {
			return false
		}
		val finishedAtCal = DateHelper.getCalendarFromIso(finishedAt)
		// Shifts the parsed calendar itself forward by three hours, giving the cut-off time.
		finishedAtCal.add(Calendar.HOUR_OF_DAY, 3)
		return Calendar.getInstance().time.after(finishedAtCal.time) &&
			properties?.secondsBeforeLive == 0 &&
			properties?.state == PROGRAMME_STATE_CREATED
	}

	fun setClassTime(
		holder: SpecialClassDetailViewHolder,
		isClassCancelled: Boolean,
		specialClassStatus: SpecialClassStatus
	) {
		// Cancelled classes show their start time struck through; the else branch clears the flag
		// with and-inv so a recycled view does not keep the strike.
		if (isClassCancelled) {
			holder.classTime.text =
				SpecialClassTimeHelper.getSpecialClassDetailCancelledClassTime(
					holder.root.context,
					classDetail.startsAt
				)
			holder.classTime.paintFlags =
				holder.classTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		} else {
			holder.classTime.text =
				SpecialClassTimeHelper.getSpecialClassDetailHeaderTime(
					context = holder.root.context,
					classStartTime = classDetail.startsAt,
					isLive = classDetail.isLive.isTrue() ||
						specialClassStatus == SpecialClassStatus.LIVE
				)
			holder.classTime.paintFlags =
				holder.classTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
		}
	}

	fun setClassCancellationStatus(
		holder: SpecialClassDetailViewHolder,
		isClassCancelled: Boolean
	) {
		if (!isClassCancelled) {
			holder.tvClassCancelled.hide()
		} else {
			val infoIcon = ContextCompat.getDrawable(holder.root.context, R.drawable.ic_info_24)
            val iconSize =
                ConversionHelper.dpToPxConverted(
                    holder.root.context,
                    CANCELLED_CLASS_INFO_ICON_SIZE
                )
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // here to the converted size.
            infoIcon?.setBounds(0, 0, iconSize, iconSize)
            holder.tvClassCancelled.setCompoundDrawables(infoIcon, null, null, null)
            holder.tvClassCancelled.show()
        }
	}

	fun setLiveClassTag(specialClassStatus: SpecialClassStatus, textView: UnTagTextView) {
		if (specialClassStatus == SpecialClassStatus.LIVE) {
			textView.show()
		} else {
			textView.hide()
		}
	}

	fun setActionButtons(
		specialClassStatus: SpecialClassStatus,
		holder: SpecialClassDetailViewHolder,
		isClassCancelled: Boolean
	) {
		// Cancellation is checked first, so it overrides any status; statuses not matched here
		// leave both views' visibility unchanged.
		when {
			isClassCancelled -> {
				holder.apply {
					classActionContainer.hide()
					notifyMeButton.hide()
				}
			}
			specialClassStatus == SpecialClassStatus.UPCOMING -> {
				holder.apply {
					classActionContainer.hide()
					notifyMeButton.show()
                    // isEnrolled is read when the click happens, so an enrolled user's tap does
                    // nothing.
                    holder.notifyMeButton.setOnClickListener {
                        if (!isEnrolled) {
                            onNotifyMeClick?.invoke()
                        }
                    }
                    holder.notifyMeButton.setSubscribed(isEnrolled)
                }
            }
            specialClassStatus == SpecialClassStatus.LIVE || specialClassStatus == SpecialClassStatus.ENDED -> {
                holder.apply {
                    classActionContainer.show()
                    notifyMeButton.hide()
                }

				// While live the download actions are hidden; once ended, video and PDF downloads
				// are shown.
				if (specialClassStatus == SpecialClassStatus.LIVE) {
					holder.apply {
						downloadClassImg.hide()
						downloadPdfImg.hide()
					}
				} else {
					holder.apply {
						downloadClassImg.show()
						downloadPdfImg.show()
					}
				}
			}
		}
		// Runs after every branch, including the ones that hide the image, so the icon always
		// matches isClassVideoDownloaded.
		holder.downloadClassImg.setImageResource(
			if (isClassVideoDownloaded.isTrue()) {
				R.drawable.ic_downloaded_video
			} else {
				R.drawable.ic_download_video
			}
		)
	}

	/**
	 * Caches view references found once in bindView so that each bind skips repeated findViewById
	 * lookups.
	 */
	class SpecialClassDetailViewHolder : EpoxyHolder() {
		lateinit var root: View
		lateinit var classImage: UnCourseThumbnail
		lateinit var liveClassTag: UnTagTextView
		lateinit var classLanguageTag: ImageView
		lateinit var classWatchCount: ClassWatchCount
		lateinit var classTopic: TextView
		lateinit var classTitle: TextView
		lateinit var classTime: TextView
		lateinit var watchClassContainer: UnButtonNew
		lateinit var imgStart: ImageView
		lateinit var classActionContainer: View
		lateinit var tvClassCancelled: AppCompatTextView
		lateinit var downloadClassImg: AppCompatImageView
		lateinit var downloadPdfImg: AppCompatImageView
		lateinit var notifyMeButton: NotifyMeButton

		override fun bindView(itemView: View) {
			root = itemView
			classImage = root.findViewById(R.id.img_avatar)
			liveClassTag = root.findViewById(R.id.tag_live)
			classLanguageTag = root.findViewById(R.id.img_language_tag)
			classWatchCount = root.findViewById(R.id.watch_count)
			classTopic = root.findViewById(R.id.tv_class_topic_group)
			classTitle = root.findViewById(R.id.tv_class_title)
			classTime = root.findViewById(R.id.tv_class_time)
			watchClassContainer = root.findViewById(R.id.btn_container_watch_class)
			// img_start is looked up inside the watch button rather than the root view.
			imgStart = watchClassContainer.findViewById(R.id.img_start)
			classActionContainer = root.findViewById(R.id.completed_class_container)
			downloadClassImg = root.findViewById(R.id.iv_download_class)
			downloadPdfImg = root.findViewById(R.id.iv_download_pdf)
			notifyMeButton = root.findViewById(R.id.btn_notify_me)
			tvClassCancelled = root.findViewById(R.id.tv_class_cancelled)
			// Forces the start icon to the dp_16 dimension in both width and height whenever the
			// holder is bound to a view.
			imgStart.layoutParams.width = root.context.resources.getDimensionPixelSize(R.dimen.dp_16)
			imgStart.layoutParams.height = root.context.resources.getDimensionPixelSize(R.dimen.dp_16)
		}
	}
}
