/*
 * Static helpers on views: hide and show toggle visibility, and setTextColorRes resolves a color
 * resource against the text view's own context through ContextCompat. hide, show and
 * setTextColorRes throw from the Intrinsics check when the receiver is null.
 */
package wms54.android.ui.planning;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE hides the view and also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // VISIBLE undoes hide().
        view.setVisibility(View.VISIBLE);
    }

    /**
     * color is a resource id, not an ARGB value; getColor turns it into an ARGB int before
     * setTextColor is called.
     */
    public static final void setTextColorRes(TextView textView, int color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(getColor(context, color));
    }

    public static final int getColor(Context context, int color) {
        return androidx.core.content.ContextCompat.getColor(context, color);
    }
}
