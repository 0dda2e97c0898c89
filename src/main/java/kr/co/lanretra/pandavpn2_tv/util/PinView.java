package kr.co.lanretra.pandavpn2_tv.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.util.HashMap;

/**
 * The world map of MainAct: pins for the server countries, the current one marked, and a plane
 * that flies between two countries while a connection is made. The map itself is a plain
 * placeholder of WORLD_WIDTH x WORLD_HEIGHT source pixels, drawn tile by tile by WorldDecoder, so
 * the pin coordinates (up to 17000 x 8475) keep their places without a huge bitmap in memory.
 */
public class PinView extends SubsamplingScaleImageView {
    public static final String WORLD_URI = "pinview://world";
    static final int WORLD_WIDTH = 17200, WORLD_HEIGHT = 8600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HashMap<String, PointF> pins;
    private PointF current, from, to, plane;
    private ValueAnimator animator;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRegionDecoderFactory(WorldDecoder::new);
    }

    public void setPin(HashMap<String, PointF> pins, PointF current) {
        this.pins = pins;
        this.current = current;
        invalidate();
    }

    /** Flies the plane from one point to the other, over and over, until stopAnimation. */
    public void moveAirplane(PointF from, PointF to) {
        if (from == null || to == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        this.from = from;
        this.to = to;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            plane = new PointF(from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f);
            invalidate();
        });
        animator.start();
    }

    /** Ends the flight; once connected, the destination becomes the marked country. */
    public void stopAnimation(String status) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if ("vpn_status_connected".equals(status) && to != null) {
            current = to;
        }
        plane = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady() || pins == null) {
            return;
        }
        for (PointF p : pins.values()) {
            drawDot(canvas, p, 8f, Color.WHITE);
        }
        if (current != null) {
            drawDot(canvas, current, 14f, Color.parseColor("#20e960"));
        }
        if (plane != null) {
            PointF a = sourceToViewCoord(from), b = sourceToViewCoord(plane);
            paint.setColor(Color.parseColor("#f24a50"));
            paint.setStrokeWidth(4f);
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            drawDot(canvas, plane, 12f, Color.parseColor("#f24a50"));
        }
    }

    private void drawDot(Canvas canvas, PointF source, float radius, int color) {
        PointF v = sourceToViewCoord(source);
        if (v != null) {
            paint.setColor(color);
            canvas.drawCircle(v.x, v.y, radius, paint);
        }
    }

    /** Draws the placeholder world: every region is plain sea colour. */
    static class WorldDecoder implements ImageRegionDecoder {
        @Override
        public Point init(Context context, Uri uri) {
            return new Point(WORLD_WIDTH, WORLD_HEIGHT);
        }

        @Override
        public Bitmap decodeRegion(Rect rect, int sampleSize) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, rect.width() / sampleSize), Math.max(1, rect.height() / sampleSize), Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.parseColor("#1f3c5e"));
            return bitmap;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void recycle() {
        }
    }
}
