/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (AWS SDK for Android): the
 * state of one transfer, reported to its listener on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int id;
    private volatile TransferState state = TransferState.WAITING;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    public void cleanTransferListener() {
        listener = null;
    }

    void changeState(TransferState newState) {
        state = newState;
        MAIN.post(() -> {
            TransferListener l = listener;
            if (l != null) {
                l.onStateChanged(id, newState);
            }
        });
    }

    void progress(long bytesCurrent, long bytesTotal) {
        MAIN.post(() -> {
            TransferListener l = listener;
            if (l != null) {
                l.onProgressChanged(id, bytesCurrent, bytesTotal);
            }
        });
    }

    void fail(Exception e) {
        MAIN.post(() -> {
            TransferListener l = listener;
            if (l != null) {
                l.onError(id, e);
            }
        });
        changeState(TransferState.FAILED);
    }
}
