/*
 * Turns a View click into a call on a shared Listener and passes along an integer source id fixed
 * at construction. One Listener can therefore serve several views and tell them apart by that id.
 * Each click forwards the id and the clicked view unchanged.
 */
package org.mitetia.phonereg.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final org.mitetia.phonereg.generated.callback.OnClickListener.Listener mListener;

    public OnClickListener(org.mitetia.phonereg.generated.callback.OnClickListener.Listener listener,
            int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {

        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
