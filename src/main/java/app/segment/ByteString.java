package app.segment;

import app.io.buffer.Utf8Codec;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import okio.Buffer;

/**
 * Immutable bytes held in one array; SegmentedByteString keeps them spread over several.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] data;
    // Zero means not yet computed.
    private transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int size() {
        return getSize();
    }

    public int getSize() {
        return this.data.length;
    }

    public byte getByte(int pos) {
        return this.data[pos];
    }

    public byte[] internalArray() {
        return this.data;
    }

    public byte[] toByteArray() {
        return this.data.clone();
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(this.data);
    }

    public String hex() {
        char[] digits = Utf8Codec.getHexChars();
        char[] result = new char[this.data.length * 2];
        for (int i = 0; i < this.data.length; i++) {
            result[2 * i] = digits[(this.data[i] >> 4) & 15];
            result[2 * i + 1] = digits[this.data[i] & 15];
        }
        return new String(result);
    }

    public ByteString hash(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(this.data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns this string itself when it holds no byte in 'A'..'Z'.
     */
    public ByteString toLowerCaseAscii() {
        byte[] lower = null;
        for (int i = 0; i < this.data.length; i++) {
            byte b = this.data[i];
            if (b >= 'A' && b <= 'Z') {
                if (lower == null) {
                    lower = this.data.clone();
                }
                lower[i] = (byte) (b + ('a' - 'A'));
            }
        }
        return lower == null ? this : new ByteString(lower);
    }

    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.rangeEquals(otherOffset, this.data, offset, byteCount);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= this.data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && ByteStringChecks.arrayRangeEquals(this.data, offset, other, otherOffset, byteCount);
    }

    public void write(Buffer buffer, int offset, int byteCount) {
        Utf8Codec.copyToBuffer(this, buffer, offset, byteCount);
    }

    protected final int cachedHashCode() {
        return this.hashCode;
    }

    protected final void setCachedHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString && ((ByteString) other).size() == this.data.length
                && ((ByteString) other).rangeEquals(0, this.data, 0, this.data.length));
    }

    @Override
    public int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = Arrays.hashCode(this.data);
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        return this.data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
