/*
 * Holds the consulting-channel reply as one data object; Lombok generates only getters, so nothing
 * here sets a field.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import lombok.Getter;

/** getMobilePayChatInfo: the consulting channels. */
@Getter
public class PayChatInfoData {
    private DataEntity data;

    @Getter
    public static class DataEntity {
        private String realtimeTalk;
        private String kakaoTalk;
        private String wechatQr;
    }
}
