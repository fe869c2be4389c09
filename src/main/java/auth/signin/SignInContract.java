package auth.signin;

import functions.Callback;
import functions.PairCallback;

import java.util.List;

import runtime.DefaultConstructorMarker;

import core.Unit;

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
        private final Callback<String, Unit> onFailed;
        private final Callback<String, Unit> onSuccess;

        public RequestCallbacks(int requestCode, Callback<? super String, Unit> onSuccess, Callback<? super String, Unit> onFailed) {
            this.requestCode = requestCode;
            this.onSuccess = (Callback) onSuccess;
            this.onFailed = (Callback) onFailed;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final Callback<String, Unit> getOnFailed() {
            return this.onFailed;
        }

        public final Callback<String, Unit> getOnSuccess() {
            return this.onSuccess;
        }
    }

    public static final class MultiResultCallbacks {
        private final int requestCode;
        private final Callback<String, Unit> onFailed;
        private final PairCallback<List<String>, List<String>, Unit> onSuccess;

        public MultiResultCallbacks(int requestCode, PairCallback<? super List<String>, ? super List<String>, Unit> onSuccess, Callback<? super String, Unit> onFailed) {
            this.requestCode = requestCode;
            this.onSuccess = (PairCallback) onSuccess;
            this.onFailed = (Callback) onFailed;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final Callback<String, Unit> getOnFailed() {
            return this.onFailed;
        }

        public final PairCallback<List<String>, List<String>, Unit> getOnSuccess() {
            return this.onSuccess;
        }
    }
}
