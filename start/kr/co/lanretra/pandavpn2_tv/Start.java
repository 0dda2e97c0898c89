package kr.co.lanretra.pandavpn2_tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric, its host here: starts the API stand-in on this machine, launches the
 * manifest's launcher activity as Android would, and prints what the screen holds (visible texts by view id, and
 * a PNG). With -Dstart.login=id:password it types the login in and prints the screen the login opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Start {

    public static void main(String[] args) {
        // runClasses honours @RunWith, so the Robolectric sandbox, native graphics and the @Config
        // qualifiers all apply. The exit code is 1 if any failure occurred.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        PrefsharedManager.setString(ctx, "api_domain", api.ApiServer.start(), null);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // resolveActivity gives null when no activity matches the launcher intent, and the next
        // line then throws NullPointerException.
        ResolveInfo info = ctx.getPackageManager().resolveActivity(launch, 0);
        Activity screen = open(Class.forName(info.activityInfo.name), launch);
        String login = System.getProperty("start.login", "");
        // The login is split at the first colon, so the value id:pa:ss gives the id "id" and the
        // password "pa:ss".
        if (login.contains(":")) {
            ((TextView) screen.findViewById(R.id.login_id_input)).setText(login.substring(0, login.indexOf(':')));
            ((TextView) screen.findViewById(R.id.login_pw_input)).setText(login.substring(login.indexOf(':') + 1));
            screen.findViewById(R.id.login_login_btn).performClick();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // The login screen is printed even when nothing has been started, so a refused login
            // still shows its message. In that case the method returns before taking the PNG.
            print(screen);
            if (next == null) return;
            screen = open(Class.forName(next.getComponent().getClassName()), next);
        }
        print(screen);
        png(screen.getWindow().getDecorView());
    }

    private static Activity open(Class<?> cls, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        // lets the screen's own requests to the API stand-in answer
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Only positive ids are looked up: NO_ID (-1) and 0 print as "-", since
            // getResourceEntryName would throw for them.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        // Because an invisible view returns at the top, no child of a hidden group is ever
        // printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void png(View root) {
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "screen.png"))) {
            // A view that has not been laid out has a width or height of 0, which createBitmap
            // rejects. Clamping to 1 gives a 1x1 image instead.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            // Robolectric draws nothing by itself, and the map loads its tiles only once drawn: drawn as a screen would be.
            for (int i = 0; i < 5; i++) {
                root.draw(new Canvas(bitmap));
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screen: " + System.getProperty("start.png"));
        } catch (Exception | LinkageError e) {
            System.out.println("no PNG: " + e);
        }
    }
}
