package kr.co.lanretra.pandavpn2_tv.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** The spinner shown while a server request runs; it can't be cancelled by the user. */
public class LoadingDialog {
    private final Context context;
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    public void show() {
        if (alive() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (alive() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A dialog can't be shown or dismissed once its activity is finishing or gone. */
    private boolean alive() {
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
