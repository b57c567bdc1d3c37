/*
 * Holds the ComposeView inside an Epoxy item so Compose content can be shown there. bindView must
 * run first to find the view through view binding; setContent and dispose both act on that view.
 */
package com.quadator.presubscription.offlineCentre.epoxy.viewholder

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.presubscription.databinding.OfflineCentreComposeItemBinding

class ComposeViewHolder : KotlinEpoxyHolder() {

    /**
     * Left unset until bindView runs, so calling setContent or dispose before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeRootView: ComposeView

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        val binding = OfflineCentreComposeItemBinding.bind(itemView)
        composeRootView = binding.composeRootView
    }

    /**
     * Releases the view's current composition; a later setContent call composes its content again
     * from scratch.
     */
    fun dispose() {
        composeRootView.disposeComposition()
    }

    fun setContent(content: @Composable () -> Unit) {
        composeRootView.setContent(content)
    }
}
