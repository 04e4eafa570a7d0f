// Stand-in for the GDT ad SDK's native express view, not the SDK: a plain View of the asked size (dp).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.managers.GDTAdSdk;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, float width, float height, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(GDTAdSdk.size(context, width, height));
    }

    public void render() {
        listener.onRenderSuccess(this);
    }
}
