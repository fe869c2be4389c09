/*
 * Passes binding setup to ViewDataBinding, then keeps a filter layout's apply button, search field
 * and reset button as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IdeasFilterBindingBase extends ViewDataBinding {
  public final Button applyButton;

  public final EditText searchEdit;

  public final Button resetButton;

  /**
   * sortByText is accepted but not kept in a field.
   */
  protected IdeasFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, EditText searchEdit, Button resetButton, TextView sortByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.searchEdit = searchEdit;
    this.resetButton = resetButton;
  }
}
