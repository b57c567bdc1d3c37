/*
 * A lesson card view that inflates its layout into itself and shows a lesson's title, date,
 * educator and topic. It then switches which date, live tag and play icon elements are visible
 * based on the lesson status. Hosts set onMenuClick and call setData, and the menu icon forwards
 * taps to whatever callback is current when tapped. At construction the card hooks the view tree's
 * lifecycle owner, either right away if attached or on first attach, so the callback is dropped
 * when that lifecycle is destroyed.
 */
package com.quadator.batch.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.batch.databinding.UnBatchLessonV2Binding
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData

class UnBatchLessonCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * dayString and monthString are shown only for UPCOMING. dateString is shown for the other
     * handled statuses, and educatorName may be null.
     */
    data class Data(
        val title: String,
        val topic: String,
        val dateString: String,
        val educatorName: String?,
        val status: UnStatus,
        val monthString: String,
        val dayString: String
    )

    var onMenuClick: (() -> Unit)? = null

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this card
     * during construction.
     */
    val binding = UnBatchLessonV2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        addTapEffect()
        // Clear the menu callback once the hosting lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found, no observer is added and onMenuClick is never
            // cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // The observer unregisters itself so the cleanup runs only once.
                            lifecycle.removeObserver(this)
                            onMenuClick = null
                            super.onDestroy(owner)
                        }
                    })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on first attach, so a card that is detached and
                    // reattached registers the lifecycle observer at most once through this path.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    lifecycle.removeObserver(this)
                                    onMenuClick = null
                                    super.onDestroy(owner)
                                }
                            }
                        )
                    }
                }

                // Detach needs no handling here. Cleanup is tied to the lifecycle observer
                // instead.
                override fun onViewDetachedFromWindow(v: View) = Unit

            })

        }

    }

    fun setData(data: Data) {
        binding.tvUtTitle.text = data.title
        binding.tvUtDate.text = data.dateString
        binding.tvUtEducator.setTextIfNotEmptyOrNull(data.educatorName)
        binding.tvTopicGroup.text = data.topic
        binding.tvTopicGroup.setColorForText(data.topic)
        binding.imgUtMenu.show()
        // The listener reads onMenuClick at tap time, so a callback set after setData still works,
        // and once the callback is cleared taps do nothing.
        binding.imgUtMenu.setOnClickListener {
            onMenuClick?.invoke()
        }
        setUpUIState(data)
    }

    /**
     * Every handled status sets the visibility of the date block, date text, live tag and play
     * icon explicitly, so a reused card does not keep the previous status's layout. Any other
     * status changes nothing.
     */
    private fun setUpUIState(data: Data) {
        when (data.status) {
            UnStatus.LIVE -> {
                binding.viewUblDate.hide()
                binding.tvUtDate.show()
                binding.tagUblLive.show()
                binding.viewUblPlayBgIcon.startAnimation()
                binding.viewUblPlayBgIcon.show()
                binding.viewUblPlayBgIcon.setData(UnPlayIconData.Live())

            }

            // Upcoming lessons show the day and month block in place of the date line, with no
            // live tag or play icon.
            UnStatus.UPCOMING -> {
                binding.viewUblDate.show()
                binding.tagUblLive.hide()
                binding.tvUtDate.hide()
                binding.viewUblPlayBgIcon.hide()
                binding.tvUblDay.text = data.dayString
                binding.tvUblMonth.text = data.monthString
            }

            UnStatus.COMPLETED -> {
                binding.viewUblDate.hide()
                binding.tvUtDate.show()
                binding.viewUblPlayBgIcon.stopAnimation()
                binding.viewUblPlayBgIcon.show()
                binding.viewUblPlayBgIcon.setData(UnPlayIconData.Completed())
                binding.tagUblLive.hide()

            }

            UnStatus.MISSED -> {
                binding.viewUblDate.hide()
                binding.tvUtDate.show()
                binding.tagUblLive.hide()
                binding.viewUblPlayBgIcon.stopAnimation()
                binding.viewUblPlayBgIcon.show()
                // The missed icon is tinted with the color derived from the topic, the same
                // derivation setData uses for the topic label, so both colors match.
                val color=data.topic.getColorForText()
                binding.viewUblPlayBgIcon.setData(UnPlayIconData.Missed(ColorSource.ColorResource(color)))
            }
            else -> Unit
        }
    }


}
