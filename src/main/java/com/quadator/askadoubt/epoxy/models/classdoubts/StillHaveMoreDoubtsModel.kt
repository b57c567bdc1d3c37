/*
 * Shows a fixed info card that prompts the user to ask a doubt, built in code as an UnInfoCard.
 * buildView creates a full-width view. bind fills the title, description, image and button text
 * from resources and routes the button tap to askADoubtClick.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource

@SuppressLint("NonConstantResourceId")
internal abstract class StillHaveMoreDoubtsModel : EpoxyModelWithView<UnInfoCard>() {

    @EpoxyAttribute
    var askADoubtClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnInfoCard =
        UnInfoCard(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    @SuppressLint("SetTextI18n")
    override fun bind(view: UnInfoCard) {
        super.bind(view)
        // The margin is set from dimension resources on each bind, so every bound view gets it.
        view.margin(view.context, R.dimen.dp_0, R.dimen.spacing_8, R.dimen.dp_0, R.dimen.dp_0)
        view.let {
            it.setData(
                UnInfoCard.Data.ButtonSmall(
                    title = it.context.getString(R.string.aad_need_to_clear_doubts_from_your_class),
                    description = it.context.getString(R.string.aad_upload_a_picture_of_your_doubt_and_get_quick_solution),
                    imageSource = ImageSource.DrawableSource(drawable = R.drawable.ic_askadoubt_girl),
                    btnText = it.context.getString(R.string.aad_ask_a_doubt)
                )
            )
            // askADoubtClick is read at tap time, so a tap does nothing while it is null.
            it.setStartButtonClickListener { askADoubtClick?.invoke() }
        }
    }
}
