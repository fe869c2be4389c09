/*
 * Scanner outcomes that ScannerStatusMapperKt turns into dialog messages.
 */
package wms54.android.ui.scanner;

public enum ScannerStatus {
    GET_CONFIG_ERROR,
    GET_CONFIG_INSTRUCTION,
    GET_CONFIG_SUCCESS,
    UNKNOWN_SERVICE,
    UNSUPPORTED_SCAN
}
