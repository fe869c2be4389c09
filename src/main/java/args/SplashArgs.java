package args;

import android.os.Bundle;

/**
 * Arguments for navigating to the splash screen, which takes none.
 */
public final class SplashArgs {
    public static Bundle create() {
        return new Bundle();
    }
}
