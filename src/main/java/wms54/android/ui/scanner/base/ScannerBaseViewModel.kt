package wms54.android.ui.scanner.base

import app.android.utils.BaseViewModel

/**
 * Declares no members of its own; everything comes from ViewModelBase.
 */
class ScannerBaseViewModel() : BaseViewModel() {

}
