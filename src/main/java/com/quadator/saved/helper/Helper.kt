/*
 * Extension mappers that turn saved-content API results into UI models. Filter entries become
 * bottom-sheet selection items. Notes and saved sessions become small lesson cards. Questions
 * become question UI data with their correct answers joined. Saved-type counts become list rows,
 * and an image gallery becomes the initial data for the note viewer. The functions keep no shared
 * state; the card mappers share getCoverPhoto, and the filter mappers reuse mapToSelectionItem.
 */
package com.quadator.saved.helper

import android.content.Context
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.utils.getWatchProgress
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.saved.R
import com.quadator.saved.api.ImageGalleryData
import com.quadator.saved.api.InitialData
import com.quadator.saved.api.NoteItem
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.data.remote.Programme
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.data.remote.SavedSession
import com.quadator.saved.epoxy.model.question.QuestionUIData
import org.json.JSONObject

/**
 * The when has no else branch, so these two subtypes must cover every FilterDataItem.
 */
internal fun FilterDataItem.mapToSelectionItem(): SelectionItem {
    return when (this) {
        is FilterDataItem.FilterDataTextItem -> mapToSelectionItemSmall()
        is FilterDataItem.FilterDataAvatarItem -> mapToSelectionItemMedium()
    }
}

/**
 * A null id or title becomes an empty string, so the item still renders.
 */
internal fun FilterDataItem.FilterDataTextItem.mapToSelectionItemSmall() =
    SelectionItem.Small(
        this.id.orEmpty(),
        this.title.orEmpty()
    )

/**
 * The avatar URL is shown with a 50 percent corner radius, which makes it round, and
 * R.drawable.ic_educator is passed alongside the URL.
 */
internal fun FilterDataItem.FilterDataAvatarItem.mapToSelectionItemMedium() =
    SelectionItem.Medium(
        this.id.orEmpty(),
        this.title.orEmpty(),
        imageStart = ImageSource.UrlSource(
            this.avatar.orEmpty(),
            R.drawable.ic_educator,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT
        )
    )

/**
 * Preselection picks the item whose title equals the value of a SELECTED filter mode; if the mode
 * is anything else or no title matches, the first item is used. For example, items A and B with
 * SELECTED("B") preselect B, and with any other mode they preselect A. Null items give an empty
 * list and no preselection.
 */
internal fun FilterData.mapToSelectionBSDataSingle(): SelectionBottomSheetDialogFragment.Data.Single =
    SelectionBottomSheetDialogFragment.Data.Single(
        this.title,
        this.items?.map { it.mapToSelectionItem() }.orEmpty(),
        preSelection = this.items?.find { safeItem ->
            (filterMode as? FilterMode.SELECTED)?.let { it.value == safeItem.title } == true
        }?.mapToSelectionItem() ?: this.items?.firstOrNull()?.mapToSelectionItem(),
    )

/**
 * For programme type 11 with class type 2, the date string is only the pluralised note count;
 * otherwise it is the day and month, a bullet, then the count. A null liveAt is passed to the date
 * helper as an empty string.
 */
internal fun NotesResult.mapToLessonSmallCardData(): UnLessonSmallCard.Data {
    val liveClass = this.liveClass
    val notes = this.notes
    val progress = getWatchProgress(liveClass?.watchMins?.toFloat(), liveClass?.videoDuration)

    return UnLessonSmallCard.Data(
        title = liveClass?.name.orEmpty(),
        educatorName = getName(this.liveClass?.author?.firstName, this.liveClass?.author?.lastName),
        topicName = this.liveClass?.topicGroup?.title.orEmpty(),
        languageCode = this.liveClass?.programme?.languageCode,
        dateString = if (this.liveClass?.programme?.programmeType == 11 && this.liveClass?.classType == 2)
            "note".pluralize(notes?.itemCount ?: 0)
        else (DateHelper.getDateMonth(this.liveClass?.liveAt ?: "")
            .orEmpty() + " • " + "note".pluralize(notes?.itemCount ?: 0)),
        status = when {
            // A live class shows LIVE even when it has been fully watched.
            liveClass?.isLive == true -> UnStatus.LIVE
            // Only progress of exactly 100 counts as completed; partial progress falls through to
            // MISSED.
            progress == 100 -> UnStatus.COMPLETED
            else -> UnStatus.MISSED
        },
        progress = progress,
        showMenu = true,
        educatorImageSource = ImageSource.UrlSource(this.liveClass?.programme?.getCoverPhoto())
    )
}

/**
 * Follows the same layout as the notes card, but the video duration replaces the note count, and
 * the status is never LIVE.
 */
internal fun SavedSession.mapToLessonSmallCardData(): UnLessonSmallCard.Data {
    val progress = getWatchProgress(this.watchTime, this.videoDuration)
    return UnLessonSmallCard.Data(
        title = this.name.orEmpty(),
        educatorName = getName(this.author?.firstName, this.author?.lastName),
        topicName = this.topicGroup?.title.orEmpty(),
        languageCode = this.programme?.language,
        dateString = if (this.programme?.programmeType == 11 && this.classType == 2)
            DateHelper.secondsToHourMinute(this.videoDuration)
        else (DateHelper.getDateMonth(this.liveAt.orEmpty())
            .orEmpty() + " • " + DateHelper.secondsToHourMinute(this.videoDuration)),
        status = when {
            progress == 100 -> UnStatus.COMPLETED
            else -> UnStatus.MISSED
        },
        progress = progress,
        showMenu = true,
        educatorImageSource = ImageSource.UrlSource(this.programme?.getCoverPhoto())
    )
}

/**
 * The question text is the value of the first content entry; the emptiness check keeps first()
 * from throwing, and null or empty content yields "". A missing topic group falls back to the
 * question string resource.
 */
internal fun QuestionResult.toQuestionUIData(context: Context): QuestionUIData {
    return QuestionUIData(
        topicGroupName = this.topicGroup?.title ?: context.getString(R.string.question),
        questionText = this.content?.takeIf { it.isNotEmpty() }?.entries?.first()?.value
            ?: "",
        answerText = this.correctAnswer()
    )
}

/**
 * The correct answers are kept in the order of the answers list, and each answer's first content
 * value is joined with no separator. For example, correct answers "A" and "B" give "AB". Null
 * answers or null correct IDs give "".
 */
internal fun QuestionResult.correctAnswer(): String {
    val rightAnswers = this.answers?.filter { answer ->
        this.correctAnswers?.any { answer.uid == it } == true
    }
    var sb = ""
    rightAnswers?.forEach { answer ->
        sb += answer.content?.takeIf { it.isNotEmpty() }?.entries?.first()?.value
            ?: ""
    }
    return sb
}

/**
 * The subtitle is the countTitle resource formatted with the count that mapToSavedAction picks for
 * this type.
 */
fun SavedType.mapToMediumListItem(context: Context, savedItemCount: SavedItemCount): ListItem.Medium =
    ListItem.Medium(
        title = context.getString(this.title),
        subText = context.getString(this.countTitle, savedItemCount.mapToSavedAction(this)),
        imageStart = ImageSource.DrawableSource(this.icon),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    )

/**
 * Both MyNotes and Notebook read the same notes count.
 */
fun SavedItemCount.mapToSavedAction(savedType: SavedType) = when (savedType) {
    is SavedType.Sessions -> this.lesson
    is SavedType.Questions -> this.question
    is SavedType.MyNotes -> this.notes
    is SavedType.Tests -> this.quiz
    is SavedType.Notebook -> this.notes
}

/**
 * coverPhotoV1 wins unless it is null or empty; then coverPhoto is returned, even if it is null.
 */
fun Programme.getCoverPhoto(): String? {
    return if (!this.coverPhotoV1.isNullOrEmpty()) {
        this.coverPhotoV1
    } else {
        this.coverPhoto
    }
}

/**
 * An empty default avatar falls back to the moderator avatar, and a null moderator avatar becomes
 * "".
 */
fun getAvatarForEducator(defaultAvatar: String?, moderatorAvatar: String?): String {
    return if (defaultAvatar.isNullOrEmpty()) {
        moderatorAvatar ?: ""
    } else {
        defaultAvatar
    }
}

/**
 * Each image becomes a NoteItem whose uid is its list index ("0", "1", …) and whose description is
 * a JSON object with an imageUrl key. putOpt skips null values, so a null image gives "{}".
 */
fun ImageGalleryData.mapToInitialData(): InitialData {
    val notes = this.imagesList.mapIndexed { index, image ->
        NoteItem(
            uid = index.toString(),
            description = JSONObject().apply {
                putOpt("imageUrl", image)
            }.toString()
        )
    }

    return InitialData(
        "",
        lessonTitle = this.galleryTitle,
        "",
        "",
        notes = notes,
        hideDeleteButton = this.hideDeleteButton,
        hideJumpToClassCta = this.hideJumpToClassCta,
        autoSelectedIndexOnOpening = this.defaultSelectedIndex,
        showControlsOnLaunch = this.showControlsOnLaunch
    )
}
