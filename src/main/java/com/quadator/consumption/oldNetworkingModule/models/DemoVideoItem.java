/*
 * Groups a title and description with an onboarding video item.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class DemoVideoItem {
    public String title;
    public String description;
    public OnBoardingVideoItem video;
}
