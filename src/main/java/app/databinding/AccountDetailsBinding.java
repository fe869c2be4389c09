package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AccountDetailsBinding extends ViewDataBinding {

    public final MaterialCardView avatarCard;
    public final TextView avatarInitials;
    public final TextView firstNameText;
    public final TextView lastNameText;
    public final MaterialTextView emailText;
    public final MaterialTextView labelText;

    /**
     * Keeps the avatar, the names, the e-mail and the created-date text; the other views are
     * accepted but not stored.
     */
    protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accountIconText
            , MaterialTextView addressText
            , MaterialTextView addressTextStable
            , ConstraintLayout cl
            , LinearLayoutCompat coloredLayout
            , MaterialTextView createdText
            , MaterialTextView createdTextStable
            , MaterialTextView emailText
            , MaterialTextView emailTextStable
            , TextView fnameText
            , MaterialCardView iconName
            , LinearLayout linearLayout
            , LinearLayout linearLayout2
            , LinearLayout linearLayoutStable
            , TextView lnameText
            , MaterialTextView phoneText
            , MaterialTextView phoneTextStable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCard = iconName;
        this.avatarInitials = accountIconText;
        this.firstNameText = fnameText;
        this.lastNameText = lnameText;
        this.emailText = emailText;
        this.labelText = createdText;
    }
}
