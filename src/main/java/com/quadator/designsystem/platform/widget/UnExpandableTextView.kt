/*
 * Shows a description with a read-more label and forwards taps on the text to moreClickListener.
 * After the first layout, a description shorter than two lines becomes unclickable and the label
 * is hidden. setData should therefore run before that layout so the check sees the real text. The
 * click listener is cleared when the view tree's lifecycle owner is destroyed.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.databinding.UnExpandableTextviewBinding
import com.quadator.designsystem.platform.utils.hide

class UnExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var moreClickListener : (() -> Unit)? = null
    private val binding = UnExpandableTextviewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reassigning this property does not change the view that setData and the line check use,
     * which is always binding.tvDescription.
     */
    var descriptionView: TextView = binding.tvDescription

    init {
        // Short descriptions need no "read more"
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // For example, a lineCount of 1, or 0 for empty text, hides the label; a lineCount of
            // 3 keeps it.
            if (binding.tvDescription.lineCount < 2) {
                binding.tvDescription.isClickable = false
                binding.tvReadmore.hide()
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed before the check, so only the line count at the
                    // first layout decides. Text set later is not checked again.
                    view.removeOnLayoutChangeListener(this)
                    if (binding.tvDescription.lineCount < 2) {
                        binding.tvDescription.isClickable = false
                        binding.tvReadmore.hide()
                    }
                }
            })
        }
        // Drop the click listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        moreClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // The view is not attached yet, so the lifecycle owner lookup waits for the first
            // attach, after which this listener removes itself.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                // Clearing the lambda releases whatever it captured once the owner
                                // is destroyed, and taps then do nothing.
                                moreClickListener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    fun setData(description: String) {
        binding.tvDescription.text = description

        // setOnClickListener makes the description clickable again. Calling setData after the
        // short-text check undoes isClickable = false, while the label stays hidden.
        binding.tvDescription.setOnClickListener {
            moreClickListener?.invoke()
        }

    }
}
