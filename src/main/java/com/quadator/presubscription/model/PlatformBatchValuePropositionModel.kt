/*
 * Renders a batch value-proposition card as an Epoxy list item: a title, a header-right image, one
 * list row per value prop, and a call-to-action button. The rows are rebuilt from scratch on every
 * bind, and unbind detaches the button's listener. The extension functions at the end turn API
 * response models into PlatformBatchHeaderDataModel and PlatformBatchValueProp.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.LayoutPlatformBatchValuePropBinding
import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderFeaturesModel
import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderResponseModel


@EpoxyModelClass
abstract class PlatformBatchValuePropositionModel : EpoxyModelWithHolder<PlatformBatchValuePropositionModel.PlatformBatchValuePropositionHolder>() {

    /**
     * This must be assigned before bind runs, otherwise reading the lateinit field throws.
     */
    @field:EpoxyAttribute
    lateinit var dataModel: PlatformBatchHeaderDataModel
    @field:EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_platform_batch_value_prop

    override fun bind(holder: PlatformBatchValuePropositionHolder) {
        super.bind(holder)
        holder.binding.titleTextView.text = dataModel.title
        holder.binding.titleImage.setImageSource(ImageSource.UrlSource(dataModel.headerRightImage))
        // A recycled holder still holds the rows from its previous bind. Without this clear, rows
        // would pile up, for example 3 plus 3 showing 6.
        holder.binding.layoutValueProps.removeAllViews()
        // A null valueProps adds no rows. Each row's id is its position as a string, giving "0",
        // "1", "2" for three props.
        dataModel.valueProps?.forEachIndexed { index, valueProp ->
            val context = holder.binding.layoutValueProps.context
            val unListMediumView = UnListMediumView(context)
            unListMediumView.setData(
                ListItem.Medium(
                    id = index.toString(),
                    title = valueProp.title.orEmpty(),
                    subText = valueProp.subTitle,
                    imageStart = ImageSource.UrlSource(valueProp.imageUrl),
                )
            )
            holder.binding.layoutValueProps.addView(unListMediumView)
        }
        // Only a null label falls back to the string resource. An empty ctaLabel is kept, so the
        // button shows no text.
        holder.binding.cardCta.setText(dataModel.ctaLabel ?: holder.binding.cardCta.context.getString(R.string.choose_a_batch))
        holder.binding.cardCta.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: PlatformBatchValuePropositionHolder) {
        super.unbind(holder)
        // Removing the listener here keeps a recycled view from invoking the callback of a model
        // that is no longer bound.
        holder.binding.cardCta.setOnClickListener(null)
    }

    inner class PlatformBatchValuePropositionHolder : EpoxyHolder() {
        lateinit var binding: LayoutPlatformBatchValuePropBinding

        override fun bindView(itemView: View) {
            binding = LayoutPlatformBatchValuePropBinding.bind(itemView)
        }
    }
}

/**
 * A null features list gives null valueProps, which shows no rows. A missing cta or image object
 * gives a null label or URL.
 */
fun PlatformBatchesHeaderResponseModel.toPlatformBatchHeaderDataModel() = PlatformBatchHeaderDataModel(
    title = title,
    valueProps = features?.map { it.toPlatformBatchValueProp() },
    ctaLabel = cta?.label,
    headerImage = appImageUrl?.default,
    headerRightImage = appRightImageUrl?.default
)

/**
 * The image URL is read from urls.default and is null when urls is absent.
 */
fun PlatformBatchesHeaderFeaturesModel.toPlatformBatchValueProp() =
    PlatformBatchValueProp(
        title = title,
        subTitle = subTitle,
        imageUrl = urls?.default
    )
