/*
 * Builds the ordered list of rows for a plan-selection screen and picks the benefit texts and
 * icons each plan card shows. getEpoxyData is the entry point: it calls getIconicOnlyBenefits and
 * getPlusOnlyBenefits to filter the feature list, then passes their results to getUiValueProps. It
 * appends header, price-hike, spacing, plan card, compare and centre rows in a fixed order, each
 * with a fixed string id. The two helpers at the end are standalone checks on a status and a plan
 * code. The object holds no mutable state, and its two static benefit lists are read-only
 * fallbacks.
 */
package com.quadator.subscriptions.utils

import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.data.local.ValueProps
import com.quadator.subscriptions.data.remote.lowestPrice.GoalLowestPrices
import com.quadator.subscriptions.data.remote.priceHike.PriceHikeData
import com.quadator.subscriptions.data.remote.subscriptionFeatures.SubscriptionFeaturesData
import kotlin.math.ceil
import kotlin.math.roundToLong

object TypeSelectionUtils {
    /**
     * Fallback texts returned by the two benefit getters when filtering leaves nothing to show.
     */
    private val plusPropsStatic = listOf(
        "India's best educators",
        "Interactive live classes"
    )
    private val iconicPropsStatic = listOf(
        "1:1 Live mentorship",
        "Live doubt solving"
    )

    fun getIconicOnlyBenefits(
        features: List<SubscriptionFeaturesData.Feature>?
    ): List<String> {
        // A feature counts as Iconic-only when isIconic passes isTrue() and isPlus and isLite are
        // each false or null; a missing name becomes an empty string, so blank entries can reach
        // the card.
        val iconicFeatures =
            features?.filter { it.isIconic.isTrue() && it.isPlus != true && it.isLite != true }
                ?.map { it.name ?: "" }
        // A null features list and a filter with no matches both fall back to the static Iconic
        // texts, so this never returns an empty list.
        if (iconicFeatures.isNullOrEmpty())
            return iconicPropsStatic
        return iconicFeatures
    }

    fun getPlusOnlyBenefits(features: List<SubscriptionFeaturesData.Feature>?): List<String> {
        // For Plus, isPlus must pass isTrue() and isLite must not be true; isIconic is not
        // checked, so a feature flagged both Iconic and Plus lands in this list.
        val plusFeatures =
            features?.filter { it.isPlus.isTrue() && it.isLite != true }?.map { it.name ?: "" }
        if (plusFeatures.isNullOrEmpty())
            return plusPropsStatic
        return plusFeatures
    }

    fun getUiValueProps(
        features: List<String>,
        count: Int,
        isIconic: Boolean
    ): MutableList<ValueProps> {
        val icon = if (isIconic) R.drawable.ic_check_iconic else R.drawable.ic_check_plus
        // take(count) keeps at most count entries and returns fewer without error; for example,
        // three features with count 4 give three rows.
        val featureList =
            features.take(count).map { ValueProps(image = icon, content = it) }.toMutableList()
        // Iconic cards get one extra row pointing at the Plus plan, so an Iconic card built with
        // count 2 shows up to three rows.
        if (isIconic) {
            featureList.add(
                ValueProps(
                    image = R.drawable.plan_plus_small,
                    content = "Everything in Plus plan"
                )
            )
        }
        return featureList
    }

    fun getEpoxyData(
        recommendedGoal: TopologyNode?,
        priceHikeData: PriceHikeData?,
        subscriptionFeaturesData: SubscriptionFeaturesData?,
        lowestPrices: GoalLowestPrices?,
        showOfflineCentre: Boolean
    ): List<SubscriptionTypeControllerData> {
        // Rows are appended in display order; ids are constant strings, so a skipped row leaves
        // its id absent rather than renumbering the rest.
        val data = mutableListOf<SubscriptionTypeControllerData>()

        // A null goal, a null name and an empty name all select the generic header.
        val headerInformation = if (recommendedGoal?.name.isNullOrEmpty()) {
            "Start your preparation today!"
        } else {
            "Start your preparation for \n${recommendedGoal?.name ?: ""}, today!"
        }
        data.add(
            SubscriptionTypeControllerData.GoalInformationModel(
                "1",
                "Select a plan",
                headerInformation
            )
        )

        // The price-hike row is added only when its text is non-empty; otherwise id "2" does not
        // appear.
        if (priceHikeData != null && priceHikeData.priceHikeText.isNullOrEmpty().not()) {
            data.add(SubscriptionTypeControllerData.PriceHikeData("2", priceHikeData.priceHikeText ?: ""))
        }

        data.add(SubscriptionTypeControllerData.SubscriptionSpacingData("3", 16f))

        val iconicTopNode = recommendedGoal?.isIconicAvailable.isTrue()
        //Show Iconic only if isIconicAvailable flag is true

        if (iconicTopNode) {

            val iconicFeatures = getIconicOnlyBenefits(subscriptionFeaturesData?.features)

            // The price is rounded up to a whole amount before formatting: 499.2 becomes 500.0
            // through ceil, then 500, giving "Starts ₹500/mo". A null lowest price leaves the
            // subheading empty.
            val iconicPrice = lowestPrices?.iconicLowestPrice?.let { "Starts ₹${ceil(it).roundToLong()}/mo" } ?: ""

            data.add(
                SubscriptionTypeControllerData.SubscriptionTypeData(
                    "4",
                    heading = "Iconic",
                    subHeading = iconicPrice,
                    image = ImageSource.DrawableSource(R.drawable.plan_iconic),
                    valueProps = getUiValueProps(iconicFeatures, 2, isIconic = true),
                    ctaText = "Get Iconic",
                    type = SubscriptionType.ICONIC
                )
            )
            data.add(SubscriptionTypeControllerData.SubscriptionSpacingData("5", 16f))
        }

        // The Plus card is added on every call, whatever the Iconic flag says, and shows up to
        // four benefits.
        val plusFeatures = getPlusOnlyBenefits(subscriptionFeaturesData?.features)
        val plusPrice = lowestPrices?.plusLowestPrice?.let { "Starts ₹${ceil(it).roundToLong()}/mo" } ?: ""

        data.add(
            SubscriptionTypeControllerData.SubscriptionTypeData(
                "6",
                heading = "Plus",
                subHeading = plusPrice,
                image = ImageSource.DrawableSource(R.drawable.plan_plus),
                valueProps = getUiValueProps(plusFeatures, 4, isIconic = false),
                ctaText = "Get Plus",
                type = SubscriptionType.PLUS
            )
        )
        if (iconicTopNode) {     // Show CompareTable or an Extra Spacing, Only if Iconic is being shown
            data.add(SubscriptionTypeControllerData.SubscriptionComparePlansData("7"))
        } else{
            data.add(SubscriptionTypeControllerData.SubscriptionSpacingData("8", 16f))
        }
        // The centre block needs both the flag and at least one centre image; if either is
        // missing, none of the rows "9" to "11" are added.
        if (showOfflineCentre) {
            val offlineData = subscriptionFeaturesData?.offlineCentreImages
            if (offlineData.isNullOrEmpty().not()) {
                val urls = offlineData?.map {
                    // Each image takes the url of the first entry in its own url list; a null or
                    // empty list yields an empty url string rather than dropping the image.
                    ImageSource.UrlSource(
                        url = it.url?.firstOrNull()?.url ?: "",
                        cornerRadius = CornerRadius.RADIUS_8_DP
                    )
                } ?: emptyList()
                data.add(SubscriptionTypeControllerData.SubscriptionDividerData("9", 8f))
                data.add(SubscriptionTypeControllerData.SubscriptionSpacingData("10", 16f))
                // The heading and the description each fall back to default copy when the feature
                // data or that field is null.
                val valueProps = listOf(
                    ValueProps(
                        image = R.drawable.ic_check_centre,
                        content = subscriptionFeaturesData?.offlineCentreHeading
                            ?: "Learn face-to-face from top educators"
                    ),
                    ValueProps(
                        image = R.drawable.ic_check_centre,
                        content = subscriptionFeaturesData?.offlineCentreDesc
                            ?: "State-of-the-art-infrastructure"
                    )
                )

                data.add(
                    SubscriptionTypeControllerData.OfflineCentreData(
                        id = "11",
                        heading = "Centres",
                        centreImages = urls,
                        valueProps = valueProps,
                        creativeText = "NOW IN 50+ CITIES",
                        ctaText = "Find a centre near you"
                    )
                )
            }
        }

        // This trailing spacing closes every list, so the result always holds at least five rows:
        // the header, spacing "3", the Plus card, the compare-or-spacing row and this one.
        data.add(SubscriptionTypeControllerData.SubscriptionSpacingData("12", 16f))

        return data
    }

    fun canShowTalkToQuadator(
        ttuQuestion: List<TtuQuestion>?,
        ttuStatus: TtuStatus?
    ): Boolean {
        // True only when a status is present with state equal to 0 and the question list has at
        // least one item; a null status or a null list gives false.
        return ttuStatus?.state == 0 && !ttuQuestion.isNullOrEmpty()
    }

    fun getSubscriptionType(integer: Int?): SubscriptionType {
        // Only the value 5 maps to ICONIC; null and every other value map to PLUS.
        return when (integer) {
            5 -> SubscriptionType.ICONIC
            else -> SubscriptionType.PLUS
        }
    }
}
