/*
 * Holds a start time, date and month as strings, each empty by default.
 */
package com.quadator.consumption.unacademyapp.models;

public class PlusDateModel {

    public String startTime = "";
    public String date = "";
    public String month = "";

    public PlusDateModel(){}

}
