/*
 * Declares the chaining setters used to configure a past-session card through pastSessionModel.
 * They cover the display data, the recording and detail button callbacks, whether the notes text
 * starts expanded, and callbacks for expansion and viewed notes. They also cover the session
 * itself, a server time difference, span size and id.
 */
package com.quadator.livementorship.epoxy_models.notes

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.livementorship.epoxy_models.notes.PastSessionModel.Data
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.RecordingStatus
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.hasLearnerCancelled
import com.quadator.livementorship.api.data.enum_.hasMentorCancelled
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.ItemGenericSessionWithNotesBinding
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.parseHtmlText
import com.quadator.livementorship.util.ThemeHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stands for the builder interface that Epoxy's processor generates for PastSessionModel: one chaining
 * setter per attribute, and the ids.
 */
interface PastSessionModelBuilder {
    /**
     * data is nullable and typed as PastSessionModel.Data, which is imported by its short name.
     */
    fun data(data: Data?): PastSessionModelBuilder
    /**
     * Unlike the other callbacks here, this one and onDetailButtonClick are non-null, so a Kotlin
     * caller cannot pass null; pass an empty lambda for no action.
     */
    fun onRecordingButtonClick(onRecordingButtonClick: () -> Unit): PastSessionModelBuilder
    fun onDetailButtonClick(onDetailButtonClick: () -> Unit): PastSessionModelBuilder
    /**
     * This takes the expanded state as an input, while onExpandClicked reports a Boolean. Storing
     * that value and passing it back here on the next build keeps the two in step.
     */
    fun showExpandedText(showExpandedText: Boolean): PastSessionModelBuilder
    fun onExpandClicked(onExpandClicked: ((Boolean) -> Unit)?): PastSessionModelBuilder
    /**
     * Receives three String arguments; nothing in this signature fixes their order of meaning.
     */
    fun onNotesViewed(onNotesViewed: ((String, String, String) -> Unit)?): PastSessionModelBuilder
    /**
     * session is non-null and comes from the remote response package, so it is a different Session
     * type from the one the home book-again card takes.
     */
    fun session(session: Session): PastSessionModelBuilder
    /**
     * serverTimeDiff is a primitive Long with no null state, so the caller must turn any missing
     * value into a number.
     */
    fun serverTimeDiff(serverTimeDiff: Long): PastSessionModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): PastSessionModelBuilder
    fun id(id: Long): PastSessionModelBuilder
    fun id(key: CharSequence?): PastSessionModelBuilder
    /**
     * Mixes all the numbers into one id; the same numbers in the same order always give the same
     * id.
     */
    fun id(vararg ids: Number?): PastSessionModelBuilder
}
