package tickets;

import wms54.android.ui.create_task.CreateTaskFragment;

/**
 * The fragment component implements this to inject CreateTaskFragment.
 */
public interface TicketsFragmentInjector {
  void injectCreateTaskFragment(CreateTaskFragment fragment);
}
