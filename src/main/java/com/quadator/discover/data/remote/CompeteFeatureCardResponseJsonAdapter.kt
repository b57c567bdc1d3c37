/*
 * Converts between JSON objects and CompeteFeatureCardResponse using Moshi. fromJson matches each
 * key against a fixed option table and decodes its value with one of six delegate adapters held as
 * fields. It also clears bits in an int mask for the six defaulted keys it finds. When all six
 * were present it calls the constructor directly. Otherwise it looks up the Kotlin
 * default-arguments constructor by reflection once, caches it, and passes the mask so absent
 * fields take their declared defaults. toJson writes all sixteen keys back in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while the fields are initialised, to resolve every delegate
 * adapter once; it is not kept.
 */
class CompeteFeatureCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteFeatureCardResponse>() {

    /**
     * A key's position in this list is the number selectName returns, and fromJson's when branches
     * depend on it. Inserting or reordering a name shifts every branch after it. Unknown keys
     * yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_avatar",
        "live_title",
        "title",
        "count",
        "url",
        "start_time",
        "end_time",
        "user_rating",
        "secondary_cta",
        "sub_title",
        "is_eligible_for_scholarship",
        "scholarship",
        "scroll_to_block",
        "compete_scholarship_card",
        "is_solutions_exp",
        "solutions_exp_icon"
    )

    /**
     * This one String adapter is shared by all eight string properties, not only the avatar.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "learnerAvatar"
    )

    /**
     * Using the boxed Int type gives a null-tolerant adapter, so a JSON null decodes to null
     * instead of failing. It serves both count and user_rating.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    /**
     * Boxed Long adapter shared by start_time and end_time.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "startTime"
    )

    /**
     * Boxed Boolean adapter shared by is_eligible_for_scholarship and is_solutions_exp.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isEligibleForScholarship"
    )

    private val nullableScholarshipDataAdapter = moshi.adapter<ScholarshipData?>(
        ScholarshipData::class.java,
        emptySet(),
        "scholarship"
    )

    private val nullableDummyScholarshipCardDataAdapter = moshi.adapter<DummyScholarshipCardData?>(
        DummyScholarshipCardData::class.java,
        emptySet(),
        "dummyScholarshipCardData"
    )

    @Volatile
    private var constructorRef: Constructor<CompeteFeatureCardResponse>? = null

    override fun fromJson(reader: JsonReader): CompeteFeatureCardResponse {
        var liveTitle: String? = null
        var title: String? = null
        var url: String? = null
        var learnerAvatar: String? = null
        var count: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var learnerRating: Int? = null
        var secondaryCtaText: String? = null
        var subTitle: String? = null
        var isEligibleForScholarship: Boolean? = null
        var scholarship: ScholarshipData? = null
        var scrollToBlock: String? = null
        var dummyScholarshipCardData: DummyScholarshipCardData? = null
        var isSolutionExperiment: Boolean? = null
        var solutionExpIcon: String? = null

        reader.beginObject()

        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        // A key repeated in the object overwrites its earlier value. A key present with a JSON
        // null still clears its mask bit, so that field receives null rather than its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    learnerAvatar = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    liveTitle = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                }

                6 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                }

                7 -> {
                    learnerRating = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    secondaryCtaText = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    // Bit 9 matches constructor parameter 9, subTitle. Keys 10 through 14 clear
                    // bits 10 through 14 the same way, because here option index and parameter
                    // index coincide.
                    mask = (mask and 0xFFFFFDFF.toInt())
                }

                10 -> {
                    isEligibleForScholarship = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFFBFF.toInt())
                }

                11 -> {
                    scholarship = nullableScholarshipDataAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFF7FF.toInt())
                }

                12 -> {
                    scrollToBlock = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFEFFF.toInt())
                }

                13 -> {
                    dummyScholarshipCardData = nullableDummyScholarshipCardDataAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFDFFF.toInt())
                }

                14 -> {
                    isSolutionExperiment = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 0xFFFFBFFF.toInt())
                }

                15 -> {
                    solutionExpIcon = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFF81FF is -1 with bits 9 through 14 cleared, meaning all six defaulted keys were
        // seen and no reflection is needed. For example, JSON with only title and sub_title leaves
        // the mask at 0xFFFFFDFF, so the reflective branch runs with bits 10 to 14 still set.
        if (mask == 0xFFFF81FF.toInt()) {
            return CompeteFeatureCardResponse(
                learnerAvatar = learnerAvatar,
                liveTitle = liveTitle,
                title = title,
                count = count,
                url = url,
                startTime = startTime,
                endTime = endTime,
                learnerRating = learnerRating,
                secondaryCtaText = secondaryCtaText,
                subTitle = subTitle,
                isEligibleForScholarship = isEligibleForScholarship,
                scholarship = scholarship,
                scrollToBlock = scrollToBlock,
                dummyScholarshipCardData = dummyScholarshipCardData,
                isSolutionExperiment = isSolutionExperiment,
                solutionExpIcon = solutionExpIcon,
            )
        } else {
            // These parameters mirror the synthetic constructor Kotlin emits for default
            // arguments: the sixteen properties as boxed types, then an int mask and the
            // default-constructor marker. A type change on any property must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = constructorRef ?: CompeteFeatureCardResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                ScholarshipData::class.java,
                String::class.java,
                DummyScholarshipCardData::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Each set mask bit tells the constructor to substitute the declared default at that
            // position. The trailing null fills the marker slot.
            return constructor.newInstance(
                learnerAvatar,
                liveTitle,
                title,
                count,
                url,
                startTime,
                endTime,
                learnerRating,
                secondaryCtaText,
                subTitle,
                isEligibleForScholarship,
                scholarship,
                scrollToBlock,
                dummyScholarshipCardData,
                isSolutionExperiment,
                solutionExpIcon,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in a fixed order and passes null field values to their delegates. Whether
     * such a null pair reaches the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteFeatureCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_avatar")
        nullableStringAdapter.toJson(writer, value_.learnerAvatar)

        writer.name("live_title")
        nullableStringAdapter.toJson(writer, value_.liveTitle)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value_.endTime)

        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value_.learnerRating)

        writer.name("secondary_cta")
        nullableStringAdapter.toJson(writer, value_.secondaryCtaText)

        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.name("is_eligible_for_scholarship")
        nullableBooleanAdapter.toJson(writer, value_.isEligibleForScholarship)

        writer.name("scholarship")
        nullableScholarshipDataAdapter.toJson(writer, value_.scholarship)

        writer.name("scroll_to_block")
        nullableStringAdapter.toJson(writer, value_.scrollToBlock)

        writer.name("compete_scholarship_card")
        nullableDummyScholarshipCardDataAdapter.toJson(writer, value_.dummyScholarshipCardData)

        writer.name("is_solutions_exp")
        nullableBooleanAdapter.toJson(writer, value_.isSolutionExperiment)

        writer.name("solutions_exp_icon")
        nullableStringAdapter.toJson(writer, value_.solutionExpIcon)

        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when printed. The 48 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = StringBuilder(48)
        .append("GeneratedJsonAdapter(")
        .append("CompeteFeatureCardResponse")
        .append(')')
        .toString()
}
