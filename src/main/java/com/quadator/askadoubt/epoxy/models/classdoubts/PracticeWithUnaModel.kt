/*
 * Shows a fixed info card that invites the user to take a quiz. The card is built in code as an
 * UnInfoCard rather than inflated. Epoxy calls buildView once per new view, then bind sets the
 * margin, the resource text, the image and the button listener, and unbind clears that listener.
 * Only takeQuizClick differs between instances.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource

@SuppressLint("NonConstantResourceId")
internal abstract class PracticeWithUnaModel : EpoxyModelWithView<UnInfoCard>() {

    @EpoxyAttribute
    var takeQuizClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnInfoCard =
        UnInfoCard(parent.context).apply {
            // Fills the parent's width and takes its height from the content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    @SuppressLint("SetTextI18n")
    override fun bind(view: UnInfoCard) {
        super.bind(view)
        // Margins are reapplied on every bind, with spacing_8 passed as the second value.
        view.margin(view.context, R.dimen.dp_0, R.dimen.spacing_8, R.dimen.dp_0, R.dimen.dp_0)
        view.let {
            it.setData(
                UnInfoCard.Data.ButtonSmall(
                    title = it.context.getString(R.string.aim_practice_with_una),
                    description = it.context.getString(R.string.aim_take_a_quiz_with_una),
                    imageSource = ImageSource.DrawableSource(drawable = R.drawable.ic_una_cstp),
                    btnText = it.context.getString(R.string.aim_take_a_quiz)
                )
            )
            // takeQuizClick is read when the button is tapped.
            it.setStartButtonClickListener { takeQuizClick?.invoke() }
            // FIT_CENTER scales the image to fit inside the view and keeps its aspect ratio.
            it.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        }
    }

    /**
     * Unbind removes the button listener, so a recycled card cannot invoke this model's quiz
     * action. The model keeps its callback, since Epoxy may bind the same model again.
     */
    override fun unbind(view: UnInfoCard) {
        super.unbind(view)
        view.setStartButtonClickListener(null)
    }
}
