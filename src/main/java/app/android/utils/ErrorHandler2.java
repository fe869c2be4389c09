/*
 * Listens for error events with the fragment's view lifecycle, so observeErrors must run after the
 * view exists, and events stop with it. Dialog cases cover permission, authorization,
 * configuration and server errors. Any other kind, or a null event, falls to the snackbar, while
 * expired authorization produces no UI. Both outputs are skipped silently when their host is
 * unavailable.
 */
package app.android.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wms54.android.MainActivity;
import wms54.android.R;

import app.databinding.ActivityMainBinding;

import ui.dialog.MessageDialogFragment;

import errors.ErrorKind;

/**
 * Maps ErrorKind events from a SingleEventLiveData to a message dialog or a red snackbar shown
 * from the given fragment.
 */
public final class ErrorHandler2 {
	private final Fragment fragment;
	/**
	 * When false, PERMISSION events are dropped; other kinds are unaffected.
	 */
	private final boolean showErrors;
	
	/**
	 * Kotlin default-argument bridge: flag bit 2 makes showErrors default to true.
	 */
	public ErrorHandler2(Fragment fragment, boolean showErrors, int flags, DefaultConstructorMarker marker) {
		this(fragment, (flags & 2) != 0 ? true : showErrors);
	}
	
	public ErrorHandler2(Fragment fragment, boolean showErrors) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.fragment = fragment;
		this.showErrors = showErrors;
	}
	
	private static final void onErrorChanged(ErrorHandler2 this$0, ErrorKind it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// A null event falls through to the generic failure message.
		if (it == null) {
			this$0.showRequestFailedSnackbar();
			return;
		}
		String title, message;
		// Dialog cases read their strings through requireContext, which throws if the fragment is
		// detached when the event arrives.
		switch (it) {
			case PERMISSION:
				if (!this$0.showErrors) {
					return;
				}
				title = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_perm_title);
				Intrinsics.checkNotNullExpressionValue(title, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_perm_title)");
				message = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_perm_message);
				Intrinsics.checkNotNullExpressionValue(message, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_perm_message)");
				this$0.showErrorDialog(title, message);
				break;
			// Produces no dialog or snackbar.
			case AUTHORIZE_EXPIRED:
				break;
			case UN_AUTHORIZE:
				title = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_auth_title);
				Intrinsics.checkNotNullExpressionValue(title, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_auth_title)");
				message = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_auth_message);
				Intrinsics.checkNotNullExpressionValue(message, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_auth_message)");
				this$0.showErrorDialog(title, message);
				break;
			case CONFIGURATION:
				title = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_conf_title);
				Intrinsics.checkNotNullExpressionValue(title, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_conf_title)");
				message = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_conf_message);
				Intrinsics.checkNotNullExpressionValue(message, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_conf_message)");
				this$0.showErrorDialog(title, message);
				break;
			case SERVER_ERROR:
				title = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_server_title);
				Intrinsics.checkNotNullExpressionValue(title, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_server_title)");
				message = this$0.fragment.requireContext().getString(R.string.common_ui_action_door_error_server_message);
				Intrinsics.checkNotNullExpressionValue(message, "fragment.requireContext()\n" +
						"\t\t\t\t\t\t\t.getString(R.string.common_ui_action_door_error_server_message)");
				this$0.showErrorDialog(title, message);
				break;
			// Any other kind gets the generic request-failed snackbar.
			default:
				this$0.showRequestFailedSnackbar();
				break;
		}
	}
	
	private final void showErrorDialog(String title, String message) {
		DialogFragment dialog = MessageDialogFragment.FACTORY.newInstance(title, message);
		// The helper returns null instead of throwing when there is no parent manager, in which
		// case no dialog is shown.
		FragmentManager fragmentManager = FragmentUtilsKt.getFragmentManagerOrNull(this.fragment);
		if (fragmentManager == null) {
			return;
		}
		
		// Uses the dialog's class name as its fragment tag.
		dialog.show(fragmentManager, MessageDialogFragment.class.getName());
	}
	
	private final void showRequestFailedSnackbar() {
		FragmentActivity activity = this.fragment.getActivity();
		// Only a MainActivity host with a non-null binding provides the container; in any other
		// activity the snackbar is skipped.
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		FragmentContainerView fragmentContainerView = null;
		if (mainActivity != null) {
			ActivityMainBinding binding = mainActivity.getBinding();
			if (binding != null) {
				fragmentContainerView = binding.fragmentContainer;
			}
		}
		if (fragmentContainerView == null) {
			return;
		}
		// A duration of 0 equals Snackbar.LENGTH_LONG. The anchor places the bar above the bottom
		// navigation view.
		Snackbar snackbar = Snackbar.make(fragmentContainerView, this.fragment.requireContext().getString(R.string.common_ui_request_failed), 0);
		snackbar.setAnchorView(R.id.bottom_nav_view);
		snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.common_ui_brand_red));
		snackbar.show();
	}
	
	public final void observeErrors(SingleEventLiveData<ErrorKind> errorLiveData) {
		Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
		LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(owner, "fragment.viewLifecycleOwner");
		// getViewLifecycleOwner throws if the fragment's view has not been created yet.
		errorLiveData.observe(owner, it -> onErrorChanged(this, it));
	}
}
