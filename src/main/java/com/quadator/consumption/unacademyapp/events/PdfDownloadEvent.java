/*
 * Plain event object carrying one annotation flag supplied at construction.
 */
package com.quadator.consumption.unacademyapp.events;

public class PdfDownloadEvent {
    public boolean hasAnnotation;
    
    public PdfDownloadEvent(boolean hasAnnotation) {
        this.hasAnnotation = hasAnnotation;
    }
}
