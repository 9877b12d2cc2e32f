/*
 * Helpers for UTF-8 bytes and hex digits. codePointIndexOf turns a code point position in a UTF-8
 * array into a position in UTF-16 units, giving -1 when malformed bytes or rejected control values
 * come first. hexValueOf parses one hex digit, and commonWrite copies a byte range from a
 * ByteString into a Buffer. The public methods delegate to private helpers, and the only shared
 * state is the HEX_DIGITS array.
 */
package text.util;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

public final class Utf8Utils {

    /**
     * Public entry to the UTF-8 scan; when index is at or past the last code point the result is
     * the total UTF-16 length of the array.
     */
    public static final int codePointIndexOf(byte[] array, int index) {
        return codePointIndexOfBytes(array, index);
    }


    private static final char[] HEX_DIGITS = new char[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

    /**
     * Copies byteCount bytes beginning at offset from the array returned by source.f() into
     * buffer.
     */
    public static final void commonWrite(ByteString source, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(source, "$this$commonWrite");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.write(source.f(), offset, byteCount);
    }

    /**
     * Public wrapper around parseHexDigit; for example 'c' gives 12 and 'G' throws
     * IllegalArgumentException.
     */
    public static final int hexValueOf(char c) {
        return parseHexDigit(c);
    }

    /**
     * Returns the HEX_DIGITS array itself, not a copy.
     */
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    // Walks the UTF-8 bytes and returns the UTF-16 index of the given code point index,
    // or -1 when a malformed sequence or a disallowed control character comes first.
    private static final int codePointIndexOfBytes(byte[] array, int index) {
        int length = array.length;
        int offset = 0;
        int utf16Index = 0;
        int codePointIndex = 0;

        outer:
        while (offset < length) {
            byte b0 = array[offset];
            // Non-negative bytes are single-byte code points; the lead-byte tests further down run
            // only for negative bytes.
            if (b0 >= 0) {
                // A run of single-byte code points.
                int nextIndex = codePointIndex + 1;
                // Every path checks for the target before validating, so the requested code
                // point's offset is returned even if that code point would be rejected; only
                // problems strictly before it give -1.
                if (codePointIndex == index) {
                    return utf16Index;
                }

                // For a single byte this rejects 0 to 31 except 10 and 13, and also 127; the other
                // alternatives cannot match a byte value.
                if (b0 != 10 && b0 != 13 && (b0 >= 0 && 31 >= b0 || 127 <= b0 && 159 >= b0) || b0 == 65533) {
                    return -1;
                }

                // A single byte always adds one UTF-16 unit.
                utf16Index += b0 < 65536 ? 1 : 2;
                offset++;

                // Fast path that keeps consuming consecutive non-negative bytes and returns to the
                // outer loop at the end of the array or at the next negative byte.
                while (true) {
                    codePointIndex = nextIndex;
                    if (offset >= length || array[offset] < 0) {
                        continue outer;
                    }

                    int nextOffset = offset + 1;
                    byte b = array[offset];
                    nextIndex = codePointIndex + 1;
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    if (b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b) || b == 65533) {
                        return -1;
                    }

                    utf16Index += b < 65536 ? 1 : 2;
                    offset = nextOffset;
                }
            }

            int nextIndex;
            // Arithmetic shifts of the signed lead byte classify it: -2 after >> 5 means 110xxxxx
            // (two bytes), after >> 4 means 1110xxxx (three), after >> 3 means 11110xxx (four).
            if (b0 >> 5 == -2) {
                // Two-byte sequence.
                int end = offset + 1;
                // The sequence is cut off by the end of the array.
                if (length <= end) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b1 = array[end];
                // A continuation byte must have the form 10xxxxxx.
                if ((b1 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                // Combines the payload bits of both bytes; for example 0xC3 0xA9 (b0 = -61, b1 =
                // -87) gives 0xE9 = 233.
                int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                // A value below 128 is an overlong encoding of a one-byte character.
                if (codePoint < 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                nextIndex = codePointIndex + 1;
                if (codePointIndex == index) {
                    return utf16Index;
                }

                // Values 128 to 159 can occur here, so this range check takes effect for two-byte
                // sequences.
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }

                utf16Index += codePoint < 65536 ? 1 : 2;
                Unit marker = Unit.INSTANCE;
                offset += 2;
            } else if (b0 >> 4 == -2) {
                // Three-byte sequence.
                int end = offset + 2;
                if (length <= end) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b1 = array[offset + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b2 = array[end];
                if ((b2 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                // Below 2048 the three-byte form is overlong.
                if (codePoint < 2048) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                // Surrogate code points 0xD800 to 0xDFFF are not valid in UTF-8.
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                nextIndex = codePointIndex + 1;
                if (codePointIndex == index) {
                    return utf16Index;
                }

                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }

                // Three-byte results are under 65536, so this always adds one unit.
                utf16Index += codePoint < 65536 ? 1 : 2;
                Unit marker = Unit.INSTANCE;
                offset += 3;
            } else {
                // Continuation bytes and 11111xxx bytes match none of the lead patterns and end
                // the scan here.
                if (b0 >> 3 != -2) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                // Four-byte sequence.
                int end = offset + 3;
                if (length <= end) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b1 = array[offset + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b2 = array[offset + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                byte b3 = array[end];
                if ((b3 & 0xc0) != 128) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                // Values above 0x10FFFF lie outside Unicode.
                if (codePoint > 1114111) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                // Below 65536 the four-byte form is overlong.
                if (codePoint < 65536) {
                    if (codePointIndex == index) {
                        return utf16Index;
                    }

                    return -1;
                }

                nextIndex = codePointIndex + 1;
                if (codePointIndex == index) {
                    return utf16Index;
                }

                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }

                // Four-byte code points are at least 65536 at this point, so this always adds two
                // units, a surrogate pair.
                utf16Index += codePoint < 65536 ? 1 : 2;
                Unit marker = Unit.INSTANCE;
                offset += 4;
            }
            // The count advances only after the whole sequence was accepted.
            codePointIndex = nextIndex;
        }
        // Reached when index is negative or not below the number of code points, so the result is
        // the UTF-16 length of the whole input.
        return utf16Index;
    }

    /**
     * Maps 0-9, a-f and A-F to 0..15 by subtracting the start of the matching range; for example
     * 'F' gives 70 - 65 + 10 = 15.
     */
    private static final int parseHexDigit(char c) {
        int value;
        if ('0' > c || '9' < c) {
            if ('a' <= c && 'f' >= c) {
                value = c - 97 + 10;
            } else {
                if (!('A' <= c && 'F' >= c)) {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }

                value = c - 65 + 10;
            }
        } else {
            value = c - 48;
        }

        return value;
    }
}
