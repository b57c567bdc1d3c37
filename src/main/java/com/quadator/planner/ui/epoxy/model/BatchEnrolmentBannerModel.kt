/*
 * Binds a promotional banner in an Epoxy list: a remote image, a title, up to three icon-and-label
 * points, optional colours parsed from the data, and a single primary button wired to
 * clickListener. The Holder records the layout's default text colours and background when its view
 * is created. Each bind first restores those defaults and clears every point slot, then applies
 * the current data. A recycled view therefore never keeps colours or points from an earlier item.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.CardPointer
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.BatchEnrolmentBannerBinding

@EpoxyModelClass
abstract class BatchEnrolmentBannerModel: EpoxyModelWithHolder<BatchEnrolmentBannerModel.Holder>() {


    /**
     * When data is null, the title and points stay empty, the default colours stay in place and
     * the button label is an empty string.
     */
    @EpoxyAttribute
    var data: PlannerItemDetails.BatchEnrolmentBannerResponse? = null
    /**
     * DoNotHash keeps this lambda out of Epoxy's model diffing, so a new lambda instance on its
     * own does not count as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            bannerImage.setImageSource(ImageSource.UrlSource(data?.imageUrl))
            featureTitle.text = data?.title
            // All three slots are cleared first. With two points, the third slot stays blank
            // instead of showing a point from a previously bound item.
            listOf(Pair(ivIconOne, tvLabelOne), Pair(ivIconTwo, tvLabelTwo), Pair(ivIconThree, tvLabelThree))
                .forEach { (icon, label) ->
                    icon.setImageSource(ImageSource.UrlSource(null))
                    label.text = null
                }
            // Only indexes 0 to 2 have views. With five points, the last two map to (null, null)
            // and setDataPoint skips them.
            data?.points?.forEachIndexed { index: Int, cardPoint: CardPointer ->
                val views = when (index) {
                    INDEX_0 -> Pair(ivIconOne, tvLabelOne)
                    INDEX_1 -> Pair(ivIconTwo, tvLabelTwo)
                    INDEX_2 -> Pair(ivIconThree, tvLabelThree)
                    else -> Pair(null, null)
                }
                setDataPoint(cardPoint, views)
            }
            // The intro group is hidden on every bind, whatever the data holds.
            holder.binding.groupIntro.hide()
            // The defaults are restored before the custom colours are parsed, so a missing or
            // unparseable colour string leaves the layout defaults in place.
            featureTitle.setTextColor(holder.defaultTitleColors)
            introText.setTextColor(holder.defaultIntroTextColors)
            // A fresh drawable built from the saved constant state replaces any plain colour
            // background that an earlier bind set.
            root.background = holder.defaultBackground?.newDrawable()
            data?.cssInfo?.textColor?.let {
                // If parseColor rejects the string, none of the three views is recoloured, because
                // the exception is thrown before any setter runs.
                try {
                    val textColor = Color.parseColor(it)
                    featureTitle.setTextColor(textColor)
                    introText.setTextColor(textColor)
                    introIcon.applyTintColor(textColor)
                } catch (e: Exception) {
                    // invalid color string: keep the default colors
                }
            }
            data?.cssInfo?.bgColor?.let {
                try {
                    root.setBackgroundColor(Color.parseColor(it))
                } catch (e: Exception) {
                    // invalid color string: keep the default background
                }
            }
            // A null ctaText gives the button an empty label.
            watchVideo.setData(UnComboButtonData.Single(UnButtonData(data?.ctaText ?: "", UnButtonNew.ButtonType.PRIMARY)))
            // The callback reads clickListener only when the button is tapped, so it uses the
            // model's value at that moment.
            watchVideo.setStartButtonClickListener { clickListener?.invoke() }
        }
    }

    /**
     * Either view may be null, and each null one is simply skipped.
     */
    fun setDataPoint(pointer: CardPointer, pair: Pair<AppCompatImageView?, AppCompatTextView?>) {
        pair.first?.setImageSource(ImageSource.UrlSource(pointer.iconUrl))
        pair.second?.text = pointer.text
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.batch_enrolment_banner
    }

    /**
     * Epoxy calls bindView once, when a view is first created and before any bind, so the captured
     * values come from the inflated layout.
     */
    inner class Holder: EpoxyHolder() {
        lateinit var binding: BatchEnrolmentBannerBinding
        lateinit var defaultTitleColors: ColorStateList
        lateinit var defaultIntroTextColors: ColorStateList
        var defaultBackground: Drawable.ConstantState? = null
        override fun bindView(itemView: View) {
            binding = BatchEnrolmentBannerBinding.bind(itemView)
            defaultTitleColors = binding.featureTitle.textColors
            defaultIntroTextColors = binding.introText.textColors
            // When the layout has no background, this stays null, and bind then sets the root
            // background to null.
            defaultBackground = binding.root.background?.constantState
        }

    }

    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
    }
}
