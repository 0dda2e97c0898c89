/*
 * Holds the version-check reply, whose one data object carries aostv_version and aostv_contents.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import lombok.Getter;

/** getVersionCheck. */
@Getter
public class VersionData {
    private DataEntity data;

    @Getter
    public static class DataEntity {
        private String aostv_version;
        private String aostv_contents;
    }
}
