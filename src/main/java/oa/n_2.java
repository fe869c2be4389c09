/*
 * Deserialized annotation set whose isEmpty always reports false, whatever the compute function
 * would yield. Storage and the annotation list stay with the superclass, which is built from the
 * given StorageManager and compute function.
 */
package oa;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class n_2 extends DeserializedAnnotations {
    public n_2(StorageManager storageManager, Function0<? extends List<? extends AnnotationDescriptor>> compute) {
        super(storageManager, compute);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
