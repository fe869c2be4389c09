package wms54.android.ui.scanner.base

import viewmodel.ViewModelBase

/**
 * Declares no members of its own; everything comes from ViewModelBase.
 */
class ScannerBaseViewModel() : ViewModelBase() {

}
