/*
 * Maps the JSON keys "avatar", "avatar_v2", "avatar_v1", "first_name" and "last_name" to and from
 * OfflineEducatorRatingFeedbackResponse.Author using Moshi. fromJson reads every value as a
 * nullable string and clears one mask bit per key it sees. It then builds the object directly when
 * all five keys were present, or through the cached default-arguments constructor when any key was
 * missing. toJson writes the same five keys, so the key-to-property mapping used on read is
 * reversed on write.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfflineEducatorRatingFeedbackResponse_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineEducatorRatingFeedbackResponse.Author>() {
    /**
     * Each name's index is both its case number in fromJson and the bit it clears. Reordering this
     * list changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v2", "avatar_v1",
            "first_name", "last_name")

    /**
     * One String adapter serves all five keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Author>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Author").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Author {
        var avatar: String? = null
        var avatarV2: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Bits 0 to 4 are cleared as avatar, avatar_v2, avatar_v1, first_name and last_name are
        // read. With all five present, the mask ends as 0xFFFFFFE0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key gives -1. A key seen twice is read again, and its later value
            // replaces the first.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if "last_name" is missing, bit 4 stays set and the mask is 0xFFFFFFF0. The
        // else branch then lets the class default supply lastName.
        return if (mask == 0xFFFFFFE0.toInt()) {
            // "avatar_v2" backs the avatarV1 property, "avatar_v1" backs avatarWithoutBg.
            OfflineEducatorRatingFeedbackResponse.Author(
                avatar = avatar,
                avatarV1 = avatarV2,
                avatarWithoutBg = avatarV1,
                firstName = firstName,
                lastName = lastName
            )
        } else {
            // Five String parameters, then the Int mask and the DefaultConstructorMarker. The
            // lookup runs once and is then reused from constructorRef.
            val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Author> = this.constructorRef ?: OfflineEducatorRatingFeedbackResponse.Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The values are passed positionally, so their order must match the declared parameter
            // order of Author. The trailing null fills the marker slot.
            localConstructor.newInstance(avatar, avatarV2, avatarV1, firstName, lastName, mask, null)
        }
    }

    /**
     * Writes the five keys in options order. A null value is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV1)

        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarWithoutBg)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.endObject()
    }
}
