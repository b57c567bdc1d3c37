/*
 * Glide decoder that reads the whole stream into text and can swap a placeholder fill colour for
 * one passed in the decode options. It then parses the result into an AndroidSVG document. Parse
 * errors are rethrown as IOException, so Glide treats them as a failed load.
 */
package com.dranenia.rnsketchcanvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.facebook.crypto.cipher.NativeGCMCipherException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SvgDecoder implements ResourceDecoder<SvgInputStream, SVG> {

    public static String PLACEHOLDER_COLOR = "#000001";

    @Override
    public Resource<SVG> decode(@NonNull SvgInputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(source.stream));
            StringBuilder builder = new StringBuilder();
            try {
                int read;
                // Reads one char at a time through the buffered reader; a NativeGCMCipherException
                // stops reading and the partial text is still parsed.
                while ((read = reader.read()) != -1) {
                    builder.append((char) read);
                }
            } catch (NativeGCMCipherException e) {
                // keep what was read so far
            }
            String svgData = builder.toString();


            Integer color = options.get(HttpSvgStreamDecoder.COLOR);

            // -1 means leave colours untouched. Otherwise the alpha byte is masked off, so
            // 0xFFFF0000 becomes #FF0000, and every exact, case-sensitive occurrence of the
            // placeholder is replaced.
            if(color != -1) {
                String hex = String.format("#%06X", (0xFFFFFF & color));
                // parse and change color
                svgData = svgData.replace(PLACEHOLDER_COLOR, hex);
            }


            SVG svg = SVG.getFromString(svgData);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    /**
     * Claims every source, so this decoder is tried for any SvgInputStream.
     */
    @Override
    public boolean handles(@NonNull SvgInputStream source, @NonNull Options options) {
        // TODO: Can we tell?
        return true;
    }
}
