// Stand-in for the GroMore ad SDK (com.bytedance.msdk): what the shown ad reports about its network.
package com.bytedance.msdk.api;

/**
 * Every getter except the rit id and request id returns a fixed value, whatever ad was shown.
 */
public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(String ritId, String requestId) {
        this.ritId = ritId;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() { return "pangle"; }
    public String getCustomAdNetworkPlatformName() { return ""; }
    public int getAdNetworkPlatformId() { return 1; }
    public String getAdNetworkRitId() { return ritId; }
    public int getReqBiddingType() { return 0; }
    public String getPreEcpm() { return "0"; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return requestId; }
}
