package kr.co.lanretra.pandavpn2_tv.server.data;

/** MainAct.doPaymentMethod's reply (getMobileChatinfo); nothing reads a field of it. */
public class PaymentMethodData {
}
