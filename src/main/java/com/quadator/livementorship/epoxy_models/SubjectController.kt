/*
 * Builds an accordion of subjects: each Vertical in subjects becomes a subject row. Only the row
 * at expandedIndex also lists its child concepts. Concept rows are checked by matching
 * selectedConcept's uid, and clicks go to the lambda callbacks, which must be set before the first
 * build.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.livementorship.api.data.remote.response.Vertical

class SubjectController(
    private val colorUtils: ColorUtils
) : EpoxyController() {
    var subjects: List<Vertical>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    lateinit var onSubjectClick: (Int) -> Unit
    /**
     * Defaults to the first subject. Setting this field does not rebuild by itself, so callers
     * must call requestModelBuild afterwards.
     */
    var expandedIndex: Int = 0
    lateinit var onConceptClick: (Vertical) -> Unit
    var selectedConcept: Vertical? = null

    override fun buildModels() {
        subjects?.forEachIndexed { index, vertical ->
            val isExpanded = index == expandedIndex
            subject {
                id(vertical.uid)
                subject(vertical)
                selected(isExpanded)
                onSubjectClick {
                    onSubjectClick(index)
                }
            }
            if (isExpanded) {
                vertical.children?.forEachIndexed { childIndex, conceptVertical ->
                    concept {
                        id(conceptVertical.uid)
                        // Marks only the first concept of the expanded subject.
                        first(childIndex == 0)
                        concept(conceptVertical)
                        // Matches on uid rather than object identity, so a freshly loaded copy of
                        // the same concept still shows as checked.
                        checked(selectedConcept?.uid == conceptVertical.uid)
                        onConceptClick { onConceptClick(conceptVertical) }
                    }
                }
            }
        }
    }
}
