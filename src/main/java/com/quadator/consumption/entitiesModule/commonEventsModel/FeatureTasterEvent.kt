package com.quadator.consumption.entitiesModule.commonEventsModel

/**
 * Event for a feature taster item.
 *
 * @param goalUid uid of the goal the event belongs to
 * @param feature the taster feature, see [FeatureTasterItems]
 */
class FeatureTasterEvent(val goalUid: String, val feature: FeatureTasterItems)
