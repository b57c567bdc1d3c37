/*
 * A ConstraintLayout that inflates an icon-and-title layout into itself. Assigning either property
 * pushes the value straight into the bound view. Clicks reach the caller through a no-argument
 * Kotlin lambda rather than a View listener.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.practice.databinding.LayoutPracticeFeatureClickableActionButtonBinding

class ClickableActionButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPracticeFeatureClickableActionButtonBinding =
        LayoutPracticeFeatureClickableActionButtonBinding.inflate(LayoutInflater.from(context), this)

    // Only a non-null id is passed to setDrawable; assigning null stores null but leaves whatever
    // drawable the image already shows.
    var icon: Int? = null
        set(value) {
            field = value
            value?.let { binding.icon.setDrawable(it, context) }
        }

    private var onClick: (() -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    // Stores the lambda and forwards view clicks to it. This is an overload taking a Kotlin
    // function, not the View listener method.
    fun setOnClickListener(onClick: () -> Unit) {
        this.onClick = onClick
        // The registered listener reads the onClick field at click time, so a later call changes
        // the target. Registering again on the View replaces the earlier listener.
        super.setOnClickListener { this.onClick?.invoke() }
    }
}
