/*
 * Defines the shared vocabulary for a sign-in exchange carried over activity results. An enum
 * pairs each request kind with the action string placed in the outgoing intent and the extra key
 * its reply is read from. Two holders bind a request code to success and failure callbacks.
 * SignInResultHandler extends this class, builds intents from the enum, and matches returned
 * request codes against the holders to choose a callback.
 */
package auth.signin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public abstract class SignInContract {

    protected static final class Marker {
        private Marker() {}

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Marker(null);
    }

    /**
     * GET_SESSIONS and GET_DOMAINS share one intent action, so a single sign-in request returns
     * both extras. GET_APT54 and UPDATE_APT54 share one extra key, so their replies are told apart
     * only by request code.
     */
    public enum SignInAction {
        GET_BIOM_UUID("ACTION_GET_BIOM_UUID", "BIOM_UUID"),
        GET_APT54("ACTION_GET_APT54", "APT54"),
        UPDATE_APT54("ACTION_UPDATE_APT54", "APT54"),
        GET_SESSIONS("ACTION_SIGN_IN", "SESSION_TOKEN"),
        GET_DOMAINS("ACTION_SIGN_IN", "DOMAINS");

        final private String intentAction;
        final private String extraKey;

        SignInAction(String intentAction, String extraKey) {
            this.intentAction = intentAction;
            this.extraKey = extraKey;
        }

        public String getIntentAction() {
            return intentAction;
        }

        public String getExtraKey() {
            return extraKey;
        }
    }

    public static final class RequestCallbacks {
        private final int requestCode;
        private final Function1<String, Unit> onFailed;
        private final Function1<String, Unit> onSuccess;

        /**
         * The unchecked casts narrow the wildcard types to the exact field types, which holds
         * because the callbacks are only invoked with a String.
         */
        public RequestCallbacks(int requestCode, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFailed) {
            this.requestCode = requestCode;
            this.onSuccess = (Function1) onSuccess;
            this.onFailed = (Function1) onFailed;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final Function1<String, Unit> getOnFailed() {
            return this.onFailed;
        }

        public final Function1<String, Unit> getOnSuccess() {
            return this.onSuccess;
        }
    }

    public static final class MultiResultCallbacks {
        private final int requestCode;
        private final Function1<String, Unit> onFailed;
        private final Function2<List<String>, List<String>, Unit> onSuccess;

        /**
         * onSuccess takes two lists, which SignInResultHandler fills with the session tokens first
         * and the domains second.
         */
        public MultiResultCallbacks(int requestCode, Function2<? super List<String>, ? super List<String>, Unit> onSuccess, Function1<? super String, Unit> onFailed) {
            this.requestCode = requestCode;
            this.onSuccess = (Function2) onSuccess;
            this.onFailed = (Function1) onFailed;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final Function1<String, Unit> getOnFailed() {
            return this.onFailed;
        }

        public final Function2<List<String>, List<String>, Unit> getOnSuccess() {
            return this.onSuccess;
        }
    }
}
