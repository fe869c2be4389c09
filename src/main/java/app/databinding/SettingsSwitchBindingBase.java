/*
 * Abstract binding base for a settings row with a switch, two icons and a button. It exposes four
 * of the twelve views its constructor receives as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsSwitchBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwitchMaterial toggleSwitch;

    /**
     * Only four arguments are kept: imageIcon becomes leftIcon, imageIcon2 becomes rightIcon,
     * button becomes actionButton, and toggleSwitch keeps its name. The layouts and TextViews are
     * accepted but have no field, so subclasses must still pass all twelve in this order.
     */
    protected SettingsSwitchBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                        ImageView imageIcon, ImageView imageIcon2, LinearLayout imageLeft,
                        Button button, LinearLayout switchFrame, SwitchMaterial toggleSwitch,
                        LinearLayout imageRight, LinearLayout textLayout, TextView toggleText,
                        TextView toggleSettingsText, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = imageIcon;
        this.rightIcon = imageIcon2;
        this.actionButton = button;
        this.toggleSwitch = toggleSwitch;
    }
}
