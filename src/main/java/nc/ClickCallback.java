package nc;

/**
 * Click listener of the bindings: hands each click on to the binding with the source id it was
 * built with.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void onClick(int sourceId , android.view.View callbackArg_0);
    }
}
