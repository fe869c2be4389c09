/*
 * Captures List<? extends EntityFile> for Gson reads in QItemListConverter.fromJson.
 */
package app.issue.convert;

import java.util.List;

import app.api.model.EntityFile;

import com.google.gson.reflect.TypeToken;

public final class QItemListReadTypeToken extends TypeToken<List<? extends EntityFile>> {
    QItemListReadTypeToken() {
    }
}
