/*
 * The shape Gson fills from the FAQ reply: a data array of entries, each with cate, title and
 * content. Lombok supplies the getters.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import java.util.ArrayList;

import lombok.Getter;

/** getMobileFAQList. */
@Getter
public class FaqListData {
    private ArrayList<DataEntity> data;

    @Getter
    public static class DataEntity {
        private String cate;
        private String title;
        private String content;
    }
}
