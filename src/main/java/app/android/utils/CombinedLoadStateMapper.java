/*
 * Merges a paging source's load states with a remote mediator's into one LoadStates snapshot for
 * refresh, prepend and append. update recomputes each direction from the incoming
 * CombinedLoadStates and that direction's status from the previous call, so the output depends on
 * call history. getSnapshot returns the latest merged states. Every direction starts as NotLoading
 * with NOT_LOADING status.
 */
package app.android.utils;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

final class CombinedLoadStateMapper {
	private LoadState refreshState;
	private LoadState prependState;
	private LoadState appendState;
	private MergedLoadState refreshStatus;
	private MergedLoadState prependStatus;
	private MergedLoadState appendStatus;
	
	/**
	 * Returns the merged state and the next status. With no mediator, the direction's local state
	 * passes through and the status resets. Otherwise status.ordinal picks the branch, in enum
	 * order NOT_LOADING, REMOTE_STARTED, REMOTE_ERROR, SOURCE_LOADING, SOURCE_ERROR.
	 */
	private final kotlin.Pair<LoadState, MergedLoadState> computeLoadState(LoadState localState, LoadState localMediatorState, LoadState remoteState, MergedLoadState status) {
		if (remoteState == null) {
			return kotlin.TuplesKt.to(localMediatorState, MergedLoadState.NOT_LOADING);
		} else {
			kotlin.Pair<LoadState, MergedLoadState> result;
			switch (status.ordinal()) {
				// From NOT_LOADING, a remote Loading starts tracking and a remote Error is
				// surfaced. Anything else stays NotLoading, copying the remote end-of-pagination
				// flag.
				case 0:
					if (remoteState instanceof LoadState.Loading) {
						result = kotlin.TuplesKt.to(LoadState.Loading.INSTANCE, MergedLoadState.REMOTE_STARTED);
					} else if (remoteState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(remoteState, MergedLoadState.REMOTE_ERROR);
					} else {
						result = kotlin.TuplesKt.to(new LoadState.NotLoading(remoteState.getEndOfPaginationReached()), MergedLoadState.NOT_LOADING);
					}
					break;
				// Stays Loading while the remote runs. It advances to SOURCE_LOADING only once the
				// local state is seen Loading, so a remote NotLoading alone does not end the load.
				case 1:
					if (remoteState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(remoteState, MergedLoadState.REMOTE_ERROR);
					} else if (localState instanceof LoadState.Loading) {
						result = kotlin.TuplesKt.to(LoadState.Loading.INSTANCE, MergedLoadState.SOURCE_LOADING);
					} else {
						result = kotlin.TuplesKt.to(LoadState.Loading.INSTANCE, MergedLoadState.REMOTE_STARTED);
					}
					break;
				// After a remote error, any non-error remote state returns to REMOTE_STARTED with
				// Loading.
				case 2:
					if (remoteState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(remoteState, MergedLoadState.REMOTE_ERROR);
					} else {
						result = kotlin.TuplesKt.to(LoadState.Loading.INSTANCE, MergedLoadState.REMOTE_STARTED);
					}
					break;
				// A local error takes precedence over a remote error. A local NotLoading ends the
				// cycle, carrying the remote end-of-pagination flag; otherwise the state stays
				// Loading.
				case 3:
					if (localState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(localState, MergedLoadState.SOURCE_ERROR);
					} else if (remoteState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(remoteState, MergedLoadState.REMOTE_ERROR);
					} else if (localState instanceof LoadState.NotLoading) {
						result = kotlin.TuplesKt.to(new LoadState.NotLoading(remoteState.getEndOfPaginationReached()), MergedLoadState.NOT_LOADING);
					} else {
						result = kotlin.TuplesKt.to(LoadState.Loading.INSTANCE, MergedLoadState.SOURCE_LOADING);
					}
					break;
				// The local state is passed through as is. A local error keeps SOURCE_ERROR, and
				// anything else moves back to SOURCE_LOADING so the next call applies that
				// branch's rules.
				case 4:
					if (localState instanceof LoadState.Error) {
						result = kotlin.TuplesKt.to(localState, MergedLoadState.SOURCE_ERROR);
					} else {
						result = kotlin.TuplesKt.to(localState, MergedLoadState.SOURCE_LOADING);
					}
					break;
				default:
					throw new kotlin.NoWhenBranchMatchedException();
			}
			
			return result;
		}
	}
	
	public final LoadStates getSnapshot() {
		return new LoadStates(this.refreshState, this.prependState, this.appendState);
	}
	
	public final void update(CombinedLoadStates combinedLoadStates) {
		Intrinsics.checkNotNullParameter(combinedLoadStates, "combinedLoadStates");
		// For every direction the first argument is the source refresh state, which drives the
		// status checks. The second is the direction's own source state, used only when there is
		// no mediator.
		LoadState sourceRefresh = combinedLoadStates.getSource().getRefresh();
		LoadState sourceState = combinedLoadStates.getSource().getRefresh();
		LoadStates remoteStates = combinedLoadStates.getMediator();
		kotlin.Pair<LoadState, MergedLoadState> pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.getRefresh() : null, this.refreshStatus);
		this.refreshState = (LoadState) pair.getFirst();
		this.refreshStatus = (MergedLoadState) pair.getSecond();
		sourceRefresh = combinedLoadStates.getSource().getRefresh();
		sourceState = combinedLoadStates.getSource().getPrepend();
		remoteStates = combinedLoadStates.getMediator();
		pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.getPrepend() : null, this.prependStatus);
		this.prependState = (LoadState) pair.getFirst();
		this.prependStatus = (MergedLoadState) pair.getSecond();
		sourceRefresh = combinedLoadStates.getSource().getRefresh();
		sourceState = combinedLoadStates.getSource().getAppend();
		remoteStates = combinedLoadStates.getMediator();
		pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.getAppend() : null, this.appendStatus);
		this.appendState = (LoadState) pair.getFirst();
		this.appendStatus = (MergedLoadState) pair.getSecond();
	}
	
	public CombinedLoadStateMapper() {
		this.refreshState = (LoadState) (new LoadState.NotLoading(false));
		this.prependState = (LoadState) (new LoadState.NotLoading(false));
		this.appendState = (LoadState) (new LoadState.NotLoading(false));
		this.refreshStatus = MergedLoadState.NOT_LOADING;
		this.prependStatus = MergedLoadState.NOT_LOADING;
		this.appendStatus = MergedLoadState.NOT_LOADING;
	}
}
