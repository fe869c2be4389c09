/*
 * Phases tracked per load direction by CombinedLoadStateMapper. Its switch works on ordinal, so
 * reordering the constants changes behaviour.
 */
package app.android.utils;

enum MergedLoadState {
	NOT_LOADING,
	REMOTE_STARTED,
	REMOTE_ERROR,
	SOURCE_LOADING,
	SOURCE_ERROR;
}
