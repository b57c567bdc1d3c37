/*
 * Converts JSON objects to and from PracticeSessionResponse.Question with Moshi. fromJson matches
 * each known key to a property, reads its value through a delegate adapter for that value's type,
 * and clears one bit of a mask per key it sees. If every key appeared, it calls the constructor
 * directly; otherwise it calls a constructor found by reflection that takes the mask, so
 * properties whose keys were absent get their declared defaults. toJson writes all twelve keys in
 * a fixed order, and the cached constructor is the only state shared across calls.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSessionResponse_QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PracticeSessionResponse.Question>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches and mask bits in fromJson; for example, "hint" is index 7 and clears bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comprehension", "content",
      "descriptive_question_type", "difficulty_level", "expected_time", "has_diagram",
      "has_equation", "hint", "options", "secondary_concept", "type", "uid")

  /**
   * A single Map<String, String> adapter is shared by comprehension, content and hint.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "comprehension")

  /**
   * Adapting the boxed Integer type lets a JSON null read as null; descriptiveQuestionType,
   * difficultyLevel, expectedTime and type all share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "descriptiveQuestionType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDiagram")

  private val nullableListOfOptionAdapter: JsonAdapter<List<PracticeSessionResponse.Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PracticeSessionResponse.Option::class.java), emptySet(), "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secondaryConcept")

  @Volatile
  private var constructorRef: Constructor<PracticeSessionResponse.Question>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PracticeSessionResponse.Question").append(')') }

  override fun fromJson(reader: JsonReader): PracticeSessionResponse.Question {
    reader.beginObject()
    var comprehension: Map<String, String>? = null
    var content: Map<String, String>? = null
    var descriptiveQuestionType: Int? = null
    var difficultyLevel: Int? = null
    var expectedTime: Int? = null
    var hasDiagram: Boolean? = null
    var hasEquation: Boolean? = null
    var hint: Map<String, String>? = null
    var options: List<PracticeSessionResponse.Option>? = null
    var secondaryConcept: String? = null
    var type: Int? = null
    var uid: String? = null
    // Bit i stands for constructor parameter i and starts set, meaning "use the default"; a bit is
    // cleared as soon as its key is read, even when the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      // Any key not in options yields -1, and its name and value are both skipped.
      when (reader.selectName(this.options)) {
        0 -> {
          comprehension = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          content = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          descriptiveQuestionType = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          difficultyLevel = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          expectedTime = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          hasDiagram = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          hasEquation = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          hint = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          options = this.nullableListOfOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          secondaryConcept = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          type = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 has all twelve low bits clear, so every key was present. If only "hint" was missing,
    // mask0 is -4096 or 0x80 = -3968, and the else branch runs.
    return if (mask0 == -4096) {
      PracticeSessionResponse.Question(
        comprehension = comprehension,
        content = content,
        descriptiveQuestionType = descriptiveQuestionType,
        difficultyLevel = difficultyLevel,
        expectedTime = expectedTime,
        hasDiagram = hasDiagram,
        hasEquation = hasEquation,
        hint = hint,
        options = options,
        secondaryConcept = secondaryConcept,
        type = type,
        uid = uid)
    } else {
      // The parameter types follow the property order, then a primitive int for the mask and the
      // marker type that selects the constructor taking defaults.
      val localConstructor: Constructor<PracticeSessionResponse.Question> =
          this.constructorRef ?:
          PracticeSessionResponse.Question::class.java.getDeclaredConstructor(Map::class.java,
          Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Map::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@PracticeSessionResponse_QuestionJsonAdapter.constructorRef = this }
      // For every set bit in mask0, the constructor ignores the value passed at that position,
      // which is null, and uses the property's default instead; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          comprehension,
          content,
          descriptiveQuestionType,
          difficultyLevel,
          expectedTime,
          hasDiagram,
          hasEquation,
          hint,
          options,
          secondaryConcept,
          type,
          uid,
          mask0,
          null)
    }
  }

  /**
   * Nulls are not accepted here, so callers needing nullable values must wrap the adapter with
   * nullSafe(). Null properties still go through their delegates, so whether a key with a null
   * value is emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PracticeSessionResponse.Question?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comprehension")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.comprehension)
    writer.name("content")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.content)
    writer.name("descriptive_question_type")
    this.nullableIntAdapter.toJson(writer, value_.descriptiveQuestionType)
    writer.name("difficulty_level")
    this.nullableIntAdapter.toJson(writer, value_.difficultyLevel)
    writer.name("expected_time")
    this.nullableIntAdapter.toJson(writer, value_.expectedTime)
    writer.name("has_diagram")
    this.nullableBooleanAdapter.toJson(writer, value_.hasDiagram)
    writer.name("has_equation")
    this.nullableBooleanAdapter.toJson(writer, value_.hasEquation)
    writer.name("hint")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.hint)
    writer.name("options")
    this.nullableListOfOptionAdapter.toJson(writer, value_.options)
    writer.name("secondary_concept")
    this.nullableStringAdapter.toJson(writer, value_.secondaryConcept)
    writer.name("type")
    this.nullableIntAdapter.toJson(writer, value_.type)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
