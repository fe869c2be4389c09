/*
 * Converts between string lists and JSON text through one shared Gson. Reading never returns null:
 * null, empty or "[]" input, a parse error and a JSON null all give an empty list.
 */
package app.issue.convert;

import android.util.Log;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

public final class StringListJson {
    private static Gson gson = new Gson();
    public static final StringListJson INSTANCE = new StringListJson();

    private StringListJson() {
    }

    public final String toJson(List<String> list) {
        // Gson writes a null list as the text "null".
        String json = gson.toJson(list);
        return json == null ? "" : json;
    }

    public final List<String> fromJson(String str) {
        if (str == null || Intrinsics.areEqual(str, "[]") || Intrinsics.areEqual(str, "")) {
            return CollectionsKt.emptyList();
        }
        Type type = new StringListTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String?>?>() {}.type");
        try {
            Object fromJson = gson.fromJson(str, type);
            // A JSON literal null makes Gson return null, so this check throws and the catch turns
            // it into an empty list; for example, input "null" gives [].
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n\t\t\tgson.fromJson(data, type)\n\t\t}");
            return (List) fromJson;
        } catch (Exception e) {
            Log.d("!!!errorstringtolist", e.toString());
            return CollectionsKt.emptyList();
        }
    }
}
