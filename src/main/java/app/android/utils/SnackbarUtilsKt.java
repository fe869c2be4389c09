/*
 * Shows a long red snackbar with a caller-supplied message in the main activity's fragment
 * container.
 */
package app.android.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;

import wms54.android.MainActivity;
import wms54.android.R;

public final class SnackbarUtilsKt {
    public static final void showSnackbar(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        // Any activity other than MainActivity, a null binding or a null container ends the call
        // without showing anything.
        MainActivity activity_ = activity instanceof MainActivity ? (MainActivity) activity : null;
        ActivityMainBinding activityMainBinding = activity_ != null ? activity_.getBinding() : null;
        FragmentContainerView fragmentContainerView = activityMainBinding != null ? activityMainBinding.fragmentContainer : null;
        if (fragmentContainerView == null)
            return;
        // Unlike the ErrorHandler snackbar, no anchor view is set here, so this one is not kept
        // above the bottom navigation.
        Snackbar snackbar = Snackbar.make(fragmentContainerView, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.common_ui_brand_red));
        snackbar.show();
    }
}
