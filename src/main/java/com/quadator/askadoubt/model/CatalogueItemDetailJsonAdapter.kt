/*
 * Converts CatalogueItemDetail to and from JSON objects with the keys "goal", "language" and
 * "subject", passing each value to a nested adapter taken from the Moshi instance. fromJson
 * records which keys appeared in a bit mask. If all three keys were present, it calls the normal
 * constructor; otherwise it calls the synthetic defaults constructor through reflection, so Kotlin
 * defaults fill the absent fields. toJson always writes all three keys, including null values.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.educatorlist.Goal
import com.quadator.askadoubt.model.educatorlist.Language
import com.quadator.askadoubt.model.mydoubts.Subject
import java.lang.reflect.Constructor

class CatalogueItemDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogueItemDetail>() {
    /**
     * The order of the names sets the index that selectName returns: 0 goal, 1 language, 2
     * subject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "language", "subject")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java,
        emptySet(), "goal")

    private val nullableLanguageAdapter: JsonAdapter<Language?> =
        moshi.adapter<Language?>(Language::class.java, emptySet(), "language")

    private val nullableSubjectAdapter: JsonAdapter<Subject?> =
        moshi.adapter<Subject?>(Subject::class.java, emptySet(), "subjectDetails")

    @Volatile
    private var constructorRef: Constructor<CatalogueItemDetail>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogueItemDetail)"
    }

    override fun fromJson(reader: JsonReader): CatalogueItemDetail {
        var goal: Goal? = null
        var language: Language? = null
        var subjectDetails: Subject? = null

        // Starts with every bit set; reading goal, language or subject clears bit 0, 1 or 2, so
        // any bit still set marks a parameter that should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    language = nullableLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subjectDetails = nullableSubjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys not in options are consumed together with their values so that the loop
                    // can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared, so every key appeared; a body holding
        // only "goal" leaves 0xfffffffe and takes the reflective branch.
        return if (mask0 == 0xfffffff8.toInt()) {
            CatalogueItemDetail(
                goal,
                language,
                subjectDetails
            )
        } else {
            // The defaults constructor is looked up on first need and kept in the volatile field,
            // so later calls skip the reflective lookup.
            val localConstructor: Constructor<CatalogueItemDetail> = this.constructorRef ?:
            CatalogueItemDetail::class.java.getDeclaredConstructor(
                Goal::class.java, Language::class.java, Subject::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // null fills the marker parameter.
            localConstructor.newInstance(
                goal,
                language,
                subjectDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CatalogueItemDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("language")
        nullableLanguageAdapter.toJson(writer, value.language)
        writer.name("subject")
        nullableSubjectAdapter.toJson(writer, value.subjectDetails)

        writer.endObject()
    }
}
