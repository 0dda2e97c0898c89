package kr.co.lanretra.pandavpn2_tv.server.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** getMobilePaymentItemList; itemSelected is the list's own mark, not from the server. */
@Getter
public class PaymentListData {
    private ArrayList<DataEntity> data;

    @Getter
    public static class DataEntity {
        private int itemIdx;
        private String itemName;
        private int itemCnt;
        private String itemPrice;
        @Setter
        private boolean itemSelected;
    }
}
