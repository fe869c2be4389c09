/*
 * Writes any value as a JSON envelope that holds the value's own JSON and its runtime class name,
 * and reads such envelopes back into typed values. serialize nests Gson output inside an
 * AnyWithType. deserialize parses the envelope through AnyWithTypeKt, then picks a decoder by its
 * type tag: lists, floats, doubles, strings, the "projectArea" tag and "none" have their own
 * branches, and all other tags get a generic Object decode. Both directions share one static Gson.
 */
package app.issue.convert;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model3.ProjectArea;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

public final class TypedJsonCodec {
    private static Gson gson = new Gson();
    public static final TypedJsonCodec INSTANCE = new TypedJsonCodec();

    private TypedJsonCodec() {
    }

    public final String serialize(Object obj) {
        try {
            TypedJsonCodec typedJsonCodec = INSTANCE;
            // Example: 1.5 becomes {"data":"1.5","type":"java.lang.Double"}, and null becomes data
            // "null" with type "none". The tag is the exact runtime class, so an ArrayList reaches
            // the list branch on reading, but other List classes fall to the generic decode.
            return typedJsonCodec.getGson().toJson(new AnyWithType(typedJsonCodec.getGson().toJson(obj), obj == null ? "none" : obj.getClass().getName()));
        } catch (Exception e) {
            Log.d("!!!erroranetostring", e.toString());
            // On failure the value's own JSON is returned without the envelope.
            return gson.toJson(obj);
        }
    }

    public final Gson getGson() {
        return gson;
    }

    // Decodes a value wrapped together with its class name by serialize().
    public final Object deserialize(String json) {
        AnyWithType anyWithType;
        Object obj;
        // A null input returns a new plain Object rather than null.
        if (json == null) {
            return new Object();
        }
        try {
            anyWithType = AnyWithTypeKt.parseAnyWithTypeOrDefault$default(json, null, gson, 2, null);
        } catch (Exception e) {
            // Text that is not an envelope becomes the data of an envelope tagged "none", which
            // sends it to the none branch below.
            anyWithType = new AnyWithType(json, null, 2, null);
        }
        String type = anyWithType.getType();
        Object obj2 = "";
        // Each case label is the hashCode of the tag it then confirms with equals; a hash match
        // with a different tag breaks out to the generic decode.
        switch (type.hashCode()) {
            case -1114099497:
                if (!type.equals("java.util.ArrayList")) {
                    break;
                } else {
                    if (anyWithType.getData() == null || anyWithType.getData().length() == 0 || Intrinsics.areEqual(anyWithType.getData(), "[]") || Intrinsics.areEqual(anyWithType.getData(), "")) {
                        CollectionsKt.emptyList();
                    }
                    try {
                        // Gson decodes the elements untyped, so numbers come back as Double and
                        // objects as maps. Empty data makes Gson return null, the null check
                        // throws, and the catch returns an empty list.
                        Object fromJson = gson.fromJson(anyWithType.getData(), new ListTypeToken().getType());
                        Intrinsics.checkNotNullExpressionValue(fromJson, "{\n\t\t\t\t\tgson.fromJson(res.data, object : TypeToken<List<*>?>() {}.type)\n\n\t\t\t\t}");
                        return (List) fromJson;
                    } catch (Exception e) {
                        return CollectionsKt.emptyList();
                    }
                }
            case -940418234:
                if (!type.equals("projectArea")) {
                    break;
                } else {
                    if (anyWithType.getData() == null || anyWithType.getData().length() == 0 || Intrinsics.areEqual(anyWithType.getData(), "")) {
                        new ProjectArea(null, null, 3, null);
                    }
                    // Matches only the literal tag "projectArea", never a class name written by
                    // serialize. Gson errors here are not caught and reach the caller, while a
                    // null result gives a default ProjectArea.
                    obj2 = gson.fromJson(anyWithType.getData(), new ProjectAreaTypeToken().getType());
                    if (obj2 == null) {
                        return new ProjectArea(null, null, 3, null);
                    } else {
                        return obj2;
                    }
                }
            case -527879800:
                if (!type.equals("java.lang.Float")) {
                    break;
                } else {
                    if (!(anyWithType.getData() == null || anyWithType.getData().length() == 0)) {
                        Intrinsics.areEqual(anyWithType.getData(), "");
                    }
                    // Empty or null data makes Gson return null, which becomes 0.0f; the double
                    // branch below does the same with 0.0.
                    obj = gson.fromJson(anyWithType.getData(), new FloatTypeToken().getType());
                    if (obj == null) {
                        return Float.valueOf(0.0f);
                    }
                    return obj;
                }
            case 3387192:
                if (type.equals("none")) {
                    try {
                        // Decodes the whole input, not the data field, so raw JSON that failed
                        // envelope parsing comes back as Gson's untyped value; for example, "[1]"
                        // becomes a list holding 1.0.
                        Object fromJson = gson.fromJson(json, new NoneTypeToken().getType());
                        if (fromJson == null) {
                            fromJson = new Object();
                        }
                        return fromJson;
                    } catch (Exception e) {
                        Log.d("!!!errornone", e.toString());
                        return new Object();
                    }
                }
                break;
            case 761287205:
                if (!type.equals("java.lang.Double")) {
                    break;
                } else {
                    if (!(anyWithType.getData() == null || anyWithType.getData().length() == 0)) {
                        Intrinsics.areEqual(anyWithType.getData(), "");
                    }
                    obj = gson.fromJson(anyWithType.getData(), new DoubleTypeToken().getType());
                    if (obj == null) {
                        return Double.valueOf(0.0d);
                    }
                    return obj;
                }
            case 1195259493:
                if (type.equals("java.lang.String")) {
                    // Data must be the JSON of a string, so "\"abc\"" gives abc, while empty data
                    // returns "" without parsing.
                    if (anyWithType.getData() != null && anyWithType.getData().length() != 0 && !Intrinsics.areEqual(anyWithType.getData(), "")) {
                        try {
                            obj2 = (String) gson.fromJson(anyWithType.getData(), new StringTypeToken().getType());
                            if (obj2 == null) {
                                return "";
                            }
                            return obj2;
                        } catch (Exception e) {
                            Log.d("!!!errorstring", e.toString());
                            return "";
                        }
                    } else {
                        return "";
                    }
                }
                break;
        }
        // Any other tag decodes the data field as an untyped Object, and null or failure gives a
        // fresh Object.
        try {
            obj = gson.fromJson(anyWithType.getData(), new ObjectTypeToken().getType());
            if (obj == null) {
                obj = new Object();
            }
        } catch (Exception e) {
            Log.d("!!!errorelse", e.toString());
            return new Object();
        }
        return obj;
    }
}
