/*
 * Converts CarouselClassResponse.CarouselClassData to and from a JSON object with fifteen optional
 * keys. Nested objects and lists go to adapters that Moshi supplies for their types, while scalar
 * values share one nullable adapter per kind. fromJson tracks which keys it saw in a fifteen-bit
 * mask and uses the primary constructor only when all fifteen arrived. Otherwise it uses a
 * synthetic default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes every key in the same order as options.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_CarouselClassDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarouselClassResponse.CarouselClassData>() {
    /**
     * Each name's index is both the selectName result and the mask bit: "author" is 0 (value 1),
     * "uid" is 12 (value 4096) and "poll_count" is 14 (value 16384). A key appended here needs a
     * matching branch, bit, check value and constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "cover_photo", "cover_photo_v1", "ends_at",
        "is_enrolled", "is_live", "language", "language_display",
        "name", "next_session", "starts_at", "topic_groups", "uid",
        "total_views", "poll_count"
    )

    private val nullableAuthorAdapter: JsonAdapter<CarouselClassResponse.Author?> =
        moshi.adapter(CarouselClassResponse.Author::class.java, emptySet(), "author")
    /**
     * All seven string-valued fields share this adapter, even though it is requested under the
     * name "coverPhoto".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")
    /**
     * javaObjectType asks for boxed Boolean, so JSON null can be returned. Both is_enrolled and
     * is_live use this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")
    /**
     * This boxed Int adapter is shared by language, total_views and poll_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")
    private val nullableNextSessionAdapter: JsonAdapter<CarouselClassResponse.NextSession?> =
        moshi.adapter(CarouselClassResponse.NextSession::class.java, emptySet(), "nextSession")
    /**
     * Built for List<TopicGroup>, so each element is read by whatever adapter Moshi has for
     * TopicGroup.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<CarouselClassResponse.TopicGroup?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CarouselClassResponse.TopicGroup::class.java),
            emptySet(), "topicGroups"
        )

    override fun toString(): String {
        // 61 is the exact character count of the produced string.
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("CarouselClassResponse.CarouselClassData")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CarouselClassResponse.CarouselClassData {
        // Every bit starts set. A key that is read clears its bit even when its value is JSON
        // null, so that null replaces any declared default. A key repeated in the input overwrites
        // the earlier value.
        var mask = -1

        // result params
        var author: CarouselClassResponse.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: CarouselClassResponse.NextSession? = null
        var startsAt: String? = null
        var topicGroups: List<CarouselClassResponse.TopicGroup?>? = null
        var uid: String? = null
        var totalViews: Int? = null
        var pollCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is left unconsumed, which is why the skip branch
            // removes the name before its value.
            when (reader.selectName(options)) {
                0 -> {
                    author = this.nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    coverPhoto = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    coverPhotoV1 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    endsAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isEnrolled = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    isLive = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    language = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    languageDisplay = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    nextSession = this.nullableNextSessionAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    startsAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    topicGroups = this.nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    totalViews = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    pollCount = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -32768 is -1 with the low fifteen bits cleared, meaning every key appeared. Example: an
        // object with only "name" and "uid" gives -1 and not 256 and not 4096 = -4353. The
        // default-argument path then runs for the other thirteen fields.
        return if (mask == -32768) {
            CarouselClassResponse.CarouselClassData(
                author,
                coverPhoto,
                coverPhotoV1,
                endsAt,
                isEnrolled,
                isLive,
                language,
                languageDisplay,
                name,
                nextSession,
                startsAt,
                topicGroups,
                uid,
                totalViews,
                pollCount
            )
        } else {
            // These types must match the synthetic constructor's JVM signature. Nullable Boolean
            // and Int properties appear as boxed classes through javaObjectType, the mask is a
            // primitive int, and the marker class comes last. The first successful lookup is
            // stored, so later calls skip reflection.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarouselClassResponse.CarouselClassData> = this.constructorRef
                ?: CarouselClassResponse.CarouselClassData::class.java.getDeclaredConstructor(
                    CarouselClassResponse.Author::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    CarouselClassResponse.NextSession::class.java, String::class.java, List::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // Arguments follow the declared property order. The mask tells the constructor which
            // ones to replace with defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                author,
                coverPhoto,
                coverPhotoV1,
                endsAt,
                isEnrolled,
                isLive,
                language,
                languageDisplay,
                name,
                nextSession,
                startsAt,
                topicGroups,
                uid,
                totalViews,
                pollCount,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.CarouselClassData>? = null

    /**
     * Fields are emitted in options order, with nested values going through the same adapters used
     * for reading. A null data argument throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, data: CarouselClassResponse.CarouselClassData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("author")
        nullableAuthorAdapter.toJson(writer, data.author)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, data.coverPhoto)

        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, data.coverPhotoV1)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, data.endsAt)

        writer.name("is_enrolled")
        this.nullableBooleanAdapter.toJson(writer, data.isEnrolled)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, data.isLive)

        writer.name("language")
        nullableIntAdapter.toJson(writer, data.language)

        writer.name("language_display")
        nullableStringAdapter.toJson(writer, data.languageDisplay)

        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)

        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, data.nextSession)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, data.startsAt)

        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, data.topicGroups)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, data.uid)

        writer.name("total_views")
        nullableIntAdapter.toJson(writer, data.totalViews)

        writer.name("poll_count")
        nullableIntAdapter.toJson(writer, data.pollCount)

        writer.endObject()
    }
}
