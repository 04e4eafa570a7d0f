// Stand-in for the TT ad SDK's dislike info, not the SDK: the reasons a user may pick to hide an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    public final List<FilterWord> filterWords;
    public final PersonalizationPrompt personalizationPrompt;

    public DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
        this.filterWords = filterWords;
        this.personalizationPrompt = personalizationPrompt;
    }
}
