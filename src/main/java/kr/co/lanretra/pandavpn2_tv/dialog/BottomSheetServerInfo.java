package kr.co.lanretra.pandavpn2_tv.dialog;

import androidx.fragment.app.DialogFragment;

/** MainAct keeps a field of this type and dismisses it on disconnect; nothing creates one. */
public class BottomSheetServerInfo extends DialogFragment {
}
