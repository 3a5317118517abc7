// Stand-in for otaliastudios CameraView (a device): the "camera" sees a plain gradient whose colours follow
// the facing (and the torch). Keeps facing, flash, picture size selector and the tap gesture (d); takePicture
// (i()) hands a picture of the selected size to the listeners (r); the engine (n) records videos; the
// handler (i) runs on the main thread. Opens with its lifecycle owner (resumed) or, without one, when attached.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import e4.a_2;
import e4.b;
import q3.c;
import q3.e_2;
import r3.f_2;

public class CameraView extends FrameLayout {
    /** The picture sizes this "device" offers (portrait). */
    private static final List<l4.b> SIZES = Arrays.asList(new l4.b(1080, 1920), new l4.b(1080, 1440),
            new l4.b(720, 1280), new l4.b(720, 960), new l4.b(480, 640), new l4.b(240, 320));

    public final CameraEngine n = new CameraEngine(this);
    public final Handler i = new Handler(Looper.getMainLooper());
    public final List<c> r = new CopyOnWriteArrayList<>();
    public final Map<a_2, b> d = new EnumMap<>(a_2.class);

    private r3.e_2 facing = r3.e_2.BACK;
    private f_2 flash = f_2.OFF;
    private l4.c pictureSize;
    private boolean takingPicture;
    private boolean opened;
    private LifecycleOwner owner;
    private final LifecycleEventObserver observer = this::onLifecycle;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d.put(a_2.TAP, b.NONE);
        setWillNotDraw(false);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (owner != null) owner.getLifecycle().removeObserver(observer);
        owner = lifecycleOwner;
        if (owner != null) owner.getLifecycle().addObserver(observer);
    }

    private void onLifecycle(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) open();
        else if (event == Lifecycle.Event.ON_PAUSE) close();
        else if (event == Lifecycle.Event.ON_DESTROY) source.getLifecycle().removeObserver(observer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (owner == null) open();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (owner == null) close();
        super.onDetachedFromWindow();
    }

    private void open() {
        if (opened) return;
        opened = true;
        dispatch(listener -> listener.c(new e_2()));
    }

    private void close() {
        if (!opened) return;
        opened = false;
        dispatch(listener -> listener.a());
    }

    public r3.e_2 getFacing() {
        return facing;
    }

    public void setFacing(r3.e_2 facing) {
        this.facing = facing;
        invalidate();
    }

    public void setFlash(f_2 flash) {
        this.flash = flash;
        invalidate();
    }

    public void setPictureSize(l4.c selector) {
        pictureSize = selector;
    }

    /** Whether a picture is being taken. */
    public boolean e() {
        return takingPicture;
    }

    /** Takes a picture of the selected size (the biggest when the selector keeps none). */
    public void i() {
        if (takingPicture) return;
        takingPicture = true;
        List<l4.b> sizes = pictureSize == null ? SIZES : pictureSize.a(new ArrayList<>(SIZES));
        i_2 picture = new i_2(sizes.isEmpty() ? SIZES.get(0) : sizes.get(0), frameColors()[0], frameColors()[1]);
        i.post(() -> takingPicture = false);
        dispatch(listener -> listener.d(picture));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return d.get(a_2.TAP) != b.NONE || super.onTouchEvent(event);
    }

    /** A tap: takes a picture when the tap gesture is mapped to it. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (d.get(a_2.TAP) == b.TAKE_PICTURE) {
            i();
            return true;
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = frameColors();
        canvas.drawBitmap(frame(Math.max(1, getWidth()), Math.max(1, getHeight()), colors[0], colors[1]), 0, 0, null);
    }

    /** Top and bottom colour of what the camera sees: sky and grass behind, a warm face in front; lighter in torch light. */
    int[] frameColors() {
        int[] colors = facing == r3.e_2.BACK ? new int[]{0xFF4A90D9, 0xFF3B7A3B} : new int[]{0xFFD9A066, 0xFF8A5A44};
        // Only TORCH changes anything here, so ON and AUTO, which CameraView applies when taking
        // pictures, do nothing in this stub.
        if (flash == f_2.TORCH) {
            for (int k = 0; k < 2; k++) {
                int c = colors[k];
                colors[k] = Color.rgb((Color.red(c) + 255) / 2, (Color.green(c) + 255) / 2, (Color.blue(c) + 255) / 2);
            }
        }
        return colors;
    }

    static Bitmap frame(int width, int height, int top, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, height, top, bottom, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    /** Calls every listener on the main thread. */
    void dispatch(Consumer<c> call) {
        i.post(() -> {
            for (c listener : r) call.accept(listener);
        });
    }
}
