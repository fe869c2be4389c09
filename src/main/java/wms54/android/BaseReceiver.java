package wms54.android;

/**
 * Implements ApplicationInjector, the type BaseApplication.onCreate casts its component to.
 */
public abstract class BaseReceiver implements dagger.hilt.android.internal.managers.b_2.b_3, x6.a_2, ApplicationInjector {}
