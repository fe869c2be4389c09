package wms54.android;

/**
 * Declares no members. It only gathers the listed interfaces, including MainActivityInjector.
 */
public abstract class MainActivityComponent implements
    MainActivityInjector,
    v6.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    s6.a_2,
    x6.a_2 {
}
