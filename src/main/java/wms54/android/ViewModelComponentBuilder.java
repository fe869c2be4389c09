package wms54.android;

/**
 * Hilt's view model component builder as DaggerAppComponent implements it.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
