// Working replacement (stubs/): serves the chosen transferables over TCP (port PORT) to each receiver that connects.
package com.stark.file.transfer.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * Wire format (sender to receiver): int count; per item a byte kind (0 file, 1 contacts).
 * File: UTF name, UTF FileType name ("" if none), long declared size, then chunks (int len > 0, bytes),
 * ended by int 0 (complete) or int -1 (the source could not be read). Contacts: int n, n x (UTF name, UTF phone).
 * After each item the receiver answers one byte: 1 received, 0 not.
 */
public class TransferableSendManager {
    public static final int PORT = 8866;
    private static final String TAG = "TransferableSend";
    private static TransferableSendManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile List<Transferable> transferables = new ArrayList<>();
    private volatile ISendListener sendListener;
    private volatile ISendListener1 sendListener1;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public interface IServerCallback { void onFirstClientCome(); }

    public interface ISendListener { void onCompleteCount(int total, int count); }

    public interface ISendListener1 { void onCompleteItem(Transferable data, boolean isSuccess); }

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) sInstance = new TransferableSendManager();
        return sInstance;
    }

    public void setTransferables(List<Transferable> list) {
        List<Transferable> copy = new ArrayList<>();
        if (list != null) for (Transferable t : list) if (t instanceof FileInfo || t instanceof TfContactInfo) copy.add(t);
        transferables = copy;
    }

    public long getTransferableTotalSize() {
        long total = 0;
        for (Transferable t : transferables) if (t instanceof FileInfo) total += Math.max(0, ((FileInfo) t).getSize());
        return total;
    }

    public void setSendListener(ISendListener listener) { sendListener = listener; }

    public void setSendListener1(ISendListener1 listener) { sendListener1 = listener; }

    /** Opens the server on PORT (closing an earlier one) and accepts receivers on a background thread; null if the port cannot be bound. */
    public synchronized ServerSocket createServerSocket(IServerCallback callback) {
        closeServer();
        try {
            ServerSocket ss = new ServerSocket();
            ss.setReuseAddress(true);
            ss.bind(new InetSocketAddress(PORT));
            serverSocket = ss;
            Context ctx = Utils.getApp(); // taken on the calling thread: utilcode's lazy lookup needs a looper
            acceptThread = startDaemon(() -> acceptLoop(ctx, ss, callback), "tf-send-accept");
            return ss;
        } catch (IOException e) {
            Log.e(TAG, "cannot open server on port " + PORT, e);
            return null;
        }
    }

    /** Forgets the transferables and listeners and closes the server. */
    public synchronized void clear() {
        transferables = new ArrayList<>();
        sendListener = null;
        sendListener1 = null;
        closeServer();
    }

    /** Closes the server and waits for its accept thread, so that the port is really free again. */
    private void closeServer() {
        if (serverSocket != null) {
            try { serverSocket.close(); } catch (IOException ignored) { }
            serverSocket = null;
        }
        if (acceptThread != null && acceptThread != Thread.currentThread()) {
            try { acceptThread.join(2000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        acceptThread = null;
    }

    private static Thread startDaemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void acceptLoop(Context ctx, ServerSocket ss, IServerCallback callback) {
        boolean first = true;
        while (!ss.isClosed()) {
            Socket client;
            try { client = ss.accept(); } catch (IOException e) { break; }
            if (first && callback != null) mainHandler.post(callback::onFirstClientCome);
            first = false;
            List<Transferable> items = transferables;
            startDaemon(() -> serve(ctx, client, items), "tf-send");
        }
    }

    private void serve(Context ctx, Socket socket, List<Transferable> items) {
        int total = items.size();
        try (Socket s = socket) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream(), 64 * 1024));
            DataInputStream in = new DataInputStream(s.getInputStream());
            out.writeInt(total);
            out.flush();
            if (total == 0) postComplete(null, true, 0, 0);
            int count = 0;
            for (Transferable t : items) {
                boolean ok;
                if (t instanceof FileInfo) {
                    out.writeByte(0);
                    ok = writeFile(ctx, out, (FileInfo) t);
                } else {
                    out.writeByte(1);
                    List<ContactInfo> list = ((TfContactInfo) t).getContactInfoList();
                    out.writeInt(list.size());
                    for (ContactInfo c : list) {
                        out.writeUTF(c.getName() == null ? "" : c.getName());
                        out.writeUTF(c.getPhone() == null ? "" : c.getPhone());
                    }
                    ok = true;
                }
                out.flush();
                ok &= in.read() == 1;
                postComplete(t, ok, total, ++count);
            }
        } catch (IOException e) {
            Log.e(TAG, "sending failed", e);
        }
    }

    private static boolean writeFile(Context ctx, DataOutputStream out, FileInfo f) throws IOException {
        out.writeUTF(f.getFileName() == null ? "" : f.getFileName());
        out.writeUTF(f.getFileType() == null ? "" : f.getFileType().name());
        out.writeLong(f.getSize());
        InputStream is;
        try { is = open(ctx, f.getUriStr()); } catch (Exception e) { Log.e(TAG, "cannot open " + f.getUriStr(), e); is = null; }
        if (is == null) { out.writeInt(-1); return false; }
        try {
            byte[] buf = new byte[64 * 1024];
            while (true) {
                int n;
                try { n = is.read(buf); } catch (IOException e) { out.writeInt(-1); return false; }
                if (n < 0) break;
                if (n > 0) { out.writeInt(n); out.write(buf, 0, n); }
            }
            out.writeInt(0);
            return true;
        } finally {
            try { is.close(); } catch (IOException ignored) { }
        }
    }

    /** A file path, a file:// or content:// (any scheme) URI, or else an installed package name (its APK). */
    private static InputStream open(Context ctx, String s) throws IOException {
        if (s == null || s.isEmpty()) throw new FileNotFoundException("no uri");
        if (s.startsWith("/")) return new FileInputStream(s);
        Uri uri = Uri.parse(s);
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        if (uri.getScheme() != null) return ctx.getContentResolver().openInputStream(uri);
        try {
            return new FileInputStream(ctx.getPackageManager().getApplicationInfo(s, 0).sourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException(s);
        }
    }

    private void postComplete(Transferable t, boolean ok, int total, int count) {
        mainHandler.post(() -> {
            ISendListener1 l1 = sendListener1;
            if (l1 != null && t != null) l1.onCompleteItem(t, ok);
            ISendListener l = sendListener;
            if (l != null) l.onCompleteCount(total, count);
        });
    }
}
