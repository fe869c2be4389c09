/*
 * Entity whose "params" JSON maps to EmptyParams; its other getters return Entity's mask-511
 * defaults.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public final class ParamsEntity extends Entity {
    @SerializedName("params")
    private EmptyParams params2;

    public EmptyParams getParams() {
        return this.params2;
    }

}
