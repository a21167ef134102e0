// Working replacement (stubs/): reads the phone's contacts (name and number) through the ContentResolver.
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {

    /** One entry per phone number, sorted by name; needs READ_CONTACTS. */
    public static List<ContactInfo> getAllContact() {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String phone = cursor.getString(1);
                if (phone == null) continue;
                ContactInfo info = new ContactInfo();
                info.setName(cursor.getString(0));
                info.setPhone(phone.replace(" ", "").replace("-", ""));
                list.add(info);
            }
        }
        return list;
    }
}
