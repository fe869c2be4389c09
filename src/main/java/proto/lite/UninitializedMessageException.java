/*
 * Unchecked exception for a message missing required fields; its fixed text ignores the given
 * message, and it converts into the checked protobuf parse exception with the same text.
 */
package proto.lite;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException(MessageLite message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public InvalidProtocolBufferException toInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
