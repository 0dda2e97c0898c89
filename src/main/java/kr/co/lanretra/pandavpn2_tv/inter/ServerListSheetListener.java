/*
 * BottomSheetServerList casts its host activity to this type and passes picked servers to
 * onBottomSheetDismissed.
 */
package kr.co.lanretra.pandavpn2_tv.inter;

public interface ServerListSheetListener {
    void onBottomSheetDismissed(Object server);

    void onServerInfoDismissed(Object type);
}
