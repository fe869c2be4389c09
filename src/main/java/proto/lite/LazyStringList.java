package proto.lite;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/**
 * A protocol string list that can also return elements as ByteStrings, add raw bytes and expose
 * its stored elements.
 */
public interface LazyStringList extends ProtocolStringList {
    ByteString getByteString(int i);

    LazyStringList getUnmodifiableView();

    void addByteString(ByteString byteString);

    List<?> getUnderlyingElements();
}
