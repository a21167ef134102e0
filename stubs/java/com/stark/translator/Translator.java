// Plain stand-in (stubs/): machine translation needs a remote server, so every request fails on the main thread.
package com.stark.translator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class Translator {

    public static final String UNAVAILABLE = "翻译服务不可用";
    private static final Translator INSTANCE = new Translator();

    public static Translator getInstance() {
        return INSTANCE;
    }

    private Translator() {
    }

    /** Answers (later, on the main thread) with success=false, msg=UNAVAILABLE, result=null. */
    public void translate(Context context, String text, LanCode from, LanCode to,
                          IReqRetCallback<TranslateRet> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, UNAVAILABLE, null));
    }
}
