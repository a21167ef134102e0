package flc.ast.file;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jichang.yangjian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import flc.ast.MainActivity;

public class FileTabTest extends FileTestBase {

    @Test
    public void storageShowsInternalAndSdCardUsage() {
        // 4.10 GB in all, 1.02 GB free: 3.07 GB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 250000, 250000);
        // A removable card of 2.05 GB with 0.82 GB free: 1.23 GB used.
        File sd = app.getExternalFilesDir(null);
        ShadowEnvironment.setExternalStorageRemovable(sd, true);
        ShadowStatFs.registerStats(sd, 500000, 200000, 200000);
        MainActivity main = main();
        SeekBar internal = main.findViewById(R.id.sbInternal);
        assertEquals(4, internal.getMax());
        assertEquals(3, internal.getProgress());
        assertEquals("3.07 GB可用/4.10 GB", ((TextView) main.findViewById(R.id.tvPhoneStorage)).getText().toString());
        SeekBar card = main.findViewById(R.id.sbSd);
        assertEquals(2, card.getMax());
        assertEquals(1, card.getProgress());
        assertEquals("1.23 GB可用/2.05 GB", ((TextView) main.findViewById(R.id.tvSdStorage)).getText().toString());
    }
}
