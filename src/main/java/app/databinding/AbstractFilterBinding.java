/*
 * Exposes the views of a filter panel as public final fields on an abstract data binding. A
 * subclass passes thirty-four views into the constructor in a fixed order, and the constructor
 * keeps twenty-one and drops thirteen. Most fields are named differently from the parameters that
 * fill them. The constructor assignments, not the names, tell which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Exposes twenty-one filter views. The other constructor parameters, such as the collapsing and
 * expanded views and the subheaderLayoutb layouts, are passed in but not kept.
 */
public abstract class AbstractFilterBinding extends ViewDataBinding {
    /**
     * Holds the flexboxFilters view passed to the constructor.
     */
    @NonNull
    public final FlexboxLayout flexboxDetailsAssignedUsers;
    /**
     * Holds progressBarFilterLoading.
     */
    @NonNull
    public final ProgressBar progressDetailsAssignedUsers;
    /**
     * Holds progressBarRefreshFilterExpand.
     */
    @NonNull
    public final ProgressBar progressDetailsSummary;
    @NonNull
    public final ProgressBar firstProgressBar;
    @NonNull
    public final ProgressBar secondProgressBar;
    /**
     * Holds subheaderLayouta. The three subheaderLayoutb views are not kept.
     */
    @NonNull
    public final LinearLayout firstContainer;
    /**
     * Holds subheaderPanelbe1, and subheaderPanelbe is dropped. secondPanel likewise takes
     * subheaderSubpanelbe1 and not subheaderSubpanelbe.
     */
    @NonNull
    public final ConstraintLayout firstPanel;
    @NonNull
    public final ConstraintLayout secondPanel;
    /**
     * firstTextView through fourthTextView hold subheaderTextView, then subheaderTextView1 to
     * subheaderTextView3, in that order.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final FlexboxLayout textDetailsFiles;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final FlexboxLayout textDetailsProject;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final Spinner thirdSpinner;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final FlexboxLayout textDetailsVector;
    /**
     * Holds subheaderSubsublayoutb. subheaderSublayoutb and subheaderSublayoutc are not kept.
     */
    @NonNull
    public final LinearLayout vectorSection;
    /**
     * The thirty-four views after localFieldCount are matched by position only. If a caller swaps
     * two views of the same type, no error is raised; the fields simply hold the wrong views.
     */
    protected AbstractFilterBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull View collapsingView10, @NonNull View expandedView9
    , @NonNull FlexboxLayout flexboxFilters, @NonNull LinearLayout linearFirstCollapsible
    , @NonNull LinearLayout linearFirstExpandable
    , @NonNull ProgressBar progressBarFilterLoading
    , @NonNull ProgressBar progressBarRefreshFilterExpand, @NonNull ProgressBar progressFirstSpinners
    , @NonNull ProgressBar progressSecondSpinners, @NonNull LinearLayout subheaderLayoutb
    , @NonNull LinearLayout subheaderLayoutb1, @NonNull LinearLayout subheaderLayoutb2
    , @NonNull LinearLayout subheaderLayouta, @NonNull ConstraintLayout subheaderPanelbe
    , @NonNull ConstraintLayout subheaderPanelbe1, @NonNull LinearLayout subheaderSublayoutb
    , @NonNull LinearLayout subheaderSublayoutc, @NonNull ConstraintLayout subheaderSubpanelbe
    , @NonNull ConstraintLayout subheaderSubpanelbe1, @NonNull LinearLayout subheaderSubsublayoutb
    , @NonNull TextView subheaderTextView
    , @NonNull TextView subheaderTextView1, @NonNull TextView subheaderTextView2
    , @NonNull TextView subheaderTextView3, @NonNull FlexboxLayout textFilterDetails
    , @NonNull Spinner textFilterExceptSpinner11, @NonNull FlexboxLayout textFilterTicketCount
    , @NonNull TextView textFilterTicketCount1, @NonNull Spinner textFilterTicketCount2
    , @NonNull Spinner textFilterTicketCount3, @NonNull TextView textTicketType
    , @NonNull FlexboxLayout textTicketType1, @NonNull TextView labelTextView
    , @NonNull TextView labelTextView1) {
        // localFieldCount goes to the ViewDataBinding constructor unchanged, and nothing here
        // reads it.
        super(bindingComponent, root, localFieldCount);
        this.flexboxDetailsAssignedUsers = flexboxFilters;
        this.progressDetailsAssignedUsers = progressBarFilterLoading;
        this.progressDetailsSummary = progressBarRefreshFilterExpand;
        this.firstProgressBar = progressFirstSpinners;
        this.secondProgressBar = progressSecondSpinners;
        this.firstContainer = subheaderLayouta;
        this.firstPanel = subheaderPanelbe1;
        this.secondPanel = subheaderSubpanelbe1;
        this.firstTextView = subheaderTextView;
        this.secondTextView = subheaderTextView1;
        this.thirdTextView = subheaderTextView2;
        this.fourthTextView = subheaderTextView3;
        // The textFilter parameters map as follows: Details to textDetailsFiles, ExceptSpinner11 to
        // firstSpinner, TicketCount to textDetailsProject, TicketCount1 to fifthTextView, and
        // TicketCount2 and TicketCount3 to secondSpinner and thirdSpinner.
        this.textDetailsFiles = textFilterDetails;
        this.firstSpinner = textFilterExceptSpinner11;
        this.textDetailsProject = textFilterTicketCount;
        this.fifthTextView = textFilterTicketCount1;
        this.secondSpinner = textFilterTicketCount2;
        this.thirdSpinner = textFilterTicketCount3;
        // sixthTextView and textDetailsVector come from textTicketType and textTicketType1.
        // labelTextView and labelTextView1 are not kept.
        this.sixthTextView = textTicketType;
        this.textDetailsVector = textTicketType1;
        this.vectorSection = subheaderSubsublayoutb;
    }
}
