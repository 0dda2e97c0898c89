package kr.co.lanretra.pandavpn2_tv.inter;

import android.view.View;

/**
 * Callback for a tapped list row, given its adapter position and view.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View v);
}
