/*
 * Converts a course-content JSON object to and from CrashCourseContent, mapping eight snake_case
 * keys onto its properties. fromJson walks the object once and hands each known value to a
 * delegate adapter that the Moshi instance supplies at construction. It also clears one mask bit
 * per key seen, and the final mask chooses between the plain constructor and a cached reflective
 * one that applies defaults. toJson writes all eight keys in a fixed order through the same
 * delegates.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrashCourseContentJsonAdapter(moshi: Moshi) : JsonAdapter<CrashCourseContent>() {
    @Volatile private var constructorRef: Constructor<CrashCourseContent>? = null

    /**
     * selectName returns a name's position in this list, and fromJson relies on it: name i is
     * handled by branch i and clears bit i. Reordering or inserting a name therefore means
     * renumbering both the branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("authors", "description", "languages", "offering_uid", "permalink","preview","tabs","title")

    private val nullableListOfNullableAuthorAdapter: JsonAdapter<List<CrashCourseContent.Author>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CrashCourseContent.Author::class.java), emptySet(), "authors")

    /**
     * One String adapter serves description, offering_uid, permalink and title alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableListOfNullableLanguageAdapter: JsonAdapter<List<CrashCourseContent.Language>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CrashCourseContent.Language::class.java), emptySet(), "languages")

    private val nullablePreviewAdapter: JsonAdapter<CrashCourseContent.Preview?> =
            moshi.adapter(CrashCourseContent.Preview::class.java, emptySet(), "preview")

    private val nullableListOfNullableTabAdapter: JsonAdapter<List<CrashCourseContent.Tab>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CrashCourseContent.Tab::class.java), emptySet(), "tabs")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CrashCourseContent").append(')') }

    /**
     * Every property starts as null and mask starts at -1, with all bits set, so a bit still set
     * after the loop means that key never appeared. A key whose value decodes to null still clears
     * its bit, which is not the same as leaving the key out.
     */
    @Suppress("UNCHECKED_CAST")    override fun fromJson(reader: JsonReader): CrashCourseContent {        var authors: List<CrashCourseContent.Author>? = null
        var description: String? = null
        var languages: List<CrashCourseContent.Language>? = null
        var offeringUid: String? = null
        var permalink: String? = null
        var preview: CrashCourseContent.Preview? = null
        var tabs: List<CrashCourseContent.Tab>? = null
        var title: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authors = nullableListOfNullableAuthorAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    languages = nullableListOfNullableLanguageAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    offeringUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    preview = nullablePreviewAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()

                }
                6 -> {
                    tabs = nullableListOfNullableTabAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Reached for names not in options; the name and its entire value, nested
                    // objects included, are consumed so the next selectName sees the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all eight keys clears exactly the low eight bits, giving 0xFFFFFF00, so every
        // argument is known and the ordinary constructor runs. A repeated key clears its bit again
        // and keeps its last value.
        if (mask == 0xFFFFFF00.toInt()) {
            return CrashCourseContent(
                authors = authors,
                description = description,
                languages = languages,
                offeringUid = offeringUid,
                permalink = permalink,
                preview = preview,
                tabs = tabs,
                title = title
            )
        } else {
            // Otherwise the Kotlin constructor that takes the eight values plus an int mask and a
            // marker is used, and each set bit makes it apply that parameter's declared default.
            // Example: with only authors and title present, -1 & 0xFFFFFFFE & 0xFFFFFF7F =
            // 0xFFFFFF7E, so the other six properties get their defaults.
            val localConstructor = constructorRef ?: CrashCourseContent::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    CrashCourseContent.Preview::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef = this }
            return localConstructor.newInstance(
                authors,
                description,
                languages,
                offeringUid,
                permalink,
                preview,
                tabs,
                title,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need nulls must use
     * this adapter through nullSafe.
     */
    override fun toJson(writer: JsonWriter, content: CrashCourseContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and null properties are still handed to the delegates
        // rather than skipped here.
        writer.beginObject()
        writer.name("authors")
        nullableListOfNullableAuthorAdapter.toJson(writer, content.authors)
        writer.name("description")
        nullableStringAdapter.toJson(writer, content.description)
        writer.name("languages")
        nullableListOfNullableLanguageAdapter.toJson(writer, content.languages)
        writer.name("offering_uid")
        nullableStringAdapter.toJson(writer, content.offeringUid)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, content.permalink)
        writer.name("preview")
        nullablePreviewAdapter.toJson(writer, content.preview)
        writer.name("tabs")
        nullableListOfNullableTabAdapter.toJson(writer, content.tabs)
        writer.name("title")
        nullableStringAdapter.toJson(writer, content.title)
        writer.endObject()
    }
}
