// Stand-in for the GroMore ad SDK (com.bytedance.msdk): the splash request parameters.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public int width;
    public int height;
    public int timeOut;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) { slot.width = width; slot.height = height; return this; }
        /**
         * Preload, mute, volume, bid notice, download type and button type are dropped here,
         * whereas the SDK applies them to the request.
         */
        public Builder setSplashPreLoad(boolean preLoad) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean bidNotify) { return this; }
        public Builder setTimeOut(int timeOut) { slot.timeOut = timeOut; return this; }
        public Builder setDownloadType(int downloadType) { return this; }
        public Builder setSplashButtonType(int buttonType) { return this; }
        public GMAdSlotSplash build() { return slot; }
    }
}
