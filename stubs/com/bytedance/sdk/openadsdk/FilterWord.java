// Stand-in for the TT ad SDK's filter word, not the SDK: one reason to hide an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    public final String name;

    public FilterWord(String name) {
        this.name = name;
    }
}
