/*
 * Snackbar helpers for splash screens: one shows a plain long snackbar on a view, the other adds a
 * brand-red background and tries to anchor above the bottom navigation.
 */
package wms54.android.ui.splash;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import wms54.android.R;

public interface SplashSnackbars {

    final class SnackbarHelper {
        /**
         * No anchor or color is set, so the snackbar keeps its default style and position.
         */
        public static void showSnackbar(SplashSnackbars this_, View view, String message) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(message, "message");
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, message, Snackbar.LENGTH_LONG)");
            snackbar.show();
        }

        public static void showSnackbarInContext(SplashSnackbars this_, Context context, View view, String message) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(message, "message");
            // The given context is used both to create the snackbar and, below, to resolve its
            // background color.
            Snackbar snackbar = Snackbar.make(context, view, message, Snackbar.LENGTH_LONG);
            // Keep the snackbar above the bottom navigation
            try {
                // setAnchorView throws when no view with this id can be found; catching it lets
                // the snackbar still show, unanchored.
                snackbar.setAnchorView(R.id.bottom_nav_view);
            } catch ( Exception e ) {
                e.printStackTrace();
            }
            snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.common_ui_brand_red));
            snackbar.show();
        }

    }
}
