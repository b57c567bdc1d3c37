/*
 * Epoxy model that shows one header string in the title TextView of language_header_text.
 */
package com.quadator.askadoubt.epoxy.models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class LanguageHeaderModel :
    EpoxyModelWithHolder<LanguageHeaderModel.LanguageHeaderHolder>() {


    @EpoxyAttribute
    var headerText: String? = null

    override fun bind(holder: LanguageHeaderHolder) {
        super.bind(holder)
        // A null headerText is passed through as well, which clears text left from an earlier
        // bind.
        holder.titleText.setText(headerText)

    }

    override fun getDefaultLayout(): Int = R.layout.language_header_text

    /**
     * Nested rather than inner, unlike the other holders here, so it holds no reference to the
     * model.
     */
    class LanguageHeaderHolder : KotlinEpoxyHolder() {
        val titleText by bind<TextView>(R.id.title)

    }
}
