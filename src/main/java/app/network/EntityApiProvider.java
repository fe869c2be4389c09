/*
 * A Provider that builds a new EntityApi through ApiFactory on each get();
 * checkNotNullFromProvides throws if the factory returns null.
 */
package app.network;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntityApiProvider implements Provider {
    public static EntityApi provideEntityApi() {
        return Preconditions.checkNotNullFromProvides(ApiFactory.INSTANCE.createEntityApi());
    }

    @Override
    public EntityApi get() {
        return provideEntityApi();
    }
}
