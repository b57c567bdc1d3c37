/*
 * One selectable reporting option: uid, text, subtext and an integer rank.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

public class GetReportingOption {
    public String uid;
    public String text;
    public String subtext;
    public int rank;
}
