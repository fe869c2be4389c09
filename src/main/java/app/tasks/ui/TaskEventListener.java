package app.tasks.ui;

import app.model3.Entity;

/**
 * Callbacks from a bound task row. TaskAdapter forwards both to its listeners.
 */
public interface TaskEventListener {

    void onTaskClick(Entity task);

    void onTaskAction(Entity task);
}
