/*
 * Exposes the views of a ticket details screen as public fields of an abstract binding.
 * TicketDetailsBinding passes nineteen views from its slot array into the constructor, which keeps
 * fifteen and drops linearLayout15 and the three section layouts. Several fields are named
 * differently from the views they hold, so the constructor assignments decide which view each
 * field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AbstractTicketDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout membersFlexbox;
    @NonNull
    public final ProgressBar bugProgressBar;
    /**
     * Holds progressDetailsProject, which TicketDetailsBinding takes from slot 1.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;
    /**
     * progressBarA, progressBarB and progressBarC hold the feature count, progress count and
     * ticket count bars, in that order.
     */
    @NonNull
    public final ProgressBar progressBarA;
    @NonNull
    public final ProgressBar progressBarB;
    @NonNull
    public final ProgressBar progressBarC;
    @NonNull
    public final FlexboxLayout areasFlexbox;
    @NonNull
    public final TextView bugText;
    @NonNull
    public final TextView createdByText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Holds textDetailsFeatureText. The areas flexbox itself is held in areasFlexbox.
     */
    @NonNull
    public final TextView areasText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView closedText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final LinearLayout ticketLayout;
    /**
     * Parameters are matched by position. For example, TicketDetailsBinding passes slot 15 as
     * flexboxDetailsAssignedUsers and slot 4 as ticketLayout, so any order change here must be
     * mirrored there.
     */
    protected AbstractTicketDetailsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull FlexboxLayout flexboxDetailsAssignedUsers, @NonNull LinearLayout linearLayout15
    , @NonNull ProgressBar progressBugCount, @NonNull ProgressBar progressDetailsProject
    , @NonNull ProgressBar progressFeatureCount, @NonNull ProgressBar progressProgressCount
    , @NonNull ProgressBar progressTicketCount, @NonNull LinearLayout sectionCreatedBy
    , @NonNull LinearLayout sectionSubtype, @NonNull LinearLayout sectionUsers
    , @NonNull FlexboxLayout textDetailsAreas, @NonNull TextView textDetailsBugText
    , @NonNull TextView textDetailsCreatedBy, @NonNull TextView textDetailsDescription
    , @NonNull TextView textDetailsFeatureText, @NonNull TextView textDetailsProgressText
    , @NonNull TextView textDetailsTicketTextClosed, @NonNull TextView textDetailsTicketTextOpen
    , @NonNull LinearLayout ticketLayout) {
        super(bindingComponent, root, localFieldCount);
        this.membersFlexbox = flexboxDetailsAssignedUsers;
        this.bugProgressBar = progressBugCount;
        this.loadingProgressBar = progressDetailsProject;
        this.progressBarA = progressFeatureCount;
        this.progressBarB = progressProgressCount;
        this.progressBarC = progressTicketCount;
        this.areasFlexbox = textDetailsAreas;
        this.bugText = textDetailsBugText;
        this.createdByText = textDetailsCreatedBy;
        this.descriptionText = textDetailsDescription;
        this.areasText = textDetailsFeatureText;
        this.progressText = textDetailsProgressText;
        this.closedText = textDetailsTicketTextClosed;
        this.openText = textDetailsTicketTextOpen;
        this.ticketLayout = ticketLayout;
    }
}
