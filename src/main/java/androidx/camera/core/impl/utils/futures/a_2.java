package androidx.camera.core.impl.utils.futures;

import android.content.ClipData;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Display;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.p_2;
import com.stark.camera.kit.BaseCameraActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.camera.kit.height.AltimeterHelpDialog;

import f1.m_2;
import f1.r_2;

import java.util.Objects;
import java.util.regex.Pattern;

import l2.j_2;
import l2.s_2;
import l2.t_2;

import n1.x_2;

import q0.h_2;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.PermissionUtil;

import x1.c_2;

import y1.d_2;

/**
 * a holds the tag set by the constructor and b the object each callback casts, so a callback works
 * only on an instance built for its role.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, Function, Predicate, o_2.e_2, s_2.a_2, j_2, r_2.g_2,
        x_2.a_2, h_2.a_2, m2.h_2.b.a_2, i4.a_2.a_3, PermissionUtil.ISimpleCallback, CameraFilterFragment.Listener, y.b,
        AudioPlayerImpl.ISourceLoader {
    // selects which wrapped target and callback this instance stands for
    public final int a;
    public final Object b;

    public a_2(Context context) {
        this.a = 1;
        this.b = context;
    }

    public a_2(DeviceInfo deviceInfo) {
        this.a = 4;
        this.b = deviceInfo;
    }

    public a_2(l_2 player) {
        this.a = 3;
        this.b = player;
    }

    public a_2(Metadata metadata) {
        this.a = 5;
        this.b = metadata;
    }

    public a_2(p_2 format) {
        this.a = 8;
        this.b = format;
    }

    public a_2(com.king.zxing.b cameraScan) {
        this.a = 12;
        this.b = cameraScan;
    }

    public a_2(BaseCameraActivity activity) {
        this.a = 13;
        this.b = activity;
    }

    public a_2(CameraActivity activity) {
        this.a = 14;
        this.b = activity;
    }

    public a_2(AltimeterHelpDialog dialog) {
        this.a = 15;
        this.b = dialog;
    }

    public a_2(String path) {
        this.a = 16;
        this.b = path;
    }

    public a_2(java.util.function.Predicate predicate) {
        this.a = 2;
        this.b = predicate;
    }

    public a_2(m2.h_2 helper) {
        this.a = 11;
        this.b = helper;
    }

    public a_2(t0.o_2 value) {
        this.a = 9;
        this.b = value;
    }

    public a_2(w2.a_2 future) {
        this.a = 0;
        this.b = future;
    }

    public a_2(c_2 cues) {
        this.a = 6;
        this.b = cues;
    }

    public a_2(d_2 value) {
        this.a = 10;
        this.b = value;
    }

    /**
     * Expects tag 11; requireNonNull throws NullPointerException if b is null.
     */
    public void a(Display display) {
        m2.h_2 helper = (m2.h_2)this.b;
        Objects.requireNonNull(helper);
        // When no display is given, -9223372036854775807L (Long.MIN_VALUE + 1) is written to both
        // helper.k and helper.l.
        long adjustment = -9223372036854775807L;
        if (display != null) {
            // Holds the frame period in nanoseconds, not a rate. At 60 Hz, 1e9 / 60 = 16,666,666
            // after the cast truncates.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            helper.k = refreshRate;
            // 80 percent of the period, truncated: 16,666,666 * 80 / 100 = 13,333,332 at 60 Hz.
            adjustment = (refreshRate * 80) / 100;
        } else {
            t_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.k = -9223372036854775807L;
        }
        helper.l = adjustment;
    }

    @Override
    public void accept(Object obj) {
        ((e_2.a_2) obj).e((Exception) this.b);
    }

    /**
     * Expects tag 8. Returns 1 when codecInfo.e(format) is true, 0 when it is false, and -1 when
     * it throws r_2.c_2.
     */
    @Override
    public int b(Object obj) {
        p_2 format = (p_2) this.b;
        m_2 codecInfo = (m_2) obj;
        // static read whose value is not used
        Pattern pattern = r_2.a_6;
        int score = -1;
        try {
            score = codecInfo.e(format) ? 1 : 0;
        } catch (r_2.c_2 e) {
            // query failed; keep -1
        }
        return score;
    }

    @Override
    public void invoke(Object obj) {
        // Tags 4 and 5 are listed; the default expects tag 6 and a c_2 value.
        switch (this.a) {
            case 4:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo)this.b);
                break;
            case 5:
                ((Player.Listener) obj).onMetadata((Metadata)this.b);
                break;
            default:
                ((Player.Listener) obj).onCues((c_2)this.b);
                break;
        }
    }

    @Override
    public void onGranted(boolean granted) {
        BaseCameraActivity.onPermissionGranted((BaseCameraActivity)this.b, granted);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AltimeterHelpDialog.onHelpItemChildClick((AltimeterHelpDialog)this.b, baseQuickAdapter, view, position);
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.loadSource((String)this.b, mediaPlayer);
    }

    /**
     * Expects tag 0 (w2.a_2).
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a((w2.a_2)this.b, completer);
    }

    /**
     * Expects tag 2; obj must be a ClipData.Item.
     */
    @Override
    public boolean test(Object obj) {
        return ((java.util.function.Predicate) this.b).test((ClipData.Item) obj);
    }

    @Override
    public Object apply(Object obj) {
        return ProcessCameraProvider.d((Context)this.b, (CameraX) obj);
    }
}
