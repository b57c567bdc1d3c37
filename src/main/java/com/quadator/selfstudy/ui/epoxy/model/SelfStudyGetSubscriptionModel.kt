/*
 * Renders a subscription prompt card in an Epoxy list. `bind` attaches the optional click listener
 * to both the button and the whole card, then sets the title, button text, price and description
 * from the attributes. `unbind` clears both listeners. The flags `renewCardLite` and
 * `showLMPAwarenessChanges`, along with the exact value of `getSubCtaText`, choose which string
 * resources are shown. A null or empty text falls back to a default string or hides its view.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.selfstudy.R

@EpoxyModelClass
abstract class SelfStudyGetSubscriptionModel : EpoxyModelWithHolder<SelfStudyGetSubscriptionModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.get_subscription_self_study

    /**
     * A null or empty value makes the button use the default resource text. The exact value "View
     * plans" also selects the "get" variant of the description.
     */
    @EpoxyAttribute
    var getSubCtaText: String? = null

    @EpoxyAttribute
    var lowestPriceText: String? = null

    @EpoxyAttribute
    var goalName: String? = null

    /**
     * When true, this flag overrides every other description choice.
     */
    @EpoxyAttribute
    var showLMPAwarenessChanges: Boolean = false

    /**
     * Switches the title to the keep-learning text. It switches the description to the renew text
     * only when neither earlier description branch applies.
     */
    @EpoxyAttribute
    var renewCardLite: Boolean = false

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        // Copied to a local so the null check smart-casts. When the listener is null, nothing is
        // attached, and the handlers cleared by `unbind` stay null.
        val listener = clickListener
        if (listener != null) {
            holder.btnCTA.setOnClickListener(listener)
            holder.root.setOnClickListener(listener)
        }
        setupTitle(holder)
        setupGetSubCta(holder)
        setupGoalPrice(holder)
        setupDescription(holder)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Drops the button's and card's references to this model's listener while the holder is unbound.
        holder.btnCTA.setOnClickListener(null)
        holder.root.setOnClickListener(null)
    }

    fun setupGoalPrice(holder: ViewHolder) {
        // The price is shown only for non-empty text; both null and "" hide it.
        if (lowestPriceText.isNullOrEmpty().not()) {
            holder.priceText.show()
            holder.priceText.text = lowestPriceText
        } else {
            holder.priceText.hide()
        }
    }

    fun setupGetSubCta(holder: ViewHolder) {
        val context = holder.root.context
        if (getSubCtaText.isNullOrEmpty().not()) {
            holder.btnCTA.text = getSubCtaText
        } else {
            // Fallback label used when no custom CTA text is supplied.
            holder.btnCTA.text = context.getString(R.string.btn_get_subscription_text)
        }
    }

    fun setupDescription(holder: ViewHolder) {
        val context = holder.root.context
        // The first matching branch wins. For example, with `showLMPAwarenessChanges` false,
        // `getSubCtaText` set to "View plans" and `renewCardLite` true, the description uses the
        // sub-heading with "get", not the renew text.
        when {
            showLMPAwarenessChanges -> holder.description.text =
                context.getString(R.string.get_subscription_description_with_lmp_awareness)
            // The check is an exact, case-sensitive match against this literal; "view plans" falls
            // through to the later branches.
            getSubCtaText == "View plans" -> holder.description.text =
                context.getString(R.string.self_study_get_sub_sub_heading,
                    context.getString(R.string.get))
            renewCardLite -> holder.description.text = context.getString(R.string.renew_to_continue_learning)
            else -> holder.description.text =
                context.getString(R.string.self_study_get_sub_sub_heading,
                    context.getString(R.string.renew))
        }
    }

    fun setupTitle(holder: ViewHolder) {
        val context = holder.root.context
        // Only `renewCardLite` decides the title; the other attributes do not affect it.
        if (renewCardLite) {
            holder.titleView.text = context.getString(R.string.keep_learning)
        } else {
            holder.titleView.text = context.getString(R.string.get_sub_heading)
        }
    }

    class ViewHolder : EpoxyHolder() {

        lateinit var titleView: AppCompatTextView

        lateinit var root: View

        lateinit var btnCTA: AppCompatButton

        lateinit var priceText: TextView

        lateinit var description: TextView

        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.title)
            // `root` is the inflated item view itself. It supplies the `Context` for string
            // lookups and receives the whole-card click listener.
            root = itemView
            btnCTA = itemView.findViewById(R.id.btn_getsubscription)
            priceText = itemView.findViewById(R.id.price_text)
            description = itemView.findViewById(R.id.description)
        }
    }
}
