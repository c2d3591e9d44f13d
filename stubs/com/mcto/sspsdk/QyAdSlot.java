// Stand-in for the iQiyi ad SDK (see README): an ad request.
package com.mcto.sspsdk;

public class QyAdSlot {
    final String codeId;

    private QyAdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    public static class Builder {
        private String codeId;

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Ignored here, as are bannerStyle and supportNegativeFeedback; the iQiyi SDK applies
         * them.
         */
        public Builder isMute(boolean mute) {
            return this;
        }

        public Builder bannerStyle(QyBannerStyle style) {
            return this;
        }

        public Builder supportNegativeFeedback(boolean support) {
            return this;
        }

        public QyAdSlot build() {
            return new QyAdSlot(codeId);
        }
    }
}
