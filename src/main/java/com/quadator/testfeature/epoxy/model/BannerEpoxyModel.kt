/*
 * An Epoxy model that draws a test banner with a title, background image and colour, a row of USP
 * items and an optional CTA button. bind does anything only when model is a TestBannerUiModel;
 * otherwise the recycled views keep what they showed before. The CTA type comes from
 * TestUtils.getCtaType, using the user, goal and offline flag, and that same type is sent to
 * onTestCtaClick on a tap. The Holder wraps the inflated test_banner layout in its view binding,
 * created in bindView.
 */
package com.quadator.testfeature.epoxy.model

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestBannerBinding
import com.quadator.testfeature.databinding.TestBannerUspItemBinding
import com.quadator.testfeature.ui.models.TestBannerUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class BannerEpoxyModel : EpoxyModelWithHolder<BannerEpoxyModel.Holder>() {

    /**
     * Any type other than TestBannerUiModel makes bind do nothing beyond super.
     */
    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    /**
     * Passed to TestUtils.getCtaType as isAttemptAllowed.
     */
    @EpoxyAttribute
    var offlineCentreLearner = false

    @EpoxyAttribute
    var onTestCtaClick: ((data: TestClickData) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val data = model as? TestBannerUiModel

        data?.let {
            holder.binding.title.setText(data.heading)
            holder.binding.background.setImageSource(
                ImageSource.UrlSource(
                    url = data.backgroundImage
                )
            )

            holder.binding.itemContainer.run {
                // A recycled view still holds the items from its last bind. Without this clear,
                // the items would pile up.
                removeAllViews()
                data.bannerItems?.forEach {
                    // The item is inflated with attachToParent false and then added explicitly
                    // through addView below.
                    TestBannerUspItemBinding.inflate(
                        LayoutInflater.from(this.context),
                        this,
                        false
                    ).apply {
                        icon.setImageSource(
                            ImageSource.UrlSource(it.image)
                        )
                        title.setText(it.title)
                        addView(root)
                    }
                }
            }

            // Uses "#000000" when backgroundColor is null.
            holder.binding.root.setBackgroundColor(
                ColorSource.Hex(data.backgroundColor ?: "#000000").getColor(holder.binding.root)
            )

            if (data.showCta == true) {
                // isAttempted is always passed as true here. The type is computed once and shared
                // by the button's look and its click data.
                val type = TestUtils.getCtaType(
                    user = data.privateUser,
                    subjectId = data.goalId.orEmpty(),
                    isAttempted = true,
                    isAttemptAllowed = offlineCentreLearner
                )
                holder.binding.button.run {
                    setData(TestUtils.mapButtonDataToPillData(TestUtils.getCtaData(context, ctaType = type)))
                    setOnClickListener {
                        onTestCtaClick?.invoke(
                            TestClickData.from(
                                ctaType = type
                            )
                        )
                    }
                    show()
                }
            } else {
                // Hidden explicitly so that a recycled view whose earlier banner showed a CTA does
                // not keep it.
                holder.binding.button.visibility = View.GONE
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    public override fun getDefaultLayout(): Int = R.layout.test_banner


    /**
     * bindView runs once per created view, so the binding is ready before bind uses it.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestBannerBinding
        override fun bindView(itemView: View) {
            binding = TestBannerBinding.bind(itemView)
        }
    }
}
