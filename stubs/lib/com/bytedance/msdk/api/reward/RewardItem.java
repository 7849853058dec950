// Stand-in for the GroMore ad SDK (com.bytedance.msdk): the reward a finished video grants.
package com.bytedance.msdk.api.reward;

public class RewardItem {
    private final boolean verify;
    private final String userId;

    public RewardItem(boolean verify, String userId) {
        this.verify = verify;
        this.userId = userId;
    }

    public boolean rewardVerify() { return verify; }
    public String getUserId() { return userId; }
}
