/*
 * Robolectric tests drive the file-transfer screens end to end. They send picked images, video,
 * audio, apps and contacts to an in-process receiver, receive from an in-process sender after a
 * scanned loopback address, and browse stored send and receive records. setUp resets saved
 * preferences, grants permissions and registers the Media and Contacts fake providers, whose rows
 * come from the static Media.files list. Tests reach screens through fromTransferHub and wait with
 * waitFor, which lets real threads run while advancing the main looper. tearDown clears the
 * TransferableSendManager singleton so one test's queued items do not reach the next.
 */
package flc.ast.transfer;

import static flc.ast.TestSupport.fromLauncher;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jichang.yangjian.R;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.FileTransferActivity;
import flc.ast.activity.transfer.RecordActivity;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.store.ReceiveRecordStore;
import flc.ast.store.SendRecordStore;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the default SPUtils store so values saved by an earlier test are gone.
        SPUtils.getInstance().clear();
        // Grants media, contacts and camera permissions up front, so the screens under test find
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // Media.files is static and outlives each test, so it is emptied before the provider is
        // registered over it.
        Media.files.clear();
        // These are the MediaStore and contacts provider authorities, so the app's queries to them
        // reach these fakes.
        Robolectric.setupContentProvider(Media.class, "media");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
    }

    @After
    public void tearDown() {
        TransferableSendManager.getInstance().clear();
    }

    /** Send: pick in all five tabs, see the count, send, and a loopback receiver gets every item. */
    @Test
    public void sendFromFiveTabs() throws Exception {
        // The four files total 3000 + 5000 + 700 + 900 = 9600 bytes, which the send popup later
        // shows as 9KB.
        File pic = file("a.jpg", 3000), video = file("b.mp4", 5000), audio = file("c.mp3", 700), apk = file("game.apk", 900);
        Media.files.add(pic);
        Media.files.add(video);
        Media.files.add(audio);
        String[] kinds = {"images", "video", "audio"};
        for (int i = 0; i < 3; i++) {
            File f = Media.files.get(i);
            // Opening such a URI through the resolver streams the real file; the IOException is
            // rethrown unchecked because a Supplier cannot throw it.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/" + kinds[i] + "/media/" + (i + 1)),
                    () -> { try { return new FileInputStream(f); } catch (IOException e) { throw new AssertionError(e); } });
        }
        // A fake installed package whose sourceDir is the APK file, so the apps tab has an entry
        // and sending it reads that file.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(game);

        SendFileActivity send = fromTransferHub(R.id.ivTransfer, SendFileActivity.class);
        TextView count = send.findViewById(R.id.tvTransfer);
        tap(send.findViewById(R.id.flTransfer));
        assertEquals(app.getString(R.string.no_choose_file_transfer_tips), toast());

        RecyclerView tabs = send.findViewById(R.id.rvTab);
        // One entry per tab in the order images, video, audio, apps, contacts; only video and
        // contacts use select all, so both contacts are picked.
        int[] picked = {0, 1, 0, 0, 1}; // 0: tap the last row, 1: select all
        for (int tab = 0; tab < 5; tab++) {
            click(tabs, tab);
            // Fragments are looked up by tab index, which relies on the manager holding them in
            // tab order.
            View page = send.getSupportFragmentManager().getFragments().get(tab).getView();
            RecyclerView list = page.findViewById(R.id.rvList);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            if (picked[tab] == 1) {
                tap(send.findViewById(R.id.tvSelectAll));
            } else {
                click(list, list.getAdapter().getItemCount() - 1);
            }
        }
        // Six picks: one image, one video, one audio file, one app and the two contacts.
        assertEquals("传输(6)", count.getText().toString());

        tap(send.findViewById(R.id.flTransfer));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("9KB", ((TextView) popup.findViewById(R.id.tvFileSize)).getText().toString());
        assertEquals(app.getString(R.string.def_min_text), ((TextView) popup.findViewById(R.id.tvSpendTime)).getText().toString());
        // The QR bitmap's pixels go to the ZXing reader; the decoded text must be the device's
        // IPv4 address, or the literal invalid_ip when NetworkUtils finds none.
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        Result text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))));
        String ip = com.blankj.utilcode.util.NetworkUtils.getIPAddress(true);
        assertEquals(ip.isEmpty() ? "invalid_ip" : ip, text.getText());

        List<Transferable> got = new ArrayList<>();
        // The test acts as the receiver: every arriving transferable is collected, and it connects
        // over loopback to the sending screen.
        TransferableReceiveManager.getInstance().setListener(new TransferableReceiveManager.IReceiveListener() {
            public void onCompleteCount(int total, int c) { }
            public void onGetTotalReceiveCount(int total) { }
            public void onReceivedTransferable(@NonNull Transferable data) { got.add(data); }
        });
        TransferableReceiveManager.getInstance().connectSender("127.0.0.1");
        // The send screen finishes when the transfer ends; its last dialog must read 100% and it
        // must open the records screen.
        waitFor(send::isFinishing);
        assertEquals("100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(RecordActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        // Five transferables arrive: four files in pick order, then one contact bundle holding
        // both contacts.
        assertEquals(5, got.size());
        List<byte[]> bytes = new ArrayList<>();
        for (Transferable t : got) {
            // Only file items are read back, from the path in their URI string, so bytes runs
            // image, video, audio, APK and index 3 is the APK.
            if (t instanceof FileInfo) bytes.add(Files.readAllBytes(new File(Uri.parse(((FileInfo) t).getUriStr()).getPath()).toPath()));
        }
        assertArrayEquals(Files.readAllBytes(pic.toPath()), bytes.get(0));
        assertArrayEquals(Files.readAllBytes(apk.toPath()), bytes.get(3));
        assertEquals(2, ((TfContactInfo) got.get(4)).getContactInfoList().size());
        assertEquals(5, new SendRecordStore().getCollectList().size());
    }

    /** Receive: a scanned address connects, every item arrives, the records open. */
    @Test
    public void receiveByScan() throws Exception {
        File pic = file("p.jpg", 4000), apk = file("x.apk", 1000);
        ContactInfo carol = new ContactInfo();
        carol.setName("Carol");
        carol.setPhone("13800000003");
        // Here the test is the sender: it queues an image, an APK and one contact, and
        // createServerSocket serves them before the scan screen connects.
        TransferableSendManager.getInstance().setTransferables(Arrays.asList(fileInfo(pic, FileType.IMAGE),
                fileInfo(apk, FileType.APK), new TfContactInfo(Collections.singletonList(carol))));
        TransferableSendManager.getInstance().createServerSocket(null);

        FileScanQrActivity scan = fromTransferHub(R.id.ivReceiver, FileScanQrActivity.class);
        // The scan callback is called directly with a QR result whose text is the loopback
        // address, with no camera involved.
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, BarcodeFormat.QR_CODE));
        // The progress dialog is captured before the screen finishes, so its final text and hidden
        // state can be checked afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(scan::isFinishing);
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());
        assertFalse(dialog.isShowing());
        assertEquals(RecordActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // Received files land, under their own names, in a receive folder in the app's external
        // files directory.
        File dir = new File(app.getExternalFilesDir(null), "receive");
        assertArrayEquals(Files.readAllBytes(pic.toPath()), Files.readAllBytes(new File(dir, "p.jpg").toPath()));
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(dir, "x.apk").toPath()));
        List<SendBean> records = new ReceiveRecordStore().getCollectList();
        // Three records for three items; index 0 is the contact, sent last, and index 1 the APK,
        // so the store lists the latest first, with type 5 for contacts.
        assertEquals(3, records.size());
        assertEquals(5, records.get(0).getType());
        assertEquals("13800000003", records.get(0).getBeans().get(0).getTell());
        assertEquals(new File(dir, "x.apk").getPath(), records.get(1).getBeans().get(0).getPath());
    }

    /** Receive: a file of no known type after a contact is not filed as a contact. */
    @Test
    public void receiveUntypedFileAfterContact() throws Exception {
        File doc = file("d.txt", 500);
        ContactInfo carol = new ContactInfo();
        carol.setName("Carol");
        carol.setPhone("13800000003");
        // The contact goes first and the text file, with a null file type, second.
        TransferableSendManager.getInstance().setTransferables(Arrays.asList(new TfContactInfo(Collections.singletonList(carol)),
                fileInfo(doc, null)));
        TransferableSendManager.getInstance().createServerSocket(null);

        FileScanQrActivity scan = fromTransferHub(R.id.ivReceiver, FileScanQrActivity.class);
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, BarcodeFormat.QR_CODE));
        waitFor(scan::isFinishing);
        List<SendBean> records = new ReceiveRecordStore().getCollectList();
        // Only the contact record exists, still with one entry, so the untyped file was neither
        // added to it nor given its own record.
        assertEquals(1, records.size());
        assertEquals(5, records.get(0).getType());
        assertEquals(1, records.get(0).getBeans().size());
    }

    /** Records, apps tab: a sent app shows its installed APK's size, a received APK its own version. */
    @Test
    public void recordsShowAppVersionAndSize() throws Exception {
        File installed = file("game.apk", 900), received = file("got.apk", 600);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.versionName = "2.5";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.sourceDir = installed.getPath();
        shadowOf(app.getPackageManager()).installPackage(game);
        // Archive info registered for the received APK's path supplies version 3.1 without
        // installing it.
        PackageInfo archive = new PackageInfo();
        archive.packageName = "com.example.other";
        archive.versionName = "3.1";
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = archive.packageName;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(received.getPath(), archive);
        // Both records are type 4 (apps): the sent one holds a package name, the received one a
        // file path.
        record(new SendRecordStore(), 4, new ChildBean(game.packageName));
        record(new ReceiveRecordStore(), 4, new ChildBean(received.getPath()));

        RecordActivity records = fromTransferHub(R.id.ivRecord, RecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rvList);
        click(records.findViewById(R.id.rvTab), 3);
        String version = app.getString(R.string.version_text) + ":";
        // Tab index 3 is the apps tab; the line is the version label, a colon, the version, six
        // spaces and the FileUtils size of the APK file.
        assertEquals(version + "2.5      " + FileUtils.getSize(installed), childVersion(list));
        // Child 1 of tsRecord switches the list to received records.
        tap(((ViewGroup) records.findViewById(R.id.tsRecord)).getChildAt(1));
        assertEquals(version + "3.1      " + FileUtils.getSize(received), childVersion(list));
    }

    /** Records: sent or received by type; a file opens, an app gives its hint or installer, a contact is copied. */
    @Test
    public void recordsOpenInstallCopy() throws Exception {
        File pic = file("r.jpg", 100), apk = file("r.apk", 100);
        // One record per case: a sent picture (type 1), a sent app and a received APK (type 4),
        // and a received contact (type 5).
        record(new SendRecordStore(), 1, new ChildBean(pic.getPath()));
        record(new SendRecordStore(), 4, new ChildBean("com.example.game"));
        record(new ReceiveRecordStore(), 4, new ChildBean(apk.getPath()));
        record(new ReceiveRecordStore(), 5, new ChildBean("Dave", "13800000004"));

        RecordActivity records = fromTransferHub(R.id.ivRecord, RecordActivity.class);
        RecyclerView tabs = records.findViewById(R.id.rvTab), list = records.findViewById(R.id.rvList);
        clickChild(list);
        Intent view = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("r.jpg", view.getData().getLastPathSegment());

        // A sent app only gives the install hint toast, whereas a received APK starts the
        // installer with the APK MIME type.
        click(tabs, 3);
        clickChild(list);
        assertEquals(app.getString(R.string.install_hint), toast());

        tap(((ViewGroup) records.findViewById(R.id.tsRecord)).getChildAt(1));
        clickChild(list);
        assertEquals("application/vnd.android.package-archive", shadowOf(records).getNextStartedActivity().getType());

        // Tapping a contact copies its name and phone to the clipboard in a fixed labelled format
        // and confirms with a toast.
        click(tabs, 4);
        clickChild(list);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("姓名：Dave 电话：13800000004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.name_tell_copy_success), toast());
    }

    /**
     * Saves a record of the given type with one child; passing a ReceiveRecordStore here compiles
     * only because it is a subtype of SendRecordStore.
     */
    private static void record(SendRecordStore store, int type, ChildBean child) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime("2024/05/01");
        bean.setBeans(Collections.singletonList(child));
        store.add(bean);
    }

    /**
     * The URI string is the plain file path, not a content URI; type may be null for a file of
     * unknown kind.
     */
    private static FileInfo fileInfo(File f, FileType type) {
        FileInfo info = new FileInfo();
        info.setFileName(f.getName());
        info.setUriStr(f.getPath());
        info.setFileType(type);
        info.setSize(f.length());
        return info;
    }

    /** Taps the first item of the first record's child list. */
    private static void clickChild(RecyclerView list) {
        idle();
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvList), 0);
    }

    /** The version line of the first item of the first record's child list. */
    private static String childVersion(RecyclerView list) {
        idle();
        RecyclerView child = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvList);
        return ((TextView) child.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVersion)).getText().toString();
    }

    /** The screen an entry of the file-transfer hub opens. */
    private static <T extends Activity> T fromTransferHub(int entry, Class<T> cls) {
        return open(fromLauncher(R.id.tvFileTransfer, FileTransferActivity.class), entry, cls);
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until layout runs, so the queue is idled
        // first; idling afterwards lets work posted by the click finish.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Unlike TestSupport.waitFor, lets the clock run on with the waiting, and waits up to 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms: the real sleep lets socket and worker threads progress, and
        // idleFor moves the main looper's clock by the same step so delayed posts fire.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private File file(String name, int size) throws IOException {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            byte[] b = new byte[size];
            // Byte i is i * 7 plus the name's first letter, wrapped to a byte, so files differ by
            // name and position; for a.jpg byte 0 is 97 and byte 23 is 258, stored as 2.
            for (int i = 0; i < size; i++) b[i] = (byte) (i * 7 + name.charAt(0));
            out.write(b);
        }
        return f;
    }

    /** The MediaStore: row i is files.get(i), id i + 1, listed as image, video and audio alike. */
    public static class Media extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the requested columns are filled, in the caller's order; any other column gets
            // 0.
            MatrixCursor cursor = new MatrixCursor(projection);
            String kind = uri.getPathSegments().get(1);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                boolean match = kind.equals("images") ? f.getName().endsWith(".jpg")
                        : kind.equals("video") ? f.getName().endsWith(".mp4") : f.getName().endsWith(".mp3");
                // A URI with a fourth segment names one row by id, so only the file at index id -
                // 1 is returned, and only if its extension fits the kind.
                if (!match || (uri.getPathSegments().size() > 3 && !uri.getLastPathSegment().equals("" + (i + 1)))) continue;
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1; break;
                        case "_data": row[c] = f.getPath(); break;
                        case "_display_name": row[c] = f.getName(); break;
                        case "_size": row[c] = f.length(); break;
                        default: row[c] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(@NonNull Uri uri) { return null; }
        @Override public Uri insert(@NonNull Uri uri, ContentValues values) { return null; }
        @Override public int delete(@NonNull Uri uri, String s, String[] a) { return 0; }
        @Override public int update(@NonNull Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Two phone contacts. */
    public static class Contacts extends Media {
        @Override
        public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever the URI, returns the same two rows of name and phone, one
            // number written with spaces and one with hyphens; the projection must have two
            // columns or MatrixCursor.addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Alice", "138 0000 0001"});
            cursor.addRow(new Object[]{"Bob", "138-0000-0002"});
            return cursor;
        }
    }
}
