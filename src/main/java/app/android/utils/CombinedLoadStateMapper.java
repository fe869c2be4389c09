package app.android.utils;

import k8.Intrinsics;

import w0.CombinedLoadStates;
import app.android.utils.LoadState;
import w0.LoadStates;

/**
 * Keeps the last merged state and status for refresh, prepend and append. Each update depends on
 * the status left by the previous one.
 */
final class CombinedLoadStateMapper {
	private LoadState refreshState;
	private LoadState prependState;
	private LoadState appendState;
	private MergedLoadState refreshStatus;
	private MergedLoadState prependStatus;
	private MergedLoadState appendStatus;
	
	private final y7.Pair<LoadState, MergedLoadState> computeLoadState(LoadState localState, LoadState localMediatorState, LoadState remoteState, MergedLoadState status) {
		// Without remote states, the source state is passed through and the stored status resets
		// to NOT_LOADING.
		if (remoteState == null) {
			return y7.TuplesKt.a(localMediatorState, MergedLoadState.NOT_LOADING);
		} else {
			y7.Pair<LoadState, MergedLoadState> result;
			// Switches on the ordinal of MergedLoadState, in declaration order, so reordering that
			// enum changes these transitions.
			switch (status.ordinal()) {
				case 0:
					if (remoteState instanceof LoadState.Loading) {
						result = y7.TuplesKt.a(LoadState.Loading.b, MergedLoadState.REMOTE_STARTED);
					} else if (remoteState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(remoteState, MergedLoadState.REMOTE_ERROR);
					} else {
						result = y7.TuplesKt.a(new LoadState.NotLoading(remoteState.a()), MergedLoadState.NOT_LOADING);
					}
					break;
				case 1:
					if (remoteState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(remoteState, MergedLoadState.REMOTE_ERROR);
					} else if (localState instanceof LoadState.Loading) {
						result = y7.TuplesKt.a(LoadState.Loading.b, MergedLoadState.SOURCE_LOADING);
					} else {
						result = y7.TuplesKt.a(LoadState.Loading.b, MergedLoadState.REMOTE_STARTED);
					}
					break;
				// After a remote error the status stays REMOTE_ERROR until the remote state is no
				// longer an error. It then reports loading as REMOTE_STARTED, not idle.
				case 2:
					if (remoteState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(remoteState, MergedLoadState.REMOTE_ERROR);
					} else {
						result = y7.TuplesKt.a(LoadState.Loading.b, MergedLoadState.REMOTE_STARTED);
					}
					break;
				// A source error wins over a remote error. Only a NotLoading source ends the
				// cycle, for example REMOTE_STARTED, then SOURCE_LOADING, then NOT_LOADING.
				case 3:
					if (localState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(localState, MergedLoadState.SOURCE_ERROR);
					} else if (remoteState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(remoteState, MergedLoadState.REMOTE_ERROR);
					} else if (localState instanceof LoadState.NotLoading) {
						result = y7.TuplesKt.a(new LoadState.NotLoading(remoteState.a()), MergedLoadState.NOT_LOADING);
					} else {
						result = y7.TuplesKt.a(LoadState.Loading.b, MergedLoadState.SOURCE_LOADING);
					}
					break;
				// Leaving SOURCE_ERROR reports the raw source state instead of the shared Loading
				// instance.
				case 4:
					if (localState instanceof LoadState.Error) {
						result = y7.TuplesKt.a(localState, MergedLoadState.SOURCE_ERROR);
					} else {
						result = y7.TuplesKt.a(localState, MergedLoadState.SOURCE_LOADING);
					}
					break;
				default:
					throw new y7.NoWhenBranchMatchedException();
			}
			
			return result;
		}
	}
	
	/**
	 * Reflects only the most recent update call.
	 */
	public final LoadStates getSnapshot() {
		return new LoadStates(this.refreshState, this.prependState, this.appendState);
	}
	
	public final void update(CombinedLoadStates combinedLoadStates) {
		Intrinsics.e(combinedLoadStates, "combinedLoadStates");
		LoadState sourceRefresh = combinedLoadStates.f().g();
		LoadState sourceState = combinedLoadStates.f().g();
		LoadStates remoteStates = combinedLoadStates.c();
		y7.Pair<LoadState, MergedLoadState> pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.g() : null, this.refreshStatus);
		this.refreshState = (LoadState) pair.c();
		this.refreshStatus = (MergedLoadState) pair.d();
		// Prepend and append also pass the source refresh state as localState, so their exit from
		// REMOTE_STARTED follows source refresh.
		sourceRefresh = combinedLoadStates.f().g();
		sourceState = combinedLoadStates.f().f();
		remoteStates = combinedLoadStates.c();
		pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.f() : null, this.prependStatus);
		this.prependState = (LoadState) pair.c();
		this.prependStatus = (MergedLoadState) pair.d();
		sourceRefresh = combinedLoadStates.f().g();
		sourceState = combinedLoadStates.f().e();
		remoteStates = combinedLoadStates.c();
		pair = this.computeLoadState(sourceRefresh, sourceState, remoteStates != null ? remoteStates.e() : null, this.appendStatus);
		this.appendState = (LoadState) pair.c();
		this.appendStatus = (MergedLoadState) pair.d();
	}
	
	/**
	 * All three states start as NotLoading(false) with status NOT_LOADING.
	 */
	public CombinedLoadStateMapper() {
		this.refreshState = (LoadState) (new LoadState.NotLoading(false));
		this.prependState = (LoadState) (new LoadState.NotLoading(false));
		this.appendState = (LoadState) (new LoadState.NotLoading(false));
		this.refreshStatus = MergedLoadState.NOT_LOADING;
		this.prependStatus = MergedLoadState.NOT_LOADING;
		this.appendStatus = MergedLoadState.NOT_LOADING;
	}
}
