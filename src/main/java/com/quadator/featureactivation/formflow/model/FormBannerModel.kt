/*
 * An Epoxy model that shows a banner: a plain title, a subtitle rendered from HTML, and an image
 * loaded from a URL. Epoxy calls the holder's bindView first, which sets up the view binding, and
 * only then calls bind. So bind can rely on binding being initialized.
 */
package com.quadator.featureactivation.formflow.model

import android.os.Build
import android.text.Html
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.FormBannerBinding

@EpoxyModelClass
abstract class FormBannerModel : EpoxyModelWithHolder<FormBannerModel.ViewHolder>() {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // A null title is shown as empty text, so a recycled view never keeps an older title.
            tvUicTitle.text = title.orEmpty()
            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY needs API 24 (N). Older
            // devices fall back to the one-argument form. In both branches a null subtitle renders
            // as empty text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvUicDescription.text = Html.fromHtml(
                    subTitle.orEmpty(),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                tvUicDescription.text = Html.fromHtml(subTitle.orEmpty())
            }
            // imageUrl is passed on even when it is null. What happens with a null URL is left to
            // setImageSource.
            imgUic.setImageSource(
                ImageSource.UrlSource(
                    url = imageUrl
                )
            )
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: FormBannerBinding
        override fun bindView(itemView: View) {
            binding = FormBannerBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.form_banner
    }
}
