/*
 * Renders one row of a plan comparison list as an Epoxy model: a feature name followed by check or
 * not-available icons for the plus, iconic and lite columns. Epoxy inflates the layout and
 * ViewHolder.bindView caches its child views. bind then applies, in this order, the column widths,
 * the header image or divider, the per-plan icons and the vertical margins. The attributes are
 * read only during bind, so each must be set on the model before Epoxy binds it. The width and
 * margin steps are skipped when effectiveWidth or context is null, which leaves whatever a
 * recycled view last received.
 */
package com.quadator.checkout.epoxymodels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.epoxycontrollers.CompareWidthPartition
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass(layout = R.layout.checkout_compare_plans_item_v2)
abstract class ComparePlansItemModelV2 :
    EpoxyModelWithHolder<ComparePlansItemModelV2.ViewHolder>() {

    /**
     * When true, the row shows a header area (the benefit container or an external app image) in
     * place of the divider; see setupImage.
     */
    @EpoxyAttribute
    var showImage: Boolean = false

    @EpoxyAttribute
    var data: Feature? = null

    /**
     * Only read by setupLastItem, where true drops the 14dp bottom margin.
     */
    @EpoxyAttribute
    var lastItem: Boolean = false

    @EpoxyAttribute
    var effectiveWidth: CompareWidthPartition? = null

    @EpoxyAttribute
    var externalAppName: String? = null

    /**
     * Decides only whether the lite column is visible, in setupWidth; the lite icon itself is
     * chosen in setupData from data.isLite.
     */
    @EpoxyAttribute
    var liteAvailable: Boolean = false

    @EpoxyAttribute
    var context: Context? = null

    public override fun getDefaultLayout(): Int = R.layout.checkout_compare_plans_item_v2

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setupWidth(holder)
        setupImage(holder)
        setupData(holder)
        // Margins need a Context for the dp conversion; without one the margins from the layout or
        // from a previous bind stay in place.
        if (context != null) {
            setupLastItem(holder, context!!)
        }
    }

    fun setupData(holder: ViewHolder) {

        // A null data makes all three flags null, so the row gets an empty heading, a hidden
        // iconic icon and not-available icons for plus and lite.
        val iconicAvailable = data?.isIconic
        val plusAvailable = data?.isPlus
        // This local shadows the liteAvailable attribute; below it means the feature's own isLite
        // flag.
        val liteAvailable = data?.isLite
        val featureName = data?.name

        if (!featureName.isNullOrEmpty()) {
            holder.heading.text = featureName
        } else {
            holder.heading.text = ""
        }

        // A lite feature also counts as iconic and plus, so isLite true gives checks in all three
        // columns. The iconic icon is hidden when absent, while plus always stays visible and only
        // swaps its drawable.
        if (iconicAvailable == true || liteAvailable == true) {
            holder.iconic.show()
            holder.iconic.setImageSource(
                ImageSource.DrawableSource(
                    R.drawable.ic_iconic_check_gradient
                )
            )
        } else {
            holder.iconic.hide()
        }
        if (plusAvailable == true || liteAvailable == true) {
            holder.plus.setImageSource(
                ImageSource.DrawableSource(
                    R.drawable.ic_plus_green_check,
                )
            )
        } else {
            holder.plus.setImageSource(
                ImageSource.DrawableSource(
                    R.drawable.ic_not_available,
                )
            )
        }

        if (liteAvailable == true) {
            holder.lite.setImageSource(
                ImageSource.DrawableSource(
                    R.drawable.ic_lite_grey_check,
                )
            )
        } else {
            holder.lite.setImageSource(
                ImageSource.DrawableSource(
                    R.drawable.ic_not_available,
                )
            )
        }
    }

    /**
     * The top margin is always 2dp, and non-last rows add a 14dp bottom margin to space the rows
     * apart. Left and right margins are reset to 0.
     */
    fun setupLastItem(holder: ViewHolder, context: Context) {
        // The cast requires the parent to give this container MarginLayoutParams; any other params
        // type throws ClassCastException here.
        val para = holder.detailsItemContainer.layoutParams as
                ViewGroup.MarginLayoutParams
        val paddingTop = ConversionHelper.dpToPxConverted(context, 2f)
        if (lastItem) {
            para.setMargins(0, paddingTop, 0, 0)
        } else {
            para.setMargins(0, paddingTop, 0, ConversionHelper.dpToPxConverted(context, 14f))
        }
        // Reassigning the params is what makes the view pick up the changed margins.
        holder.detailsItemContainer.layoutParams = para
    }

    /**
     * Sizes the row and its columns from the shared partition so that every row lines up; a null
     * partition leaves all widths as they are.
     */
    fun setupWidth(holder: ViewHolder) {
        val context = holder.root.context
        effectiveWidth?.let {
            val screenEffectiveWidth = it.screenEffectiveWidth
            val textItem = it.textItem
            val otherItems = it.otherItems

            holder.container.apply {
                val params = layoutParams
                params.width = screenEffectiveWidth
                layoutParams = params
            }
            holder.plus.apply {
                val params = layoutParams
                params.width = otherItems
                layoutParams = params
            }
            holder.iconic.apply {
                val params = layoutParams
                params.width = otherItems
                layoutParams = params
            }

            holder.heading.apply {
                val params = layoutParams
                // 28dp is taken off the text column. For example, textItem 400 px with 28dp
                // converting to 56 px leaves 344 px for the heading.
                params.width = textItem - ConversionHelper.dpToPxConverted(context, 28f)
                layoutParams = params
            }
            // The attribute, not data.isLite, decides whether the lite column exists at all, so
            // the icon set in setupData may sit in a hidden view.
            if (liteAvailable) {
                holder.lite.show()
                holder.lite.apply {
                    val params = layoutParams
                    params.width = otherItems
                    layoutParams = params
                }
            } else {
                holder.lite.hide()
            }
        }
    }

    /**
     * With showImage false only the divider shows. With showImage true and no externalAppName, the
     * benefit container shows. With a name, only the external image shows, and an unrecognised or
     * empty name leaves the header area empty.
     */
    fun setupImage(holder: ViewHolder) {
        if (showImage) {
            holder.divider.hide()
            if (externalAppName != null) {
                holder.benefitContainer.hide()
                holder.externalImage.show()
                // Names are matched case-insensitively. Any other name hides externalImage.
                when (externalAppName?.lowercase()) {
                    "prepladder" -> {
                        holder.externalImage.setImageResource(R.drawable.prep_ladder)
                    }
                    "codechef" -> {
                        holder.externalImage.setImageResource(R.drawable.code_chef)
                    }
                    else -> holder.externalImage.hide()
                }
            } else {
                holder.benefitContainer.show()
                holder.externalImage.hide()
            }
        } else {
            hideHeaderImage(holder)
            holder.divider.show()
        }
    }

    /**
     * Leaves the divider untouched; setupImage shows it separately after calling this.
     */
    fun hideHeaderImage(holder: ViewHolder) {
        holder.benefitContainer.hide()
        holder.externalImage.hide()
    }

    /**
     * bindView runs when Epoxy creates the holder for an inflated view and caches each child, so
     * later binds reuse the same references.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var container: View

        lateinit var image: ImageView
        lateinit var divider: View

        lateinit var detailsItemContainer: LinearLayout

        lateinit var heading: TextView

        lateinit var plus: ImageView
        lateinit var iconic: ImageView
        lateinit var lite: ImageView
        lateinit var benefitContainer: View
        lateinit var externalImage: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            container = root.findViewById(R.id.container)
            image = root.findViewById(R.id.benefit_image)
            divider = root.findViewById(R.id.benefit_divider)

            detailsItemContainer = root.findViewById(R.id.detail_items_container)

            heading = root.findViewById(R.id.heading)

            plus = root.findViewById(R.id.plus)
            iconic = root.findViewById(R.id.iconic)
            benefitContainer = root.findViewById(R.id.benefit_container)
            externalImage = root.findViewById(R.id.external_image)
            lite = root.findViewById(R.id.lite)
        }
    }
}
