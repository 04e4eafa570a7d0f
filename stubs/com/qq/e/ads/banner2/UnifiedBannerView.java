// Stand-in for the GDT ad SDK's banner, not the SDK: a plain View of the asked size (dp).
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;

    public UnifiedBannerView(Context context, String posId, float width, float height) {
        super(context);
        this.posId = posId;
        setLayoutParams(GDTAdSdk.size(context, width, height));
    }

    public void loadAD(UnifiedBannerADListener listener) {
        if (!GDTAdSdk.failed(posId, listener)) {
            listener.onADReceive();
        }
    }

    public interface UnifiedBannerADListener extends GDTAdSdk.LoadListener {
        void onADReceive();
    }
}
