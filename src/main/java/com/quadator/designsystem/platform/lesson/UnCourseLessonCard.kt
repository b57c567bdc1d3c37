/*
 * A lesson card that fills itself from one Data value: setData sets the title and date, shows or
 * hides the menu icon with its click listener, then styles the card by status and finally by
 * lesson state. The state pass runs second, so DISABLED overwrites the play icon that the status
 * pass chose and stops its animation. The menu callback lives in onMenuClick and is read only at
 * tap time. It is cleared when the view tree's lifecycle owner is destroyed, and that observer is
 * registered at construction if the card is attached, otherwise on its first attach.
 */
package com.quadator.designsystem.platform.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnCourseLessonState
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.databinding.UnCourseLessonBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnPlayIconData

class UnCourseLessonCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Passing this as the parent inflates the layout's children straight into the card.
     */
    val binding = UnCourseLessonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Sets [onMenuClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnMenuClick")
    fun setOnMenuClick(value: (() -> Unit)?) {
        onMenuClick = value
    }

    /**
     * The menu click listener reads this on each tap, so a callback set after setData still fires,
     * and null makes the tap do nothing.
     */
    var onMenuClick: (() -> Unit)? = null
    init {
        addTapEffect()
        // Clear the menu callback once the owning lifecycle is destroyed.
        if (ViewCompat.isAttachedToWindow(this)) {
            // With no lifecycle owner in the view tree, no observer is added and the callback is
            // never cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.apply {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        removeObserver(this)
                        onMenuClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object :OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself, so only the first attach registers an observer,
                    // and later reattachments add none.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.apply {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeObserver(this)
                                onMenuClick = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detaching does nothing, and the callback stays set until the lifecycle is
                // destroyed.
                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }
    fun setData(data: Data) {
        binding.apply {
            tvUtTitle.text = data.title
            tvUtDate.text = data.dateString
            imgUtMenu.apply {
                if (data.showMenu) {
                    show()
                    setOnClickListener { onMenuClick?.invoke() }
                } else {
                    hide()
                    // Removing the listener keeps a hidden icon from invoking a callback left over
                    // from an earlier setData.
                    setOnClickListener(null)
                }
            }
            // The status pass must come first, because setUpLessonState may replace the play icon
            // data it sets.
            setUpUIState(data)
            setUpLessonState(data.state)
        }
    }

    private fun setUpUIState(data: Data) {
        // Each branch sets the visibility of all three status views, because a reused card keeps
        // whatever an earlier call left. Any other status changes none of them.
        when (data.status) {
            UnStatus.UPCOMING -> {
                binding.apply {
                    viewUclDate.show()
                    tagUclLive.hide()
                    upvUblPlayBg.hide()
                    // Stopping the animation as well as hiding the icon keeps a card that was LIVE
                    // from animating while it is invisible.
                    upvUblPlayBg.stopAnimation()
                    tvUclDay.text = data.dayString
                    tvUclMonth.text = data.monthString
                }
            }

            UnStatus.LIVE -> {
                binding.apply {
                    viewUclDate.hide()
                    tagUclLive.show()
                    upvUblPlayBg.apply {
                        show()
                        startAnimation()
                        setData(UnPlayIconData.Live())
                    }
                }

            }

            UnStatus.COMPLETED -> {
                binding.apply {
                    viewUclDate.hide()
                    tagUclLive.hide()
                    upvUblPlayBg.apply {
                        show()
                        stopAnimation()
                        setData(UnPlayIconData.Completed())
                    }
                }
            }

            UnStatus.MISSED -> {
                binding.apply {
                    viewUclDate.hide()
                    upvUblPlayBg.apply {
                        show()
                        stopAnimation()
                        setData(
                            UnPlayIconData.Missed(
                                ColorSource.ColorResource(
                                    data.topicName.getColorForText()
                                )
                            )
                        )
                    }
                    tagUclLive.hide()
                }

            }

            else -> {}
        }
    }

    private fun setUpLessonState(state: UnCourseLessonState) {
        when (state) {
            // A DISABLED card gets a muted title, a lock menu icon and a neutral play icon with
            // its animation stopped, even when the status is LIVE. The live tag stays as the
            // status pass set it.
            UnCourseLessonState.DISABLED -> {
                binding.apply {
                    tvUtTitle.setTextColor(
                        MaterialColors.getColor(
                            tvUtTitle,
                            R.attr.colorTextSecondary
                        )
                    )
                    imgUtMenu.setImageResource(R.drawable.ic_menu_lock_24)
                    upvUblPlayBg.apply {
                        stopAnimation()
                        setData(
                            UnPlayIconData.Custom(
                                ColorSource.ColorInteger(MaterialColors.getColor(this, R.attr.colorBase0)),
                                iconColor =  ColorSource.ColorInteger(MaterialColors.getColor(this, R.attr.colorTextSecondary))
                            )
                        )
                    }
                }
            }

            // DEFAULT restores the title colour and menu icon but leaves the play icon as
            // setUpLessonState's caller's status pass configured it.
            UnCourseLessonState.DEFAULT -> {
                binding.apply {
                    tvUtTitle.setTextColor(
                        MaterialColors.getColor(
                            tvUtTitle,
                            R.attr.colorTextPrimary
                        )
                    )
                    imgUtMenu.setImageResource(R.drawable.ic_menu_dots_24)
                }
            }
        }
    }


    /**
     * dayString and monthString are shown only for UPCOMING, and topicName is used only for
     * MISSED. By default the menu is hidden and the state is DEFAULT.
     */
    data class Data(
        val title: String,
        val dateString: String,
        val status: UnStatus,
        val monthString: String,
        val dayString: String,
        val topicName: String,
        val showMenu: Boolean = false,
        val state: UnCourseLessonState = UnCourseLessonState.DEFAULT
    )
}
