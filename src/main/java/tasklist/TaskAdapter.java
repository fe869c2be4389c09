/*
 * Paging list adapter that shows Issue items in TaskViewHolder rows and relays row events to
 * callbacks given at construction. Each bound holder receives the adapter itself as its
 * TaskEventListener. Open and delete actions therefore flow from the row back through onTaskOpen
 * and onTaskDelete to the matching function. Item identity and change detection come from
 * DIFF_CALLBACK, which paging uses to diff each newly submitted page against the current list.
 */
package tasklist;

import android.view.ViewGroup;

import app.tasks.ui.TaskEventListener;
import app.tasks.ui.TaskViewHolder;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import app.model3.Entity;
import app.model3.Issue;

import kotlin.Unit;

import androidx.recyclerview.widget.DiffUtil;

public final class TaskAdapter extends PagingDataAdapter<Issue, TaskViewHolder> implements TaskEventListener {
  
  /**
   * Callbacks may be null; a null one turns the matching event into a no-op.
   */
  private Function1<? super Entity, Unit> deleteListener;
  
  private Function1<? super Entity, Unit> openListener;
  
  private Function1<? super Entity, Unit> editListener;
  
  public TaskAdapter(Function1<? super Entity, Unit> openListener,
      Function1<? super Entity, Unit> editListener,
      Function1<? super Entity, Unit> deleteListener) {
    // DIFF_CALLBACK is declared further down, but static initialisation finishes before any
    // constructor runs, so it is already set when passed here.
    super(DIFF_CALLBACK);
    this.openListener = openListener;
    this.editListener = editListener;
    this.deleteListener = deleteListener;
  }
  
  @Override
  public void onTaskDelete(Entity task) {
    Intrinsics.checkNotNullParameter(task, "task");
    Function1<? super Entity, Unit> listener = deleteListener;
    if (listener != null) {
      listener.invoke(task);
    }
  }
  
  @Override
  public void onTaskOpen(Entity task) {
    Intrinsics.checkNotNullParameter(task, "task");
    Function1<? super Entity, Unit> listener = openListener;
    if (listener != null) {
      listener.invoke(task);
    }
  }
  
  @Override
  public void onBindViewHolder(TaskViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getItem may return null, for example for a placeholder that is not yet loaded; the holder is
    // then left showing whatever it last held.
    Issue issue = getItem(position);
    if (issue != null) {
      holder.bind(issue, this, position);
    }
    
  }
  
  @Override
  public void onBindViewHolder(TaskViewHolder holder, int position, List<Object> payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    if (!(payloads.isEmpty())) {
      // Payload updates look up the item but do not rebind the holder.
      Issue issue = getItem(position);
    } else {
      // Empty payloads mean a full rebind, so this delegates to the two-argument overload.
      onBindViewHolder(holder, position);
    }
    
  }
  
  @Override
  public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return TaskViewHolder.Companion.create(parent);
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  static {
    new Companion(null);
  }
  
  /**
   * areContentsTheSame compares whole Issues with equals, while areItemsTheSame compares only
   * uuids. Same uuid with different fields passes the latter only; two null uuids compare equal.
   */
  private static final DiffUtil.ItemCallback<Issue> DIFF_CALLBACK = new DiffUtil.ItemCallback<Issue>(){
    
    @Override
    public boolean areContentsTheSame(Issue oldItem, Issue newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areItemsTheSame(Issue oldItem, Issue newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
    }
  };
}
