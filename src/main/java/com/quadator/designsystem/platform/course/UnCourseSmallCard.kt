/*
 * Compact course card that shows a Data snapshot through its binding and forwards an optional menu
 * callback. The callback is read only when setData runs, so it must be assigned before setData for
 * the binding to receive it. During construction the card hooks the view tree's lifecycle, either
 * at once or on first attachment, and clears the callback when that lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.databinding.UnCourseSmallCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect

class UnCourseSmallCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data constructor(
        val avatarSource: ImageSource? = null,
        val languageCode: Int? = null,
        val topicGroup: String,
        val title: String,
        val educator: String? = null,
        val date: String,
        val status: UnCourseStatus,
        val showMenu: Boolean = false,
        val showLegacyImage: Boolean = true,
        val isMarked: Boolean = false
    )

    /**
     * This stays set until the owning lifecycle's onDestroy sets it to null. Changing it after
     * setData does not reach the bound views until setData is called again.
     */
    var onMenuClick: (() -> Unit)? = null

    private val binding = UnCourseSmallCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTapEffect()
        // Drop the menu callback once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregistering first keeps the destroyed lifecycle from holding this
                        // observer, and through it the card.
                        lifecycle.removeObserver(this)
                        onMenuClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) = Unit
                override fun onViewAttachedToWindow(v: View) {
                    // The listener is removed on the first attach, so the observer is registered
                    // only once even if the view is detached and attached again.
                    removeOnAttachStateChangeListener(this)
                    // If the view tree has no lifecycle owner, nothing is registered and the
                    // callback is never cleared automatically.
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onMenuClick = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }
            })
        }
    }

    fun setData(data: Data) {
        // The callback's current value, possibly null, is passed along, so the menu uses whatever
        // was set at this moment.
        binding.bindData(data, onMenuClick)
    }

    /**
     * Sets [onMenuClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnMenuClick")
    fun setOnMenuClick(value: (() -> Unit)?) {
        onMenuClick = value
    }
}
