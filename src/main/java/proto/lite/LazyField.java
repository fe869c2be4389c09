/*
 * Holds a lite protobuf message either as stored bytes that are parsed on first read or as a value
 * set directly. getValue parses lazily under double-checked locking, replaceValue installs a value
 * and drops the bytes, and getSerializedSize uses the value's size after a replacement and the
 * byte count before one.
 */
package proto.lite;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class LazyField {
    private ExtensionRegistryLite extensionRegistry;
    private volatile boolean valueReplaced;
    protected volatile MessageLite value;
    private ByteString delayedBytes;

    protected void ensureInitialized(MessageLite defaultInstance) {
        // Fast path without taking the lock; value is volatile, so a value published by another
        // thread is seen here.
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            // Checked again inside the lock because another thread may have initialized the value
            // while this one waited.
            if (this.value != null) {
                return;
            }
            try {
                if (this.delayedBytes != null) {
                    this.value = (MessageLite) defaultInstance.getParserForType().parseFrom(this.delayedBytes, this.extensionRegistry);
                } else {
                    this.value = defaultInstance;
                }
            } catch (IOException e) {
                // a parse failure leaves the value unset
            }
        }
    }

    public int getSerializedSize() {
        if (this.valueReplaced) {
            return this.value.getSerializedSize();
        }
        return this.delayedBytes.size();
    }

    public MessageLite getValue(MessageLite defaultInstance) {
        // After a failed parse this returns null, and the next call tries the parse again.
        ensureInitialized(defaultInstance);
        return this.value;
    }

    public MessageLite replaceValue(MessageLite newValue) {
        MessageLite previous = this.value;
        this.value = newValue;
        this.delayedBytes = null;
        this.valueReplaced = true;
        return previous;
    }
}
