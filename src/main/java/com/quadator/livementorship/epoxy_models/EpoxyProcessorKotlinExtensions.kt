/*
 * Gives Epoxy model building a Kotlin DSL. Each function creates a fresh instance of the
 * Epoxy-generated Model_ class, runs the caller's lambda on it through the generated builder
 * interface to set the id and attributes, and adds the result to the ModelCollector. Rows appear
 * in the order these calls are made. Each call makes a new model, so no state is shared between
 * rows.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.radioItem(modelInitializer: RadioItemModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the model is fully configured when the collector
    // receives it; this helper returns nothing, so the model cannot be changed after it is added.
    add(RadioItemModel_().apply(modelInitializer))
}
fun ModelCollector.session(modelInitializer: SessionModelBuilder.() -> Unit) {
    add(SessionModel_().apply(modelInitializer))
}

fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
    add(HeaderModel_().apply(modelInitializer))
}

fun ModelCollector.topVertical(modelInitializer: TopVerticalModelBuilder.() -> Unit) {
    add(TopVerticalModel_().apply(modelInitializer))
}

fun ModelCollector.concept(modelInitializer: ConceptModelBuilder.() -> Unit) {
    add(ConceptModel_().apply(modelInitializer))
}

fun ModelCollector.footerLoader(modelInitializer: FooterLoaderModelBuilder.() -> Unit) {
    add(FooterLoaderModel_().apply(modelInitializer))
}

fun ModelCollector.subject(modelInitializer: SubjectModelBuilder.() -> Unit) {
    add(SubjectModel_().apply(modelInitializer))
}

fun ModelCollector.preferenceHeader(modelInitializer: PreferenceHeaderModelBuilder.() -> Unit) {
    add(PreferenceHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.seeAll(modelInitializer: SeeAllModelBuilder.() -> Unit) {
    add(SeeAllModel_().apply(modelInitializer))
}

fun ModelCollector.slot(modelInitializer: SlotModelBuilder.() -> Unit) {
    add(SlotModel_().apply(modelInitializer))
}

fun ModelCollector.highlight(modelInitializer: HighlightModelBuilder.() -> Unit) {
    add(HighlightModel_().apply(modelInitializer))
}

fun ModelCollector.dayItemFooter(modelInitializer: DayItemFooterModelBuilder.() -> Unit) {
    add(DayItemFooterModel_().apply(modelInitializer))
}

fun ModelCollector.emptyBottomSpace(modelInitializer: EmptyBottomSpaceModelBuilder.() -> Unit) {
    add(EmptyBottomSpaceModel_().apply(modelInitializer))
}

fun ModelCollector.sessionBookAgain(modelInitializer: SessionBookAgainModelBuilder.() -> Unit) {
    add(SessionBookAgainModel_().apply(modelInitializer))
}

fun ModelCollector.dayPartHeader(modelInitializer: DayPartHeaderModelBuilder.() -> Unit) {
    add(DayPartHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.dayItemHeader(modelInitializer: DayItemHeaderModelBuilder.() -> Unit) {
    add(DayItemHeaderModel_().apply(modelInitializer))
}

/**
 * The blockHeader lambda is where BlockHeaderModel's title, subTitle, topMarginVisible and
 * boldTitle are set, through the setters the generated builder exposes for those attributes.
 */
fun ModelCollector.blockHeader(modelInitializer: BlockHeaderModelBuilder.() -> Unit) {
    add(BlockHeaderModel_().apply(modelInitializer))
}
