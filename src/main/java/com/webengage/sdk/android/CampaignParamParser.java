/*
 * Turns a referrer query string such as "utm_source=a&utm_medium=b" into a map keyed by
 * CampaignParam names; pairs whose key is not one of the six recognised names are dropped.
 */
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public class CampaignParamParser{
	 /**
	  * Maps each raw referrer key to the CampaignParam name used as the key of the output map.
	  */
	 public Map<String, String> utmKeys = null;

public CampaignParamParser(){
	utmKeys = new HashMap<String, String>();
	utmKeys.put("utm_campaign", CampaignParam.CAMPAIGN_ID.toString());
	utmKeys.put("utm_source", CampaignParam.CAMPAIGN_SOURCE.toString());
	utmKeys.put("utm_medium", CampaignParam.CAMPAIGN_MEDIUM.toString());
	utmKeys.put("utm_term", CampaignParam.CAMPAIGN_TERM.toString());
	utmKeys.put("utm_content", CampaignParam.CAMPAIGN_CONTENT.toString());
	utmKeys.put("gclid", CampaignParam.CAMPAIGN_GCLID.toString());
}
 public Map<String, Object> parseCampaignParams(String referrer){
	 Map<String, Object> utmData = new HashMap<String, Object>();
	 // The referrer must not be null. Values are not URL-decoded. If a key repeats, the later
	 // value wins.
	 String[] params = referrer.split("&");
	 for (String param : params) {
		 String[] keyVals = param.split("=");
		 // A pair like "utm_term=" or "utm_term" splits into one element and is skipped. For
		 // "utm_term=a=b", only "a" is kept.
		 if (utmKeys.containsKey(keyVals[0]) && keyVals.length > 1) {
			 utmData.put(utmKeys.get(keyVals[0]), keyVals[1]);
		 }
	 }
	 return utmData;
}
}
