/*
 * Response to a PDF purchase, with codes to compare against success_code and error_code.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PDFPurchaseResponse {
    public String success_code;
    public String message;
    public String error_code;


    public final static String PDF_ALREADY_PURCHASED_SUCCESSFULLY_ERROR_CODE =  "E909";
    public final static String PDF_PURCHASED_SUCCESSFULLY_SUCCESS_CODE=  "S506";

}
