/*
 * Turns a ScannerStatus into an ActionMessage for a dialog by choosing an icon drawable, a title
 * string and a message string for each status. Each of the five constants gets its own title and
 * message. UNKNOWN_SERVICE and UNSUPPORTED_SCAN share the yellow question icon but differ in their
 * text.
 */
package wms54.android.ui.scanner;

import commonui.ActionMessage;

import kotlin.jvm.internal.Intrinsics;

import wms54.android.R;

public final class ScannerStatusMapperKt {
    public static final ActionMessage toDialogModel(ScannerStatus status) {
        ActionMessage message;
        // Runs before the switch, so a null status fails here with the parameter named rather than
        // inside the switch.
        Intrinsics.checkNotNullParameter(status, "<this>");
        switch (status) {
            case GET_CONFIG_SUCCESS:
                message = ActionMessage.Companion.create(R.drawable.common_ui_ic_success_green, R.string.common_ui_action_config_success_title, R.string.common_ui_action_config_success_message);
                break;
            case GET_CONFIG_INSTRUCTION:
                message = ActionMessage.Companion.create(R.drawable.common_ui_ic_scanner_primary, R.string.common_ui_action_config_instruction_title, R.string.common_ui_action_config_instruction_message);
                break;
            case GET_CONFIG_ERROR:
                message = ActionMessage.Companion.create(R.drawable.common_ui_ic_error_red, R.string.common_ui_action_config_error_title, R.string.common_ui_action_config_error_message);
                break;
            case UNKNOWN_SERVICE:
                message = ActionMessage.Companion.create(R.drawable.common_ui_ic_question_yellow, R.string.common_ui_action_unknown_service_title, R.string.common_ui_action_unknown_service_message);
                break;
            case UNSUPPORTED_SCAN:
                message = ActionMessage.Companion.create(R.drawable.common_ui_ic_question_yellow, R.string.common_ui_action_unsupported_scan_title, R.string.common_ui_action_unsupported_scan_message);
                break;
            // Reached only for a constant added to ScannerStatus without a matching case here.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return message;
    }
}
