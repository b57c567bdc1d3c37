/*
 * Builds display data for the compete match-finding screen: the avatar block for a user, and the
 * line sequences shown by the vertical animated text view. It holds no state of its own. Strings
 * are read through the application context, so each call uses the current resources. The lifecycle
 * scope passed in is not used here; it is handed on inside the returned data for the view's
 * animation.
 */
package com.quadator.compete.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope

import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.data.models.response.getName
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.views.AnimationTranslationType
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.ui.views.CompeteOpponentScoreAvatarView
import com.quadator.compete.ui.views.VerticalAnimTextItemData
import com.quadator.compete.ui.views.VerticalAnimTextViewData
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.designsystem.platform.utils.ImageSource

class CompeteFindMatchViewModel(
    private val userRepository: UserRepository,
    private val competeRepository: CompeteRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The badge decides the layout: with any badge other than NA, a white name row appears and the
     * score row shows the rating in the badge's text colour. With NA there is no name row and the
     * score row shows the name instead. For example, a user rated 1200 with a badge gets the name
     * above "1200", while a null rating leaves the score text null.
     */
    fun getCompeteUserAvatar(user: CompeteFirebaseUser): CompeteOpponentScoreAvatarView.Data {
        val myBadge = user.getBadge()

        val name = if (myBadge != CompeteBadges.NA) CompeteOpponentScoreAvatarView.DataTextType(
            text = user.getName(),
            textColor = R.color.color_compete_white,
            margin = CompeteOpponentScoreAvatarView.Margin(
                marginTop = R.dimen.spacing_16
            )
        )
        else null

        val score = CompeteOpponentScoreAvatarView.DataTextType(
            text = if (myBadge != CompeteBadges.NA) user.rating?.toString() else user.getName(),
            textColor = myBadge.textColor,
            margin = CompeteOpponentScoreAvatarView.Margin(marginTop = R.dimen.spacing_6)
        )

        val avatar = CompeteOpponentAvatar.Data(
            avatar = ImageSource.UrlSource(user.avatar),
            ringColor = myBadge.color
        )

        // The badge icon is added for every badge, NA included, at a fixed size of 20.
        val badge = CompeteOpponentScoreAvatarView.DataImageType(
            icon = ImageSource.DrawableSource(myBadge.icon),
            iconSize = 20f
        )
        return CompeteOpponentScoreAvatarView.Data(name, score, avatar, badgeIcon = badge)
    }

    /**
     * Returns one title line that slides in from below; keepLastItem is false, unlike the
     * countdown sequence.
     */
    fun getTextDataForFindingMatch(scope: LifecycleCoroutineScope): VerticalAnimTextViewData {
        val items = mutableListOf<VerticalAnimTextItemData>()
        items.add(
            VerticalAnimTextItemData(
                text = getApplication<Application>().getString(R.string.compete_finding_a_match),
                textAppearance = R.style.TextAppearance_CTitle4,
            )
        )
        return VerticalAnimTextViewData(
            data = items,
            translationType = AnimationTranslationType.TRANSLATE_FROM_DOWN,
            keepLastItem = false,
            lifecycleCoroutineScope = scope
        )
    }

    /**
     * Same single-line layout and animation as the finding-a-match text, with only the string
     * changed.
     */
    fun getTextDataForMatchNotFound(scope: LifecycleCoroutineScope): VerticalAnimTextViewData {
        val items = mutableListOf<VerticalAnimTextItemData>()
        items.add(
            VerticalAnimTextItemData(
                text = getApplication<Application>().getString(R.string.compete_no_match_found),
                textAppearance = R.style.TextAppearance_CTitle4,
            )
        )
        return VerticalAnimTextViewData(
            data = items,
            translationType = AnimationTranslationType.TRANSLATE_FROM_DOWN,
            keepLastItem = false,
            lifecycleCoroutineScope = scope
        )
    }

    /**
     * Builds five lines in order: the large "vs" title, the "starting in" line, then the digits.
     * The sequence uses the down-to-up translation and sets keepLastItem to true.
     */
    fun getCountDownAnimationData(scope: LifecycleCoroutineScope): VerticalAnimTextViewData {
        val items = mutableListOf<VerticalAnimTextItemData>()
        items.add(
            VerticalAnimTextItemData(
                text = getApplication<Application>().getString(R.string.compete_countdown_vs),
                textAppearance = R.style.TextAppearance_CTitle1,
            )
        )
        items.add(
            VerticalAnimTextItemData(
                text = getApplication<Application>().getString(R.string.compete_countdown_starting_in),
                textAppearance = R.style.TextAppearance_CTitle4,
            )
        )

        // Adds 3, 2 and 1 in that order, and each digit plays the countdown sound as it animates.
        for (i in 3 downTo 1) {
            items.add(
                VerticalAnimTextItemData(
                    text = i.toString(),
                    textAppearance = R.style.TextAppearance_CTitle1,
                    soundOnAnimation = CompeteSound.COUNTDOWN_TEXT
                )
            )
        }
        return VerticalAnimTextViewData(
            data = items,
            translationType = AnimationTranslationType.TRANSLATE_FROM_DOWN_TO_UP,
            keepLastItem = true,
            lifecycleCoroutineScope = scope
        )
    }
}
