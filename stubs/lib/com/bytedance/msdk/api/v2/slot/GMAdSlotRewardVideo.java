// Stand-in for the GroMore ad SDK (com.bytedance.msdk): the reward video request parameters.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public String userId;

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setUserID(String userId) { slot.userId = userId; return this; }
        public GMAdSlotRewardVideo build() { return slot; }
    }
}
