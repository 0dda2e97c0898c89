/*
 * Drives a two-tab account recovery screen: tab 0 looks up the user's ID and tab 1 sets a new
 * password, and both require phone verification by SMS code first. Each tab has its own phone
 * field, country spinner, code field and buttons. onClick sends taps to doMsgSend to request a
 * code, then doMailConfirm to verify it, then doFindId or doFindpwChange. The fields sms_key,
 * sms_token, phoneCode, selectedCountryNumber and mailConfirmFlag carry state between these steps,
 * and menuSetter clears that state on every tab switch. Each request runs on a new thread and
 * posts its JSON result back to the UI thread, where the loading dialog is hidden.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityFindpwBinding;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.util.LoadingDialog;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every button registers this activity as its click listener in setLayout, so all taps arrive in
 * onClick.
 */
public class FindPwAct extends BaseAct{
    Activity act;
    ActivityFindpwBinding binding;
    /**
     * These are debounce timestamps from elapsedRealtime. mLastClickTimeCode is shared by both
     * code-confirm buttons and the password-change button (2000 ms window), and mLastClickTimeMail
     * by both send buttons (8000 ms window). Starting at 0 lets the first tap through once the
     * device has been up longer than the window.
     */
    private Long mLastClickTimeCode = 0L, mLastClickTimeMail =0L;
    /**
     * Holds the text of the last spinner item chosen on either tab. doMsgSend expects it to
     * contain a part like "(+82)" and pulls the digits out of it.
     */
    String selectedCountryNumber;
    /**
     * Becomes true only after the server accepts an SMS code. It gates doFindId and the password
     * form, and menuSetter resets it.
     */
    boolean mailConfirmFlag = false;
    /**
     * Set by doMsgSend from the country text and reused unchanged by doMailConfirm, so the verify
     * request sends the same prefix as the send request.
     */
    String phoneCode = null;
    /**
     * Holds the key_id from a successful send. It goes to the verify request as key_id and to the
     * find-ID and password-change requests as auth_key.
     */
    String sms_key = null;
    /**
     * Holds the token from a successful verify. It goes out as auth_token.
     */
    String sms_token = null;
    /**
     * Created in setLayout, shown before each request thread starts, and hidden on the UI thread
     * once the response is handled.
     */
    private LoadingDialog loadingDialog;//서버 요청 로딩바

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonStatus();

        act = this;

        // The binding must exist before setLayout runs, because every listener and adapter is
        // attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_findpw);

        setLayout();

    }

    private void setLayout() {
        // Created before any listener is attached, so it exists before any click can start a
        // request.
        loadingDialog = new LoadingDialog(this);

        binding.findpwBackBtn.setOnClickListener(this);
        binding.findpwMenu01.setOnClickListener(this);
        binding.findpwMenu02.setOnClickListener(this);
        binding.findpwIdBtn.setOnClickListener(this);
        binding.findpwPwChange.setOnClickListener(this);

        binding.findpwMailCodeConfirm.setOnClickListener(this);
        binding.findpwMessageSend.setOnClickListener(this);
        binding.joinMailCodeConfirm.setOnClickListener(this);
        binding.joinMessageSend.setOnClickListener(this);

        App.addEffect(binding.findpwBackBtn);

        //조인 전화번호 앞자리 제어
        ArrayList<String> arrayLocation = new ArrayList<>();
        // Copies the string resource array so both spinners and the fallback in onNothingSelected
        // read the same list.
        Collections.addAll(arrayLocation, getResources().getStringArray(R.array.country_list_number));

        // A single adapter feeds both spinners, so they show the same items while each keeps its
        // own selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(act, R.layout.custom_countrynum_spinner_layout, arrayLocation);
        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        binding.joinCountryNumberSpinner.setAdapter(adapter);
        binding.findpwNumberSpinner.setAdapter(adapter);
        // Sets a default before any selection callback fires, so doMsgSend always has text to
        // parse.
        selectedCountryNumber=arrayLocation.get(0);

        // Both spinner listeners write the same field, so it holds the last choice made on either
        // tab. menuSetter re-reads the visible tab's spinner to keep it matched to the tab on
        // screen.
        binding.findpwNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountryNumber = binding.findpwNumberSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCountryNumber = arrayLocation.get(0);
            }
        });

        // This spinner belongs to the find-ID tab. It feeds the same shared field as the password
        // tab's spinner.
        binding.joinCountryNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountryNumber = binding.joinCountryNumberSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCountryNumber = arrayLocation.get(0);
            }
        });



        // These four watchers only toggle the selected state of the matching button to highlight
        // it while its field has text. They do not enable or disable anything, and onClick repeats
        // its own blank checks.
        binding.joinPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.joinMessageSend.setSelected(s!=null && s.length()>0);
            }
        });

        binding.joinMailCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.joinMailCodeConfirm.setSelected(s!=null && s.length()>0);
            }
        });

        binding.findpwPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.findpwMessageSend.setSelected(s!=null && s.length()>0);
            }
        });

        binding.findpwMailCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.findpwMailCodeConfirm.setSelected(s!=null && s.length()>0);
            }
        });
        //pw change
        binding.findpwPwInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // inputChecker is rerun on every edit only for its side effect of highlighting
                // findpwPwChange. The returned message is ignored here.
                inputChecker();
            }
        });

        binding.findpwPwcInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputChecker();
            }
        });

        // Opens on the find-ID tab, which also runs the verification reset in menuSetter.
        menuSetter(0);
    }

    /**
     * Switches the visible tab and clears mailConfirmFlag, sms_key and sms_token, so the newly
     * shown tab needs its own fresh send and verify. It does not clear typed text, hide code tabs
     * already shown, or reset phoneCode.
     */
    private void menuSetter(int position) {

        mailConfirmFlag = false;
        sms_key = null;
        sms_token = null;
        // A new verification starts on each tab, so its inputs are enabled again.
        for (View v : new View[]{binding.joinPhoneInput, binding.joinMailCodeInput, binding.joinMessageSend, binding.joinMailCodeConfirm, binding.joinCountryNumberSpinner,
                binding.findpwPhoneInput, binding.findpwMailCodeInput, binding.findpwMessageSend, binding.findpwMailCodeConfirm, binding.findpwNumberSpinner}) {
            v.setEnabled(true);
        }

        binding.findpwMenu01.setSelected(false);
        binding.findpwMenu02.setSelected(false);

        binding.findpwMenu01Indicate.setVisibility(View.GONE);
        binding.findpwMenu02Indicate.setVisibility(View.GONE);

        binding.findpwIdTab.setVisibility(View.GONE);
        binding.findpwPwTab.setVisibility(View.GONE);

        // Only 0 and 1 are passed in this file. Any other value would leave both tabs hidden and
        // neither menu selected.
        switch (position) {
            case 0:
                binding.findpwMenu01.setSelected(true);
                binding.findpwMenu01Indicate.setVisibility(View.VISIBLE);
                binding.findpwIdTab.setVisibility(View.VISIBLE);
                // Resyncs the shared country text with this tab's spinner, since the other tab's
                // listener may have overwritten it.
                selectedCountryNumber = binding.joinCountryNumberSpinner.getSelectedItem().toString();
                break;
            case 1:
                binding.findpwMenu02.setSelected(true);
                binding.findpwMenu02Indicate.setVisibility(View.VISIBLE);
                binding.findpwPwTab.setVisibility(View.VISIBLE);
                selectedCountryNumber = binding.findpwNumberSpinner.getSelectedItem().toString();
                break;
        }
    }

    /**
     * Returns "Y" when the password form is ready, otherwise the message for the first failing
     * check. The checks run in this order: code verified, ID at least 2 characters, password at
     * least 8 characters, confirmation equal to the password. Example: verified, ID "ab", password
     * "1234567" (7 chars) fails the length test and returns toast_join_unmatch_pw.
     */
    private String inputChecker(){

        // Cleared first so that every failing branch leaves the change button unhighlighted.
        binding.findpwPwChange.setSelected(false);

        if(mailConfirmFlag){
            if(binding.findpwPwIdInput.getText()!=null && binding.findpwPwIdInput.length()>1){
                if(binding.findpwPwInput.getText()!=null && binding.findpwPwInput.length()>7){
                    // This is an exact, case-sensitive string comparison of the two password
                    // fields.
                    if(binding.findpwPwcInput.getText()!=null && binding.findpwPwInput.getText().toString().equals( binding.findpwPwcInput.getText().toString())){
                        binding.findpwPwChange.setSelected(true);
                        return "Y";
                    }
                    return getResources().getString(R.string.toast_join_fail_pwc);
                }
                return getResources().getString(R.string.toast_join_unmatch_pw);
            }
            return getResources().getString(R.string.toast_join_id_fail);
        }

        return getResources().getString(R.string.toast_join_fail_mail);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The verify button on the password tab needs both code and phone text, then passes
            // the 2-second debounce. Taps inside the window are dropped without a toast.
            case R.id.findpw_mail_code_confirm:
                if(binding.findpwMailCodeInput.getText()!=null && binding.findpwMailCodeInput.getText().length()>0){
                    if(binding.findpwPhoneInput.getText()!=null && binding.findpwPhoneInput.getText().length()>0){
                        if (SystemClock.elapsedRealtime() - mLastClickTimeCode > 2000) {
                            mLastClickTimeCode = SystemClock.elapsedRealtime();
                            doMailConfirm();
                        }
                    }else
                        Toast.makeText(act, getResources().getString(R.string.toast_join_mail_blank), Toast.LENGTH_SHORT).show();
                }else
                    Toast.makeText(act, getResources().getString(R.string.toast_join_code_blank), Toast.LENGTH_SHORT).show();
                break;
            // Same checks on the find-ID tab's fields. It shares mLastClickTimeCode with the
            // password tab's confirm and change buttons.
            case R.id.join_mail_code_confirm:
                if(binding.joinMailCodeInput.getText()!=null && binding.joinMailCodeInput.getText().length()>0){
                    if(binding.joinPhoneInput.getText()!=null && binding.joinPhoneInput.getText().length()>0){
                        if (SystemClock.elapsedRealtime() - mLastClickTimeCode > 2000) {
                            mLastClickTimeCode = SystemClock.elapsedRealtime();
                            doMailConfirm();
                        }
                    }else
                        Toast.makeText(act, getResources().getString(R.string.toast_join_mail_blank), Toast.LENGTH_SHORT).show();
                }else
                    Toast.makeText(act, getResources().getString(R.string.toast_join_code_blank), Toast.LENGTH_SHORT).show();
                break;
            // Uses an 8-second window. Example: a tap at 10000 ms sends, a tap at 15000 ms is
            // ignored (5000 is not > 8000), and a tap at 18001 ms sends again.
            case R.id.findpw_message_send:
                if(binding.findpwPhoneInput.getText()!=null && binding.findpwPhoneInput.getText().length()>0){
                    if (SystemClock.elapsedRealtime() - mLastClickTimeMail > 8000) {
                        mLastClickTimeMail = SystemClock.elapsedRealtime();

                        doMsgSend();
                    }
                }else
                    Toast.makeText(act,getResources().getString(R.string.toast_login_id_blank), Toast.LENGTH_SHORT).show();
                break;
            // Shares mLastClickTimeMail with the password tab's send button, so a send on one tab
            // also blocks the other for 8 seconds.
            case R.id.join_message_send:
                if(binding.joinPhoneInput.getText()!=null && binding.joinPhoneInput.getText().length()>0){
                    if (SystemClock.elapsedRealtime() - mLastClickTimeMail > 8000) {
                        mLastClickTimeMail = SystemClock.elapsedRealtime();

                        doMsgSend();
                    }
                }else
                    Toast.makeText(act,getResources().getString(R.string.toast_login_id_blank), Toast.LENGTH_SHORT).show();
                break;
            // Only a verified code lets the ID lookup run. Otherwise a toast asks for phone
            // verification.
            case R.id.findpw_id_btn:
                if(mailConfirmFlag)doFindId();
                else Toast.makeText(act, getResources().getString(R.string.toast_join_fail_phone_cert), Toast.LENGTH_SHORT).show();
                break;
            case R.id.findpw_pw_change:
                // On failure inputChecker is called again for the toast text. It yields the same
                // message, since nothing changes between the two calls.
                if(inputChecker().equalsIgnoreCase("Y")){
                    // Shares the code-confirm timestamp, so a change tap within 2 seconds of a
                    // confirm tap is dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeCode > 2000) {
                        mLastClickTimeCode = SystemClock.elapsedRealtime();
                        doFindpwChange();

                    }
                }else Toast.makeText(act, inputChecker(), Toast.LENGTH_SHORT).show();

                break;
            case R.id.findpw_menu_02:
                menuSetter(1);
                break;
            case R.id.findpw_menu_01:
                menuSetter(0);
                break;
            case R.id.findpw_back_btn:
                finish();
                break;
        }
    }

    /**
     * Posts the verification key and token with the entered ID and new password. On "Y" it stores
     * the password, shows the server message, opens FindPwCompleteAct and finishes. On "N" it only
     * shows the message. Any other result, or a parse failure, just hides the dialog.
     */
    private void doFindpwChange() {

        loadingDialog.show();

        String Url = App.getApiDomain() + "setMobileFindPassUpdate";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread mThread;

        Runnable mRun = new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();

                mParam.put("lang",App.getCountryCode());
                // For each request, server_key is rebuilt by decrypting the stored api_encrypted
                // and api_iv preference values.
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act,"api_encrypted", null,null),PrefsharedManager.getString(act,"api_iv", null,null),"API_DECRYPT_KEY_PLACEHOLDER_0000"));
                mParam.put("auth_key",sms_key);
                mParam.put("auth_token",sms_token);
                mParam.put("user_id", binding.findpwPwIdInput.getText().toString());
                mParam.put("user_pass", binding.findpwPwInput.getText().toString());

                // sendPost blocks this worker thread. The result is handed to runOnUiThread
                // because views, toasts and the dialog must be touched on the main thread.
                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        JSONObject jo = null;
                        String connectionResult = "";
                        try {
                            jo = new JSONObject(result);
                            connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // Stores the new password under the login_pw preference key before
                                // leaving this screen.
                                PrefsharedManager.setString(act,"login_pw",binding.findpwPwInput.getText().toString(), null);
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(act, FindPwCompleteAct.class));
                                finish();
                            }else if(connectionResult.equalsIgnoreCase("N")){
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }
                            // Hidden after either branch. A result other than Y or N shows no
                            // message.
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }

                    }

                });
            };
        };
        mThread = new Thread(mRun);
        mThread.start();
    }

    /**
     * Looks up the ID using only the key and token from verification. On "Y" it reveals
     * findIdIdTab with the returned "ID" value, and for any other result it shows the server
     * message.
     */
    public void doFindId() {
        loadingDialog.show();

        String Url = App.getApiDomain() + "setMobileFindId";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread mThread;

        Runnable mRun = new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();

                mParam.put("lang",App.getCountryCode());
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act,"api_encrypted", null,null),PrefsharedManager.getString(act,"api_iv", null,null),"API_DECRYPT_KEY_PLACEHOLDER_0000"));
                mParam.put("auth_key",sms_key);
                mParam.put("auth_token",sms_token);

                String result = conn.sendPost(Url, mParam);

                // act is this activity, so this is the same call as runOnUiThread in the other
                // request methods.
                act.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        JSONObject jo = null;
                        String connectionResult = "";
                        try {
                            jo = new JSONObject(result);
                            connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                binding.findIdIdTab.setVisibility(View.VISIBLE);
                                binding.findIdId.setText(StringUtil.getStr(jo, "ID"));

                            }else{
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }

                    }

                });
            };
        };
        mThread = new Thread(mRun);
        mThread.start();
    }

    /**
     * Extracts the country digits, then posts the phone number to the SMS send endpoint. Example:
     * country text containing "(+82)" gives phoneCode "82", and phone input " 10.1234.5678 " is
     * trimmed and stripped of dots to "1012345678", giving phoneNumber "821012345678".
     */
    private void doMsgSend() {
        loadingDialog.show();
        // Matches a literal "(+", one or more digits and ")", and captures only the digits.
        Pattern pattern = Pattern.compile("\\(\\+(\\d+)\\)");
        Matcher matcher = pattern.matcher(selectedCountryNumber);
        // Only the first match is used. With no match, phoneCode keeps whatever value it had
        // before.
        if (matcher.find()) {
            phoneCode = matcher.group(1);
        }


        String Url = App.getApiDomain() + "setTwilioSMSSend";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread mThread;

        Runnable mRun = new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();

                mParam.put("lang",App.getCountryCode());

                // Chooses the tab from the menu button's selected state, read when the worker
                // thread runs.
                if(binding.findpwMenu01.isSelected()){
                    // No "+" or separator is added. Only the ends are trimmed and dots removed, so
                    // inner spaces or hyphens stay in the number.
                    mParam.put("phoneNumber",phoneCode+binding.joinPhoneInput.getText().toString().trim().replaceAll("\\.",""));
                }else{
                    mParam.put("phoneNumber", phoneCode+binding.findpwPhoneInput.getText().toString().trim().replaceAll("\\.",""));
                }
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act,"api_encrypted", null,null),PrefsharedManager.getString(act,"api_iv", null,null),"API_DECRYPT_KEY_PLACEHOLDER_0000"));

                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        JSONObject jo = null;
                        String connectionResult = "";
                        try {
                            jo = new JSONObject(result);


                            connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // This key is reused by doMailConfirm and by both final requests.
                                sms_key = StringUtil.getStr(jo, "key_id");
                                if(binding.findpwMenu01.isSelected()){
                                    // Reveals the status message and code entry, and locks the
                                    // phone field and spinner so the number verified later matches
                                    // the one sent. The send button stays enabled, so a resend is
                                    // limited only by the 8-second window.
                                    binding.joinEmailStatusMessageTab.setVisibility(View.VISIBLE);
                                    binding.joinMsgCodeTab.setVisibility(View.VISIBLE);

                                    binding.joinPhoneInput.setEnabled(false);
                                    binding.joinCountryNumberSpinner.setEnabled(false);
                                }
                                else{
                                    binding.findpwEmailStatusMessageTab.setVisibility(View.VISIBLE);
                                    binding.findpwMsgCodeTab.setVisibility(View.VISIBLE);

                                    binding.findpwPhoneInput.setEnabled(false);
                                    binding.findpwNumberSpinner.setEnabled(false);
                                }

                            }else if(connectionResult.equalsIgnoreCase("N")){
                                // The server's message explains the failure. The inputs stay as
                                // they were, so the user can edit and resend.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();

                            }
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }

                    }

                });
            };
        };
        mThread = new Thread(mRun);
        mThread.start();
    }

    /**
     * Verifies the entered code against sms_key for the same phone number. On "Y" it sets the
     * flag, stores the token and locks the current tab's inputs. On "N" it shows the message and,
     * for certain error codes, unlocks both tabs. It always ends by refreshing the password form
     * highlight.
     */
    private void doMailConfirm() {
        loadingDialog.show();

        String Url = App.getApiDomain() + "setTwilioSMSVerify";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread mThread;

        Runnable mRun = new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();

                mParam.put("lang",App.getCountryCode());

                if(binding.findpwMenu01.isSelected()){
                    // The number is built exactly as in doMsgSend from the stored phoneCode, so it
                    // equals the number the code was sent to, as long as the field is unchanged.
                    mParam.put("phoneNumber",phoneCode+binding.joinPhoneInput.getText().toString().trim().replaceAll("\\.",""));
                    mParam.put("code", binding.joinMailCodeInput.getText().toString());
                }else{
                    mParam.put("phoneNumber", phoneCode+binding.findpwPhoneInput.getText().toString().trim().replaceAll("\\.",""));
                    mParam.put("code", binding.findpwMailCodeInput.getText().toString());
                }
                // This is null unless a send succeeded since the last tab switch, because
                // menuSetter clears it.
                mParam.put("key_id",sms_key);
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act,"api_encrypted", null,null),PrefsharedManager.getString(act,"api_iv", null,null),"API_DECRYPT_KEY_PLACEHOLDER_0000"));

                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        JSONObject jo = null;
                        String connectionResult = "";
                        try {
                            jo = new JSONObject(result);


                            connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // The flag is shared by both tabs, but a tab switch resets it, so
                                // it only stands for the tab currently shown.
                                mailConfirmFlag = true;
                                sms_token=  StringUtil.getStr(jo, "token");

                                if(binding.findpwMenu01.isSelected()){
                                    // Only the find-ID button is highlighted here. The password
                                    // tab's button highlight comes from the inputChecker call at
                                    // the end.
                                    binding.findpwIdBtn.setSelected(true);
                                    binding.joinEmailStatusMessageTab.setVisibility(View.GONE);

                                    // Locks all five controls so the number and code can't change
                                    // after verification. menuSetter re-enables them.
                                    binding.joinPhoneInput.setEnabled(false);
                                    binding.joinMailCodeInput.setEnabled(false);
                                    binding.joinMessageSend.setEnabled(false);
                                    binding.joinMailCodeConfirm.setEnabled(false);
                                    binding.joinCountryNumberSpinner.setEnabled(false);
                                }
                                else{
                                    binding.findpwEmailStatusMessageTab.setVisibility(View.GONE);

                                    binding.findpwPhoneInput.setEnabled(false);
                                    binding.findpwMailCodeInput.setEnabled(false);
                                    binding.findpwMessageSend.setEnabled(false);
                                    binding.findpwMailCodeConfirm.setEnabled(false);
                                    binding.findpwNumberSpinner.setEnabled(false);
                                }
                                Toast.makeText(act, getResources().getString(R.string.toast_join_code_complete), Toast.LENGTH_SHORT).show();

                            }else if(connectionResult.equalsIgnoreCase("N")){
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();

                                // For ErrCODE MEMBER08 or MEMBER01 to MEMBER04, every control on
                                // both tabs is re-enabled so the number can be changed and a new
                                // code requested. Other error codes leave the lock state as it is.
                                if(StringUtil.getStr(jo, "ErrCODE").equalsIgnoreCase("MEMBER08") ||StringUtil.getStr(jo, "ErrCODE").equalsIgnoreCase("MEMBER01")|| StringUtil.getStr(jo, "ErrCODE").equalsIgnoreCase("MEMBER02")|| StringUtil.getStr(jo, "ErrCODE").equalsIgnoreCase("MEMBER03")|| StringUtil.getStr(jo, "ErrCODE").equalsIgnoreCase("MEMBER04")){
                                    binding.joinPhoneInput.setEnabled(true);
                                    binding.joinMailCodeInput.setEnabled(true);
                                    binding.joinMessageSend.setEnabled(true);
                                    binding.joinMailCodeConfirm.setEnabled(true);
                                    binding.joinCountryNumberSpinner.setEnabled(true);

                                    binding.findpwPhoneInput.setEnabled(true);
                                    binding.findpwMailCodeInput.setEnabled(true);
                                    binding.findpwMessageSend.setEnabled(true);
                                    binding.findpwMailCodeConfirm.setEnabled(true);
                                    binding.findpwNumberSpinner.setEnabled(true);
                                }
                            }
                            loadingDialog.hide();

                        } catch (JSONException e) {

                            loadingDialog.hide();
                            e.printStackTrace();
                        }

                        // Runs after success, failure or a parse error, so the change button
                        // highlight always reflects the updated mailConfirmFlag.
                        inputChecker();
                    }

                });
            };
        };
        mThread = new Thread(mRun);
        mThread.start();
    }

}
