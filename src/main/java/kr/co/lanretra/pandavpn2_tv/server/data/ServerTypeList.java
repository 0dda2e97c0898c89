package kr.co.lanretra.pandavpn2_tv.server.data;

import java.util.ArrayList;

import lombok.Getter;

/** getOSTypeServerOrderlist: the server types in menu order. */
@Getter
public class ServerTypeList {
    private ArrayList<DataEntity> data;

    @Getter
    public static class DataEntity {
        private String serverType;
    }
}
