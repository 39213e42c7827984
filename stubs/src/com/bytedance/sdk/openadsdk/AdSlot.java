// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn, served by no registry; ad services are not
// rebuilt): it initialises and answers every ad request with "no ad", so the app's ad paths run and
// fall through. This is one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId = "";

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
