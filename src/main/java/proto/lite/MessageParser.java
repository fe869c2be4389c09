package proto.lite;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

/**
 * Parses a message of type MessageType from an input stream, a delimited stream, a
 * CodedInputStream or a ByteString, each with an extension registry; every method reports read or
 * format errors by throwing IOException.
 */
public interface MessageParser<MessageType> {
    MessageType parseFromStream(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException;

    MessageType parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException;

    MessageType parseFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

    MessageType parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException;
}
