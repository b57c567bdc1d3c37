/*
 * Binds a practice card from Epoxy attributes into the views of
 * item_class_summary_practice_card_with_educator_test. bind fills the description and title,
 * chooses between an educator avatar with the bolt icon and a bundled practice icon, sets the
 * optional margin and routes the start button to a callback. unbind later clears that listener.
 */
package com.quadator.askadoubt.epoxy.models.practice

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.api.helper.DpToPx

abstract class PracticeCardWithEducatorTest : EpoxyModelWithHolder<PracticeCardWithEducatorTest.Holder>() {
    /**
     * Used together with educatorName to build the formatted description; when either is null,
     * descriptionText is used instead.
     */
    @EpoxyAttribute
    var totalQuestions: Int? = null
    @EpoxyAttribute
    var educatorName: String? = null
    @EpoxyAttribute
    var educatorAvatar: String? = null
    @EpoxyAttribute
    var descriptionText: String? = null
    @EpoxyAttribute
    var titleText: String? = null
    @EpoxyAttribute
    var showMargin: Boolean = false
    @EpoxyAttribute
    var startPracticeClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The formatted string is used whenever both values are present; if neither branch
        // applies, the text view keeps what it showed before.
        if (totalQuestions != null && educatorName != null) {
            holder.descriptionTextView.text = holder.descriptionTextView.context.getString(
                R.string.aad_practice_dpp_educator_description,
                totalQuestions,
                educatorName,
            )
        } else if (descriptionText != null) {
            holder.descriptionTextView.text = descriptionText
        }

        if (educatorAvatar != null) {
            // Restores what the no-avatar branch changes on a reused holder: the bolt icon and the
            // layout's 48dp image.
            holder.practiceBoltIcon.show()
            holder.cardImageView.layoutParams.height = holder.cardImageView.resources.getDimensionPixelSize(R.dimen.dp_48)
            holder.cardImageView.layoutParams.width = holder.cardImageView.resources.getDimensionPixelSize(R.dimen.dp_48)
            // The URL is loaded through setImageSource with a CircleCrop transformation, so the
            // avatar is drawn as a circle inside the 48dp square.
            holder.cardImageView.setImageSource(ImageSource.UrlSource(educatorAvatar), transformations = listOf(CircleCrop()))
        } else {
            // Without an avatar, the bolt overlay is hidden and the image grows to 80dp, converted
            // by DpToPx, to show the bundled practice icon.
            holder.practiceBoltIcon.hide()
            holder.cardImageView.layoutParams.height = DpToPx(holder.cardImageView.context).dp80
            holder.cardImageView.layoutParams.width = DpToPx(holder.cardImageView.context).dp80
            holder.cardImageView.setImageDrawable(AppCompatResources.getDrawable(holder.cardImageView.context, R.drawable.ic_class_summary_practice_icon))
        }

        if (titleText != null) {
            holder.title.text = titleText
        }

        // Only the second of the four margin values varies: spacing_8 when showMargin is true,
        // dp_0 otherwise.
        holder.container.margin(
            holder.container.context,
            R.dimen.dp_0,
            if (showMargin) {
                R.dimen.spacing_8
            } else {
                R.dimen.dp_0
            },
            R.dimen.dp_0,
            R.dimen.dp_0,
        )

        // The lambda reads startPracticeClick at tap time, so a null callback makes the click do
        // nothing.
        holder.startPracticeButton.setOnClickListener {
            startPracticeClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removing the listener stops a recycled button from calling this model's callback after
        // the view is bound to another model.
        holder.startPracticeButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_class_summary_practice_card_with_educator_test

    /**
     * Each property is looked up by view id through KotlinEpoxyHolder's bind delegate, so each id
     * must exist in the default layout.
     */
    inner class Holder : KotlinEpoxyHolder() {
        val container by bind<ConstraintLayout>(R.id.container)
        val descriptionTextView by bind<AppCompatTextView>(R.id.description)
        val cardImageView by bind<AppCompatImageView>(R.id.image)
        val startPracticeButton by bind<UnButtonNew>(R.id.start_practice_button)
        val practiceBoltIcon by bind<AppCompatImageView>(R.id.practice_bolt_icon)
        val title by bind<TextView>(R.id.title)
    }
}
