/*
 * Copies a string list into a new ArrayList, dropping null elements and keeping order; the input
 * list is left unchanged.
 */
package app.android.utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtilsKt {
	public static final List<String> filterNotNull(List<String> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		List<String> destination = new ArrayList();
		
		for (String element : list) {
			if (element != null) {
				destination.add(element);
			}
		}
		
		return destination;
	}
}
