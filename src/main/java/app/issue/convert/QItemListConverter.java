/*
 * Converts lists of EntityFile to and from JSON text with a new Gson per call, and passes null
 * through unchanged in both directions; the element type comes from the read and write type
 * tokens.
 */
package app.issue.convert;

import java.util.List;

import app.api.model.EntityFile;

import com.google.gson.Gson;

public final class QItemListConverter {
    public static final QItemListConverter INSTANCE = new QItemListConverter();

    private QItemListConverter() {
    }

    public final String toJson(List<EntityFile> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list, new QItemListWriteTypeToken().getType());
    }

    public final List<EntityFile> fromJson(String str) {
        if (str == null) {
            return null;
        }
        return (List) new Gson().fromJson(str, new QItemListReadTypeToken().getType());
    }
}
