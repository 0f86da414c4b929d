/*
 * Splits one line of text into trimmed tokens at commas, treating the single quote as a quoting
 * character. Lone quotes are dropped from the output and a doubled quote becomes one literal
 * quote.
 */
package com.pritetro.core.common;

import java.util.ArrayList;
import java.util.List;

public class CsvUtils {
	public static List<String> parseCsvLine(String text) throws Exception {
        List<String> tokens = new ArrayList<String>();
        final int END = text.length();
        String lastWord = "";
        boolean insideQuote = false;
        
        for (int pos = 0; pos < END; pos++) {
            char c = text.charAt(pos);
            // A quote never adds itself here; only the second quote of a pair is kept, so "x,
            // it''s ,y" yields "x", "it's" and "y".
            if (c == '\'') {
                if (!insideQuote) {
                    insideQuote = true;
                }
                int next = pos + 1;
                // A quote in the last position is skipped and the loop stops there.
                if (next >= END) {
                    if (insideQuote) {
                        insideQuote = false;
                        pos++;
                    } else {
                        throw new Exception("Last char ' can not end the line.");
                    }
                    break;
                }
                // Replace two quotes with one
                c = text.charAt(next);
                if (c == '\'') {
                	lastWord += c;
                	pos++;
                }
            } else if (c == ',') {
                lastWord = lastWord.trim();
                tokens.add(lastWord);
                lastWord = "";
            } else {
            	lastWord += c;
            }
        }
        // Text after the last comma is appended only when non-empty, so "a,b," yields just "a" and
        // "b", and empty input yields an empty list.
        if (!Strings.isNullOrEmpty(lastWord)) {
            lastWord = lastWord.trim();
            tokens.add(lastWord);
        }
        return tokens;
	}
}
