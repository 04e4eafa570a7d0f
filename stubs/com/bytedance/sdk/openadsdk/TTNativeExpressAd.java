// Stand-in for the TT ad SDK's express ad, not the SDK: a plain View of the asked size (dp). It keeps
// the listeners, dislike dialog and what was shown, so that a test can play the SDK's and the user's part.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    /** The ad shown last. */
    public static TTNativeExpressAd shown;

    public ExpressAdInteractionListener interactionListener;
    public Activity dislikeActivity;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;
    public Dialog dislikeDialog;
    public TTAppDownloadListener downloadListener;
    public Activity shownOn;
    public int interactionType;
    public DislikeInfo dislikeInfo;

    private final View view;
    private final float width;
    private final float height;

    public TTNativeExpressAd(View view, float width, float height) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density),
                height > 0 ? Math.round(height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Unlike the SDK, which renders the ad and may report onRenderFail, this stub renders nothing
     * and at once reports success with the asked dp size.
     */
    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, width, height);
        }
    }

    /**
     * Unlike the SDK, which shows the ad over the activity, this only records it and reports
     * onAdShow.
     */
    public void showInteractionExpressAd(Activity activity) {
        shownOn = activity;
        shown = this;
        if (interactionListener != null) {
            interactionListener.onAdShow(view, interactionType);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
