/*
 * Robolectric test of QueryFileActivity, started by searching a in the main tab: the list filters
 * rows whose name contains the search text, shows every file again when the field is emptied, and
 * narrows once more on a new send action.
 */
package flc.ast.file;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.MainActivity;
import flc.ast.activity.file.QueryFileActivity;

public class QueryFileTest extends FileTestBase {

    @Test
    public void filtersByNamePartAndShowsAllWhenEmptied() throws Exception {
        add("Download/a.txt", "text/plain", "file");
        add("Download/b.txt", "text/plain", "file");
        // Stored as kind file, so the file query can see all three rows.
        add("DCIM/cat.png", "image/png", "file");
        MainActivity main = launcher();
        EditText tabSearch = main.findViewById(R.id.etSearch);
        tabSearch.setText("a");
        tabSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
        QueryFileActivity query = Robolectric.buildActivity(QueryFileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = query.findViewById(R.id.rvList);
        // a matches a.txt and cat.png but not b.txt: 2 rows, with a.txt first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("a.txt", texts(row(list, 0)).split(" ")[0]);
        EditText search = query.findViewById(R.id.etSearch);
        // Emptying the field brings all three back without a send action.
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // b. matches only b.txt.
        search.setText("b.");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("b.txt", texts(row(list, 0)).split(" ")[0]);
    }
}
