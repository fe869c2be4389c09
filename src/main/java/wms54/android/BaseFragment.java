package wms54.android;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Declares no members and extends no fragment class. It only aggregates the listed interfaces.
 */
public abstract class BaseFragment implements s6.b_2, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.b_2.d_2, x6.a_2 {
}
