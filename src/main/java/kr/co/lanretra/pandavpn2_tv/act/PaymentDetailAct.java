/*
 * Lets the user request payment for one item. onCreate reads the item from ParameterManager, shows
 * its name and won price, and wires the back and confirm buttons. Confirm trims the depositor
 * name; if it is not empty, doPaymentRequest posts the item index and name from a background
 * thread and handles the reply on the UI thread. item is read by that worker thread, so it must be
 * stored in onCreate before any click can reach it.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityPaymentAccountBinding;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.PaymentListData;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The item PaymentFrag left under "payment_item" and its payment request (setMobilePaymentRequest)
 * with the depositor's name. The answer is shown as it comes: the deposit is checked by the service.
 */
public class PaymentDetailAct extends BaseAct {
    ActivityPaymentAccountBinding binding;
    /**
     * Set once in onCreate and read later by the request thread to build item_idx.
     */
    PaymentListData.DataEntity item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_account);
        // The stored object must exist and be a PaymentListData.DataEntity: a wrong type throws
        // ClassCastException here, and a missing one makes the next line throw.
        item = (PaymentListData.DataEntity) ParameterManager.getInstance().getParameter("payment_item");

        binding.paymentAccountItemName.setText(item.getItemName());
        // The raw price gets the "원" suffix with no grouping, so a price of 9900 shows as "9900원".
        binding.paymentDetailWonPrice.setText(item.getItemPrice() + "원");
        binding.paymentAccountBackBtn.setOnClickListener(this);
        binding.paymentAccountConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_account_back_btn:
                finish();
                break;
            case R.id.payment_account_confirm:
                // Trimming makes input of only spaces count as blank: "  " becomes "", so the
                // toast is shown and no request is sent.
                String depositor = binding.paymentAccountNickInput.getText().toString().trim();
                if (depositor.length() > 0) {
                    doPaymentRequest(depositor);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.toast_payment_depositor_blank), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The network call runs off the main thread and the view and toast updates run back on it, the
     * same pattern as the other request screens.
     */
    private void doPaymentRequest(String depositor) {
        String Url = App.getApiDomain() + "setMobilePaymentRequest";
        HttpUrlConnection conn = new HttpUrlConnection();
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // The item index is sent as a string by concatenating it with an empty string.
                mParam.put("item_idx", "" + item.getItemIdx());
                mParam.put("depositor", depositor);
                // Blocks this worker thread until the server answers.
                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            // "Y" and "Z" ignore case while "N" must match exactly; any other code
                            // does nothing.
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // On success the server's message replaces the account content
                                // text and is also shown as a toast.
                                binding.paymentAccountContent03.setText(StringUtil.getStr(jo, "message"));
                                Toast.makeText(PaymentDetailAct.this, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equals("N")) {
                                Toast.makeText(PaymentDetailAct.this, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                Toast.makeText(PaymentDetailAct.this, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                // Runs after the token-error toast so the message is queued before
                                // the re-login flow starts.
                                App.reLoginProcess(PaymentDetailAct.this);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON is only logged; the screen stays as it was.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
