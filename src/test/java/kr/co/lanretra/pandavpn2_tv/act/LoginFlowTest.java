/*
 * Exercises LoginAct, FindPwAct and MainAct's logout path in Robolectric against ApiServer. Before
 * each test ApiServer's data is reset and its address is written into the api_domain preference.
 * Tests type into the activities' bindings and click buttons, then read results from toasts,
 * preferences, the intents the activities start and ApiServer's member records. autoLogin saves
 * credentials so that LoginAct logs in by itself. smsCode pulls the verification code out of
 * ApiServer by reflection so the SMS check can be passed.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import static kr.co.lanretra.pandavpn2_tv.TestSupport.started;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;
import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.TestSupport;
import kr.co.lanretra.pandavpn2_tv.dialog.LogoutDialog;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** The start screen's jobs against the API stand-in: log in, auto-login, find ID / password, log out, a "Z" reply. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so MainAct instances opened here
        // are not left for the next test.
        TestSupport.closeMains();
    }

    @Before
    public void resetApi() {
        ApiServer.reset();
        // ApiServer.start returns the base address to call; putting it in api_domain points the
        // activities' API calls at it.
        PrefsharedManager.setString(RuntimeEnvironment.getApplication(), "api_domain", ApiServer.start(), null);
        App.vpnStatus = "vpn_status_disconnect"; // a static: Robolectric keeps it from the test before
    }

    /** Saved id and password: LoginAct logs in by itself and opens MainAct; returns that intent. */
    private static Intent autoLogin() throws InterruptedException {
        // These are saved before LoginAct is built, because auto-login is decided while LoginAct
        // is set up.
        PrefsharedManager.setString(RuntimeEnvironment.getApplication(), "login_id", "panda01", null);
        PrefsharedManager.setString(RuntimeEnvironment.getApplication(), "login_pw", "panda1234", null);
        // Waits until LoginAct starts MainAct, then returns that intent so the caller can build
        // MainAct from it.
        return started(Robolectric.buildActivity(LoginAct.class).setup().get(), MainAct.class);
    }

    /** The code the stand-in generated for the SMS it "sent" (its in-memory SMS table). */
    private static String smsCode() throws Exception {
        // Reflection reads ApiServer's private static sms map; the first value is taken, so only
        // one SMS should be sent per test.
        Field f = ApiServer.class.getDeclaredField("sms");
        f.setAccessible(true);
        // f.get(null) works because the field is static.
        Object sms = ((Map<?, ?>) f.get(null)).values().iterator().next();
        Field code = sms.getClass().getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(sms);
    }

    @Test
    public void loginReachesMainAct() throws InterruptedException {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        act.binding.loginIdInput.setText("panda01");
        act.binding.loginPwInput.setText("wrong-pass");
        act.binding.loginLoginBtn.performClick();
        // A wrong password yields a toast with the server's message, which is awaited before its
        // text is checked.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());

        act.binding.loginPwInput.setText("panda1234");
        act.binding.loginLoginBtn.performClick();
        // The right password starts MainAct; by then the login reply has stored six VPN types, the
        // token and the member key, and LoginAct is finishing.
        started(act, MainAct.class);
        assertEquals(6, PrefsharedManager.getVpnType(act, "vpn_type_list").size());
        assertNotNull(PrefsharedManager.getString(act, "api_token", null, null));
        assertNotNull(PrefsharedManager.getString(act, "member_pubkey", null, null));
        assertTrue(act.isFinishing());
    }

    /** The login screen's own drawer, before any login: 메뉴 opens it, the FAQ entry opens FaqListAct, KakaoTalk its link. */
    @Test
    public void loginDrawerOpensFaqAndKakao() throws InterruptedException {
        LoginAct act = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", "logout")).setup().get();
        act.binding.drawerBtn.performClick();
        // Each poll advances the main looper 100 ms and calls computeScroll by hand to step the
        // slide, until isDrawerOpen turns true.
        waitFor(() -> { // the drawer slides on as it is drawn, by the animation clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            act.binding.loginDrawerLayout.computeScroll();
            return act.binding.loginDrawerLayout.isDrawerOpen(Gravity.END);
        });
        act.binding.drawerFaqTab.performClick();
        started(act, FaqListAct.class);
        // The kakao link comes in payChatInfoData from an API reply, and clicking earlier would
        // open nothing.
        waitFor(() -> act.payChatInfoData != null);
        act.binding.drawerConsultingKakao.performClick();
        assertEquals("https://open.kakao.example.com/pandavpn", started(act, null).getDataString());
    }

    @Test
    public void autoLoginOpensMainAct() throws InterruptedException {
        MainAct main = TestSupport.main(autoLogin()).get();
        // MainAct selects the first VPN menu when it opens after auto-login.
        assertTrue(main.binding.homeVpnMenu01.isSelected());
    }

    @Test
    public void findIdShowsTheId() throws Exception {
        FindPwAct act = Robolectric.buildActivity(FindPwAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // FindPwAct's click guards read SystemClock
        act.binding.findpwMenu02.performClick(); // a country picked on the other tab stays there
        act.binding.findpwNumberSpinner.setSelection(4);
        // Advancing the clock again lets the next tab click pass FindPwAct's click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.binding.findpwMenu01.performClick();
        act.binding.joinPhoneInput.setText("01012345678");
        act.binding.joinMessageSend.performClick();
        // sms_key is set when the send reply arrives; only after that does ApiServer hold a code
        // to read.
        waitFor(() -> act.sms_key != null);
        act.binding.joinMailCodeInput.setText(smsCode());
        act.binding.joinMailCodeConfirm.performClick();
        // The ID lookup is pressed only after the code is confirmed.
        waitFor(() -> act.mailConfirmFlag);
        act.binding.findpwIdBtn.performClick();
        // The found ID is written when the reply arrives, so the test waits until the field is
        // non-empty.
        waitFor(() -> act.binding.findIdId.getText().length() > 0);
        assertEquals("panda01", act.binding.findIdId.getText().toString());
        act.binding.findpwMenu02.performClick(); // verified, then away and back: a new verification can start
        act.binding.findpwMenu01.performClick();
        assertTrue(act.binding.joinPhoneInput.isEnabled() && act.binding.joinMessageSend.isEnabled());
    }

    @Test
    public void passwordChangeReachesComplete() throws Exception {
        FindPwAct act = Robolectric.buildActivity(FindPwAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        act.binding.findpwMenu02.performClick();
        act.binding.findpwPhoneInput.setText("01012345678");
        act.binding.findpwMessageSend.performClick();
        waitFor(() -> act.sms_key != null);
        act.binding.findpwMailCodeInput.setText(smsCode());
        act.binding.findpwMailCodeConfirm.performClick();
        waitFor(() -> act.mailConfirmFlag);
        act.binding.findpwPwIdInput.setText("panda01");
        act.binding.findpwPwInput.setText("newpass99");
        act.binding.findpwPwcInput.setText("newpass99");
        // Three seconds after the last click, so the change button is not ignored by the click
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        act.binding.findpwPwChange.performClick();
        // FindPwCompleteAct starting marks success, and panda01's record on ApiServer now holds
        // the new password.
        started(act, FindPwCompleteAct.class);
        assertEquals("newpass99", ApiServer.member("panda01").get("password").getAsString());
    }

    @Test
    public void logoutReachesLoginAct() throws InterruptedException {
        MainAct main = TestSupport.main(autoLogin()).get();
        View logout = new View(main);
        logout.setId(R.id.main_drawer_logout);
        // A bare View with the logout id reaches onClick directly, without opening the drawer.
        main.onClick(logout);
        // Logout asks first, through LogoutDialog started for result.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LogoutDialog.class.getName(), ask.intent.getComponent().getClassName());

        LogoutDialog dialog = Robolectric.buildActivity(LogoutDialog.class, ask.intent).setup().get();
        dialog.findViewById(R.id.logout_yes_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The yes answer is passed to MainAct by hand; on RESULT_OK it clears the token and opens
        // LoginAct with type logout.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);

        Intent next = started(main, LoginAct.class);
        assertEquals("logout", next.getStringExtra("type"));
        assertNull(PrefsharedManager.getString(main, "api_token", null, null));
        // No auto-login after a logout.
        LoginAct login = Robolectric.buildActivity(LoginAct.class, next).setup().get();
        // A real sleep plus a looper idle gives any auto-login attempt time to run; with the
        // logout extra, none may start an activity.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void rejectedTokenReachesLoginAct() throws InterruptedException {
        Intent toMain = autoLogin();
        ApiServer.reset(); // the stand-in forgets the token: MainAct's member calls get "Z"
        MainAct main = TestSupport.main(toMain).get();
        // A "Z" reply sends MainAct back to LoginAct and removes the stored token.
        started(main, LoginAct.class);
        assertNull(PrefsharedManager.getString(main, "api_token", null, null));
    }
}
