package com.quadator.presubscription.offlineCentre.epoxy.mappers

import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.consumption.entitiesModule.offlineGlo.CentreOnlineTouchpoint
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnFilterChip
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.OfflineBookAVisitCardModel
import com.quadator.presubscription.offlineCentre.model.BookVisitCentresModel
import com.quadator.presubscription.offlineCentre.model.Classes
import com.quadator.presubscription.offlineCentre.model.Educator
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel
import com.quadator.presubscription.offlineCentre.model.NewBatchDetail
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.offlineCentre.model.Data
import com.quadator.presubscription.offlineCentre.model.FilterData
import com.quadator.presubscription.offlineCentre.model.UserDetailsModel
import com.quadator.presubscription.api.offlineCentre.data.Offering
import com.quadator.presubscription.offlineCentre.model.Value

/**
 * Maps the offline centre's network models to the data that its blocks and screens show.
 */
object OfflineCentreDetailMapper {

    /**
     * An online-learning touchpoint of the GLO redirection data becomes a centre page block. The
     * lowest price, when known, is shown as the block's footer ("₹price/tenure").
     */
    fun mapToCentrePageBlock(
        touchpoint: CentreOnlineTouchpoint,
        lowestPrices: SubscriptionLowestPrices?,
    ): Data {
        val pricing = lowestPrices?.lowestPrice?.let { price ->
            val tenure = lowestPrices.tenure
            if (tenure.isNullOrEmpty()) "₹${price.toLong()}" else "₹${price.toLong()}/$tenure"
        }
        return Data(
            appRank = touchpoint.appRank,
            id = touchpoint.id,
            name = touchpoint.name,
            value = Value(
                title = touchpoint.value?.title,
                iconURL = touchpoint.value?.iconURL,
                heroImage = touchpoint.value?.heroImage,
                offerings = touchpoint.value?.offerings?.map { Offering(title = it.title, icon = it.icon) },
                footerText = pricing,
            ),
            isEnabled = touchpoint.isEnabled,
        )
    }

    /**
     * A filter becomes an entry of the selection bottom sheet, with its uid as id and its name as
     * title.
     */
    fun mapToSelectionItem(filter: FilterData): SelectionItem.Medium =
        SelectionItem.Medium(id = filter.filterUid, title = filter.filterName)

    /**
     * The entry chosen in the selection bottom sheet becomes the filter it was made from.
     */
    fun mapToFilterData(item: SelectionItem.Medium): FilterData =
        FilterData(filterName = item.title, filterUid = item.id)

    /**
     * The learner's profile pre-fills the book-a-visit form: picture, full name, phone and email.
     */
    fun mapToBookVisitUserData(privateUser: PrivateUser): UserDetailsModel =
        UserDetailsModel(
            userImageUrl = privateUser.avatar,
            userName = listOfNotNull(privateUser.firstName, privateUser.lastName)
                .filter { it.isNotBlank() }
                .joinToString(" "),
            userPhoneNumber = privateUser.phone,
            userEmailId = privateUser.email,
        )

    /**
     * A demo class of the centre becomes a large special-class card: its video thumbnail, subject,
     * title and educator. A demo video has no schedule, so the date is empty.
     */
    fun mapClassesToWatchDemoModel(classes: Classes): UnSpecialClassLargeCard.Data =
        UnSpecialClassLargeCard.Data(
            avatarSource = ImageSource.UrlSource(url = classes.thumbnailWeb),
            languageCode = classes.languageCode?.toIntOrNull(),
            topicGroup = classes.subject.orEmpty(),
            title = classes.classTitle.orEmpty(),
            educator = classes.educatorName,
            date = "",
            showLegacy = classes.showLegacyImage.toBoolean(),
        )

    /**
     * The book-a-visit block's texts and properties fill its card; the loading flag is that of the
     * visit button.
     */
    fun mapToBookAVisitModel(value: Value, isButtonLoading: Boolean): OfflineBookAVisitCardModel =
        OfflineBookAVisitCardModel(
            cardTitle = value.title ?: value.heading,
            visitCardProperties = value.visitCardProperties,
            buttonCtaText = value.ctaText ?: value.cta,
            footerText = value.footerText,
            isButtonLoading = isButtonLoading,
        )

    /**
     * An educator of the centre, with the details fetched for him, becomes the educator card's
     * data. The name falls back to the block's name when no details came.
     */
    fun mapEducatorToEducatorInfoMapModel(educator: Educator): EducatorInfoMapModel {
        val detail = educator.educatorsDetail
        val fullName = listOfNotNull(detail?.firstName, detail?.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        return EducatorInfoMapModel(
            educatorName = fullName.ifEmpty { educator.name.orEmpty() },
            educatorImageUrl = detail?.avatarV1 ?: detail?.avatar ?: educator.thumbnail,
            subjectName = educator.subject,
            educatorDeepLink = detail?.permalink,
            educatorDescription = detail?.bio ?: educator.description,
            experienceLabel = null,
            experienceCount = null,
            followersLabel = detail?.followersLabel,
            followersCount = detail?.followersCount?.toString(),
            educatorUsername = educator.educatorUsername ?: detail?.username,
            educatorUid = detail?.uid,
            subjects = detail?.subject,
            languages = detail?.languages,
        )
    }

    /**
     * Each batch group becomes a filter chip named by its key, with the block's chip icon.
     */
    fun mapToFilterChipData(
        batches: Map<String, NewBatchDetail?>,
        chipIconUrl: String?,
    ): List<UnFilterChip.Data> =
        batches.keys.map { name ->
            UnFilterChip.Data(
                chipText = name,
                iconResource = chipIconUrl?.let { ImageSource.UrlSource(url = it) },
            )
        }

    /**
     * The centres of the list become the book-a-visit form's centre choices.
     */
    fun toBookVisitCentres(centres: List<Centre>): List<BookVisitCentresModel> =
        centres.map { BookVisitCentresModel(centreName = it.name, centreUid = it.uid) }
}
