@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines.internal

import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Where the continuation is suspended, read from the @DebugMetadata the compiler puts on its
 * class; null for a class without it.
 */
internal fun stackTraceElementOf(continuation: ContinuationImpl): StackTraceElement? {
    val metadata = continuation.javaClass.getAnnotation(DebugMetadata::class.java) ?: return null
    // The label is advanced before each suspension, so the current line is at label - 1.
    val label = try {
        continuation.javaClass.getDeclaredField("label").apply { isAccessible = true }.getInt(continuation) - 1
    } catch (e: Exception) {
        -1
    }
    val line = if (label < 0) -1 else metadata.lineNumbers[label]
    return StackTraceElement(metadata.className, metadata.methodName, metadata.sourceFile, line)
}
