// Stand-in for the GDT ad SDK's native express loader, not the SDK: it hands over one plain ad view.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.managers.GDTAdSdk;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final float width;
    private final float height;

    public NativeExpressAD(Context context, String posId, float width, float height) {
        this.context = context;
        this.posId = posId;
        this.width = width;
        this.height = height;
    }

    public void loadAD(NativeExpressADListener listener) {
        if (!GDTAdSdk.failed(posId, listener)) {
            listener.onADLoaded(new NativeExpressADView(context, width, height, listener));
        }
    }

    public interface NativeExpressADListener extends GDTAdSdk.LoadListener {
        void onADLoaded(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);
    }
}
