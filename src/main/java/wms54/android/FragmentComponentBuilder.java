package wms54.android;

/**
 * Hilt's fragment component builder as DaggerAppComponent implements it.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
