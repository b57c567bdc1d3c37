/*
 * Parses a whole JSON stream into plain Java values in one pass. The constructor wraps the stream
 * in a JsonReader, calls the recursive readValue once for the single top-level value, and closes
 * the reader, leaving the tree in root. Objects become HashMaps, arrays become ArrayLists, and
 * numbers become Long or Double. Strings go through decodeValue or parseDate depending on
 * decodeStrings, which is set before readValue runs. getMap and getList expose root only when it
 * has the matching type.
 */
package com.webengage.sdk.android.utils;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class JsonParser2 {

    public JsonReader reader = null;
    public Object root = null;
    public boolean decodeStrings = false;

    // length of a date formatted as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    public static int DATE_STRING_LENGTH = 24;
    /**
     * Strings starting with "~t" go to DataType.convert with DATE, and any exception there yields
     * null. Because that test comes first, "~tx" never reaches the tilde strip. Otherwise a
     * leading tilde is removed only when something follows it: "~abc" becomes "abc", while a lone
     * "~" or "abc" comes back unchanged.
     */
    private Object decodeValue(String str) {
        if (str.startsWith("~t")) {
            try {
                return DataType.convert(str, DataType.DATE, true);
            } catch (Exception e) {
            }
            return null;
        }
        if (str.startsWith("~") && str.length() > 1) {
            return str.substring(1);
        }
        return str;
    }

    /**
     * Only strings exactly DATE_STRING_LENGTH (24) characters long are tried as UTC timestamps.
     * Any other length, or a 24-character string that fails to parse, comes back as the original
     * String, so callers see either a Date or a String.
     */
    private Object parseDate(String str) {
        if(str == null){
            return null;
        }

        Object o = str;
        if(str.length() == DATE_STRING_LENGTH){
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                o = format.parse(str);
            }catch (Exception ignore){

            }
        }

        return o;

    }

    /**
     * Consumes exactly one token or one complete nested value from reader, recursing for
     * containers. END_OBJECT and END_ARRAY are also consumed here and return null, which is how
     * the container cases close themselves.
     */
    private Object readValue() throws IOException {
        JsonToken nextToken = reader.peek();

        switch (nextToken) {
            case BEGIN_OBJECT: {
                reader.beginObject();
                Map<String, Object> hashMap = new HashMap<String, Object>();
                while (reader.hasNext()) {
                    // Keys are read through the NAME case, so they get the same decode or date
                    // handling as string values.
                    String key = (String) readValue();
                    Object value = readValue();
                    hashMap.put(key, value);
                }

                // Consumes the closing brace; its null result is discarded, but skipping the call
                // would leave the reader inside the object.
                readValue(); //end_object

                return hashMap;
            }

            case NAME: {

                String stringValue = reader.nextName();
                if (decodeStrings) {
                    return decodeValue(stringValue);
                } else {

                    Object o = parseDate(stringValue);

                    return o;
                }
            }

            case STRING: {
                String stringValue = reader.nextString();
                if (decodeStrings) {
                    return decodeValue(stringValue);
                }
                else {

                    return parseDate(stringValue);

                }
            }
            case NUMBER: {

                // Reading the number as text keeps its literal form: "42" becomes Long 42, while
                // "4.2" or "1e3" fail Long parsing and become Double 4.2 or 1000.0.
                String integerValue = reader.nextString();

                try {
                    return Long.parseLong(integerValue);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(integerValue);
                }
            }

            case BOOLEAN:
                return reader.nextBoolean();


            case NULL:
                reader.nextNull();
                return null;

            case END_OBJECT:
                reader.endObject();
                break;


            case BEGIN_ARRAY: {
                reader.beginArray();
                List<Object> list = new ArrayList<Object>();
                while (reader.hasNext()) {
                    Object value = readValue();
                    list.add(value);
                }

                // Consumes the closing bracket so the enclosing value or the caller continues
                // after the array.
                readValue(); // end array
                return list;

            }

            case END_ARRAY:
                reader.endArray();
                break;


            default:
                break;
        }

        return null;
    }

    public JsonParser2(InputStream stream, boolean scrambledStrings) throws IOException {
        reader = new JsonReader(new InputStreamReader(stream));
        decodeStrings = scrambledStrings;
        // Only the first top-level value is read before the reader is closed.
        root = readValue();
        reader.close();
    }


    /**
     * Returns null when root is a list, a scalar or null.
     */
    public Map<String, Object> getMap() {
        if (root instanceof Map)
            return (Map<String, Object>) root;

        return null;
    }

    public List<Object> getList() {
        if (root instanceof List)
            return (List<Object>) root;

        return null;
    }

}
