/*
 * Converts ClassRatingClassResponse to and from JSON with Moshi, delegating the nested author and
 * programme objects and each scalar to its own adapter. fromJson reads the object key by key and
 * records in a bit mask which of the five fields appeared, then uses either the plain constructor
 * or Kotlin's defaults constructor so absent keys keep their declared defaults. That defaults
 * constructor is looked up by reflection once and cached in constructorRef; toJson writes all five
 * keys in a fixed order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassRatingClassResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassRatingClassResponse>() {

    /**
     * selectName returns an index into this list, so the cases 0 to 4 in fromJson depend on this
     * order; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "rank",
        "name",
        "uid",
        "programme"
    )

    private val nullableAuthorAdapter: JsonAdapter<ClassRatingClassResponse.Author?> =
        moshi.adapter(
            ClassRatingClassResponse.Author::class.java,
            emptySet(),
            "author"
        )

    /**
     * Uses the boxed Integer type so rank can hold null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rank"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    private val nullableProgrammeAdapter: JsonAdapter<ClassRatingClassResponse.Programme?> =
        moshi.adapter(
            ClassRatingClassResponse.Programme::class.java,
            emptySet(),
            "programme"
        )

    /**
     * Volatile so a constructor cached by one thread is visible to others; racing threads each
     * look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ClassRatingClassResponse>? = null

    override fun toString(): String =
        StringBuilder(46).apply {
            append("GeneratedJsonAdapter(")
            append("ClassRatingClassResponse")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): ClassRatingClassResponse {
        var author: ClassRatingClassResponse.Author? = null
        var rank: Int? = null
        var name: String? = null
        var uid: String? = null
        var programme: ClassRatingClassResponse.Programme? = null
        // Starts with every bit set; each key read clears its bit (author 1, rank 2, name 4, uid
        // 8, programme 0x10). An explicit JSON null still clears the bit, so null is passed
        // instead of the default, and a repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Equals ~0x1f only when all five keys appeared, so no default is needed.
        if (mask0 == 0x1f.inv()) {
            return ClassRatingClassResponse(
                author = author,
                rank = rank,
                name = name,
                uid = uid,
                programme = programme
            )
        } else {
            // Set bits tell the defaults constructor which parameters take their defaults.
            // Example: JSON with only name and uid gives mask0 = -1 and ~4 and ~8, leaving bits 1,
            // 2 and 0x10 set, so author, rank and programme are defaulted.
            val localConstructor: Constructor<ClassRatingClassResponse> = this.constructorRef ?:
            ClassRatingClassResponse::class.java.getDeclaredConstructor(
                ClassRatingClassResponse.Author::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                ClassRatingClassResponse.Programme::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                author,
                rank,
                name,
                uid,
                programme,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassRatingClassResponse?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even with a null value; whether that pair is emitted depends on the
        // writer's serializeNulls setting.
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.endObject()
    }
}
