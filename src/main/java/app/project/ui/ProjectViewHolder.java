/*
 * Displays one project as a list row: title, description, and a two-letter avatar whose colour is
 * picked from the project's uuid. Companion.create inflates the row layout. bind fills it and
 * wires two listeners: a tap on the row reports onProjectClick to the callback, and a tap on the
 * dots icon opens a popup menu whose info item reports onProjectInfoClick. Both listeners are
 * replaced on every bind, so a recycled row reports the project it currently shows.
 */
package app.project.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wms54.android.R;

import app.model3.ActivityEntry2;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final View rootView;

    public ProjectViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;

        // Storing the holder as the view's tag lets code that has only the view get back to this
        // holder.
        view.setTag(this);
    }

    /**
     * Called from the row's click listener set in bind.
     */
    private static final void notifyProjectClicked(ProjectCallback callback, ActivityEntry2 project, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(project, "$project");
        callback.onProjectClick(project);
    }

    private static final void showProjectPopup(Context context, ProjectCallback callback, ActivityEntry2 project, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(project, "$project");
        // A new menu is built on each tap, anchored to the tapped icon.
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.menu_project_popup);
        popupMenu.setOnMenuItemClickListener(item -> onPopupMenuItemClick(callback, project, item));
        popupMenu.show();
    }

    private static final boolean onPopupMenuItemClick(ProjectCallback callback, ActivityEntry2 project, MenuItem item) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(project, "$project");
        boolean result = false;
        // Only the info entry is handled, and returning true marks it consumed; any other entry
        // returns false, meaning it was not consumed.
        if (item.getItemId() == R.id.action_info_popup) {
            callback.onProjectInfoClick(project);
            result = true;
        }
        return result;
    }

    private void bindAvatar(String text, String uuid) {
        // Fallback colour, kept if the try block throws before the switch assigns one, for example
        // with a null title or a null or empty uuid.
        int backgroundResId = R.color.common_ui_blue;
        try {
            // The icon shows the first two characters of the title, or its only character if it
            // has one, or "NO" when the title is empty.
            if (text.length() >= 2) {
                ((TextView)rootView.findViewById(R.id.project_icon_text)).setText(text.substring(0, 2));
            } else if (text.length() == 1) {
                ((TextView)rootView.findViewById(R.id.project_icon_text)).setText(text.substring(0, 1));
            } else {
                ((TextView)rootView.findViewById(R.id.project_icon_text)).setText("NO");
            }

            // Stable colour per project, derived from a few characters of its uuid
            switch ((uuid.charAt(0) + uuid.charAt(uuid.length()/2) + uuid.charAt((uuid.length()/2)/2)+uuid.charAt(uuid.length()-1))%30){
                // The four char codes (first, middle, quarter-way and last) add up to a
                // non-negative sum, so the remainder 0 to 29 always matches one case. For uuid
                // "abcd", 'a' 97 + 'c' 99 + 'b' 98 + 'd' 100 = 394, and 394 % 30 = 4, giving
                // avatar_5. Remainders 20 to 29 map to the _31 to _40 colours.
                case 0:backgroundResId=R.color.common_ui_avatar_1;break;
                case 1:backgroundResId=R.color.common_ui_avatar_2;break;
                case 2:backgroundResId=R.color.common_ui_avatar_3;break;
                case 3:backgroundResId=R.color.common_ui_avatar_4;break;
                case 4:backgroundResId=R.color.common_ui_avatar_5;break;
                case 5:backgroundResId=R.color.common_ui_avatar_6;break;
                case 6:backgroundResId=R.color.common_ui_avatar_7;break;
                case 7:backgroundResId=R.color.common_ui_avatar_8;break;
                case 8:backgroundResId=R.color.common_ui_avatar_9;break;
                case 9:backgroundResId=R.color.common_ui_avatar_10;break;
                case 10:backgroundResId=R.color.common_ui_avatar_11;break;
                case 11:backgroundResId=R.color.common_ui_avatar_12;break;
                case 12:backgroundResId=R.color.common_ui_avatar_13;break;
                case 13:backgroundResId=R.color.common_ui_avatar_14;break;
                case 14:backgroundResId=R.color.common_ui_avatar_15;break;
                case 15:backgroundResId=R.color.common_ui_avatar_16;break;
                case 16:backgroundResId=R.color.common_ui_avatar_17;break;
                case 17:backgroundResId=R.color.common_ui_avatar_18;break;
                case 18:backgroundResId=R.color.common_ui_avatar_19;break;
                case 19:backgroundResId=R.color.common_ui_avatar_20;break;
                case 20:backgroundResId=R.color.common_ui_avatar_31;break;
                case 21:backgroundResId=R.color.common_ui_avatar_32;break;
                case 22:backgroundResId=R.color.common_ui_avatar_33;break;
                case 23:backgroundResId=R.color.common_ui_avatar_34;break;
                case 24:backgroundResId=R.color.common_ui_avatar_35;break;
                case 25:backgroundResId=R.color.common_ui_avatar_36;break;
                case 26:backgroundResId=R.color.common_ui_avatar_37;break;
                case 27:backgroundResId=R.color.common_ui_avatar_38;break;
                case 28:backgroundResId=R.color.common_ui_avatar_39;break;
                case 29:backgroundResId=R.color.common_ui_avatar_40;break;
            }
        } catch (Exception exception) {
            // The failure is only logged; the bind carries on, and the card still gets a colour
            // below.
            exception.printStackTrace();
        }
        ((MaterialCardView)rootView.findViewById(R.id.task_creator_image)).setCardBackgroundColor(rootView.getResources().getColor(backgroundResId));
    }

    /**
     * Called on every bind of a reused row, so it replaces the title, description, avatar and both
     * click listeners with those of the given project. The context is passed on to build the popup
     * menu.
     */
    @SuppressLint("SetTextI18n")
    public final void bind(ActivityEntry2 project, ProjectCallback callback, Context context) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(context, "context");
        ((TextView)rootView.findViewById(R.id.project_name_text)).setText(project.getParams().getTitle());
        ((TextView)rootView.findViewById(R.id.project_description_text)).setText(project.getParams().getDescription());
        // The avatar comes from the title's first letters and the uuid, so it looks the same each
        // time the same project is bound.
        bindAvatar(project.getParams().getTitle(), project.getUuid());
        ((ConstraintLayout)rootView.findViewById(R.id.layout_project)).setOnClickListener(view -> notifyProjectClicked(callback, project, view));
        ((LinearLayout) rootView.findViewById(R.id.layout_project_points_icon)).setOnClickListener(view -> showProjectPopup(context, callback, project, view));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflating with the parent but with attachToRoot false gives the row the parent's layout
         * params and leaves attaching it to RecyclerView.
         */
        public final ProjectViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
            return new ProjectViewHolder(view);
        }
    }
}
