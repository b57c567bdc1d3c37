/*
 * Converts TopicItem to and from JSON objects with Moshi, handing each field to a per-type adapter
 * built once in the constructor. Reading matches each name against options by index and records in
 * a bitmask which of the sixteen constructor fields appeared. It then either calls the constructor
 * directly or reflectively calls the synthetic defaults constructor, so absent fields keep their
 * Kotlin defaults. parent and parentTopicItem are not constructor arguments and are assigned
 * afterwards, only when present. Writing emits every field, including those two, under the same
 * JSON names.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.educatorlist.EducatorDetails
import java.lang.reflect.Constructor

class TopicItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicItem>() {
  /**
   * The position of each name is the index selectName returns, so the numbered branches in
   * fromJson depend on this order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "uid", "icon",
      "title", "rank", "sub_titles", "color", "sub_title", "index", "questions", "slug", "details",
      "new_tag", "educator_details", "questions_count", "parent", "parentTopicItem")

  /**
   * One instance serves all seven string fields: type, uid, icon, title, color, sub_title and
   * slug.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Shared by id, rank, index and questions_count; javaObjectType asks for boxed Integer so a JSON
   * null can be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfSubTitleItemAdapter:
      JsonAdapter<List<SubTitleItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubTitleItem::class.java), emptySet(), "subTitles")

  private val nullableListOfQuestionItemAdapter:
      JsonAdapter<List<QuestionItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionItem::class.java), emptySet(), "questions")

  private val nullableCatalogueItemDetailAdapter:
      JsonAdapter<CatalogueItemDetail?> = moshi.adapter(CatalogueItemDetail::class.java,
      emptySet(), "catalogueDetail")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNew")

  private val nullableEducatorDetailsAdapter: JsonAdapter<EducatorDetails?> =
      moshi.adapter(EducatorDetails::class.java, emptySet(),
      "educatorDetails")

  private val nullableEntityAdapter: JsonAdapter<Entity?> = moshi.adapter(Entity::class.java,
      emptySet(), "parent")

  /**
   * Adapter for TopicItem itself, so a nested parentTopicItem object is read and written
   * recursively.
   */
  private val nullableTopicItemAdapter: JsonAdapter<TopicItem?> =
      moshi.adapter(TopicItem::class.java, emptySet(),
      "parentTopicItem")

  /**
   * Caches the synthetic constructor on first use; volatile makes the cached reference visible to
   * other threads, and a race on first use only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopicItem>? = null

  /**
   * Capacity 31 is the exact length: 21 characters of prefix, 9 of class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopicItem").append(')') }

  override fun fromJson(reader: JsonReader): TopicItem {
    // Starts with every bit set; finding option N (0 to 15) clears bit N, so a set bit means that
    // field was absent and should take its default. Bits 16 and up are never cleared.
    var result: Int = -1
    var type: String? = null
    var id: Int? = null
    var uId: String? = null
    var iconUrl: String? = null
    var title: String? = null
    var rank: Int? = null
    var subTitles: List<SubTitleItem>? = null
    var color: String? = null
    var subTitle: String? = null
    var index: Int? = null
    var questions: List<QuestionItem>? = null
    var slug: String? = null
    var catalogueDetail: CatalogueItemDetail? = null
    var isNew: Boolean? = null
    var educatorDetails: EducatorDetails? = null
    var questionsCount: Int? = null
    var parent: Entity? = null
    // parent and parentTopicItem live outside the constructor, so their presence is tracked with
    // separate flags instead of mask bits.
    var hasParent: Int = 0
    var parentTopicItem: TopicItem? = null
    var hasParentTopicItem: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null and a missing key both leave type null, but only a present key clears its
          // bit, and that bit decides whether the default applies.
          type = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x1.inv()
        }
        1 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          result = result and 0x2.inv()
        }
        2 -> {
          uId = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x4.inv()
        }
        3 -> {
          iconUrl = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x8.inv()
        }
        4 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x10.inv()
        }
        5 -> {
          rank = this.nullableIntAdapter.fromJson(reader)
          result = result and 0x20.inv()
        }
        6 -> {
          subTitles = this.nullableListOfSubTitleItemAdapter.fromJson(reader)
          result = result and 0x40.inv()
        }
        7 -> {
          color = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x80.inv()
        }
        8 -> {
          subTitle = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x100.inv()
        }
        9 -> {
          index = this.nullableIntAdapter.fromJson(reader)
          result = result and 0x200.inv()
        }
        10 -> {
          questions = this.nullableListOfQuestionItemAdapter.fromJson(reader)
          result = result and 0x400.inv()
        }
        11 -> {
          slug = this.nullableStringAdapter.fromJson(reader)
          result = result and 0x800.inv()
        }
        12 -> {
          catalogueDetail = this.nullableCatalogueItemDetailAdapter.fromJson(reader)
          result = result and 0x1000.inv()
        }
        13 -> {
          isNew = this.nullableBooleanAdapter.fromJson(reader)
          result = result and 0x2000.inv()
        }
        14 -> {
          educatorDetails = this.nullableEducatorDetailsAdapter.fromJson(reader)
          result = result and 0x4000.inv()
        }
        15 -> {
          questionsCount = this.nullableIntAdapter.fromJson(reader)
          result = result and 0x8000.inv()
        }
        16 -> {
          parent = this.nullableEntityAdapter.fromJson(reader)
          hasParent = 0b1
        }
        17 -> {
          parentTopicItem = this.nullableTopicItemAdapter.fromJson(reader)
          hasParentTopicItem = 0b1
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val localResult: TopicItem
    // Equal only when all sixteen low bits are cleared, meaning every constructor field appeared.
    // Example: JSON with only type and id gives 0xFFFFFFFC, so the defaults constructor runs with
    // bits 2 to 15 set and those fields take their defaults.
    if (result == 0xffff0000.toInt()) {
      // All parameters match the defaults constructor, so just use it.
      localResult = TopicItem(
        type = type,
        id = id,
        uId = uId,
        iconUrl = iconUrl,
        title = title,
        rank = rank,
        subTitles = subTitles,
        color = color,
        subTitle = subTitle,
        index = index,
        questions = questions,
        slug = slug,
        catalogueDetail = catalogueDetail,
        isNew = isNew,
        educatorDetails = educatorDetails,
        questionsCount = questionsCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<TopicItem> = this.constructorRef ?:
          TopicItem::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java,
          CatalogueItemDetail::class.java, Boolean::class.javaObjectType,
          EducatorDetails::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker;
      // the getDeclaredConstructor types above must change with TopicItem's parameter list or the
      // lookup throws NoSuchMethodException.
      localResult = localConstructor.newInstance(type, id, uId, iconUrl, title, rank, subTitles,
          color, subTitle, index, questions, slug, catalogueDetail, isNew, educatorDetails,
          questionsCount, result, null)
    }
    // Properties outside the constructor are only set when present in the JSON
    if (hasParent != 0) {
      // Assigned even when the JSON value was null, so an explicit null overrides whatever the
      // constructor set, while a missing key leaves it untouched.
      localResult.parent = parent
    }
    if (hasParentTopicItem != 0) {
      localResult.parentTopicItem = parentTopicItem
    }
    return localResult
  }

  /**
   * Writes all eighteen keys in options order, passing null field values on to the nested
   * adapters; only a null TopicItem itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: TopicItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uId)
    writer.name("icon")
    this.nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rank")
    this.nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("sub_titles")
    this.nullableListOfSubTitleItemAdapter.toJson(writer, value_.subTitles)
    writer.name("color")
    this.nullableStringAdapter.toJson(writer, value_.color)
    writer.name("sub_title")
    this.nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("index")
    this.nullableIntAdapter.toJson(writer, value_.index)
    writer.name("questions")
    this.nullableListOfQuestionItemAdapter.toJson(writer, value_.questions)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("details")
    this.nullableCatalogueItemDetailAdapter.toJson(writer, value_.catalogueDetail)
    writer.name("new_tag")
    this.nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("educator_details")
    this.nullableEducatorDetailsAdapter.toJson(writer, value_.educatorDetails)
    writer.name("questions_count")
    this.nullableIntAdapter.toJson(writer, value_.questionsCount)
    writer.name("parent")
    this.nullableEntityAdapter.toJson(writer, value_.parent)
    writer.name("parentTopicItem")
    // Recurses into the parent topic through the TopicItem adapter, so output nests as deep as the
    // chain of parents.
    this.nullableTopicItemAdapter.toJson(writer, value_.parentTopicItem)
    writer.endObject()
  }
}
