package proto.lite;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * Supplies a lite message together with a boolean initialization state.
 */
public interface LazyMessageHolder {
    MessageLite getMessageLite();
    boolean isInitialized();
}
