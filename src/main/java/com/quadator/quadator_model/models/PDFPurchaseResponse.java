/*
 * Holds a success code, an error code and a message, with two fixed code strings to compare them
 * against.
 */
package com.quadator.quadator_model.models;

public class PDFPurchaseResponse {

    public static final String PDF_ALREADY_PURCHASED_SUCCESSFULLY_ERROR_CODE = "E909";
    public static final String PDF_PURCHASED_SUCCESSFULLY_SUCCESS_CODE = "S506";

    public String success_code;
    public String error_code;
    public String message;


}
