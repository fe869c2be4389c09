/*
 * Callbacks that TaskAdapter implements to receive delete and open events for an Entity.
 */
package app.tasks.ui;

import app.model3.Entity;

public interface TaskEventListener {

    void onTaskDelete(Entity task);

    void onTaskOpen(Entity task);
}
