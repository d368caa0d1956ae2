/*
 * Guesses a character set name for raw bytes. A CHARACTER_SET hint is returned outright. Otherwise
 * one pass tracks UTF-8, ISO-8859-1 and Shift_JIS at once, dropping each candidate when a byte
 * breaks its rules and counting telling byte patterns. Those counts and the platform default then
 * pick the answer in a fixed order.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public final class CharsetDetector {
    /**
     * Read once at class load, and returned when every candidate has been ruled out.
     */
    public static final String defaultCharset = Charset.defaultCharset().name();
    public static final boolean isJapaneseCharset =
            "SJIS".equalsIgnoreCase(CharsetDetector.defaultCharset)
            || "EUC_JP".equalsIgnoreCase(CharsetDetector.defaultCharset);

    /** Guesses the encoding of the bytes unless the hints name a character set. */
    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null) {
            DecodeHintType decodeHintType = DecodeHintType.CHARACTER_SET;
            if (hints.containsKey(decodeHintType)) {
                // The hint's toString() is returned without looking at the bytes.
                return hints.get(decodeHintType).toString();
            }
        }
        int length = bytes.length;
        int totalLength = bytes.length;
        boolean isoPossible = true;
        // UTF-8 byte order mark EF BB BF
        boolean utf8Bom = totalLength > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        boolean sjisPossible = true;
        boolean utf8Possible = true;
        int utf8Pending = 0;
        int utf8TwoByte = 0;
        int utf8ThreeByte = 0;
        int utf8FourByte = 0;
        int katakanaMaxRun = 0;
        int doubleByteMaxRun = 0;
        int sjisPending = 0;
        int katakanaCount = 0;
        int katakanaRun = 0;
        int isoHighCount = 0;
        int doubleByteRun = 0;
        for (int index = 0; index < length && (isoPossible || sjisPossible || utf8Possible); index++) {
            int value = bytes[index] & 255;
            if (utf8Possible) {
                // While a lead byte still awaits continuation bytes, any byte with the top bit set
                // counts as one, and a 7-bit byte rules UTF-8 out.
                if (utf8Pending > 0) {
                    if ((value & 128) != 0) {
                        utf8Pending--;
                    } else {
                        utf8Possible = false;
                    }
                } else if ((value & 128) != 0) {
                    // The leading one bits set how many continuation bytes follow: 110xxxxx one,
                    // 1110xxxx two, 11110xxx three. 11111xxx or an unexpected 10xxxxxx rules UTF-8
                    // out. Example: C3 A9 opens one two-byte sequence and leaves nothing pending.
                    if ((value & 64) != 0) {
                        utf8Pending++;
                        if ((value & 32) == 0) {
                            utf8TwoByte++;
                        } else {
                            utf8Pending++;
                            if ((value & 16) == 0) {
                                utf8ThreeByte++;
                            } else {
                                utf8Pending++;
                                if ((value & 8) == 0) {
                                    utf8FourByte++;
                                } else {
                                    utf8Possible = false;
                                }
                            }
                        }
                    } else {
                        utf8Possible = false;
                    }
                }
            }
            if (isoPossible) {
                // Bytes 128 to 159 rule ISO-8859-1 out. Bytes 160 to 191, 215 and 247 are tallied
                // for the tie-break at the end.
                if (value > 127 && value < 160) {
                    isoPossible = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighCount++;
                }
            }
            if (sjisPossible) {
                // Shift_JIS reads 161 to 223 as single katakana bytes and other bytes above 127 as
                // lead bytes. Each lead byte needs a trail byte from 64 to 252 that is not 127,
                // and 128, 160 and 240 or more rule it out. A byte of either kind resets the other
                // kind's run.
                if (sjisPending > 0) {
                    if (value < 64 || value == 127 || value > 252) {
                        sjisPossible = false;
                    } else {
                        sjisPending--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    sjisPossible = false;
                } else if (value > 160 && value < 224) {
                    katakanaCount++;
                    katakanaRun++;
                    if (katakanaRun > katakanaMaxRun) {
                        katakanaMaxRun = katakanaRun;
                    }
                    doubleByteRun = 0;
                } else if (value > 127) {
                    sjisPending++;
                    doubleByteRun++;
                    if (doubleByteRun > doubleByteMaxRun) {
                        doubleByteMaxRun = doubleByteRun;
                    }
                    katakanaRun = 0;
                } else {
                    doubleByteRun = 0;
                    katakanaRun = 0;
                }
            }
        }
        // A sequence cut off by the end of the input rules that encoding out.
        if (utf8Possible && utf8Pending > 0) {
            utf8Possible = false;
        }
        if (sjisPossible && sjisPending > 0) {
            sjisPossible = false;
        }
        if (utf8Possible) {
            // Plain 7-bit input is valid UTF-8 too, so UTF-8 wins here only with a BOM or at least
            // one multi-byte sequence.
            if (utf8Bom || utf8TwoByte + utf8ThreeByte + utf8FourByte > 0) {
                return "UTF8";
            }
        }
        if (sjisPossible && (isJapaneseCharset || katakanaMaxRun >= 3 || doubleByteMaxRun >= 3)) {
            return "SJIS";
        }
        if (isoPossible && sjisPossible) {
            // With both candidates left, Shift_JIS needs exactly two katakana bytes forming one
            // run, or tallied bytes making up a tenth of the input. Empty input gives 0 * 10 >= 0
            // and returns SJIS, while ten ASCII bytes give 0 >= 10 and return ISO8859_1.
            return (katakanaMaxRun == 2 && katakanaCount == 2) || isoHighCount * 10 >= length ? "SJIS" : "ISO8859_1";
        }
        if (isoPossible) {
            return "ISO8859_1";
        }
        if (sjisPossible) {
            return "SJIS";
        }
        return utf8Possible ? "UTF8" : defaultCharset;
    }

}
