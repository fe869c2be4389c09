/*
 * Adds even spacing on every side of each RecyclerView item.
 */
package app.android.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	private final int spacing;
	
	public SpacingItemDecoration(int spacing) {
		this.spacing = spacing;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		outRect.left = this.spacing;
		outRect.right = this.spacing;
		outRect.bottom = this.spacing;
		// Only the first adapter item gets top spacing, since each item's bottom spacing already
		// separates it from the next. With spacing 8, items get 8px gaps between them and 8px at
		// both ends.
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.top = this.spacing;
		}
		
	}
}
