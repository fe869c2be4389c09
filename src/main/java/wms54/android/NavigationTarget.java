/*
 * Enumerates four navigation destinations: main, auth, no-eco and no-domain screens.
 */
package wms54.android;

public enum NavigationTarget {
    NAVIGATE_TO_MAIN,
    NAVIGATE_TO_AUTH,
    NAVIGATE_TO_NO_ECO,
    NAVIGATE_TO_NO_DOMAIN;
}
