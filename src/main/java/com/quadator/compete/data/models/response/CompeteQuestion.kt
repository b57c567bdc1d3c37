/*
 * Holds one quiz question decoded from JSON and lets it be passed between Android components as a
 * Parcel. Moshi's generated adapters fill the fields from snake_case keys and leave any absent key
 * null. writeToParcel and the nested Creator form a pair. The writer emits the fields in
 * constructor order and the reader consumes them in the same order, so the two must be changed
 * together. Options are nested using the same conventions through their own writer and CREATOR.
 */
package com.quadator.compete.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object that lacks any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class CompeteQuestion(
    @Json(name = "comprehension")
    val comprehension: Map<String, String>? = null,

    @Json(name = "content")
    val content: Map<String, String>? = null,

    @Json(name = "descriptive_question_type")
    val descriptiveQuestionType: Int? = null,

    @Json(name = "difficulty_level")
    val difficultyLevel: Int? = null,

    @Json(name = "expected_time")
    val expectedTime: Int? = null,

    @Json(name = "has_diagram")
    val hasDiagram: Boolean? = null,

    @Json(name = "has_equation")
    val hasEquation: Boolean? = null,

    @Json(name = "hint")
    val hint: Map<String, String>? = null,

    @Json(name = "options")
    val options: List<Option>? = null,

    @Json(name = "secondary_concept")
    val secondaryConcept: String? = null,

    @Json(name = "type")
    val type: Int? = null,

    @Json(name = "uid")
    val uid: String? = null
) : Parcelable {

    /**
     * The order of writes is the wire format. createFromParcel reads by position, so adding,
     * removing or reordering one write without the matching read shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A map is written as flag 1, its size, then a key string and a value string per entry.
        // For example {"en" to "x"} becomes 1, 1, "en", "x", while null becomes a single 0.
        comprehension?.let { map ->
            out.writeInt(1)
            out.writeInt(map.size)
            map.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        } ?: out.writeInt(0)
        content?.let { map ->
            out.writeInt(1)
            out.writeInt(map.size)
            map.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        } ?: out.writeInt(0)
        // Nullable ints are written as a flag, then the value. Null becomes 0 and 5 becomes 1, 5,
        // so null can be told apart from zero.
        descriptiveQuestionType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        difficultyLevel?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        expectedTime?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // Booleans are stored as ints: false becomes 1, 0, true becomes 1, 1, and null becomes 0.
        hasDiagram?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasEquation?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hint?.let { map ->
            out.writeInt(1)
            out.writeInt(map.size)
            map.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        } ?: out.writeInt(0)
        // Each option writes itself inline after the list's flag and size, so the reader must call
        // Option.CREATOR exactly size times.
        options?.let { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { option ->
                option.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        // Strings carry no presence flag because writeString records null itself and readString
        // returns it.
        out.writeString(secondaryConcept)
        type?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(uid)
    }

    override fun describeContents(): Int = 0

    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "content")
        val content: Map<String, String>? = null,

        @Json(name = "is_common_mistake")
        val isCommonMistake: Boolean? = null,

        @Json(name = "mistake_hint")
        val mistakeHint: Map<String, String>? = null,

        @Json(name = "rank")
        val rank: Int? = null,

        @Json(name = "uid")
        val uid: String? = null
    ) : Parcelable {

        /**
         * This writer uses the outer class's flag conventions; Option.CREATOR reads these fields
         * back in this exact order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            content?.let { map ->
                out.writeInt(1)
                out.writeInt(map.size)
                map.forEach {
                    out.writeString(it.key)
                    out.writeString(it.value)
                }
            } ?: out.writeInt(0)
            isCommonMistake?.let {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            } ?: out.writeInt(0)
            mistakeHint?.let { map ->
                out.writeInt(1)
                out.writeInt(map.size)
                map.forEach {
                    out.writeString(it.key)
                    out.writeString(it.value)
                }
            } ?: out.writeInt(0)
            rank?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            out.writeString(uid)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Option> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Option {
                // Arguments are evaluated left to right, so each readInt consumes the flag or
                // value written by the matching step of writeToParcel.
                return Option(
                    if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                        val size = parcel.readInt()
                        // For an empty map this loop runs zero times, which gives an empty map
                        // rather than null because the flag read was 1.
                        repeat(size) {
                            map[parcel.readString()] = parcel.readString()
                        }
                    } as? Map<String, String>,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                        val size = parcel.readInt()
                        repeat(size) {
                            map[parcel.readString()] = parcel.readString()
                        }
                    } as? Map<String, String>,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Option> = Creator()
        }
    }

    class Creator : Parcelable.Creator<CompeteQuestion> {
        /**
         * The maps are built with nullable types to match readString's return type. Because
         * generics are erased, the as? cast only checks that the value is a Map.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CompeteQuestion {
            // For a question with only uid set, this reads nine 0 flags, then null for
            // secondaryConcept, a 0 flag for type, then uid.
            return CompeteQuestion(
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                    val size = parcel.readInt()
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                } as? Map<String, String>,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                    val size = parcel.readInt()
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                } as? Map<String, String>,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                    val size = parcel.readInt()
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                } as? Map<String, String>,
                if (parcel.readInt() == 0) null else mutableListOf<Option>().also { list ->
                    val size = parcel.readInt()
                    // Each call consumes exactly what one Option wrote, which leaves the parcel at
                    // the next option or at secondaryConcept.
                    repeat(size) {
                        list.add(Option.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompeteQuestion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Readers of CompeteQuestion parcels use this; the options list is read through Option's own
     * CREATOR.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompeteQuestion> = Creator()
    }
}
