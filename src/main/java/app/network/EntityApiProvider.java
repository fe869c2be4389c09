package app.network;

import y6.e_2;

public final class EntityApiProvider implements x7.a_2 {
    public static EntityApi provideEntityApi() {
        // Every call builds a new EntityApi with its own OkHttp client.
        return e_2.d(ApiFactory.INSTANCE.createEntityApi());
    }
}
