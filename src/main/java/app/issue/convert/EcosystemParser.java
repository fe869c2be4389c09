/*
 * Maps stored text to an auth type: exactly "Ecosystem" or "Classic" selects that value, while
 * null and any other text, including other letter case, gives No.
 */
package app.issue.convert;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

public final class EcosystemParser {
    public AppPreferences.AuthType parseEcosystem(String value) {
        if (value == null) {
            return AppPreferences.AuthType.No;
        }
        if (Intrinsics.areEqual(value, "Ecosystem")) {
            return AppPreferences.AuthType.Ecosystem;
        }
        return Intrinsics.areEqual(value, "Classic") ? AppPreferences.AuthType.Classic : AppPreferences.AuthType.No;
    }
}
