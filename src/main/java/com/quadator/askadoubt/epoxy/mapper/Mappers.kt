/*
 * Turns doubt, solution, topic, question and feedback-choice objects into display data for the
 * design system: list and selection items, tags, lesson cards, section data and Epoxy models. Most
 * mappers pick attachments by content type and replace missing values with empty strings, fallback
 * strings or placeholder resources. They share a few helpers: getFormattedDate for relative date
 * labels, getColorResForSubjectName for per-subject colours, and getFormattedText with
 * getPositiveText for feedback captions. The paper-set mappers build their own icon or subtitle
 * and then pass it to the textbook mappers. The functions keep no state, and those that need
 * strings, colours or attributes take a Context.
 */
package com.quadator.askadoubt.epoxy.mapper

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.CuratedDoubtDetails
import com.quadator.askadoubt.data_models.DoubtItemDetails
import com.quadator.askadoubt.data_models.DoubtSolutionItemDetails
import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.data_models.MyDoubtsDataWithText
import com.quadator.askadoubt.data_models.SolutionItemData
import com.quadator.askadoubt.epoxy.models.SectionItemModel_
import com.quadator.askadoubt.helper.UserFeedback
import com.quadator.askadoubt.helper.isEnabled
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.classdoubts.ClassDoubtDetails
import com.quadator.askadoubt.model.classdoubts.ClassDoubtsResponse
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.doubtfeedback.Choice
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.Solution
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.askadoubt.utils.getTextBookIconForSubject
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.abs

/**
 * Uses the first attachment whose contentType equals "IMAGE" in any case. If there is none, the
 * url is null and the placeholder drawable shows. The state tag appears only when state is
 * non-empty.
 */
fun ResultDoubts.mapToListItem(context: Context): ListItem.Medium {
    val title = subject?.name ?: context.getString(R.string.unknown)

    // A missing timestamp becomes epoch 0, so getFormattedDate still gets a Calendar and treats
    // the value as a date far in the past.
    val timestamp = timestamp ?: 0L
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
    }
    val formattedDate = getFormattedDate(context, calendar)

    // The tag is appended to the date after a bullet only when it is present. For example, "Today"
    // with tag "Physics" gives "Today • Physics".
    return ListItem.Medium(
        imageStart = ImageSource.UrlSource(
            url = attachments?.firstOrNull { it.contentType.equals("IMAGE", ignoreCase = true) }?.content,
            placeHolderDrawable = R.drawable.ic_doubts_default_aad,
            cornerRadius = CornerRadius.RADIUS_4_DP
        ),
        title = title,
        subText = if (tag.isNullOrEmpty()) formattedDate else formattedDate + " " + "\u2022" + " " + tag,
        tag = if (state.isNullOrEmpty()) null else TagData(
            title = state ?: "",
            bgColor = context.getColorFromAttr(R.attr.colorBlue),
            textColor = context.getColorFromAttr(R.attr.colorPureWhite)
        ),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    )
}

fun TopicItem.mapToListItem(): ListItem.Medium {
    // The result always has the middle space, so an educator with no names gives " " and one with
    // only a first name gets a trailing space.
    val educatorName = "${educatorDetails?.firstName ?: ""} ${educatorDetails?.lastName ?: ""}"
    return ListItem.Medium(
        title = educatorName,
        subText = catalogueDetail?.subjectDetails?.title ?: "",
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
        imageStart = ImageSource.UrlSource(educatorDetails?.avatar),
        notificationTagType = if (isNew == true)
            UnNotificationTagView.TagType.BLUE
        else
            null
    )
}

/**
 * subTitle stays null when topologies is null; otherwise it joins the names with the default ", "
 * separator.
 */
fun QuestionItem.mapCuratedDoubtToListItem(): CuratedDoubtDetails {
    return CuratedDoubtDetails(
        title = title ?: "",
        doubtImageUrl = doubtImageUrl ?: "",
        subTitle = topologies?.map { it.name }?.joinToString(),
        difficultyTagData = mapCuratedDoubtToTagData(),
        isWatched = isWatched.orFalse(),
        questionNumber = rank
    )
}

/**
 * Returns null unless difficulty exists and all three strings are non-empty. Both colour strings
 * must be in a format Color.parseColor accepts, or it throws IllegalArgumentException.
 */
fun QuestionItem.mapCuratedDoubtToTagData(): TagData? {
    val difficulty = difficulty ?: return null
    val text = difficulty.text
    val textColor = difficulty.textColor
    val textBackgroundColor = difficulty.textBackgroundColor
    if (text.isNullOrEmpty() || textColor.isNullOrEmpty() || textBackgroundColor.isNullOrEmpty())
        return null
    return TagData(
        title = text,
        bgColor = Color.parseColor(textBackgroundColor),
        textColor = Color.parseColor(textColor)
    )
}

/**
 * The sharp image and the blurred image both come from the first case-insensitive "IMAGE"
 * attachment, and both are null when its content is null or empty. The text shown is taken from
 * the last "text" attachment, not the first.
 */
fun DoubtSolution.mapToListItemWithTextAttachment(context: Context): MyDoubtsDataWithText {
    val title = subject?.name ?: context.getString(R.string.unknown)

    val timestamp = timestamp ?: 0L
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
    }
    val formattedDate = getFormattedDate(context, calendar)
    return MyDoubtsDataWithText(
        imageStart = if (attachments?.firstOrNull { it.contentType.equals("IMAGE", ignoreCase = true) }?.content.isNullOrEmpty()) null else ImageSource.UrlSource(
            attachments?.firstOrNull { it.contentType.equals("IMAGE", ignoreCase = true) }?.content,
            cornerRadius = CornerRadius.RADIUS_8_DP
        ),
        attachmentText = attachments?.lastOrNull { it.contentType.equals("text", ignoreCase = true) }?.content,
        imageStartBlurred = if (attachments?.firstOrNull { it.contentType.equals("IMAGE", ignoreCase = true) }?.content.isNullOrEmpty()) null else ImageSource.UrlSource(
            attachments?.firstOrNull { it.contentType.equals("IMAGE", ignoreCase = true) }?.content
        ),
        title = title,
        subText = formattedDate
    )
}

/**
 * The order of the branches matters. The ten-minute window is checked before "today", so an item
 * from five minutes ago reads "just now" and one from three hours ago reads "today". After that, a
 * days value of 0 or -1 gives the yesterday string and any other value gives the day-month format.
 */
fun getFormattedDate(context: Context, calendar: Calendar): String {
    val days = DateHelper.getDaysDiff(calendar)
    val isDateToday = DateUtils.isToday(calendar.timeInMillis)
    return when {
        // within ten minutes of now
        abs(calendar.timeInMillis - System.currentTimeMillis()) <= 600000L -> context.getString(R.string.justnow)
        isDateToday -> context.getString(R.string.today_new)
        days != -1L ->
            if (days != 0L)
                DateHelper.formatDateDayMonth(calendar)
            else
                context.getString(R.string.yesterday)
        else -> context.getString(R.string.yesterday)
    }
}

/**
 * Returns the feedback caption only when isWatched is true. A null or false isWatched gives an
 * empty string.
 */
fun getFormattedText(
    context: Context,
    isPositive: Boolean,
    value: Int?,
    isWatched: Boolean?,
): String {
    return when (value) {
        null ->
            if (isWatched == true)
                getPositiveText(context, isPositive)
            else
                ""
        else -> {
            if (isWatched == true)
                getPositiveText(context, isPositive)
            else
                ""
        }
    }
}

/**
 * isPositive picks the "found helpful" string; otherwise the caption is the watched string.
 */
fun getPositiveText(context: Context, isPositive: Boolean): String {
    return if (isPositive)
        context.getString(R.string.you_found_this_solution_helpful)
    else
        context.getString(R.string.is_watched)
}

/**
 * The duration, language and tag come only from the first attachment, language and solution tag.
 * The watched play icon is used only when isWatched is true.
 */
fun Solution.mapToSolutionItem(context: Context): SolutionItemData {
    val attachment = attachments?.firstOrNull()
    val videoDuration = attachment?.content?.duration?.string
    // The string equals extension handles null safely, so a missing feedback intent counts as not
    // positive. "Positive" in any case counts as positive.
    val formattedText = getFormattedText(
        context,
        isPositive = userFeedback?.intent.equals("positive", ignoreCase = true),
        value = generalFeedback?.value,
        isWatched = isWatched
    )
    // The bullet is added only when the duration is longer than one character and a caption
    // follows it, as in "4:30 •" before the accuracy text. Otherwise the raw duration is used,
    // which may be null.
    return SolutionItemData(
        title = title.orEmpty(),
        subtitle = "",
        languageTagIcon = languages?.firstOrNull()?.id,
        durationText = if (videoDuration != null && videoDuration.length > 1 && formattedText.isNotEmpty())
            "$videoDuration \u2022"
        else
            videoDuration,
        accuracyText = formattedText,
        newTagColor = solutionTags?.firstOrNull()?.colorValue,
        newTagText = solutionTags?.firstOrNull()?.tagName,
        playIcon = if (isWatched == true)
            R.drawable.ic_play_button_watched
        else
            R.drawable.ic_play_button_40px,
        solutionMethod = method
    )
}

/**
 * Only the first attachment is read, and the result is null when there are none. Content types
 * must match "IMAGE" or "TEXT" exactly, with case. isTextOnlyDoubt is true whenever no image URL
 * was found, including an image attachment with null content.
 */
fun Doubt.mapToClassDoubtDetails(): ClassDoubtDetails? {
    val attachment = attachments?.firstOrNull() ?: return null
    val content = attachment.contentType
    val imageUrl = if (content == "IMAGE") attachment.content else null
    val text = if (content == "TEXT") attachment.content else null
    return ClassDoubtDetails(
        doubtImageUrl = imageUrl,
        doubtUid = uid,
        isTextOnlyDoubt = imageUrl == null,
        preSelectedSubjectId = subject?.id,
        preSelectedSubjectName = subject?.name,
        doubtText = text
    )
}

/**
 * Applies the same first-attachment rule as mapToClassDoubtDetails, so the two agree. It returns
 * null when there are no attachments.
 */
fun Doubt.isTextOnlyDoubt(): Boolean? {
    val attachment = attachments?.firstOrNull() ?: return null
    val content = attachment.contentType
    val imageUrl = if (content == "IMAGE") attachment.content else null
    return imageUrl == null
}

/**
 * The image and the text are searched for separately among all attachments, matching the type
 * case-sensitively. With only a text attachment the title is that text. With an image but no
 * usable text the title falls back to "Image doubt".
 */
fun Doubt.mapToDoubtItemDetails(): DoubtItemDetails {
    val attachment = attachments?.firstOrNull { it.contentType == "IMAGE" }
    val textAttachment = attachments?.firstOrNull { it.contentType == "TEXT" }
    val state = state
    val isMovedToManual = isMovedToManual ?: false
    val solutions = solutions
    var title = textAttachment?.content.orEmpty()
    var imageUrl: String? = null

    attachment?.let {
        imageUrl = it.content.toString()
        title = textAttachment?.content ?: "Image doubt"
    }

    return DoubtItemDetails(
        question = title,
        imageUrl = imageUrl,
        state = state,
        isMovedToManual = isMovedToManual,
        solutions = solutions
    )
}

/**
 * The flag is true when the feedback intent matches the negative type in any case. A null intent
 * gives false.
 */
fun com.quadator.askadoubt.model.classdoubts.Solution.mapToDoubtSolutionItemDetails(): DoubtSolutionItemDetails =
    DoubtSolutionItemDetails(state, method, userFeedback?.intent.equals(UserFeedback.NEGATIVE.type, true))

/**
 * A null uid or text becomes an empty string.
 */
fun Choice.mapToActionItem(): SelectionItem.Small = SelectionItem.Small(uid.orEmpty(), text.orEmpty())

/**
 * isEnabled() chooses between two styles. An enabled topic gets a chevron, dot-separated subtitles
 * and the subject colour for its number. A disabled one gets the "soon" tag, the secondary text
 * colour, the DISABLED type and no end icon or subtitle. A titleText or subtitleText passed in
 * overrides the title and subtitle in both cases.
 */
fun TopicItem.mapTopicItemToNumberedItem(
    context: Context,
    subjectName: String?,
    titleText: String? = null,
    subtitleText: String? = null
): ListItem.Medium {
    val endIcon: ImageSource?
    val tagData: TagData?
    val colorSource: ColorSource
    val listItemType: UnListItemType?
    val isEnabled = isEnabled()
    val subtitle: String?
    if (isEnabled) {
        endIcon = ImageSource.DrawableSource(R.drawable.ic_right)
        subtitle = this.getDotSeparatedSubtitles()
        colorSource = ColorSource.ColorResource(getColorResForSubjectName(subjectName))
        tagData = null
        listItemType = null
    } else {
        endIcon = null
        subtitle = null
        // MaterialColors.getColor returns the -1 fallback when the theme does not define the
        // attribute.
        tagData = TagData(
            title = context.getString(R.string.aad_soon),
            bgColor = MaterialColors.getColor(context, R.attr.colorBase0, -1),
            textColor = MaterialColors.getColor(context, R.attr.colorTextSecondary, -1)
        )
        colorSource = ColorSource.Attribute(R.attr.colorTextSecondary)
        listItemType = UnListItemType.DISABLED
    }

    // The number badge shows rank, or nothing when rank is null.
    val drawable = UnNumberIconDrawable(
        context = WeakReference(context),
        colorSrc = colorSource,
        text = rank?.toString().orEmpty()
    )
    return ListItem.Medium(
        title = titleText ?: this.title.orEmpty(),
        subText = subtitleText ?: subtitle,
        imageStart = ImageSource.DrawableObjectSource(drawable),
        imageEnd = endIcon,
        tag = tagData,
        itemType = listItemType
    )
}

/**
 * The start icon is chosen from the subject name and the end icon defaults to a chevron. Either
 * can be replaced by the optional sources, and a null subtitleText becomes an empty subtitle.
 */
fun TopicItem.mapTopicItemToListItemForTextBooks(
    context: Context,
    titleText: String? = null,
    subtitleText: String? = null,
    iconSrc: ImageSource? = null,
    endIconSrc: ImageSource? = null
) : ListItem.Medium {
    val icon = ImageSource.DrawableSource(
        getTextBookIconForSubject(
            catalogueDetail?.subjectDetails?.name
        )
    )
    val heroIcon = ImageSource.DrawableSource(R.drawable.ic_right)
    return ListItem.Medium(
        title = titleText ?: this.title.orEmpty(),
        subText = subtitleText.orEmpty(),
        imageStart = iconSrc ?: icon,
        imageEnd = endIconSrc ?: heroIcon,
        tag = mapToNewTagData(context)
    )
}

/**
 * A small "new" tag is built only when isNew is exactly true.
 */
fun TopicItem.mapToNewTagData(context: Context): TagData? = if (isNew == true) TagData(
    tagSize = TagSize.SMALL,
    title = context.getString(R.string.aad_new_text),
    bgColor = context.getColorFromAttr(R.attr.colorBlue),
    textColor = context.getColorFromAttr(R.attr.colorPureWhite)
) else null

/**
 * Joins the subtitle texts with " • ", so ["12 questions", "Easy"] gives "12 questions • Easy". A
 * null list gives an empty string.
 */
fun TopicItem.getDotSeparatedSubtitles(): String {
    return this.subTitles?.map { it.text }?.joinToString(" \u2022 ").orEmpty()
}

/**
 * Tints the exam-paper icon with the subject colour, then passes it and the dot-separated
 * subtitles to the textbook mapper. That mapper supplies the "new" tag and the default end icon.
 */
fun TopicItem.mapTopicItemToListItemForPaperSets(
    context: Context,
    titleText: String? = null,
    endIconSrc: ImageSource? = null,
): ListItem.Medium {
    val icon = ImageSource.DrawableSource(
        R.drawable.ic_exam_paper,
        ContextCompat.getColor(
            context,
            getColorResForSubjectName(
                catalogueDetail?.subjectDetails?.name
            )
        ))
    return mapTopicItemToListItemForTextBooks(context, titleText, this.getDotSeparatedSubtitles(), icon, endIconSrc)
}

/**
 * A null or empty name falls back to the generic catalogue colour. Any other name gets the
 * resource that getColorForText picks for it, and numbered items, pills and paper sets all use
 * this same rule.
 */
fun getColorResForSubjectName(subjectName: String?): Int =
    if (subjectName.isNullOrEmpty())
        R.color.aad_generic_catalogue_icon_color
    else
        getColorForText(subjectName)

/**
 * The status is COMPLETED only when isWatched is true; null or false shows MISSED. The month and
 * day strings are left blank, and endIconSrc is shown as the topic name.
 */
fun QuestionItem.mapQuestionItemToListItemForTextBooks(
    titleText: String? = null,
    subtitleText: String? = null,
    endIconSrc: String?
): UnCourseLessonCard.Data {
    val solutionDuration = solutionDuration.orEmpty()
    return UnCourseLessonCard.Data(
        title = titleText ?: this.title.orEmpty(),
        dateString = subtitleText ?: solutionDuration,
        status = if (isWatched == true)
            UnStatus.COMPLETED
        else
            UnStatus.MISSED,
        monthString = "",
        dayString = "",
        topicName = endIconSrc.orEmpty(),
        showMenu = false
    )
}

fun QuestionItem.mapQuestionItemToListItemForPaperSets(
    titleText: String? = null,
    endIconSrc: String?
): UnCourseLessonCard.Data {
    // With both values present, a duration "3:00" and marks "4" give "3:00 • 4". With one value,
    // that value is used alone; with neither, the subtext is empty.
    val subtext: String =
        if (solutionDuration != null && marks != null)
            "$solutionDuration \u2022 $marks"
        else
            solutionDuration ?: marks ?: ""

    return mapQuestionItemToListItemForTextBooks(titleText, subtext, endIconSrc)
}

/**
 * The rank is required here and is written on the badge, which is coloured by subject in the same
 * way as mapTopicItemToNumberedItem.
 */
fun mapToQuestionPillSmallItem(
    context: Context,
    title: String?,
    subjectName: String?,
    rank: Int,
): ListItem.Small {
    val colorSource = ColorSource.ColorResource(getColorResForSubjectName(subjectName))
    return ListItem.Small(
        title = title.orEmpty(),
        imageStart = ImageSource.DrawableObjectSource(
            UnNumberIconDrawable(
                context = WeakReference(context),
                colorSrc = colorSource,
                text = rank.toString()
            )
        )
    )
}

/**
 * Epoxy uses the id to tell models apart, so each divider in one list needs its own id.
 */
fun newDividerSectionModel(
    context: Context,
    id: String
): EpoxyModel<*> = Divider_()
    .id(id)
    .color(
        context.getColorFromAttr(
            R.attr.colorBase1
        )
    )

/**
 * A missing title or subtitle becomes an empty string.
 */
fun QuestionItem.mapToExerciseSectionItem(): UnSectionView.Data =
    UnSectionView.Data.TitleInfoText(
        title = title ?: "",
        infoText = subtitle ?: ""
    )

/**
 * The top margin is always hidden, so the subtext sits directly under the item above it.
 */
fun newSubtextSectionItemModel(subText: String, id: String): EpoxyModel<*> =
    SectionItemModel_()
        .id(id)
        .hideTopMargin(true)
        .data(
            UnSectionView.Data.Subtext(
                text = subText
            )
        )
