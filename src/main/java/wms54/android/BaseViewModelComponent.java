package wms54.android;

/**
 * Declares no members. Concrete subclasses must implement all three listed interfaces.
 */
public abstract class BaseViewModelComponent implements s6.d_2, v6.c_2.b_2, x6.a_2 {
}
