/*
 * Starts sign-in requests as activities for result and routes their replies to caller-supplied
 * callbacks. Each outgoing intent uses one shared action plus an ACTION_TYPE extra taken from
 * SignInAction, and is launched under the request code of the matching callbacks holder.
 * onActivityResult then compares the returned request code against the four holders to decide
 * which success or failure callback runs. The host fragment's activity results must be passed to
 * onActivityResult for any callback to fire.
 */
package auth.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

public final class SignInResultHandler extends SignInContract {
    final private RequestCallbacks onBiomUuid;
    final private RequestCallbacks onApt54;
    final private RequestCallbacks onUpdatedApt54;
    final private MultiResultCallbacks onSignIn;

    /**
     * Request codes should differ between holders. onActivityResult checks them in the order BIOM
     * UUID, APT54, updated APT54, then sign-in, so a code shared by two holders only ever reaches
     * the first of them.
     */
    public SignInResultHandler(RequestCallbacks onReceivedBiomUUID, RequestCallbacks onReceivedApt54, RequestCallbacks onUpdatedApt54, MultiResultCallbacks onSignIn) {
        super();
        this.onBiomUuid = onReceivedBiomUUID;
        this.onApt54 = onReceivedApt54;
        this.onUpdatedApt54 = onUpdatedApt54;
        this.onSignIn = onSignIn;
    }

    private Intent createIntent(SignInAction action) {
        Intent intent = new Intent("ecosystem54.android.action.SHARE_DEFAULT_ACCOUNT");
        intent.putExtra("ACTION_TYPE", action.getIntentAction());
        return intent;
    }

    /**
     * The payload travels under the HAS_DATA extra, which createIntent leaves out.
     */
    private Intent createIntentWithData(SignInAction action, String data) {
        Intent intent = new Intent("ecosystem54.android.action.SHARE_DEFAULT_ACCOUNT");
        intent.putExtra("ACTION_TYPE", action.getIntentAction());
        intent.putExtra("HAS_DATA", data);
        return intent;
    }

    /**
     * Returns null when a matched reply lacks its intent or the expected extra, and then no
     * callback runs. Otherwise it returns Unit.INSTANCE, including for unknown request codes and
     * for result codes other than RESULT_OK and RESULT_CANCELED, which also run no callback. For
     * example, onApt54's request code with RESULT_OK and an APT54 extra of "x" calls onApt54's
     * success callback with "x".
     */
    public final Unit onActivityResult(int requestCode, int resultCode, Intent data) {
        String stringExtra;
        if (requestCode == this.onBiomUuid.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || (stringExtra = data.getStringExtra(SignInAction.GET_BIOM_UUID.getExtraKey())) == null) {
                    return null;
                }
                this.onBiomUuid.getOnSuccess().invoke(stringExtra);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Every failure branch reads its message from FAILED_MESSAGE, whatever the request
                // kind.
                if (data == null || (stringExtra = data.getStringExtra("FAILED_MESSAGE")) == null) {
                    return null;
                }
                this.onBiomUuid.getOnFailed().invoke(stringExtra);
            }
        } else if (requestCode == this.onApt54.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || (stringExtra = data.getStringExtra(SignInAction.GET_APT54.getExtraKey())) == null) {
                    return null;
                }
                this.onApt54.getOnSuccess().invoke(stringExtra);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data == null || (stringExtra = data.getStringExtra("FAILED_MESSAGE")) == null) {
                    return null;
                }
                this.onApt54.getOnFailed().invoke(stringExtra);
            }
        } else if (requestCode == this.onUpdatedApt54.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || (stringExtra = data.getStringExtra(SignInAction.UPDATE_APT54.getExtraKey())) == null) {
                    return null;
                }
                this.onUpdatedApt54.getOnSuccess().invoke(stringExtra);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data == null || (stringExtra = data.getStringExtra("FAILED_MESSAGE")) == null) {
                    return null;
                }
                this.onUpdatedApt54.getOnFailed().invoke(stringExtra);
            }
        } else if (requestCode == this.onSignIn.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return null;
                }
                // Both arrays must be present, so the success callback never sees sessions without
                // domains or domains without sessions.
                String[] stringArrayExtra = data.getStringArrayExtra(SignInAction.GET_SESSIONS.getExtraKey());
                if (stringArrayExtra == null) {
                    return null;
                }
                String[] stringArrayExtra2 = data.getStringArrayExtra(SignInAction.GET_DOMAINS.getExtraKey());
                if (stringArrayExtra2 == null) {
                    return null;
                }
                this.onSignIn.getOnSuccess().invoke(ArraysKt.toList(stringArrayExtra), ArraysKt.toList(stringArrayExtra2));
                return Unit.INSTANCE;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data == null || (stringExtra = data.getStringExtra("FAILED_MESSAGE")) == null) {
                    return null;
                }
                this.onSignIn.getOnFailed().invoke(stringExtra);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The domain is sent as the HAS_DATA extra, and the reply returns through onActivityResult
     * under onSignIn's request code.
     */
    public final void startSignIn(Fragment fragment, String domain) {
        fragment.startActivityForResult(createIntentWithData(SignInAction.GET_SESSIONS, domain), this.onSignIn.getRequestCode());
    }

    /**
     * No payload is sent. The reply is matched by onUpdatedApt54's request code and read from the
     * APT54 extra.
     */
    public final void startUpdateApt54(Fragment fragment) {
        fragment.startActivityForResult(createIntent(SignInAction.UPDATE_APT54), this.onUpdatedApt54.getRequestCode());
    }
}
