/*
 * Renders a compact lesson card from a Data snapshot: setData pushes title, educator, date,
 * language tag, menu visibility, avatar, topic label, play icon and progress bar into the inflated
 * binding. One colour, chosen from status and topic name, is shared by the avatar and the topic
 * label, while the play icon and progress bar take the topic colour directly. The init block ties
 * onMenuClick to the view tree's lifecycle and clears it on destroy. Menu taps read onMenuClick
 * when they happen, so it can be set before or after setData.
 */
package com.quadator.designsystem.platform.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.databinding.UnLessonSmallBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.designsystem.platform.widget.UnPlayIconView

class UnLessonSmallCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with this card as parent, so the layout's views are part of the card from
     * construction onward.
     */
    val binding: UnLessonSmallBinding =
        UnLessonSmallBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTapEffect()
        // A view being constructed is usually not attached yet, and findViewTreeLifecycleOwner
        // only resolves once it is, so the else branch defers the same registration until the
        // first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
           findViewTreeLifecycleOwner()?.lifecycle?.let {
               val lifecycle = it
               lifecycle.addObserver(object : DefaultLifecycleObserver {
                   override fun onDestroy(owner: LifecycleOwner) {
                       // The observer unregisters itself and then drops the caller's lambda, so
                       // after destroy neither the lifecycle nor the card keeps the captured
                       // callback.
                       lifecycle.removeObserver(this)
                       onMenuClick = null
                       super.onDestroy(owner)
                   }
               })
           }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on the first attach so the observer is registered only once; if no
                    // lifecycle owner is found then, nothing is registered and onMenuClick is
                    // never cleared automatically.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let {
                        val lifecycle = it
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onMenuClick = null
                                super.onDestroy(owner)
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
        val educatorName: String? = null,
        val topicName: String,
        val languageCode: Int? = null,
        val dateString: String,
        val status: UnStatus,
        val progress: Int? = null,
        val showMenu: Boolean = false,
        val educatorImageSource: ImageSource,
        val showLegacyImage: Boolean = true
    )

    fun setData(data: Data) {
        /**
         * COMPLETED uses the theme's colorTextSecondary resolved against the topic view; every
         * other status maps topicName through getColorForText to a colour resource.
         */
        val color = when (data.status) {
            UnStatus.COMPLETED -> MaterialColors.getColor(binding.tvUlsTopicGroup, R.attr.colorTextSecondary)
            else -> ContextCompat.getColor(context, getColorForText(data.topicName))
        }
        with(binding) {
            tvTitle.text = data.title
            tvUlsEducator.setTextIfNotEmptyOrNull(data.educatorName)
            tvUlsStatus.text = data.dateString
            imgUlsTag.setLanguageTagIcon(data.languageCode)
            imgUlsMenu.run {
                if (data.showMenu) {
                    show()
                    // The lambda looks up onMenuClick at tap time, so a later setOnMenuClick takes
                    // effect without calling setData again; a hidden menu gets its listener
                    // removed.
                    setOnClickListener { onMenuClick?.invoke() }
                } else {
                    hide()
                    setOnClickListener(null)
                }
            }
            unetAvatar.setData(UnCourseThumbnail.Data.CourseSmall(data.educatorImageSource, color))
            setTopicGroup(data, color)
            setUpPlayIcon(data)
            setUpProgressBar(data)
        }
    }

    /**
     * Sets [onMenuClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnMenuClick")
    fun setOnMenuClick(value: (() -> Unit)?) {
        // Same effect as assigning the property; the JvmName gives this function a JVM name
        // distinct from the property's generated setter.
        onMenuClick = value
    }

    var onMenuClick: (() -> Unit)? = null

    /**
     * Public, so the topic label can be recoloured without a full setData.
     */
    fun setTopicGroup(data: Data, color: Int) {
        binding.tvUlsTopicGroup.text = data.topicName
        binding.tvUlsTopicGroup.setTextColor(color)
    }

    private fun setUpProgressBar(data: Data) =
        binding.progress.run {
            // Only MISSED shows the bar, with null progress read as 0 and the topic colour even
            // though the card colour may differ; a LIVE card with progress 40 hides the bar.
            if (data.status == UnStatus.MISSED) {
                show()
                progress = data.progress ?: 0
                setIndicatorColor(ContextCompat.getColor(context, getColorForText(data.topicName)))
            } else {
                hide()
            }
        }

    private fun setUpPlayIcon(data: Data) =
        binding.ivUlsPlayBg.run {
            // Only LIVE animates; COMPLETED and every other status stop the animation before
            // setting data, so a card rebound from LIVE stops animating. The else branch uses the
            // topic colour resource as the icon background.
            when (data.status) {
                UnStatus.COMPLETED -> {
                    stopAnimation()
                    setData(
                        UnPlayIconData.Completed(
                            size = UnPlayIconSize.SMALL
                        )
                    )
                }

                UnStatus.LIVE -> {
                    startAnimation()
                    setData(
                        UnPlayIconData.Live(
                            size = UnPlayIconSize.SMALL
                        )
                    )
                }

                else -> {
                    stopAnimation()
                    setData(
                        UnPlayIconData.Missed(
                            background = ColorSource.ColorResource(getColorForText(data.topicName)),
                            size = UnPlayIconSize.SMALL
                        )
                    )
                }
            }
        }
}
