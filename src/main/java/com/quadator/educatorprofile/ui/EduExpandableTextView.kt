/*
 * Shows a description with a read-more label, and taps on either call moreClickListener. Because
 * doOnLayout fires once, the line count is checked only for the text present at the first layout
 * pass; text set later neither hides nor restores the label. Attaching registers a
 * TextViewDestroyObserver on the view tree's lifecycle.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.databinding.UnExpandableTextviewBinding
import com.quadator.designsystem.platform.utils.hide

class EduExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read at each tap rather than captured by setData, so it may be assigned before or after
     * setData; while null, taps do nothing.
     */
    var moreClickListener: (() -> Unit)? = null
    val binding: UnExpandableTextviewBinding =
        UnExpandableTextviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hide "read more" when the description fits in a single line
        doOnLayout {
            if (binding.tvDescription.lineCount < 2) {
                binding.tvDescription.isClickable = false
                binding.tvReadmore.hide()
            }
        }
        // Drop the click listener once the owning lifecycle is destroyed
        doOnAttach {
            // With no lifecycle owner in the view tree, no observer is added and the listener is
            // not cleared automatically.
            it.findViewTreeLifecycleOwner()?.lifecycle?.also { lifecycle ->
                lifecycle.addObserver(
                    TextViewDestroyObserver(lifecycle, this)
                )
            }
        }
    }

    fun setData(description: String) {
        binding.tvDescription.text = description

        binding.tvDescription.apply {
            setOnClickListener {
                moreClickListener?.invoke()
            }
        }
        binding.tvReadmore.setOnClickListener {
            moreClickListener?.invoke()
        }
    }
}
