/*
 * Epoxy row for a two-button feedback header with a horizontal loader underneath. positiveFeedback
 * picks which of the two buttons is dimmed, and loading decides whether the loader is visible. The
 * loader animation runs from bind until unbind, so it follows the row's attachment to a holder.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader
import com.quadator.designsystem.platform.widget.button.UnButtonNew

@EpoxyModelClass
abstract class ClassDoubtFeedbackHeader : EpoxyModelWithHolder<ClassDoubtFeedbackHeader.ClassDoubtFeedbackHeaderHolder>() {

    @EpoxyAttribute
    var positiveFeedback: Boolean = false

    @EpoxyAttribute
    var loading: Boolean = false

    override fun bind(holder: ClassDoubtFeedbackHeaderHolder) {
        super.bind(holder)
        // The 0.6 alpha marks the button that was not chosen: when positiveFeedback is true,
        // "great" stays at full opacity and "not good" is dimmed.
        if (positiveFeedback) {
            holder.notGoodButton.alpha = 0.6f
            holder.greatButton.alpha = 1f
        } else {
            holder.notGoodButton.alpha = 1f
            holder.greatButton.alpha = 0.6f
        }
        // The animation starts on every bind whatever loading holds; showIf(loading) then handles
        // only the loader's visibility.
        holder.loader.playAnimation()
        holder.loader.showIf(loading)
    }

    override fun unbind(holder: ClassDoubtFeedbackHeaderHolder) {
        super.unbind(holder)
        // Stops the animation that bind started once the holder is released.
        holder.loader.stopAnimation()
    }

    override fun getDefaultLayout(): Int = R.layout.layout_class_doubt_feedback_header

    class ClassDoubtFeedbackHeaderHolder : KotlinEpoxyHolder() {
        val greatButton by bind<UnButtonNew>(R.id.great_button)
        val notGoodButton by bind<UnButtonNew>(R.id.not_good_button)
        val loader by bind<UnHorizontalLoader>(R.id.loader)
    }
}
