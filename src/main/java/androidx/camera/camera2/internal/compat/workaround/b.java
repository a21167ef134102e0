package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.core.o_2;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.stark.imgedit.fragment.ColorTuneFragment;
import com.stark.imgedit.view.CenterSeekBar;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.translator.TranslateFragment;

import e3.m_2;

import flc.ast.fragment.photo.PhotoAdjustFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.nio.ByteBuffer;
import java.util.List;

import l2.s_2;

import q.ActivityHelper;

import stark.common.api.StkResFileGetter;

import t0.a_2;

/**
 * Each instance serves one callback role, chosen by the constructor. The tag in a_6 and the type
 * of b_3 always match, and every callback casts b_3 to the type its role needs, so calling a
 * callback on an instance built for another role throws ClassCastException.
 */
public final class b implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener, s_2.a_2, a_2.d_2,
        com.google.android.exoplayer2.source.rtsp.b.a_2, ImageAnalysis.Analyzer, CenterSeekBar.OnProgressListener,
        ObservableOnSubscribe, ActivityHelper.Callback, ga.TranslateCallback {
    // selects which wrapped target and callback this instance stands for
    public final int a_6;
    public final Object b_3;

    /**
     * Expects an instance built from t0.s_2 (tag 11).
     */
    @Override
    public long a(long time) {
        return ((t0.s_2) this.b_3).f(time);
    }

    /**
     * Expects an instance built from com.king.zxing.b (tag 13).
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        com.king.zxing.b cameraScan = (com.king.zxing.b) this.b_3;
        // When cameraScan.i is false, cameraScan.j is true or h is null, nothing is decoded or
        // posted, but the frame is still closed below.
        if (cameraScan.i) {
            if (!cameraScan.j && cameraScan.h != null) {
                int orientation = cameraScan.o;
                m_2 result = null;
                g4.b analyzer = (g4.b) cameraScan.h;
                // Only format 35 is decoded; any other format is logged and a null result is
                // posted.
                if (imageProxy.getFormat() == 35) {
                    // Only the first plane is copied, taking remaining() bytes from the buffer's
                    // current position.
                    ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                    byte[] data = new byte[buffer.remaining()];
                    buffer.get(data);
                    int width = imageProxy.getWidth();
                    int height = imageProxy.getHeight();
                    if (orientation == 1) {
                        // rotate the luminance plane by 90 degrees
                        byte[] rotated = new byte[data.length];
                        for (int row = 0; row < height; row++) {
                            for (int col = 0; col < width; col++) {
                                // Moves pixel (row, col) to (col, height-1-row), giving an image
                                // height wide and width tall. With width 4 and height 3, (0,0)
                                // lands at index 2 and (2,3) at 0 + 3*3 = 9. Only the first
                                // width*height bytes of data are read.
                                rotated[(((height - row) -1) + (col* height))] = data[(row*width)+col];
                            }
                        }
                        // Width and height are swapped to match the rotated layout.
                        result = analyzer.a(rotated, height, width);
                    } else {
                        result = analyzer.a(data, width, height);
                    }
                } else {
                    j4.b.d("imageFormat: " + imageProxy.getFormat());
                }
                // Posted for every frame that passes the checks above, including a null result.
                cameraScan.k.postValue(result);
            }
        }
        // Closed on every path, because the analyzer receives the next frame only after this one
        // is closed.
        imageProxy.close();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Tags 0 to 4 select their own target. Every other tag falls to the default and is cast to
        // YuvToJpegProcessor (tag 5).
        switch (this.a_6) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart)this.b_3, completer);
            case 1:
                return Camera2CameraControl.h((Camera2CameraControl)this.b_3, completer);
            case 2:
                return CameraRepository.a((CameraRepository)this.b_3, completer);
            case 3:
                return DeferrableSurface.b((DeferrableSurface)this.b_3, completer);
            case 4:
                return LiveDataObservable.d((LiveDataObservable)this.b_3, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor)this.b_3, completer);
        }
    }

    @Override
    public int getTargetCoordinateSystem() {
        return o_2.a(this);
    }

    @Override
    public Size getTargetResolutionOverride() {
        return o_2.b(this);
    }

    @Override
    public void invoke(Object obj) {
        // Tags 7 to 9 are listed; the default expects tag 10 and an m2.m_2 value.
        switch (this.a_6) {
            case 7:
                // static read whose value is not used
                int ignored = l_2.e0;
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata)this.b_3);
                break;
            case 8:
                ((Player.Listener) obj).onMediaMetadataChanged(((l_2.c_2)this.b_3).this$0.L);
                break;
            case 9:
                ((Player.Listener) obj).onCues((List)this.b_3);
                break;
            default:
                ((Player.Listener) obj).onVideoSizeChanged((m2.m_2)this.b_3);
                break;
        }
    }

    @Override
    public void onProgress(int progress) {
        // The default expects tag 17.
        switch (this.a_6) {
            case 14:
                ColorTuneFragment.onSeekProgress((ColorTuneFragment)this.b_3, progress);
                break;
            default:
                PhotoAdjustFragment.onSaturationSeek((PhotoAdjustFragment)this.b_3, progress);
                break;
        }
    }

    @Override
    public void onResult(boolean success, String str, Object obj) {
        // Expects tag 18; obj must be a String or null.
        StkResFileGetter.onResFileResult((ga.TranslateCallback)this.b_3, success, str, (String)obj);
    }

    @Override
    public void onRotationChanged(int rotation) {
        CameraController.a((CameraController)this.b_3, rotation);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.subscribeLoad((PictureSelectActivity)this.b_3, observableEmitter);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        o_2.c(this, matrix);
    }

    public b(MediaMetadata mediaMetadata) {
        this.a_6 = 7;
        this.b_3 = mediaMetadata;
    }

    public b(l_2.c_2 componentListener) {
        this.a_6 = 8;
        this.b_3 = componentListener;
    }

    public b(List list) {
        this.a_6 = 9;
        this.b_3 = list;
    }

    public b(m2.m_2 videoSize) {
        this.a_6 = 10;
        this.b_3 = videoSize;
    }

    public b(t0.s_2 seekSource) {
        this.a_6 = 11;
        this.b_3 = seekSource;
    }

    public b(f_2.d_2 rtspSource) {
        this.a_6 = 12;
        this.b_3 = rtspSource;
    }

    public b(com.king.zxing.b cameraScan) {
        this.a_6 = 13;
        this.b_3 = cameraScan;
    }

    public b(ColorTuneFragment colorTuneFragment) {
        this.a_6 = 14;
        this.b_3 = colorTuneFragment;
    }

    public b(PictureSelectActivity pictureSelectActivity) {
        this.a_6 = 15;
        this.b_3 = pictureSelectActivity;
    }

    public b(TranslateFragment translateFragment) {
        this.a_6 = 16;
        this.b_3 = translateFragment;
    }

    public b(PhotoAdjustFragment photoAdjustFragment) {
        this.a_6 = 17;
        this.b_3 = photoAdjustFragment;
    }

    public b(ga.TranslateCallback translateCallback) {
        this.a_6 = 18;
        this.b_3 = translateCallback;
    }

    public b(Camera2CameraControl camera2CameraControl) {
        this.a_6 = 1;
        this.b_3 = camera2CameraControl;
    }

    public b(CameraRepository cameraRepository) {
        this.a_6 = 2;
        this.b_3 = cameraRepository;
    }

    public b(DeferrableSurface deferrableSurface) {
        this.a_6 = 3;
        this.b_3 = deferrableSurface;
    }

    public b(LiveDataObservable liveDataObservable) {
        this.a_6 = 4;
        this.b_3 = liveDataObservable;
    }

    public b(YuvToJpegProcessor yuvToJpegProcessor) {
        this.a_6 = 5;
        this.b_3 = yuvToJpegProcessor;
    }

    public b(CameraController cameraController) {
        this.a_6 = 6;
        this.b_3 = cameraController;
    }

    public b(WaitForRepeatingRequestStart waitForRepeatingRequestStart) {
        this.a_6 = 0;
        this.b_3 = waitForRepeatingRequestStart;
    }
}
