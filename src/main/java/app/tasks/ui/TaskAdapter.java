/*
 * Feeds a RecyclerView with rows inflated from item_task and passes row events to callbacks set
 * from outside. setTasks replaces the full task list and copies all of it into the displayed list.
 * filterTasks replaces only the displayed list, which is the one getItemCount and onBindViewHolder
 * read. Each TaskViewHolder receives the adapter itself as its TaskEventListener, and onTaskOpen
 * and onTaskDelete hand the task to the stored functions.
 */
package app.tasks.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.model3.ActivityEntry2;
import app.model3.Entity;

import wms54.android.R;

// Adaptateur du RecyclerView : affiche la liste filtrée des tâches et relaie les clics
public final class TaskAdapter extends RecyclerView.Adapter<TaskViewHolder> implements TaskEventListener {

    private Function1<? super Entity, Unit> deleteListener;
    private Function1<? super Entity, Unit> openListener;

    /**
     * The lists are stored as given and later cleared and refilled in place, so lists passed to
     * the constructor must be mutable, and setTasks and filterTasks change them.
     */
    private final List<Entity> tasks;
    private List<Entity> filteredTasks;
    private final List<ActivityEntry2> projects;

    public TaskAdapter() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public TaskAdapter(List<Entity> entities, List<Entity> filtered, List<ActivityEntry2> projects) {
        this.tasks = entities;
        this.filteredTasks = filtered;
        this.projects = projects;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the view to the RecyclerView, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_task, parent, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {

        // getOrNull returns null for a position outside the list, and the holder is then left
        // unbound instead of throwing.
        Entity task = CollectionsKt.getOrNull(filteredTasks, position);
        if (task != null) {
            holder.bind(task, this, position);
        }
    }

    @Override
    public int getItemCount() {

        return filteredTasks.size() > 0 ? filteredTasks.size() : 0;
    }

    public final void setOnTaskOpenListener(Function1<? super Entity, Unit> listener) {
        this.openListener = listener;
    }

    public final void setOnTaskDeleteListener(Function1<? super Entity, Unit> listener) {
        this.deleteListener = listener;
    }

    // Vide les anciennes tâches, les remplace par les nouvelles et met à jour la liste affichée
    public final void setTasks(List<? extends Entity> newEntities) {

        tasks.clear();
        tasks.addAll(newEntities);

        this.filterTasks(tasks);
        notifyDataSetChanged(); // refresh RecyclerView
    }

    public final void filterTasks(List<? extends Entity> filteredList) {

        filteredTasks.clear();
        filteredTasks.addAll(filteredList);
        notifyDataSetChanged();
    }

    @Override
    public void onTaskDelete(Entity task) {

        // With no listener set, the delete event is ignored.
        Function1<? super Entity, Unit> listener = this.deleteListener;
        if (listener != null) {
            listener.invoke(task);
        }
    }

    @Override
    public void onTaskOpen(Entity task) {

        Function1<? super Entity, Unit> listener = this.openListener;
        if (listener != null) {
            listener.invoke(task);
        }
    }
}
