/*
 * Holds the account profile views that callers use. The constructor receives each mapped view from
 * the binding subclass, passes the component, root and local field count to ViewDataBinding, and
 * keeps twenty views in public final fields. The other arguments, such as addressText, the *Stable
 * labels and the layout containers, are accepted but not stored, so this type gives no access to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AccountProfileBindingBase extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so it refers to the same view for the
   * binding's whole life.
   */
  public final TextView accountIconText;

  public final MaterialCardView changeDefaultAccountButton;

  public final MaterialCardView helpButton;

  public final MaterialCardView logOutButton;

  public final MaterialCardView settingsButton;

  /**
   * Typed as a plain View, matching the subclass, which casts this slot to View rather than to a
   * widget class.
   */
  public final View changeView;

  public final MaterialTextView createdText;

  public final MaterialTextView emailText;

  public final TextView fnameText;

  public final MaterialCardView iconName;

  public final ProgressBar ideasCountProgress;

  public final TextView lnameText;

  public final ProgressBar projectCountProgress;

  public final ProgressBar taskCountProgress;

  public final TextView accountTypeText;

  /**
   * The count views come in text and progress pairs: ideasCountText is slot 17 (text_ideas_count)
   * and ideasCountProgress is slot 18 (ideas_count_progress).
   */
  public final MaterialTextView ideasCountText;

  public final MaterialTextView projectCountText;

  public final MaterialTextView tasksCountText;

  public final MaterialTextView vectorsCountText;

  public final ProgressBar vectorsCountProgress;

  /**
   * The subclass call fixes the parameter order. For example, the second argument, addressText,
   * receives bindings[40], and the thirty-fourth, ideasCountText, receives bindings[17].
   */
  protected AccountProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountIconText, MaterialTextView addressText, MaterialTextView addressTextStable,
      MaterialCardView changeDefaultAccountButton, MaterialCardView helpButton,
      MaterialCardView logOutButton, MaterialCardView settingsButton, View changeView,
      ConstraintLayout clLayout, LinearLayoutCompat coloredLayout,
      ConstraintLayout constraintLayout, MaterialTextView createdText,
      MaterialTextView createdTextStable, MaterialTextView emailText,
      MaterialTextView emailTextStable, TextView fnameText, MaterialCardView iconName,
      ProgressBar ideasCountProgress, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout10, LinearLayout linearLayout14, LinearLayout linearLayout2,
      LinearLayout linearLayout5, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout linearLayoutStable, TextView lnameText, MaterialTextView phoneText,
      MaterialTextView phoneTextStable, ProgressBar projectCountProgress,
      ProgressBar taskCountProgress, TextView accountTypeText, MaterialTextView ideasCountText,
      MaterialTextView ideasCountStable, MaterialTextView projectCountText,
      MaterialTextView projectCountStable, MaterialTextView tasksCountText,
      MaterialTextView tasksCountStable, MaterialTextView vectorsCountText,
      MaterialTextView vectorsCountStable, ProgressBar vectorsCountProgress) {
    // The super call must come first, so ViewDataBinding's constructor runs before any of these
    // fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIconText = accountIconText;
    this.changeDefaultAccountButton = changeDefaultAccountButton;
    this.helpButton = helpButton;
    this.logOutButton = logOutButton;
    this.settingsButton = settingsButton;
    this.changeView = changeView;
    this.createdText = createdText;
    this.emailText = emailText;
    this.fnameText = fnameText;
    this.iconName = iconName;
    this.ideasCountProgress = ideasCountProgress;
    this.lnameText = lnameText;
    this.projectCountProgress = projectCountProgress;
    this.taskCountProgress = taskCountProgress;
    this.accountTypeText = accountTypeText;
    this.ideasCountText = ideasCountText;
    this.projectCountText = projectCountText;
    this.tasksCountText = tasksCountText;
    this.vectorsCountText = vectorsCountText;
    this.vectorsCountProgress = vectorsCountProgress;
  }
}
