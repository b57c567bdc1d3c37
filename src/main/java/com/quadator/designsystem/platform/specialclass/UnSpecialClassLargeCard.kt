/*
 * A card view that inflates its layout into itself, sets a minimum size and a tap effect, and
 * hands bound data and a reminder click callback to the binding. It clears that callback when the
 * hosting view-tree lifecycle is destroyed. If the card is already attached when it is built, it
 * observes that lifecycle directly. Otherwise it registers an observer on each attach and removes
 * it on each detach. setData passes whatever callback is set at the moment it runs, so assign
 * onReminderClick first.
 */
package com.quadator.designsystem.platform.specialclass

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
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.databinding.UnSpecialClassLargeCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect

class UnSpecialClassLargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the generated binding with this card as the parent, so the layout's views sit
     * inside the card.
     */
    private val binding = UnSpecialClassLargeCardBinding.inflate(LayoutInflater.from(context), this)
    private var isReminderSet = false
    var onReminderClick : (() -> Unit)? = null

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_268)
        minWidth = resources.getDimensionPixelOffset(R.dimen.dp_256)
        addCardTapEffect()
        // Drop the click callback once the hosting lifecycle is destroyed.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Inside the observer object, this is the observer, while removeObserver
                        // resolves against the Lifecycle receiver of run.
                        removeObserver(this)
                        onReminderClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                // Tracks the lifecycle that currently holds the observer, so a detach or a
                // repeated attach removes it from that same lifecycle.
                private var observedLifecycle: Lifecycle? = null
                private val observer = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Resets observedLifecycle, so a later detach finds nothing to remove.
                        owner.lifecycle.removeObserver(this)
                        observedLifecycle = null
                        onReminderClick = null
                        super.onDestroy(owner)
                    }
                }

                override fun onViewAttachedToWindow(v: View) {
                    // The observer is added on each attach and removed on each detach, so the
                    // lifecycle holds on to this view only while it is attached.
                    // With no lifecycle owner in the view tree, no observer is added and
                    // onReminderClick is never cleared.
                    observedLifecycle?.removeObserver(observer)
                    // also runs only for a non-null lifecycle; without an owner, observedLifecycle
                    // stays null.
                    observedLifecycle = findViewTreeLifecycleOwner()?.lifecycle?.also {
                        it.addObserver(observer)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    observedLifecycle?.removeObserver(observer)
                    observedLifecycle = null
                }
            })
        }
    }

    /**
     * Updates only the binding's reminder display; Data.isReminderSet is passed separately through
     * setData.
     */
    fun setReminderSet(isReminderSet: Boolean) {
        this.isReminderSet = isReminderSet
        binding.setReminder(isReminderSet)
    }

    fun setData(data: Data){
        // A callback assigned after this call reaches the binding only when setData runs again.
        binding.bindData(data, onReminderClick)
    }

    /**
     * progress and viewCount are nullable but default to 0, so omitting them differs from passing
     * null.
     */
    data class Data(
        val avatarSource : ImageSource? = null,
        val languageCode : Int? = null,
        val topicGroup : String,
        val title : String,
        val educator : String? = null,
        val date : String,
        val progress: Int? = 0,
        val status : UnSpecialClassStatus? = null,
        val isReminderSet : Boolean = false,
        val viewCount: Int? = 0,
        val showLegacy: Boolean = true,
        val hideUnCourseBgOnImageLoad: Boolean = true,
        val showPollTag: Boolean = false,
    )

    /**
     * Sets [onReminderClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnReminderClick")
    fun setOnReminderClick(value: (() -> Unit)?) {
        /**
         * Same effect as assigning the property; the JvmName keeps this method from clashing on
         * the JVM with the property's generated setter of the same name.
         */
        onReminderClick = value
    }
}
