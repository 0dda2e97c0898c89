package kr.co.lanretra.pandavpn2_tv.act;

import kr.co.lanretra.pandavpn2_tv.dialog.ConsultingDialog;

/** Contact page (drawer_contact_tab): the consulting channels of ConsultingDialog, as a full screen. */
public class ContactAct extends ConsultingDialog {
}
