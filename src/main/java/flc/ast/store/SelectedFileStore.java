package flc.ast.store;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SelectFileBean;

/**
 * The items picked on the send screen, shared by its five tabs.
 */
public class SelectedFileStore {
    private static SelectedFileStore sInstance;

    public final List<SelectFileBean> selectedFiles = new ArrayList<>();

    public static synchronized SelectedFileStore getInstance() {
        if (sInstance == null) sInstance = new SelectedFileStore();
        return sInstance;
    }
}
