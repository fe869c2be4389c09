package wms54.android;

/**
 * Hilt's activity component builder as DaggerAppComponent implements it.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
