// Working replacement (stubs/): connects to a sender on TransferableSendManager.PORT, saves its files under getReceiveDir() and reports each item.
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/** Reads the wire format described in TransferableSendManager. */
public class TransferableReceiveManager {
    private static final String TAG = "TransferableReceive";
    private static TransferableReceiveManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile IReceiveListener listener;

    public interface IReceiveListener {
        void onCompleteCount(int total, int count);

        void onGetTotalReceiveCount(int total);

        void onReceivedTransferable(@NonNull Transferable data);
    }

    private interface Call { void on(IReceiveListener l); }

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) sInstance = new TransferableReceiveManager();
        return sInstance;
    }

    public void setListener(IReceiveListener listener) { this.listener = listener; }

    /** Received files go here: the app's external files dir (else its internal files dir) + "/receive". */
    public static File getReceiveDir() { return getReceiveDir(Utils.getApp()); }

    private static File getReceiveDir(Context ctx) {
        File base = ctx.getExternalFilesDir(null);
        if (base == null) base = ctx.getFilesDir();
        return new File(base, "receive");
    }

    /** Connects on a background thread and receives everything; callbacks arrive on the main looper. */
    public void connectSender(String ip) {
        File dir = getReceiveDir(); // resolved on the calling thread: utilcode's lazy lookup needs a looper
        Thread t = new Thread(() -> receive(dir, ip == null ? "" : ip.trim()), "tf-receive");
        t.setDaemon(true);
        t.start();
    }

    private void receive(File dir, String ip) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), 10_000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream(), 64 * 1024));
            OutputStream ack = s.getOutputStream();
            int total = in.readInt();
            post(l -> l.onGetTotalReceiveCount(total));
            if (total == 0) post(l -> l.onCompleteCount(0, 0));
            for (int i = 1; i <= total; i++) {
                Transferable t = in.readByte() == 0 ? readFile(dir, in) : readContacts(in);
                ack.write(t != null ? 1 : 0);
                ack.flush();
                int count = i;
                post(l -> {
                    if (t != null) l.onReceivedTransferable(t);
                    l.onCompleteCount(total, count);
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "receiving from " + ip + " failed", e);
        }
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            IReceiveListener l = listener;
            if (l != null) call.on(l);
        });
    }

    private static TfContactInfo readContacts(DataInputStream in) throws IOException {
        int n = in.readInt();
        List<ContactInfo> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ContactInfo c = new ContactInfo();
            c.setName(in.readUTF());
            c.setPhone(in.readUTF());
            list.add(c);
        }
        return new TfContactInfo(list);
    }

    /** Saves one file; null (and nothing left on disk) if the sender could not read it or it could not be written. */
    private static FileInfo readFile(File dir, DataInputStream in) throws IOException {
        String name = in.readUTF();
        String typeName = in.readUTF();
        in.readLong();
        FileType type = null;
        try { if (!typeName.isEmpty()) type = FileType.valueOf(typeName); } catch (IllegalArgumentException ignored) { }
        dir.mkdirs();
        File file = uniqueFile(dir, safeName(name, type));
        OutputStream fo = null;
        try { fo = new FileOutputStream(file); } catch (IOException e) { Log.e(TAG, "cannot write " + file, e); }
        byte[] buf = new byte[64 * 1024];
        long size = 0;
        int n;
        while ((n = in.readInt()) > 0) {
            if (n > buf.length) buf = new byte[n];
            in.readFully(buf, 0, n);
            size += n;
            if (fo != null) {
                try { fo.write(buf, 0, n); } catch (IOException e) { Log.e(TAG, "cannot write " + file, e); closeQuietly(fo); fo = null; }
            }
        }
        boolean ok = n == 0 && fo != null && closeQuietly(fo);
        if (!ok) {
            if (fo != null) closeQuietly(fo);
            file.delete();
            return null;
        }
        FileInfo info = new FileInfo();
        info.setFileName(file.getName());
        info.setFileType(type);
        info.setSize(size);
        info.setUriStr(Uri.fromFile(file).toString());
        return info;
    }

    private static boolean closeQuietly(OutputStream os) {
        try { os.close(); return true; } catch (IOException e) { return false; }
    }

    private static String safeName(String name, FileType type) {
        String s = name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        if (s.isEmpty() || s.equals(".") || s.equals("..")) s = "file_" + System.currentTimeMillis();
        if (type == FileType.APK && !s.toLowerCase().endsWith(".apk")) s += ".apk";
        return s;
    }

    private static File uniqueFile(File dir, String name) {
        File f = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; f.exists(); i++) f = new File(dir, base + "(" + i + ")" + ext);
        return f;
    }
}
