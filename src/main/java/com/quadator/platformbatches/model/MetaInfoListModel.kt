/*
 * Renders one Benefits entry as a text label with an icon loaded from a URL, inside a container
 * whose padding and optional background color come from Epoxy attributes. Epoxy creates a
 * ViewHolder, and its bindView stores the view binding for the meta_info_item layout. bind then
 * reads data and the attribute fields and pushes them onto that binding. The attribute fields are
 * private, so the getters and setters here are how anything outside the class reads and writes
 * them.
 */
package com.quadator.platformbatches.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.batchGroup.Benefits
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.platformbatches.R
import com.quadator.platformbatches.api.databinding.MetaInfoItemBinding

@EpoxyModelClass
abstract class MetaInfoListModel : EpoxyModelWithHolder<MetaInfoListModel.ViewHolder>() {

    /**
     * Must be assigned before bind runs, because bind reads text and icon from it without a check.
     */
    @EpoxyAttribute
    lateinit var data: Benefits
    /**
     * Null means bind leaves the container's current background as it is.
     */
    @EpoxyAttribute
    private var backgroundColor: Int? = null
    /**
     * The four padding values go straight into View.setPadding, so they are pixels, and each
     * defaults to zero.
     */
    @EpoxyAttribute
    private var paddingStart: Int = 0
    @EpoxyAttribute
    private var paddingEnd: Int = 0
    @EpoxyAttribute
    private var paddingBottom: Int = 0
    @EpoxyAttribute
    private var paddingTop: Int = 0

    fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    fun setBackgroundColor(backgroundColor: Int?) {
        this.backgroundColor = backgroundColor
    }

    fun getPaddingStart(): Int {
        return paddingStart
    }

    fun setPaddingStart(paddingStart: Int) {
        this.paddingStart = paddingStart
    }

    fun getPaddingEnd(): Int {
        return paddingEnd
    }

    fun setPaddingEnd(paddingEnd: Int) {
        this.paddingEnd = paddingEnd
    }

    fun getPaddingBottom(): Int {
        return paddingBottom
    }

    fun setPaddingBottom(paddingBottom: Int) {
        this.paddingBottom = paddingBottom
    }

    fun getPaddingTop(): Int {
        return paddingTop
    }

    fun setPaddingTop(paddingTop: Int) {
        this.paddingTop = paddingTop
    }

    override fun getDefaultLayout(): Int = R.layout.meta_info_item

    override fun createNewHolder(parent: ViewParent) : ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            tvInfo.text = data.text
            tvImage.setImageSource(ImageSource.UrlSource(data.icon))
            // With null no call is made, so a recycled container keeps whatever background an
            // earlier bind gave it.
            backgroundColor?.let {
                metaInfoContainer.setBackgroundColor(it)
            }
            // Padding is applied on every bind, so zeros clear padding left by an earlier model.
            // The start and end values go into the left and right slots.
            metaInfoContainer.setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }

    }

    /**
     * Epoxy calls bindView before bind, so binding is already set when bind uses it.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: MetaInfoItemBinding

        override fun bindView(itemView: View) {
            binding = MetaInfoItemBinding.bind(itemView)
        }
    }
}
