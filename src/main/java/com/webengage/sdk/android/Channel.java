/*
 * Enumerates messaging channels, pairing each wire name with the user-attribute key that records
 * its opt-in; three keys come from CampaignParam, the in-app key is a literal.
 */
package com.webengage.sdk.android;

public enum Channel {
	PUSH("push", CampaignParam.PUSH_OPT_IN.toString()),
	SMS("sms", CampaignParam.SMS_OPT_IN.toString()),
	EMAIL("email", CampaignParam.EMAIL_OPT_IN.toString()),
	IN_APP("in_app", "opt_in_inapp");

	public String channel;
	public String userAttributesKey;

	Channel(String channel, String userAttributesKey) {
		this.channel = channel;
		this.userAttributesKey = userAttributesKey;
	}

	public String getChannel() {
		return channel;
	}


	public String getUserAttributeKey() {
		return userAttributesKey;
	}

	/**
	 * Yields the opt-in attribute key, not the channel name.
	 */
	@Override
	public String toString() {
		return userAttributesKey;
	}
}
