/*
 * Persists a list of SendBean as a JSON array under one SharedPreferences key. Each add reads the
 * whole list, inserts the bean at index 0 and writes everything back. Subclasses pick another key
 * through the protected constructor.
 */
package flc.ast.store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SendBean;

/**
 * The send records, kept as JSON in SharedPreferences, newest first.
 */
public class SendRecordStore {
    private final String mKey;

    public SendRecordStore() {
        this("send_record");
    }

    protected SendRecordStore(String key) {
        mKey = key;
    }

    public List<SendBean> getCollectList() {
        // An absent key reads as "[]", and a null parse is replaced by a new list, so the result
        // is never null.
        List<SendBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString(mKey, "[]"), GsonUtils.getListType(SendBean.class));
        return list != null ? list : new ArrayList<>();
    }

    public void add(SendBean bean) {
        List<SendBean> list = getCollectList();
        list.add(0, bean);
        SPUtils.getInstance().put(mKey, GsonUtils.toJson(list));
    }
}
