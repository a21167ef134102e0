// Plain stand-in (stubs/): no video is decoded or shown; it keeps the player's state, reads the size from the file and reports prepared/error.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5, STATE_ERROR = 7;

    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoAllCallBack callBack;
    private String url;
    private boolean looping;
    private long seekOnStart;
    private int state = STATE_NORMAL;
    private int videoWidth, videoHeight;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Stored only: nothing plays here, so nothing loops, whereas GSY restarts the video at its
     * end.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Loads a new source; playback starts with startPlayLogic(). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored, whereas GSY caches the stream while it plays; width and height
        // stay 0 when the file's metadata cannot be read.
        this.url = url;
        state = STATE_NORMAL;
        seekOnStart = 0;
        videoWidth = videoHeight = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            videoWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        titleView.setText(url == null ? "" : new File(url).getName());
        return true;
    }

    public void setSeekOnStart(long seekOnStart) {
        // Stored only, so no seek ever happens here; GSY starts playback at this position.
        this.seekOnStart = seekOnStart;
    }

    /** "Plays" the source: onPrepared when the file exists, onPlayError otherwise (posted to the main looper). */
    public void startPlayLogic() {
        final String playUrl = url;
        // Only an existing local file counts, so an http URL gets onPlayError here, though GSY
        // would stream it.
        final boolean ok = playUrl != null && new File(playUrl).isFile();
        state = ok ? STATE_PLAYING : STATE_ERROR;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) return;
                if (ok) callBack.onPrepared(playUrl);
                else callBack.onPlayError(playUrl);
            }
        });
    }

    /** As in GSY: true while playing or paused. */
    public boolean isInPlayingState() {
        return state == STATE_PLAYING || state == STATE_PAUSE;
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) state = STATE_PAUSE;
    }

    /** Lets go of the source; nothing plays until the next setUp and startPlayLogic. */
    public void release() {
        state = STATE_NORMAL;
    }

    public int getCurrentVideoWidth() {
        return videoWidth > 0 ? videoWidth : getWidth();
    }

    public int getCurrentVideoHeight() {
        return videoHeight > 0 ? videoHeight : getHeight();
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
