/*
 * Holds the notice list reply: data carries one DataEntity per notice, each field read through a
 * Lombok-generated getter.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import java.util.ArrayList;

import lombok.Getter;

/** getMobileNoticeList. */
@Getter
public class NoticeListData {
    private ArrayList<DataEntity> data;

    @Getter
    public static class DataEntity {
        private int boardIdx;
        private String title;
        private String regdate;
        private String content;
        private String image;
    }
}
