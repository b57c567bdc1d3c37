/*
 * A lesson card view that inflates its own layout, fills titles, date, educator and topic from a
 * Data value, and switches its date box, live tag and play icon according to the lesson status.
 * The menu tap calls onMenuClick, which is set to null when the owning lifecycle is destroyed. The
 * lifecycle observer is registered right away if the view is already attached. Otherwise it is
 * registered on the first attach, because the lifecycle owner is looked up from the attached view
 * tree.
 */
package com.quadator.unacademyhome.batch.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.unacademyhome.databinding.UnBatchLessonV2Binding

class UnBatchLessonCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    var onMenuClick: (() -> Unit)? = null
    /**
     * Passing true attaches the inflated layout as children of this card.
     */
    val binding = UnBatchLessonV2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        addTapEffect()
        // Clear the menu callback when the hosting lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself first, so it runs its cleanup only once for
                        // this lifecycle.
                        lifecycle.removeObserver(this)
                        onMenuClick = null
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener is removed on the first attach, so later detach and reattach
                    // cycles do not register more observers.
                    removeOnAttachStateChangeListener(this)
                    // If the view tree has no lifecycle owner, no observer is added and
                    // onMenuClick is never cleared automatically.
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onMenuClick = null
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    data class Data(
        val title: String,
        val topic: String,
        val dateString: String,
        val educatorName: String?,
        val status: UnStatus,
        val monthString: String,
        val dayString: String,
    )

    /**
     * The steps run in order: the common text is set first and the date line is shown, then
     * setUpUIState may hide it again for UPCOMING. Moving the show call after setUpUIState would
     * undo that hiding.
     */
    fun setData(data: Data) {
        binding.tvUtTitle.text = data.title
        binding.tvUtDate.text = data.dateString
        binding.tvUtDate.show()
        binding.tvUtEducator.setTextIfNotEmptyOrNull(data.educatorName)
        binding.tvTopicGroup.text = data.topic
        /**
         * The text colour is derived from the topic string. The MISSED branch reuses the same
         * lookup, so a topic's label and its missed icon share one colour.
         */
        binding.tvTopicGroup.setColorForText(data.topic)
        binding.imgUtMenu.show()
        /**
         * The lambda reads onMenuClick only when tapped, so the callback can be assigned or
         * cleared after setData.
         */
        binding.imgUtMenu.setOnClickListener {
            onMenuClick?.invoke()
        }
        setUpUIState(data)
    }

    private fun setUpUIState(data: Data) {
        // Each branch sets the visibility of every status view it touches, because a reused card
        // may still show the state from its previous data. Statuses outside these four leave all
        // views as they were.
        when (data.status) {
            UnStatus.LIVE -> {
                binding.viewUblDate.hide()
                binding.tagUblLive.show()
                binding.viewUblPlayBgIcon.run {
                    // The animation is started only for LIVE, and the date line set in setData
                    // stays visible here.
                    startAnimation()
                    show()
                    setData(UnPlayIconData.Live())
                }
            }

            UnStatus.UPCOMING -> {
                binding.viewUblDate.show()
                binding.tagUblLive.hide()
                binding.tvUtDate.hide()
                binding.viewUblPlayBgIcon.hide()
                // UPCOMING shows the separate day and month fields in place of the single date
                // line.
                binding.tvUblDay.text = data.dayString
                binding.tvUblMonth.text = data.monthString
            }

            UnStatus.COMPLETED -> {
                binding.viewUblDate.hide()
                binding.viewUblPlayBgIcon.run {
                    // The animation is stopped explicitly, so a card previously bound as LIVE does
                    // not keep animating.
                    stopAnimation()
                    show()
                    setData(UnPlayIconData.Completed())
                }
                binding.tagUblLive.hide()
            }

            UnStatus.MISSED -> {
                binding.viewUblDate.hide()
                binding.tagUblLive.hide()
                binding.viewUblPlayBgIcon.run {
                    stopAnimation()
                    show()
                    // The missed icon is tinted with the topic's text colour, wrapped as a colour
                    // resource.
                    setData(UnPlayIconData.Missed(ColorSource.ColorResource(getColorForText(data.topic))))
                }
            }

            else -> {}
        }
    }
}
