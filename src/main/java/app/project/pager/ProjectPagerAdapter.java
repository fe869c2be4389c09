/*
 * Supplies the five tabs of a project screen to a ViewPager2. The constructor resolves the tab
 * titles once from string resources. createFragment then maps each position to a fragment tied to
 * the project's uuid. getTitles hands out the same array, so tab labels line up with the fragment
 * positions.
 */
package app.project.pager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model3.Entity;
import injection.ActivityFragment;
import wms54.android.R;
import app.android.ui.details_project.DetailsProjectFragment;
import wms54.android.ui.ideas.IdeasFragment;
import wms54.android.ui.tasks.issues.IssuesFragment;

public final class ProjectPagerAdapter extends FragmentStateAdapter {

    private final Entity project;
    private final Context context;
    /**
     * The order must match createFragment: info, activity, vectors, tasks, ideas for positions 0
     * to 4.
     */
    private final String TAB_TITLES[];

    public ProjectPagerAdapter(Fragment fragment, Entity project, Context context) {
        super(fragment);
        this.project = project;
        this.context = context;
        this.TAB_TITLES = new String[]{
                context.getString(R.string.common_ui_tasks_pager_adapter_titles_info),
                context.getString(R.string.common_ui_task_details_tab_Activity),
                context.getString(R.string.common_ui_tasks_pager_adapter_titles_vectors),
                context.getString(R.string.common_ui_tasks_pager_adapter_titles_tasks),
                context.getString(R.string.common_ui_deshboard_ideas)
        };
    }


    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        if (position == 0) {
            fragment = DetailsProjectFragment.Companion.newInstance(project.getUuid());
        } else {
            Bundle bundle;
            if (position == 1) {
                fragment = ActivityFragment.Companion.newInstance(project);
                bundle = new Bundle();
                // The project is stored under a key equal to its own entity type, so a reader
                // looks up "type" first to learn which key holds the parcelable.
                bundle.putString("type", project.getEntityType());
                bundle.putParcelable(project.getEntityType(), project);
                fragment.setArguments(bundle);
            } else {
                // Positions 2 and 3 share IssuesFragment and differ only by category, so position
                // 2 gives "vector" and position 3 gives "issue".
                if (position != 4) {
                    IssuesFragment.Companion companion = IssuesFragment.Companion;
                    String s = TAB_TITLES[position];
                    fragment = companion.newInstance(s, project.getUuid());
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("category", position == 2 ? "vector" : "issue");
                    bundle1.putString("project_uuid", project.getUuid());
                    fragment.setArguments(bundle1);
                } else {
                    // Only position 4 reaches here, and it builds the ideas list with category
                    // "projectIdea".
                    IdeasFragment.Companion companion = IdeasFragment.Companion;
                    String s = TAB_TITLES[position];
                    fragment = companion.newInstance(s, project.getUuid());
                    bundle = new Bundle();
                    bundle.putString("category", "projectIdea");
                    bundle.putString("project_uuid", project.getUuid());
                    fragment.setArguments(bundle);
                }
            }
        }
        return fragment;

    }


    /**
     * The internal array itself is returned, so a caller that edits it changes the adapter's
     * titles.
     */
    public final String[] getTitles() {
        return this.TAB_TITLES;
    }

    @Override
    public int getItemCount() {
        // This count must stay equal to the length of TAB_TITLES and to the positions handled in
        // createFragment.
        return 5;
    }


}
