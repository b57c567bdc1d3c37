// Stand-in for com.webengage.sdk.android.CampaignParam of the WebEngage SDK (not served by any
// registry): the user-attribute keys of opt-ins and campaign (UTM) parameters; toString gives the
// key.
package com.webengage.sdk.android;

public enum CampaignParam {
    PUSH_OPT_IN("opt_in_push"),
    SMS_OPT_IN("opt_in_sms"),
    EMAIL_OPT_IN("opt_in_email"),
    CAMPAIGN_ID("we_campaign_id"),
    CAMPAIGN_SOURCE("we_campaign_source"),
    CAMPAIGN_MEDIUM("we_campaign_medium"),
    CAMPAIGN_TERM("we_campaign_term"),
    CAMPAIGN_CONTENT("we_campaign_content"),
    CAMPAIGN_GCLID("we_campaign_gclid");

    private final String key;

    CampaignParam(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
