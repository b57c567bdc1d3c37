/*
 * Converts a Value to and from a JSON object with Moshi, reading and writing 67 named entries.
 * Delegate adapters for each property type are resolved once, when the adapter is built, and
 * shared by both directions. While fromJson reads, it clears one bit in three Int masks for each
 * key it sees. When all 67 keys were present it calls Value's constructor directly; otherwise it
 * passes the masks to the defaults constructor so that missing properties take their declared
 * defaults. toJson writes the same key names in the same order that fromJson matches.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.presubscription.api.offlineCentre.data.Offering
import java.lang.reflect.Constructor

/**
 * All delegate adapters come from the Moshi given here, during construction, so building this
 * adapter fails if Moshi cannot supply one for Classes, Content, Educator, NewBatchDetail,
 * CentrePageTopBannerItem, Offering, VideoCard or ParentsInfoBlock.
 */
class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {
    /**
     * Holds the defaults constructor after the first lookup in fromJson. If two threads both find
     * it null, each looks it up and writes back an equivalent constructor, so the race only
     * repeats the reflection. Volatile makes a finished write visible to later readers.
     */
    @Volatile
    private var constructorRef: Constructor<Value>? = null

    /**
     * Position in this list is the index that selectName returns, and that index picks both the
     * when branch and the mask bit in fromJson. Inserting or reordering a name therefore shifts
     * every later branch and bit. Some keys differ from the property they fill: bannerImages goes
     * to bannerItems, videos to videoBlock, infoBlocks to infoBlocksParents, mweb_src to mWebSrc,
     * web_src to webSrc, tatCTA and tatCTAVideoUrl to the takeATour properties, and
     * batchesChipIcon to batchesChipIconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tempAppRank",
        "address", "appHeader", "callNumber", "centreTitle", "classes", "content", "cta", "cta1",
        "cta2", "description", "description1", "description2", "descriptionCTAs",
        "descriptionText", "directionsCTA", "maxEducatorsShown", "educators", "batches",
        "batchesList", "batchesChipIcon", "showClassPills", "feature1", "feature2", "header",
        "heading", "heroImage", "iconURL", "images", "bannerImages", "latitude",
        "learnerScholarShipData", "cta1DeepLinkUrl", "longitude", "mweb_src", "offerings",
        "pdfName", "pdfURL", "subHeader", "subHeading", "title", "ttuIcon", "videos", "webHeader",
        "web_src", "downloadBrochureCTAName", "downloadBrochureCTAPdfName",
        "downloadBrochureCTAPdfLink", "tatCTA", "tatCTAVideoUrl",
        "allEducatorsCtaName", "callUsText", "phoneNumber", "ctaDeepLink", "goalInfo", "thumbnail",
        "ctaText", "learnersVisitedText", "appSubHeading", "infoBlocks", "subHeaderApp",
        "learnersText", "cta1New", "cta1NewDeepLink", "wonText",
        "visitCardProperties", "footerText"
    )

    /**
     * Uses the boxed Integer type, so a JSON null gives null instead of an error. tempAppRank and
     * maxEducatorsShown share it, and the trailing name only labels the property in Moshi's error
     * text.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "tempAppRank")

    /**
     * Shared by every plain String property, in both reading and writing, so one instance serves
     * most of the 67 keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * List adapter whose element conversion is delegated to whatever adapter Moshi has for
     * Classes.
     */
    private val nullableListOfNullableClassesAdapter: JsonAdapter<List<Classes>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Classes::class.java
        ), emptySet(), "classes")

    /**
     * List adapter for the content key, with each element handed to Moshi's adapter for Content.
     */
    private val nullableListOfNullableContentAdapter: JsonAdapter<List<Content>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Content::class.java
        ), emptySet(), "content")

    /**
     * Serves both descriptionCTAs and images, since both are lists of strings.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java
        ), emptySet(), "descriptionCTAs")

    /**
     * Reads and writes the educators key as a list whose elements go through Moshi's Educator
     * adapter.
     */
    private val nullableMutableListOfNullableEducatorAdapter: JsonAdapter<List<Educator>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Educator::class.java
        ), emptySet(), "educators")

    /**
     * Also holds Educator elements, but serves only the batches key.
     */
    private val nullableListOfNullableEducatorAdapter: JsonAdapter<List<Educator>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Educator::class.java
        ), emptySet(), "batches")

    /**
     * Reads a JSON object whose member names become the String keys and whose values go through
     * the NewBatchDetail adapter.
     */
    private val nullableMapOfNullableStringNullableNewBatchDetailAdapter: JsonAdapter<Map<String,
        NewBatchDetail>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            NewBatchDetail::class.java
        ), emptySet(), "batchesList")

    /**
     * Boxed Boolean, so showClassPills can be null when the JSON holds null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showClassPills")

    /**
     * Fills the bannerItems property from the JSON key bannerImages, and writes it back under that
     * same key.
     */
    private val nullableListOfNullableCentrePageTopBannerItemAdapter:
            JsonAdapter<List<CentrePageTopBannerItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CentrePageTopBannerItem::class.java
        ), emptySet(), "bannerItems")

    /**
     * Shared by offerings and visitCardProperties, which both hold lists of Offering.
     */
    private val nullableListOfNullableOfferingAdapter:
            JsonAdapter<List<Offering>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Offering::class.java
        ), emptySet(), "offerings")

    /**
     * Converts a single object, not a list, stored under the JSON key videos.
     */
    private val nullableVideoCardAdapter: JsonAdapter<VideoCard?> =
        moshi.adapter(VideoCard::class.java, emptySet(), "videoBlock")

    /**
     * Fills infoBlocksParents from the JSON key infoBlocks.
     */
    private val nullableListOfNullableParentsInfoBlockAdapter:
            JsonAdapter<List<ParentsInfoBlock>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ParentsInfoBlock::class.java
        ), emptySet(), "infoBlocksParents")

    /**
     * The capacity of 27 equals the length of the result: 21 characters for the prefix with its
     * open parenthesis, 5 for Value and 1 for the close.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }

    /**
     * Reads one JSON object into local variables, records in three masks which keys were present,
     * and then picks a constructor. Keys may come in any order, unknown keys are skipped, and a
     * duplicate key overwrites the earlier value. A missing key leaves its mask bit set, so that
     * property gets Value's declared default instead of null.
     */
    override fun fromJson(reader: JsonReader): Value {
        // Each local starts as null and keeps that value unless its key is read. Null here alone
        // does not decide the result: the mask bit tells an absent key from an explicit JSON null.
        var tempAppRank: Int? = null
        // Starting at -1 sets all 32 bits, meaning every parameter is defaulted. Options indices 0
        // to 31 clear bits 0 to 31 of this mask.
        var mutableBitFlags0 = -1
        // Options indices 32 to 63 map to bits 0 to 31 of this mask, so the bit for a key is its
        // index minus 32.
        var mutableBitFlags1 = -1
        var address: String? = null
        var appHeader: String? = null
        var callNumber: String? = null
        var centreTitle: String? = null
        var classes: List<Classes>? = null
        var content: List<Content>? = null
        var cta: String? = null
        var cta1: String? = null
        var cta2: String? = null
        var description: String? = null
        var description1: String? = null
        var description2: String? = null
        var descriptionCTAs: List<String>? = null
        var descriptionText: String? = null
        var directionsCTA: String? = null
        var maxEducatorsShown: Int? = null
        var educators: List<Educator>? = null
        var batches: List<Educator>? = null
        var batchesList: Map<String, NewBatchDetail>? = null
        var batchesChipIcon: String? = null
        var showClassPills: Boolean? = null
        var feature1: String? = null
        var feature2: String? = null
        var header: String? = null
        var heading: String? = null
        var heroImage: String? = null
        var iconURL: String? = null
        var images: List<String>? = null
        var bannerItems: List<CentrePageTopBannerItem>? = null
        var latitude: String? = null
        var learnerScholarShipData: String? = null
        var cta1DeepLinkUrl: String? = null
        var longitude: String? = null
        var mWebSrc: String? = null
        var offerings: List<Offering>? = null
        var pdfName: String? = null
        var pdfURL: String? = null
        var subHeader: String? = null
        var subHeading: String? = null
        var title: String? = null
        var ttuIcon: String? = null
        var videoBlock: VideoCard? = null
        var webHeader: String? = null
        var webSrc: String? = null
        var downloadBrochureCTAName: String? = null
        var downloadBrochureCTAPdfName: String? = null
        var downloadBrochureCTAPdfLink: String? = null
        var takeATourCTA: String? = null
        var takeATourCTAVideoUrl: String? = null
        var allEducatorsCtaName: String? = null
        var callUsText: String? = null
        var phoneNumber: String? = null
        var ctaDeepLink: String? = null
        var goalInfo: String? = null
        var thumbnail: String? = null
        var ctaText: String? = null
        var learnersVisitedText: String? = null
        var appSubHeading: String? = null
        var infoBlocksParents: List<ParentsInfoBlock>? = null
        var subHeaderApp: String? = null
        var learnersText: String? = null
        var cta1New: String? = null
        var cta1NewDeepLink: String? = null
        var wonText: String? = null
        var visitCardProperties: List<Offering>? = null
        var footerText: String? = null
        // Covers only indices 64 to 66, which are bits 0 to 2; its other 29 bits are never cleared
        // and stay set.
        var mutableBitFlags2 = -1

        // Throws if the next token is not the start of an object, so a top-level array or a bare
        // value is rejected before any field is read.
        reader.beginObject()
        // Loops until the closing brace. Each branch reads exactly one value, which keeps the
        // reader positioned on the next name.
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unknown keys
                    // do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is JSON null. For example,
                    // "tempAppRank": null passes an explicit null to the constructor, while
                    // leaving the key out uses Value's default.
                    tempAppRank = nullableIntAdapter.fromJson(reader)
                    // 1.inv() is -2, so -1 and -2 gives -2, which clears only bit 0 and marks
                    // tempAppRank as supplied.
                    mutableBitFlags0 = mutableBitFlags0 and 1.inv()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 2.inv()
                }
                2 -> {
                    appHeader = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 4.inv()
                }
                3 -> {
                    callNumber = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 8.inv()
                }
                4 -> {
                    centreTitle = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 16.inv()
                }
                5 -> {
                    // Null when the key holds JSON null; an empty JSON array gives an empty list.
                    classes = nullableListOfNullableClassesAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 32.inv()
                }
                6 -> {
                    content = nullableListOfNullableContentAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 64.inv()
                }
                7 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 128.inv()
                }
                8 -> {
                    cta1 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 256.inv()
                }
                9 -> {
                    cta2 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 512.inv()
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 1024.inv()
                }
                11 -> {
                    description1 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 2048.inv()
                }
                12 -> {
                    description2 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 4096.inv()
                }
                13 -> {
                    descriptionCTAs = nullableListOfNullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 8192.inv()
                }
                14 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 16384.inv()
                }
                15 -> {
                    directionsCTA = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 32768.inv()
                }
                16 -> {
                    maxEducatorsShown = nullableIntAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 65536.inv()
                }
                17 -> {
                    educators = nullableMutableListOfNullableEducatorAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 131072.inv()
                }
                18 -> {
                    batches = nullableListOfNullableEducatorAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 262144.inv()
                }
                19 -> {
                    batchesList =
                        nullableMapOfNullableStringNullableNewBatchDetailAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 524288.inv()
                }
                20 -> {
                    batchesChipIcon = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 1048576.inv()
                }
                21 -> {
                    showClassPills = nullableBooleanAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 2097152.inv()
                }
                22 -> {
                    feature1 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 4194304.inv()
                }
                23 -> {
                    feature2 = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 8388608.inv()
                }
                24 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 16777216.inv()
                }
                25 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 33554432.inv()
                }
                26 -> {
                    heroImage = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 67108864.inv()
                }
                27 -> {
                    iconURL = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 134217728.inv()
                }
                28 -> {
                    images = nullableListOfNullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 268435456.inv()
                }
                29 -> {
                    // Reached through the key bannerImages at index 29, so bit 29 is cleared.
                    bannerItems = nullableListOfNullableCentrePageTopBannerItemAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 536870912.inv()
                }
                30 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags0 = mutableBitFlags0 and 1073741824.inv()
                }
                31 -> {
                    learnerScholarShipData = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and clearing it needs the mask 0x7fffffff, the
                    // inverse of 1 shl 31. Starting from -1 the result is 2147483647.
                    mutableBitFlags0 = mutableBitFlags0 and 0x7fffffff
                }
                32 -> {
                    cta1DeepLinkUrl = nullableStringAdapter.fromJson(reader)
                    // Index 32 is the first key tracked by the second mask, so it clears bit 0
                    // there. Once every key from 0 to 31 has been seen, mutableBitFlags0 reaches
                    // 0.
                    mutableBitFlags1 = mutableBitFlags1 and 1.inv()
                }
                33 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 2.inv()
                }
                34 -> {
                    mWebSrc = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 4.inv()
                }
                35 -> {
                    offerings = nullableListOfNullableOfferingAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 8.inv()
                }
                36 -> {
                    pdfName = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 16.inv()
                }
                37 -> {
                    pdfURL = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 32.inv()
                }
                38 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 64.inv()
                }
                39 -> {
                    subHeading = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 128.inv()
                }
                40 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 256.inv()
                }
                41 -> {
                    ttuIcon = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 512.inv()
                }
                42 -> {
                    // Reached through the key videos at index 42, which maps to bit 10 of the
                    // second mask.
                    videoBlock = nullableVideoCardAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 1024.inv()
                }
                43 -> {
                    webHeader = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 2048.inv()
                }
                44 -> {
                    webSrc = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 4096.inv()
                }
                45 -> {
                    downloadBrochureCTAName = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 8192.inv()
                }
                46 -> {
                    downloadBrochureCTAPdfName = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 16384.inv()
                }
                47 -> {
                    downloadBrochureCTAPdfLink = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 32768.inv()
                }
                48 -> {
                    takeATourCTA = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 65536.inv()
                }
                49 -> {
                    takeATourCTAVideoUrl = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 131072.inv()
                }
                50 -> {
                    allEducatorsCtaName = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 262144.inv()
                }
                51 -> {
                    callUsText = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 524288.inv()
                }
                52 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 1048576.inv()
                }
                53 -> {
                    ctaDeepLink = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 2097152.inv()
                }
                54 -> {
                    goalInfo = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 4194304.inv()
                }
                55 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 8388608.inv()
                }
                56 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 16777216.inv()
                }
                57 -> {
                    learnersVisitedText = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 33554432.inv()
                }
                58 -> {
                    appSubHeading = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 67108864.inv()
                }
                59 -> {
                    // Reached through the key infoBlocks at index 59.
                    infoBlocksParents =
                        nullableListOfNullableParentsInfoBlockAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 134217728.inv()
                }
                60 -> {
                    subHeaderApp = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 268435456.inv()
                }
                61 -> {
                    learnersText = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 536870912.inv()
                }
                62 -> {
                    cta1New = nullableStringAdapter.fromJson(reader)
                    mutableBitFlags1 = mutableBitFlags1 and 1073741824.inv()
                }
                63 -> {
                    cta1NewDeepLink = nullableStringAdapter.fromJson(reader)
                    // Clears bit 31 of the second mask in the same way as index 31 does in the
                    // first.
                    mutableBitFlags1 = mutableBitFlags1 and 0x7fffffff
                }
                64 -> {
                    wonText = nullableStringAdapter.fromJson(reader)
                    // Index 64 moves to the third mask and clears its bit 0.
                    mutableBitFlags2 = mutableBitFlags2 and 1.inv()
                }
                65 -> {
                    visitCardProperties = nullableListOfNullableOfferingAdapter.fromJson(reader)
                    mutableBitFlags2 = mutableBitFlags2 and 2.inv()
                }
                66 -> {
                    footerText = nullableStringAdapter.fromJson(reader)
                    // Last known key, index 66, clearing bit 2. After all three keys from index 64
                    // up are seen, this mask is -8.
                    mutableBitFlags2 = mutableBitFlags2 and 4.inv()
                }
            }
        }
        // Consumes the closing brace. This must happen before the constructor runs so the reader
        // is left after the object for whatever reads next.
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so this test holds only when all 67 keys were
        // present, possibly with null values. If a single key such as title is missing,
        // mutableBitFlags1 is -1 and not 0, and the reflective path runs.
        return if (mutableBitFlags0 == 0 && mutableBitFlags1 == 0 && mutableBitFlags2 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Value(
                tempAppRank = tempAppRank,
                address = address,
                appHeader = appHeader,
                callNumber = callNumber,
                centreTitle = centreTitle,
                classes = classes,
                content = content,
                cta = cta,
                cta1 = cta1,
                cta2 = cta2,
                description = description,
                description1 = description1,
                description2 = description2,
                descriptionCTAs = descriptionCTAs,
                descriptionText = descriptionText,
                directionsCTA = directionsCTA,
                maxEducatorsShown = maxEducatorsShown,
                educators = educators,
                batches = batches,
                batchesList = batchesList,
                batchesChipIconUrl = batchesChipIcon,
                showClassPills = showClassPills,
                feature1 = feature1,
                feature2 = feature2,
                header = header,
                heading = heading,
                heroImage = heroImage,
                iconURL = iconURL,
                images = images,
                bannerItems = bannerItems,
                latitude = latitude,
                learnerScholarShipData = learnerScholarShipData,
                cta1DeepLinkUrl = cta1DeepLinkUrl,
                longitude = longitude,
                mWebSrc = mWebSrc,
                offerings = offerings,
                pdfName = pdfName,
                pdfURL = pdfURL,
                subHeader = subHeader,
                subHeading = subHeading,
                title = title,
                ttuIcon = ttuIcon,
                videoBlock = videoBlock,
                webHeader = webHeader,
                webSrc = webSrc,
                downloadBrochureCTAName = downloadBrochureCTAName,
                downloadBrochureCTAPdfName = downloadBrochureCTAPdfName,
                downloadBrochureCTAPdfLink = downloadBrochureCTAPdfLink,
                takeATourCTA = takeATourCTA,
                takeATourCTAVideoUrl = takeATourCTAVideoUrl,
                allEducatorsCtaName = allEducatorsCtaName,
                callUsText = callUsText,
                phoneNumber = phoneNumber,
                ctaDeepLink = ctaDeepLink,
                goalInfo = goalInfo,
                thumbnail = thumbnail,
                ctaText = ctaText,
                learnersVisitedText = learnersVisitedText,
                appSubHeading = appSubHeading,
                infoBlocksParents = infoBlocksParents,
                subHeaderApp = subHeaderApp,
                learnersText = learnersText,
                cta1New = cta1New,
                cta1NewDeepLink = cta1NewDeepLink,
                wonText = wonText,
                visitCardProperties = visitCardProperties,
                footerText = footerText,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
            @Suppress("UNCHECKED_CAST") val constructorRef: Constructor<Value> = this.constructorRef ?: Value::class.java.getDeclaredConstructor( Int::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,List::class.java,List::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,List::class.java,String::class.java,String::class.java,Int::class.javaObjectType,List::class.java,List::class.java,Map::class.java,String::class.java,Boolean::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,List::class.java,List::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,List::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,VideoCard::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java, List::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,List::class.java,String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments must follow the parameter types listed in the lookup above, one for each
            // property in declared order, then the three masks. A set bit tells Value to use its
            // default for that parameter, and the trailing null fills the DefaultConstructorMarker
            // slot.
            val value =  constructorRef.newInstance(
                tempAppRank,
                address,
                appHeader,
                callNumber,
                centreTitle,
                classes,
                content,
                cta,
                cta1,
                cta2,
                description,
                description1,
                description2,
                descriptionCTAs,
                descriptionText,
                directionsCTA,
                maxEducatorsShown,
                educators,
                batches,
                batchesList,
                batchesChipIcon,
                showClassPills,
                feature1,
                feature2,
                header,
                heading,
                heroImage,
                iconURL,
                images,
                bannerItems,
                latitude,
                learnerScholarShipData,
                cta1DeepLinkUrl,
                longitude,
                mWebSrc,
                offerings,
                pdfName,
                pdfURL,
                subHeader,
                subHeading,
                title,
                ttuIcon,
                videoBlock,
                webHeader,
                webSrc,
                downloadBrochureCTAName,
                downloadBrochureCTAPdfName,
                downloadBrochureCTAPdfLink,
                takeATourCTA,
                takeATourCTAVideoUrl,
                allEducatorsCtaName,
                callUsText,
                phoneNumber,
                ctaDeepLink,
                goalInfo,
                thumbnail,
                ctaText,
                learnersVisitedText,
                appSubHeading,
                infoBlocksParents,
                subHeaderApp,
                learnersText,
                cta1New,
                cta1NewDeepLink,
                wonText,
                visitCardProperties,
                footerText,
                mutableBitFlags0,
                mutableBitFlags1,
                mutableBitFlags2,
                null

            )
            // Unknown keys never reach the result. Only the 67 known properties end up in the
            // Value.
            value as Value
        }
    }

    /**
     * Writes the 67 properties as one JSON object, each under the key that fromJson matches, and
     * in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        // A null Value is refused here and not written as JSON null. Callers that need null output
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Opens the object. Each name written below is followed by exactly one value from the
        // matching delegate adapter.
        writer.beginObject()
        // Null properties go through the same delegate adapters. Whether a null name and value
        // pair appears in the output depends on the writer's serializeNulls setting. If nulls are
        // dropped, reading the output back treats those keys as absent, so Value's defaults apply
        // instead of null.
        writer.name("tempAppRank")
        nullableIntAdapter.toJson(writer, value.tempAppRank)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("appHeader")
        nullableStringAdapter.toJson(writer, value.appHeader)

        writer.name("callNumber")
        nullableStringAdapter.toJson(writer, value.callNumber)

        writer.name("centreTitle")
        nullableStringAdapter.toJson(writer, value.centreTitle)

        writer.name("classes")
        nullableListOfNullableClassesAdapter.toJson(writer, value.classes)

        writer.name("content")
        nullableListOfNullableContentAdapter.toJson(writer, value.content)

        writer.name("cta")
        nullableStringAdapter.toJson(writer, value.cta)

        writer.name("cta1")
        nullableStringAdapter.toJson(writer, value.cta1)

        writer.name("cta2")
        nullableStringAdapter.toJson(writer, value.cta2)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("description1")
        nullableStringAdapter.toJson(writer, value.description1)

        writer.name("description2")
        nullableStringAdapter.toJson(writer, value.description2)

        writer.name("descriptionCTAs")
        nullableListOfNullableStringAdapter.toJson(writer, value.descriptionCTAs)

        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, value.descriptionText)

        writer.name("directionsCTA")
        nullableStringAdapter.toJson(writer, value.directionsCTA)

        writer.name("maxEducatorsShown")
        nullableIntAdapter.toJson(writer, value.maxEducatorsShown)

        writer.name("educators")
        nullableMutableListOfNullableEducatorAdapter.toJson(writer, value.educators)

        writer.name("batches")
        nullableListOfNullableEducatorAdapter.toJson(writer, value.batches)

        writer.name("batchesList")
        nullableMapOfNullableStringNullableNewBatchDetailAdapter.toJson(writer, value.batchesList)

        writer.name("batchesChipIcon")
        // The batchesChipIconUrl property is written under the key batchesChipIcon, matching index
        // 20 of options.
        nullableStringAdapter.toJson(writer, value.batchesChipIconUrl)

        writer.name("showClassPills")
        nullableBooleanAdapter.toJson(writer, value.showClassPills)

        writer.name("feature1")
        nullableStringAdapter.toJson(writer, value.feature1)

        writer.name("feature2")
        nullableStringAdapter.toJson(writer, value.feature2)

        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)

        writer.name("heading")
        nullableStringAdapter.toJson(writer, value.heading)

        writer.name("heroImage")
        nullableStringAdapter.toJson(writer, value.heroImage)

        writer.name("iconURL")
        nullableStringAdapter.toJson(writer, value.iconURL)

        writer.name("images")
        nullableListOfNullableStringAdapter.toJson(writer, value.images)

        writer.name("bannerImages")
        // Written as bannerImages so fromJson maps it back to bannerItems.
        nullableListOfNullableCentrePageTopBannerItemAdapter.toJson(writer, value.bannerItems)

        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)

        writer.name("learnerScholarShipData")
        nullableStringAdapter.toJson(writer, value.learnerScholarShipData)

        writer.name("cta1DeepLinkUrl")
        nullableStringAdapter.toJson(writer, value.cta1DeepLinkUrl)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)

        writer.name("mweb_src")
        // Key mweb_src, with an underscore, for the mWebSrc property.
        nullableStringAdapter.toJson(writer, value.mWebSrc)

        writer.name("offerings")
        nullableListOfNullableOfferingAdapter.toJson(writer, value.offerings)

        writer.name("pdfName")
        nullableStringAdapter.toJson(writer, value.pdfName)

        writer.name("pdfURL")
        nullableStringAdapter.toJson(writer, value.pdfURL)

        writer.name("subHeader")
        nullableStringAdapter.toJson(writer, value.subHeader)

        writer.name("subHeading")
        nullableStringAdapter.toJson(writer, value.subHeading)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("ttuIcon")
        nullableStringAdapter.toJson(writer, value.ttuIcon)

        writer.name("videos")
        // The videoBlock object is written under videos.
        nullableVideoCardAdapter.toJson(writer, value.videoBlock)

        writer.name("webHeader")
        nullableStringAdapter.toJson(writer, value.webHeader)

        writer.name("web_src")
        // Key web_src for the webSrc property.
        nullableStringAdapter.toJson(writer, value.webSrc)

        writer.name("downloadBrochureCTAName")
        nullableStringAdapter.toJson(writer, value.downloadBrochureCTAName)

        writer.name("downloadBrochureCTAPdfName")
        nullableStringAdapter.toJson(writer, value.downloadBrochureCTAPdfName)

        writer.name("downloadBrochureCTAPdfLink")
        nullableStringAdapter.toJson(writer, value.downloadBrochureCTAPdfLink)

        writer.name("tatCTA")
        // The takeATourCTA property is written under tatCTA, and the next entry follows the same
        // pattern for its video URL.
        nullableStringAdapter.toJson(writer, value.takeATourCTA)

        writer.name("tatCTAVideoUrl")
        nullableStringAdapter.toJson(writer, value.takeATourCTAVideoUrl)

        writer.name("allEducatorsCtaName")
        nullableStringAdapter.toJson(writer, value.allEducatorsCtaName)

        writer.name("callUsText")
        nullableStringAdapter.toJson(writer, value.callUsText)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("ctaDeepLink")
        nullableStringAdapter.toJson(writer, value.ctaDeepLink)

        writer.name("goalInfo")
        nullableStringAdapter.toJson(writer, value.goalInfo)

        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)

        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value.ctaText)

        writer.name("learnersVisitedText")
        nullableStringAdapter.toJson(writer, value.learnersVisitedText)

        writer.name("appSubHeading")
        nullableStringAdapter.toJson(writer, value.appSubHeading)

        writer.name("infoBlocks")
        // infoBlocksParents is written under infoBlocks, the name at index 59 of options.
        nullableListOfNullableParentsInfoBlockAdapter.toJson(writer, value.infoBlocksParents)

        writer.name("subHeaderApp")
        nullableStringAdapter.toJson(writer, value.subHeaderApp)

        writer.name("learnersText")
        nullableStringAdapter.toJson(writer, value.learnersText)

        writer.name("cta1New")
        nullableStringAdapter.toJson(writer, value.cta1New)

        writer.name("cta1NewDeepLink")
        nullableStringAdapter.toJson(writer, value.cta1NewDeepLink)

        writer.name("wonText")
        nullableStringAdapter.toJson(writer, value.wonText)

        writer.name("visitCardProperties")
        // Uses the same Offering list adapter as offerings.
        nullableListOfNullableOfferingAdapter.toJson(writer, value.visitCardProperties)

        writer.name("footerText")
        nullableStringAdapter.toJson(writer, value.footerText)

        // Closes the object; footerText is the last of the 67 entries, matching the end of
        // options.
        writer.endObject()
    }
}
