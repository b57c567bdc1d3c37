/*
 * Numeric codes 1 through 6 for six languages; Language.language_code defaults to 0, which none of
 * them uses.
 */
package com.quadator.quadator_model.models;

public class LanguageConstants {

    public static final int ENGLISH = 1;
    public static final int HINDI = 2;
    public static final int PUNJABI = 3;
    public static final int KANNADA = 4;
    public static final int SPANISH = 5;
    public static final int FRENCH = 6;
    
}
