// Stand-in for the TT ad SDK's "why this ad" prompt, not the SDK; the project only hands it on.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
