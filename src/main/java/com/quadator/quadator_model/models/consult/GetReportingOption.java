/*
 * Plain data holder for a reporting option: uid, text, subtext and an integer rank.
 */
package com.quadator.quadator_model.models.consult;

public class GetReportingOption {
    public String uid;
    public String subtext;
    public String text;
    public int rank;
}
