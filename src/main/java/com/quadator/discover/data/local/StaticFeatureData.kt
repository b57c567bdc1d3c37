/*
 * Models the fixed set of feature entries, each pairing an optional display title with a drawable
 * resource id and an event entity name string. Because the base class is sealed, a `when` over it
 * can cover all twelve subclasses without an else branch. Each subclass defaults the drawable and
 * event name, so callers usually pass only the title, plus the extra nullable flags for Doubts and
 * Mentor.
 */
package com.quadator.discover.data.local

import com.quadator.discover.R

/**
 * Each subclass overrides the three open properties and passes them to this constructor, so
 * reading them through the base type returns the subclass values; a null title is kept as null
 * here.
 */
sealed class StaticFeatureData(
    open val title: String?,
    open val drawableId: Int,
    open val eventEntityName: String
) {

    /**
     * As data classes, two entries are equal only when type and every constructor value match:
     * Courses("A") equals Courses("A") but not Practice("A") or Courses("B").
     */
    data class Courses(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_batch_20,
        override val eventEntityName: String = "Courses"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    /**
     * In every subclass the default eventEntityName is the class's own simple name, but a caller
     * can pass a different one.
     */
    data class Practice(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_feature_practice_24,
        override val eventEntityName: String = "Practice"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Test(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_feature_test_24,
        override val eventEntityName: String = "Test"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Syllabus(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_feature_syllabus_24,
        override val eventEntityName: String = "Syllabus"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Batches(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_course_20,
        override val eventEntityName: String = "Batches"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Compete(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_compete_20,
        override val eventEntityName: String = "Compete"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    /**
     * Both flags are nullable, so consumers must handle null apart from false; they take part in
     * equals and copy like the other properties.
     */
    data class Doubts(
        override val title: String?,
        val isAskADoubtEnabled: Boolean?,
        val isDoubtsBrowseEnabled: Boolean?,
        override val drawableId: Int = R.drawable.ic_doubts_discovery,
        override val eventEntityName: String = "Doubts"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Community(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_community_20,
        override val eventEntityName: String = "Community"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    /**
     * Since the defaulted parameters come after hasPreferencesSet, a positional call supplies the
     * title and then this flag.
     */
    data class Mentor(
        override val title: String?,
        val hasPreferencesSet: Boolean?,
        override val drawableId: Int = R.drawable.ic_mentor_discovery,
        override val eventEntityName: String = "Mentor"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    /**
     * By default this shares Mentor's drawable, so the two entries differ only in title and event
     * name.
     */
    data class Educators(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_mentor_discovery,
        override val eventEntityName: String = "Educators"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    data class Notes(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_notes_discovery,
        override val eventEntityName: String = "Notes"
    ) : StaticFeatureData(title, drawableId, eventEntityName)

    /**
     * Like the other subclasses, this one can take a different drawable or event name per
     * instance.
     */
    data class Flashcard(
        override val title: String?,
        override val drawableId: Int = R.drawable.ic_flashcard_20,
        override val eventEntityName: String = "Flashcard"
    ) : StaticFeatureData(title, drawableId, eventEntityName)
}
