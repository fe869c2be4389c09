/*
 * Captures List<? extends EntityFile> for Gson writes in QItemListConverter.toJson.
 */
package app.issue.convert;

import java.util.List;

import app.api.model.EntityFile;

import com.google.gson.reflect.TypeToken;

public final class QItemListWriteTypeToken extends TypeToken<List<? extends EntityFile>> {
    QItemListWriteTypeToken() {
    }
}
