/*
 * Builds the default property map for checkout analytics events and holds the label strings used
 * as its values.
 */
package com.quadator.consumption.analyticsmodule.checkout

object CheckoutHelper {
    /**
     * The expression body makes a new HashMap on every call, so a caller can overwrite keys such
     * as entity_uid without affecting other events. Fields without real data start as "NA".
     */
    fun getCommonCheckoutPropertiesWithDefaultValue() = HashMap<String, Any>().apply {
        set("business_platform", BusinessPlatformValues.QUADATOR.value)
        set("subscription_price","NA")
        set("entity_content_type", EntityTypeValues.OTHERS.value)
        set("entity_uid","NA")
        set("entity_title","NA")
        set("start_date","NA")
        set("end_date","NA")
    }

    /**
     * value is the label stored in the map. For example, QUADATOR puts "Quadator" under
     * business_platform.
     */
    enum class BusinessPlatformValues(val value:String){
        UA_PLATFORM("UA Platform"),
        UA_PLATINUM("UA Platinum"),
        QUADATOR("Quadator")
    }

    /**
     * value is the label stored under entity_content_type. OTHERS is the default.
     */
    enum class EntityTypeValues(val value:String){
        PLATFORM_BATCH_GROUP("Platform Purchase: Platform Batch Group"),
        PLATINUM_BATCH_GROUP("Platinum Purchase: Platinum Batch Group"),
        OTHERS("Others : Topology")
    }
}
