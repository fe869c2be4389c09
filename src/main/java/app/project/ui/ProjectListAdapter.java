/*
 * Feeds paged ActivityEntry2 items into a RecyclerView as project rows and relays row clicks to
 * two optional listeners. Each holder is created from one layout and bound with this adapter as
 * its ProjectCallback. A tap on a row or on its info menu item therefore comes back through
 * onProjectClick or onProjectInfoClick, which forward it to the matching function if one was
 * given. DIFF_CALLBACK, built in the static block, decides which rows changed when new paged data
 * arrives.
 */
package app.project.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import app.model3.ActivityEntry2;

import kotlin.Unit;

public final class ProjectListAdapter extends PagingDataAdapter<ActivityEntry2, ProjectViewHolder> implements ProjectCallback {
    private final Context context;
    /**
     * Either listener may be null; the matching click is then dropped.
     */
    private Function1<? super ActivityEntry2, Unit> projectClickListener;
    private Function1<? super ActivityEntry2, Unit> projectInfoListener;

    /**
     * Set in the static initializer, which runs when the class is loaded, so it already holds a
     * value when a constructor passes it to super.
     */
    private static final DiffUtil.ItemCallback<ActivityEntry2> DIFF_CALLBACK;

    public ProjectListAdapter(Context context, Function1<? super ActivityEntry2, Unit> projectClickListener, Function1<? super ActivityEntry2, Unit> projectInfoListener) {
        super(DIFF_CALLBACK);

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.projectClickListener = projectClickListener;
        this.projectInfoListener = projectInfoListener;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem returns null for a placeholder position that has not loaded yet; such a row is
        // not bound.
        ActivityEntry2 item = (ActivityEntry2)this.getItem(position);
        if (item != null) {
            ((ProjectViewHolder)holder).bind(item, this, this.getContext());
        }
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list asks for a full bind; the DIFF_CALLBACK below never supplies a
        // payload.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            ActivityEntry2 task = (ActivityEntry2)this.getItem(position);
        }

    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same layout.
        return ProjectViewHolder.Companion.create(parent);
    }

    @Override
    public void onProjectClick(ActivityEntry2 projectModel) {
        Intrinsics.checkNotNullParameter(projectModel, "projectModel");
        // The listener is read into a local once, and that same reference is null-checked and
        // invoked.
        Function1<? super ActivityEntry2, Unit> onClickListener = this.projectClickListener;
        if (onClickListener != null) {
            onClickListener.invoke(projectModel);
        }

    }

    @Override
    public void onProjectInfoClick(ActivityEntry2 projectModel) {
        Intrinsics.checkNotNullParameter(projectModel, "projectModel");
        Function1<? super ActivityEntry2, Unit> onClickListener = this.projectInfoListener;
        if (onClickListener != null) {
            onClickListener.invoke(projectModel);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
        DIFF_CALLBACK = new DiffUtil.ItemCallback<ActivityEntry2>() {
            @Override
            public boolean areItemsTheSame(ActivityEntry2 oldItem, ActivityEntry2 newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(ActivityEntry2 oldItem, ActivityEntry2 newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }

            @Override
            public Object getChangePayload(ActivityEntry2 oldItem, ActivityEntry2 newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // No partial-update payload is given, so a changed item is rebound in full.
                return null;
            }
        };
    }
}
