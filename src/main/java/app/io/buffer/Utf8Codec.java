/*
 * UTF-8 and hex helpers. countValidUtf8Chars decodes at most maxChars code points and returns how
 * many UTF-16 chars they take, or -1 if it meets malformed UTF-8 or a rejected code point before
 * the limit. decodeHexDigit maps one hex character to its value, and the public methods delegate
 * to the private ones or expose the digit table.
 */
package app.io.buffer;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import app.segment.ByteString;

public final class Utf8Codec {
  /**
   * Lower-case digits indexed by value, so HEX_CHARS[12] is 'c'.
   */
  private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  public static final int utf8CharCount(byte[] $this$utf8CharCount, int maxChars) {
    return countValidUtf8Chars($this$utf8CharCount, maxChars);
  }

  /**
   * Writes byteCount bytes of the string's backing array, starting at offset, into buffer.
   */
  public static final void copyToBuffer(ByteString $this$commonWrite, Buffer buffer, int offset, int byteCount) {
    Intrinsics.checkNotNullParameter($this$commonWrite, "$this$commonWrite");
    Intrinsics.checkNotNullParameter(buffer, "buffer");
    buffer.write($this$commonWrite.internalArray(), offset, byteCount);
  }

  /**
   * charIndex counts the code points seen, and charCount counts the UTF-16 chars they need. The
   * limit is tested before each code point is accepted, so once maxChars code points are counted,
   * anything after them, even malformed bytes, is ignored. Example: bytes 61 C3 A9 return 1 with
   * maxChars 1 and 2 with maxChars 2.
   */
  private static final int countValidUtf8Chars(byte[] data, int maxChars) {
    int length = data.length;
    int index = 0;
    int charCount = 0;
    int charIndex = 0;
    outer: while (index < length) {
      byte b = data[index];
      // Non-negative bytes are ASCII, and the inner loop below consumes the ASCII bytes that
      // follow without going back to the outer dispatch.
      if (b >= 0) {
        // Run of single-byte characters.
        int charIndex2 = charIndex + 1;
        if (charIndex == maxChars) {
          return charCount;
        }
        // A control byte other than '\n' or '\r' makes the whole result -1.
        if (b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b) || b == 65533) {
          return -1;
        }
        charCount += b < 65536 ? 1 : 2;
        index++;
        while (true) {
          charIndex = charIndex2;
          if (index >= length || data[index] < 0) {
            continue outer;
          }
          int nextIndex = index + 1;
          byte b2 = data[index];
          charIndex2 = charIndex + 1;
          if (charIndex == maxChars) {
            return charCount;
          }
          if (b2 != 10 && b2 != 13 && (b2 >= 0 && 31 >= b2 || 127 <= b2 && 159 >= b2) || b2 == 65533) {
            return -1;
          }
          charCount += b2 < 65536 ? 1 : 2;
          index = nextIndex;
        }
      }
      int charIndex2;
      // The signed shift keeps the sign bits, so -2 here means the byte starts with 110, a
      // two-byte lead; the later branches test 1110 and 11110 the same way.
      if (b >> 5 == -2) {
        int nextIndex = index + 1;
        if (length <= nextIndex) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b1 = data[index];
        byte b2 = data[nextIndex];
        // A continuation byte must start with the bits 10, or the sequence is malformed.
        if ((b2 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        // For C3 A9 this yields 233. A value under 128 would be an overlong form of an ASCII
        // character, which is rejected next.
        int codePoint = b2 ^ 3968 ^ b1 << 6;
        if (codePoint < 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        charIndex2 = charIndex + 1;
        if (charIndex == maxChars) {
          return charCount;
        }
        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
          return -1;
        }
        charCount += codePoint < 65536 ? 1 : 2;
        index += 2;
      } else if (b >> 4 == -2) {
        int nextIndex = index + 2;
        if (length <= nextIndex) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b1 = data[index];
        byte b2 = data[index + 1];
        if ((b2 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b3 = data[nextIndex];
        if ((b3 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        int codePoint = b3 ^ -123008 ^ b2 << 6 ^ b1 << 12;
        if (codePoint < 2048) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        // 55296–57343 is the surrogate range, which UTF-8 may not encode.
        if (55296 <= codePoint && 57343 >= codePoint) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        charIndex2 = charIndex + 1;
        if (charIndex == maxChars) {
          return charCount;
        }
        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
          return -1;
        }
        charCount += codePoint < 65536 ? 1 : 2;
        index += 3;
      } else {
        // Any other lead byte, such as a stray continuation byte, is malformed.
        if (b >> 3 != -2) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        int nextIndex = index + 3;
        if (length <= nextIndex) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b1 = data[index];
        byte b2 = data[index + 1];
        if ((b2 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b3 = data[index + 2];
        if ((b3 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        byte b4 = data[nextIndex];
        if ((b4 & 192) != 128) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        int codePoint = b4 ^ 3678080 ^ b3 << 6 ^ b2 << 12 ^ b1 << 18;
        // Values above 1114111 lie beyond the last Unicode code point.
        if (codePoint > 1114111) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        if (55296 <= codePoint && 57343 >= codePoint) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        // Four bytes that encode a value below 65536 are an overlong form.
        if (codePoint < 65536) {
          if (charIndex == maxChars) {
            return charCount;
          }
          return -1;
        }
        charIndex2 = charIndex + 1;
        if (charIndex == maxChars) {
          return charCount;
        }
        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
          return -1;
        }
        // Every code point that reaches here is at least 65536 and needs a surrogate pair, so this
        // adds 2.
        charCount += codePoint < 65536 ? 1 : 2;
        index += 4;
      }
      // Commits the code point just counted, so the next limit check includes it.
      charIndex = charIndex2;
    }
    return charCount;
  }

  public static final int parseHexDigit(char $this$parseHexDigit) {
    return decodeHexDigit($this$parseHexDigit);
  }

  private static final int decodeHexDigit(char $this$decodeHexDigit) {
    // Accepts 0–9, a–f and A–F. For example, 'c' and 'C' both give 12 and '7' gives 7; any other
    // character throws IllegalArgumentException naming it.
    if (('0' <= $this$decodeHexDigit && '9' >= $this$decodeHexDigit) || ('a' <= $this$decodeHexDigit && 'f' >= $this$decodeHexDigit) || ('A' <= $this$decodeHexDigit && 'F' >= $this$decodeHexDigit)) {
      return ('0' <= $this$decodeHexDigit && '9' >= $this$decodeHexDigit) ? $this$decodeHexDigit - '0' : ($this$decodeHexDigit >= 'a' ? $this$decodeHexDigit - 'a' : $this$decodeHexDigit - 'A') + 10;
    }
    throw new IllegalArgumentException("Unexpected hex digit: " + $this$decodeHexDigit);
  }

  public static final char[] getHexChars() {
    return HEX_CHARS;
  }
}
