/*
 * The shape Gson fills from the member reply; MyFrag reads the id, expiry, device count and item
 * name from it.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import lombok.Getter;

/** getMobileMyInfo. */
@Getter
public class MemberData {
    private DataEntity data;

    @Getter
    public static class DataEntity {
        private String id;
        private String expireDatetime;
        private int maxDeviceCnt;
        private String itemName;
    }
}
