/*
 * Holds a reply to a PDF purchase: a success code, an error code and a message, plus two fixed
 * codes to compare them against.
 */
package com.quadator.course.entity;

public class PDFPurchaseResponse {
    public static final String PDF_PURCHASED_SUCCESSFULLY_SUCCESS_CODE = "S506";
    public static final String PDF_ALREADY_PURCHASED_SUCCESSFULLY_ERROR_CODE = "E909";
    public String success_code;
    public String error_code;
    public String message;
}
