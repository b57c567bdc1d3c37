/*
 * Turns a string into compact Base64 text in two stages. compress runs a dictionary coder over the
 * characters and packs its variable-width codes into 16-bit chars. base64Encode then writes each
 * of those chars as two bytes in Base64, and compressToBase64 chains the two in that order. No
 * state is kept between calls; the only static field is the symbol alphabet.
 */
package com.webengage.sdk.android.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LzwBase64 {

    /**
     * Indices 0 to 63 are the Base64 symbols. base64Encode masks every index to six bits, so the
     * '=' at index 64 is only ever written as literal padding.
     */
    public static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    /**
     * Null input returns "" at once, while an empty string still gets the end code and padding,
     * giving a one-char result.
     */
    public static String compress(String uncompressed) {
        if(uncompressed == null) return "";
        
        //Build the dictionary.
        Map dictionary = new HashMap();
        // Holds characters that have a code but whose literal has not been written yet. The first
        // time such a character is the phrase to emit, its literal is written instead of its code,
        // and it leaves this set.
        Set toCreate = new HashSet();
        String c;
        String wc;
        String w = "";
        String result = "";
        int dictSize = 3;
        // numBits is the current code width, and enlargeIn counts how many more codes fit before
        // that width must grow. data_val and data_position gather output bits until 16 of them
        // form one char.
        int numBits = 2;
        int enlargeIn = 2;
        int data_val = 0;
        int data_position = 0;
        char ch;

        // Greedy phrase matching: w grows while w+c is still in the dictionary. When it is not,
        // w's code or literal is written, w+c gets the next code, and matching restarts from c.
        // Example "ab": "a" gets 3 and "b" gets 4, then "a" is written as a literal and "ab" gets
        // 5.
        for(int ii = 0; ii < uncompressed.length(); ++ii) {
            c = ""+uncompressed.charAt(ii);
            if(!dictionary.containsKey(c)) {
                ++dictSize;
                dictionary.put(c, Integer.valueOf(dictSize - 1));
                toCreate.add(c);
            }

            wc = w + c;
            if(dictionary.containsKey(wc)) {
                w = wc;
            }else {
                int i;
                if(toCreate.contains(w)) {
                    // Characters below 256 are written as marker 0 in numBits bits followed by 8
                    // data bits; larger ones as marker 1 followed by 16 data bits.
                    if(w.charAt(0) < 256) {
                        for(i = 0; i < numBits; ++i) {
                            // Each bit is pushed into data_val from the right. When data_position
                            // is 15, the sixteenth bit completes a char, which is appended, and
                            // the accumulator restarts at zero.
                            data_val <<= 1;
                            if(data_position == 15) {
                                data_position = 0;
                                result = result + (char)data_val;
                                data_val = 0;
                            } else {
                                ++data_position;
                            }
                        }

                        ch = w.charAt(0);

                        for(i = 0; i < 8; ++i) {
                            // Values go out least significant bit first, shifting ch right after
                            // each bit.
                            data_val = data_val << 1 | ch & 1;
                            if(data_position == 15) {
                                data_position = 0;
                                result = result + (char)data_val;
                                data_val = 0;
                            } else {
                                ++data_position;
                            }

                            ch = (char)(ch >> 1);
                        }
                    }else {
                        // writes the value 1, least significant bit first
                        int value = 1;
                        for(i = 0; i < numBits; ++i) {
                            data_val = data_val << 1 | value;
                            if(data_position == 15) {
                                data_position = 0;
                                result = result + (char)data_val;
                                data_val = 0;
                            } else {
                                ++data_position;
                            }

                            value = 0;
                        }

                        ch = w.charAt(0);

                        for(i = 0; i < 16; ++i) {
                            data_val = data_val << 1 | ch & 1;
                            if(data_position == 15) {
                                data_position = 0;
                                result = result + (char)data_val;
                                data_val = 0;
                            } else {
                                ++data_position;
                            }

                            ch = (char)(ch >> 1);
                        }
                    }

                    // A literal takes a code slot of its own besides the one for the new phrase
                    // below, so enlargeIn drops twice on this path.
                    --enlargeIn;
                    // When the slots run out, the width grows by one bit. Starting from numBits 2
                    // and enlargeIn 2, two decrements give enlargeIn 4 and numBits 3.
                    if(Double.valueOf(enlargeIn).intValue() == 0) {
                        enlargeIn = Double.valueOf(Math.pow(2, numBits)).intValue();
                        ++numBits;
                    }

                    toCreate.remove(w);
                }else {
                    // An already-written phrase is emitted as its dictionary code in numBits bits,
                    // low bit first.
                    int pc = (Integer) dictionary.get(w);

                    for(i = 0; i < numBits; ++i) {
                        data_val = data_val << 1 | pc & 1;
                        if(data_position == 15) {
                            data_position = 0;
                            result = result + (char)data_val;
                            data_val = 0;
                        } else {
                            ++data_position;
                        }

                        pc >>= 1;
                    }
                }

                --enlargeIn;
                if(Double.valueOf(enlargeIn).intValue() == 0) {
                    enlargeIn = Double.valueOf(Math.pow(2, numBits)).intValue();
                    ++numBits;
                }

                // The new phrase takes the next free code, and w restarts as the current character
                // alone.
                dictionary.put(wc, Integer.valueOf(dictSize++));
                w = new String(c);
            }
        }

        int i;
        // Flushes the last pending phrase with the same literal-or-code rules as inside the loop.
        if(!"".equals(w)) {
            if(toCreate.contains(w)) {
                if(w.charAt(0) < 256) {
                    for(i = 0; i < numBits; ++i) {
                        data_val <<= 1;
                        if(data_position == 15) {
                            data_position = 0;
                            result = result + (char)data_val;
                            data_val = 0;
                        } else {
                            ++data_position;
                        }
                    }

                    ch = (char) w.charAt(0);

                    for(i = 0; i < 8; ++i) {
                        data_val = data_val << 1 | ch & 1;
                        if(data_position == 15) {
                            data_position = 0;
                            result = result + (char)data_val;
                            data_val = 0;
                        } else {
                            ++data_position;
                        }

                        ch = (char)(ch >> 1);
                    }
                }else {
                    // writes the value 1, least significant bit first
                    int value = 1;
                    for(i = 0; i < numBits; ++i) {
                        data_val = data_val << 1 | value;
                        if(data_position == 15) {
                            data_position = 0;
                            result = result + (char)data_val;
                            data_val = 0;
                        } else {
                            ++data_position;
                        }

                        value = 0;
                    }

                    ch = (char) w.charAt(0);

                    for(i = 0; i < 16; ++i) {
                        data_val = data_val << 1 | ch & 1;
                        if(data_position == 15) {
                            data_position = 0;
                            result = result + (char)data_val;
                            data_val = 0;
                        } else {
                            ++data_position;
                        }

                        ch = (char)(ch >> 1);
                    }
                }

                --enlargeIn;
                if(Double.valueOf(enlargeIn).intValue() == 0) {
                    enlargeIn = Double.valueOf(Math.pow(2, numBits)).intValue();
                    ++numBits;
                }

                toCreate.remove(w);
            }else {
                int pc = (Integer) dictionary.get(w);

                for(i = 0; i < numBits; ++i) {
                    data_val = data_val << 1 | pc & 1;
                    if(data_position == 15) {
                        data_position = 0;
                        result = result + (char)data_val;
                        data_val = 0;
                    } else {
                        ++data_position;
                    }

                    pc >>= 1;
                }
            }

            --enlargeIn;
            if(Double.valueOf(enlargeIn).intValue() == 0) {
                Double.valueOf(Math.pow(2, numBits)).intValue();
                ++numBits;
            }
        }

        // Writes end marker 2 in the current width after the last code.
        int pc = 2;

        for(i = 0; i < numBits; ++i) {
            data_val = data_val << 1 | pc & 1;
            if(data_position == 15) {
                data_position = 0;
                result = result + (char)data_val;
                data_val = 0;
            } else {
                ++data_position;
            }

            pc >>= 1;
        }

        // Pads the partial char with zero bits until its sixteen bits are full, then appends it.
        // If the accumulator was just flushed, this appends a whole zero char.
        while(true) {
            data_val <<= 1;
            if(data_position == 15) {
                result = result + (char)data_val;
                return result;
            }

            ++data_position;
        }
    }

    /**
     * Each char is taken as two bytes, high byte first, and every three bytes become four symbols.
     * Leftover bytes get '=' padding: one char (two bytes) yields three symbols plus "=", and two
     * chars (four bytes) yield six symbols plus "==".
     */
    public static String base64Encode(String data){

        // Capacity estimate: 16 bits per char over 6 bits per symbol gives about 8/3 symbols per
        // char.
        StringBuilder result = new StringBuilder((8*data.length()+1)/3);
        int i, bits, buffer;
        int bytesLeft;
        int sixBits;

        // The byte count is always even, so after the full three-byte groups the remainder is 0, 1
        // or 2 bytes.
        bytesLeft = data.length()<<1;

        for(i=0;i<bytesLeft;){
            // The remainder picks the case: 4 bytes take one full group and leave 1 for case 1,
            // and 2 bytes go straight to case 2.
            switch(bytesLeft-i){
                case 1: // 8 bits, need 4 six bits, need padding
                    // Byte i comes from char i>>1. An even i shifts right by 8 to take the high
                    // byte, and an odd i takes the low byte.
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    sixBits = buffer>>2&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    // The low two bits of the last byte move to the top of a second symbol, and
                    // the missing bits are zero.
                    sixBits = (buffer<<4)&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    result.append('=');
                    result.append('=');
                    break;
                case 2: // 16 bits, need 3 six bits, need padding
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    sixBits = buffer>>2&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    bits = (buffer<<4)&0x3f;
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    sixBits = (bits+(buffer>>4))&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    sixBits = buffer<<2&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    result.append('=');
                    break;
                default: // 24 bits, need 4 six bits
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    sixBits = buffer>>2&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    bits = (buffer<<4)&0x3f;
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    sixBits =(bits+(buffer>>4))&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    bits = (buffer<<2)&0x3f;
                    buffer = data.charAt(i>>1)>>((1-(i&1))<<3)&0xff;
                    i++;
                    // The third byte's top two bits complete the third symbol, and its low six
                    // bits form the fourth.
                    sixBits = (bits+(buffer>>6))&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    sixBits = buffer&0x3f;
                    result.append(alphabet.charAt(sixBits));
                    break;
            }
        }

        return result.toString();
    }

    public static String compressToBase64(String str) {
        return base64Encode(compress(str));
    }
}
