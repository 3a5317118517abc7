// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: keeps the address, looping and play state and shows its
// buttons; it plays nothing. D() starts playing, t() tells it is playing, release() lets the video go.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import listener.VideoCallback;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String url;
    private boolean looping;
    private boolean playing;
    private VideoCallback videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(backButton);
        bar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Stores only the address and title, ignores cacheWithPlay and cachePath and loads nothing,
     * whereas GSYVideoPlayer prepares the source for playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        playing = false;
        titleTextView.setText(title);
        return true;
    }

    public void D() {
        playing = url != null;
    }

    public boolean t() {
        return playing;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void release() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public View getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The callback is only kept and never called, whereas GSYVideoPlayer reports its playback
     * events through it.
     */
    public void setVideoAllCallBack(VideoCallback callback) {
        videoAllCallBack = callback;
    }
}
