/*
 * Epoxy card suggesting a feature, with a title, a description, one primary call-to-action and an
 * optional icon at the end. The layout holds a small and a large version of both the button and
 * the icon. bind shows one button, clears the listener on the other and shows at most one icon.
 * The holder creates its view binding once in bindView, and bind reads every view through it.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemClassFeedbackSuggestFeatureBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide

@EpoxyModelClass
abstract class ClassFeedbackSuggestFeatureModel : EpoxyModelWithHolder<ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var primaryCtaText: String? = null

    @EpoxyAttribute
    var onPrimaryCtaClick: (() -> Unit)? = null

    @EpoxyAttribute
    var imageEndSmall: ImageSource? = null

    @EpoxyAttribute
    var imageEndLarge: ImageSource? = null

    @EpoxyAttribute
    var showSmallButtonVariant: Boolean = false

    override fun bind(holder: ClassFeedbackSuggestFeatureViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            tvTitle.text = title
            tvDescription.text = description
            // Only the chosen variant gets the text and click handler. The other is hidden and its
            // listener is cleared, so a recycled card cannot fire a handler from an earlier model.
            if (showSmallButtonVariant) {
                btnSmallPrimary.text = primaryCtaText
                btnSmallPrimary.setOnClickListener {
                    onPrimaryCtaClick?.invoke()
                }
                btnSmallPrimary.show()
                btnLargePrimary.setOnClickListener(null)
                btnLargePrimary.hide()
            } else {
                // A null primaryCtaText reaches the large button as an empty string, while the
                // small button receives the value as it is.
                btnLargePrimary.setText(primaryCtaText.orEmpty())
                btnLargePrimary.setOnClickListener {
                    onPrimaryCtaClick?.invoke()
                }
                btnLargePrimary.show()
                btnSmallPrimary.setOnClickListener(null)
                btnSmallPrimary.hide()
            }

            // If both images are set, the large one wins because it is applied last. If neither is
            // set, both icons are hidden.
            if (imageEndSmall == null && imageEndLarge == null) {
                ivFeatureIconSmall.hide()
                ivFeatureIconLarge.hide()
            }
            // Example: with only imageEndSmall set, the small icon shows and the large one is
            // hidden. With both set, this block runs and is then undone by the next one.
            imageEndSmall?.let {
                ivFeatureIconSmall.setImageSource(it)
                ivFeatureIconSmall.show()
                ivFeatureIconLarge.hide()
            }
            imageEndLarge?.let {
                ivFeatureIconLarge.setImageSource(it)
                ivFeatureIconLarge.show()
                ivFeatureIconSmall.hide()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_class_feedback_suggest_feature

    class ClassFeedbackSuggestFeatureViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which runs before any bind, so bind can read it without a null check.
         */
        lateinit var binding: ItemClassFeedbackSuggestFeatureBinding

        override fun bindView(itemView: View) {
            // Binds to the view that is already inflated instead of inflating a new one.
            binding = ItemClassFeedbackSuggestFeatureBinding.bind(itemView)
        }
    }
}
