/*
 * Helpers over okio Buffer for reading one text line when the newline's index is already known,
 * and for matching the buffered bytes against an okio Options trie without consuming them.
 * selectPrefix walks the buffer's ring of segments alongside the trie. The overload that takes a
 * mask supplies false as the default for selectTruncated.
 */
package app.io.buffer;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferOps {
  /**
   * Lower-case hexadecimal digits as UTF-8 bytes, so index 10 holds the byte for 'a'.
   */
  private static final byte[] HEX_BYTES = okio._JvmPlatformKt.asUtf8ToByteArray("0123456789abcdef");

  /**
   * newline is the index of the '\n' byte. The method reads the text before it and then skips the
   * terminator. Example: for "ab\r\n" with newline 3, byte 2 is '\r', so "ab" is read and two
   * bytes are skipped, consuming all four.
   */
  public static final String readUtf8Line(Buffer $this$readUtf8Line, long newline) throws EOFException {
    Intrinsics.checkNotNullParameter($this$readUtf8Line, "$this$readUtf8Line");
    String str = null;
    long toSkip = 1L;
    // When newline is 0, no byte precedes the '\n' to test, so zero bytes are read and only the
    // '\n' is skipped.
    if (newline <= 0) {
      str = $this$readUtf8Line.readUtf8(newline);
    } else {
      long newline2 = newline - 1;
      Buffer $this$getByte$iv = $this$readUtf8Line;
      // Drop a '\r' that directly precedes the newline.
      if ($this$getByte$iv.getByte(newline2) == 13) {
        str = $this$readUtf8Line.readUtf8(newline2);
        toSkip = 2L;
      } else {
        str = $this$readUtf8Line.readUtf8(newline);
      }
    }
    $this$readUtf8Line.skip(toSkip);
    return str;
  }

  /**
   * Walks the trie of options over the buffered bytes and returns the index of the longest
   * listed prefix found. It returns -1 on no match, and -2 when selectTruncated is set and the
   * data ran out before the trie could decide.
   */
  public static final int selectPrefix(Buffer $this$commonSelectPrefix, Options options, boolean selectTruncated) {
    Intrinsics.checkNotNullParameter($this$commonSelectPrefix, "$this$selectPrefix");
    Intrinsics.checkNotNullParameter(options, "options");
    Buffer $this$selectTrie$iv = $this$commonSelectPrefix;
    // head is null only for an empty buffer, where nothing can be decided.
    Segment segment$iv = $this$selectTrie$iv.head;
    if (segment$iv == null) {
      return selectTruncated ? -2 : -1;
    }
    Segment selectedSegment$iv = segment$iv;
    byte[] data$iv = segment$iv.data;
    int pos$iv = segment$iv.pos;
    int limit$iv = segment$iv.limit;
    int[] trie$iv = options.getTrie$okio();
    int triePos$iv = 0;
    byte[] currentData = data$iv;
    int currentPos = pos$iv;
    int currentLimit = limit$iv;
    // Option index of the longest prefix matched so far, updated at each node where an option
    // ends.
    int result$iv = -1;
    label73: while (true) {
      int originalTriePos$iv = triePos$iv;
      // Each node starts with two ints: scanOrSelect, then the index of an option ending at this
      // node, or -1.
      int triePos$iv2 = originalTriePos$iv + 1;
      int scanOrSelect$iv = trie$iv[originalTriePos$iv];
      int triePos$iv3 = triePos$iv2 + 1;
      int possiblePrefixIndex$iv = trie$iv[triePos$iv2];
      if (possiblePrefixIndex$iv != -1) {
        result$iv = possiblePrefixIndex$iv;
      }
      // A null segment means the previous step consumed the last buffered byte, so the loop exits
      // and the truncation rule at the end decides the result.
      if (selectedSegment$iv == null) {
        break;
      }
      int nextStep$iv;
      int nextPos$iv;
      if (scanOrSelect$iv < 0) {
        // Scan node: every byte of the run has to match in order.
        int prefixCount$iv = (scanOrSelect$iv * -1);
        int trieLimit$iv = triePos$iv3 + prefixCount$iv;
        while (true) {
          nextPos$iv = currentPos + 1;
          int byte$iv = currentData[currentPos] & 255;
          int nextTriePos$iv = triePos$iv3 + 1;
          if (byte$iv != trie$iv[triePos$iv3]) {
            return result$iv;
          }
          boolean scanComplete$iv = nextTriePos$iv == trieLimit$iv;
          if (nextPos$iv == currentLimit) {
            if (selectedSegment$iv == null) {
              Intrinsics.throwNpe();
            }
            selectedSegment$iv = selectedSegment$iv.next;
            if (selectedSegment$iv == null) {
              Intrinsics.throwNpe();
            }
            nextPos$iv = selectedSegment$iv.pos;
            currentData = selectedSegment$iv.data;
            currentLimit = selectedSegment$iv.limit;
            // Segments form a ring, so arriving back at head means all data has been read; a run
            // still unfinished at that point is a truncated match.
            if (selectedSegment$iv == segment$iv) {
              if (!scanComplete$iv) {
                break label73;
              }
              selectedSegment$iv = null;
            }
          }
          if (scanComplete$iv) {
            nextStep$iv = trie$iv[nextTriePos$iv];
            break;
          }
          currentPos = nextPos$iv;
          triePos$iv3 = nextTriePos$iv;
        }
      } else {
        // Select node: pick the branch that matches the current byte.
        nextPos$iv = currentPos + 1;
        int byte$iv2 = currentData[currentPos] & 255;
        // A select node lists scanOrSelect candidate bytes followed by the same number of
        // next-step values, so a match at j finds its step at j + scanOrSelect.
        int limit = triePos$iv3 + scanOrSelect$iv;
        int j$iv = triePos$iv3;
        while (true) {
          if (j$iv == limit) {
            return result$iv;
          }
          if (byte$iv2 == trie$iv[j$iv]) {
            nextStep$iv = trie$iv[j$iv + scanOrSelect$iv];
            if (nextPos$iv == currentLimit) {
              selectedSegment$iv = selectedSegment$iv.next;
              if (selectedSegment$iv == null) {
                Intrinsics.throwNpe();
              }
              nextPos$iv = selectedSegment$iv.pos;
              currentData = selectedSegment$iv.data;
              currentLimit = selectedSegment$iv.limit;
              if (selectedSegment$iv == segment$iv) {
                selectedSegment$iv = null;
              }
            }
            break;
          }
          j$iv++;
        }
      }
      // A non-negative step is a finished option index; a negative step is the negated trie
      // position of the next node.
      if (nextStep$iv >= 0) {
        return nextStep$iv;
      }
      triePos$iv = -nextStep$iv;
      currentPos = nextPos$iv;
    }
    if (selectTruncated) {
      return -2;
    }
    return result$iv;
  }

  /**
   * Default-argument bridge: when bit 2 of i is set, selectTruncated was omitted and is forced to
   * false before delegating.
   */
  public static int selectPrefix(Buffer buffer, Options options, boolean z, int i, Object obj) {
    if ((i & 2) != 0) {
      z = false;
    }
    return selectPrefix(buffer, options, z);
  }

  public static final byte[] getHexBytes() {
    return HEX_BYTES;
  }
}
