/*
 * Turns exceptions posted to a SingleEventLiveData into user feedback for the main activity.
 * observeErrors subscribes handleError. handleError fires the start hook, sorts the exception into
 * a timeout, an unknown host, an ApiException mapped through ErrorMapper, or anything else, and
 * fires the matching hook. It then shows either a titled MessageDialogFragment or a red
 * request-failed Snackbar, while an expired authorization fires its hook and shows nothing.
 * Construct the handler, optionally replace the start hook through getEvents, then call
 * observeErrors.
 */
package app.android.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

import api.ApiException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;

import ui.dialog.MessageDialogFragment;

import errors.ErrorKind;
import errors.ErrorMapper;

import wms54.android.MainActivity;
import wms54.android.R;

public final class ErrorHandler {

    private final LifecycleOwner lifecycleOwner;
    private final MainActivity activity;
    private final FragmentManager fragmentManager;
    /**
     * Source of the exceptions; handleError runs for each value it hands to the observer.
     */
    private final SingleEventLiveData<Exception> errorEvent;

    /**
     * Created with the no-argument constructor, so every hook except start stays a no-op here;
     * setStartEvent is the only setter.
     */
    private final ErrorEvents events = new ErrorEvents();

    /**
     * Each argument is null-checked before being stored, so a missing dependency fails here rather
     * than when the first error arrives.
     */
    public ErrorHandler(LifecycleOwner lifecycleOwner,
                        MainActivity activity,
                        FragmentManager fragmentManager,
                        SingleEventLiveData<Exception> errorEvent) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "parentFragmentManager");
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.errorEvent = errorEvent;

    }

    /**
     * Registers handleError with errorEvent under lifecycleOwner; each call passes a new lambda,
     * so call it once per handler.
     */
    public final void observeErrors() {
        errorEvent.observe( lifecycleOwner, errorCode -> handleError(this, errorCode));
    }

    /**
     * Static with an explicit receiver so the lambda in observeErrors can call it; title and
     * message are assigned only on branches that end in the dialog, and every other branch returns
     * early.
     */
    private static void handleError(ErrorHandler this_, Exception e ){
        // Fires before classification, for every exception, including those that end in the
        // snackbar or in no UI at all.
        this_.getEvents().getStartEvent().invoke();
        String title;
        String message;
        // instanceof also matches subclasses; the text for both network cases is inline English
        // rather than string resources.
        if( e instanceof SocketTimeoutException) {
            this_.getEvents().getTimeoutEvent().invoke();
            title = "Long response from server";
            message = "Timeouts worked. Apparently the server is not available. Try later.";
        } else if( e instanceof UnknownHostException) {
            this_.getEvents().getUnknownEvent().invoke();
            title = "No response from server";
            message = "There is no response from the server. Please try again later.";
        } else if( e instanceof ApiException) {

            ApiException apiException = (ApiException) e;

            // The numeric code of the ApiException picks the branch below; for example, a code
            // mapped to PERMISSION fires the permission hook and then shows the permission dialog.
            ErrorKind openDoorAPiError = ErrorMapper.kindOf(apiException.getCode());

            switch( openDoorAPiError ){
                case PERMISSION:
                    this_.getEvents().getPermissionEvent().invoke();
                    title = this_.activity.getString(R.string.common_ui_action_door_error_perm_title);
                    message = this_.activity.getString(R.string.common_ui_action_door_error_perm_message);
                    break;
                // No hook exists for this kind, so only the dialog is shown.
                case CONFIGURATION:
                    title = this_.activity.getString(R.string.common_ui_action_door_error_conf_title);
                    message = this_.activity.getString(R.string.common_ui_action_door_error_conf_message);
                    break;
                case UN_AUTHORIZE:
                    this_.getEvents().getUnAuthorizedEvent().invoke();
                    title = this_.activity.getString(R.string.common_ui_action_door_error_auth_title);
                    message = this_.activity.getString(R.string.common_ui_action_door_error_auth_message);
                    break;
                // Fires the hook and returns, skipping showErrorDialog, so the user sees neither a
                // dialog nor a snackbar for this kind.
                case AUTHORIZE_EXPIRED:
                    this_.getEvents().getAuthorizeExpiredEvent().invoke();
                    return;
                case SERVER_ERROR:
                    this_.getEvents().getServerErrorEvent().invoke();
                    title = this_.activity.getString(R.string.common_ui_action_door_error_server_title);
                    message = this_.activity.getString(R.string.common_ui_action_door_error_server_message);
                    break;
                // Any kind without its own case falls back to the generic snackbar and fires no
                // kind-specific hook.
                default:
                    this_.showRequestFailed();
                    return;
            }
        } else {
            // Any other exception, for example a plain IOException, also gets the generic
            // snackbar.
            this_.showRequestFailed();
            return;
        }
        // Reached only from the timeout, unknown-host, permission, configuration, unauthorized and
        // server-error branches.
        this_.showErrorDialog(title, message);

    }

    /**
     * Shows a long red snackbar in the activity's fragment container; if the binding is not
     * available it returns without showing anything.
     */
    private void showRequestFailed(){

        FragmentContainerView view = null;

        MainActivity activity_ = activity instanceof MainActivity ? activity : null;
        if( activity_ != null ) {
            ActivityMainBinding activityMainBinding = activity_.getBinding();
            if( activityMainBinding != null ) {
                view = activityMainBinding.fragmentContainerView;
            }
        }
        if( view == null ) { return; }
        Snackbar snackbar = Snackbar.make(view, activity.getString(R.string.common_ui_request_failed), Snackbar.LENGTH_LONG);
        // Keep the snackbar above the bottom navigation
        snackbar.setAnchorView(R.id.bottom_nav_view);
        snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.common_ui_brand_red));
        snackbar.show();
    }

    /**
     * Each call creates and shows a new dialog tagged with the MessageDialogFragment class name;
     * nothing checks for one already showing, so two errors in a row stack two dialogs.
     */
    private void showErrorDialog(String title, String message ){
        DialogFragment dialog = MessageDialogFragment.FACTORY.newInstance(title, message);
        if( fragmentManager != null ) {
            dialog.show(fragmentManager, MessageDialogFragment.class.getName());
        }
    }

    /**
     * Returns the shared instance, so a start hook set through it applies to every later error.
     */
    public final ErrorEvents getEvents() {
        return events;
    }


    /**
     * Holds one zero-argument callback per error outcome, read by handleError; none can be null,
     * since both constructors and the only setter check their arguments.
     */
    public final static class ErrorEvents {

        private Function0<Unit> startEvent;
        private Function0<Unit> unknownEvent;
        private Function0<Unit> timeoutEvent;
        private Function0<Unit> permissionEvent;
        private Function0<Unit> unAuthorizedEvent;
        private Function0<Unit> serverErrorEvent;
        private Function0<Unit> authorizeExpiredEvent;

        /**
         * Fills every hook with its NoOp singleton, so invoking any of them does nothing and
         * returns Unit.
         */
        public ErrorEvents(){
            this(NoOpStartEvent.INSTANCE, NoOpUnknownEvent.INSTANCE, NoOpTimeoutEvent.INSTANCE, NoOpPermissionEvent.INSTANCE, NoOpUnAuthorizedEvent.INSTANCE, NoOpServerErrorEvent.INSTANCE, NoOpAuthorizeExpiredEvent.INSTANCE);
        }

        public ErrorEvents(Function0<Unit> onStartEvent,
                           Function0<Unit> onUnknownEvent,
                           Function0<Unit> onTimeoutEvent,
                           Function0<Unit> onPermissionEvent,
                           Function0<Unit> onUnAuthorizedEvent,
                           Function0<Unit> onServerErrorEvent,
                           Function0<Unit> onAuthorizeExpiredEvent) {
            Intrinsics.checkNotNullParameter(onStartEvent, "onStartEvent");
            Intrinsics.checkNotNullParameter(onUnknownEvent, "onUnknownEvent");
            Intrinsics.checkNotNullParameter(onTimeoutEvent, "onTimeoutEvent");
            Intrinsics.checkNotNullParameter(onPermissionEvent, "onPermissionEvent");
            Intrinsics.checkNotNullParameter(onUnAuthorizedEvent, "onUnAuthorizedEvent");
            Intrinsics.checkNotNullParameter(onServerErrorEvent, "onServerErrorEvent");
            Intrinsics.checkNotNullParameter(onAuthorizeExpiredEvent, "onAuthorizeExpiredEvent");
            this.startEvent = onStartEvent;
            this.unknownEvent = onUnknownEvent;
            this.timeoutEvent = onTimeoutEvent;
            this.permissionEvent = onPermissionEvent;
            this.unAuthorizedEvent = onUnAuthorizedEvent;
            this.serverErrorEvent = onServerErrorEvent;
            this.authorizeExpiredEvent = onAuthorizeExpiredEvent;
        }

        public final Function0<Unit> getAuthorizeExpiredEvent() {
            return authorizeExpiredEvent;
        }

        public final Function0<Unit> getPermissionEvent() {
            return permissionEvent;
        }

        public final Function0<Unit> getServerErrorEvent() {
            return serverErrorEvent;
        }

        public final Function0<Unit> getStartEvent() {
            return startEvent;
        }

        public final Function0<Unit> getTimeoutEvent() {
            return timeoutEvent;
        }

        public final Function0<Unit> getUnAuthorizedEvent() {
            return unAuthorizedEvent;
        }

        public final Function0<Unit> getUnknownEvent() {
            return unknownEvent;
        }

        /**
         * Only the start hook can be replaced after construction; a null argument throws instead
         * of being stored.
         */
        public final void setStartEvent( Function0<Unit> event ){
            Intrinsics.checkNotNullParameter(event, "event");
            startEvent = event;
        }

    }

}
