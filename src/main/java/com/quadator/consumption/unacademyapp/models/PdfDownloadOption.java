/*
 * Bundles a PDF URL, a type and a lesson title; the constructor overwrites the empty-string
 * defaults with whatever it is given.
 */
package com.quadator.consumption.unacademyapp.models;

public class PdfDownloadOption {
    public String pdfUrl = "";
    public String type = "";
    public String lesson_title = "";

    public PdfDownloadOption(String pdfUrl, String type, String lesson_title) {
        this.pdfUrl = pdfUrl;
        this.type = type;
        this.lesson_title = lesson_title;


    }
}
