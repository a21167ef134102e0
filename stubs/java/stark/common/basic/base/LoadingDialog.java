// Working replacement (stubs/): the loading dialog behind showDialog/dismissDialog.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.WeakHashMap;

/** One message dialog per screen; showing it again only changes its text. */
final class LoadingDialog {
    private static final WeakHashMap<Context, TextView> TEXTS = new WeakHashMap<>();
    private static final WeakHashMap<Context, Dialog> DIALOGS = new WeakHashMap<>();

    static void show(Context context, String msg) {
        Dialog dialog = DIALOGS.get(context);
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setCancelable(false);
            TextView text = new TextView(context);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            dialog.setContentView(text);
            DIALOGS.put(context, dialog);
            TEXTS.put(context, text);
        }
        TEXTS.get(context).setText(msg);
        if (!dialog.isShowing()) dialog.show();
    }

    static void dismiss(Context context) {
        Dialog dialog = DIALOGS.remove(context);
        TEXTS.remove(context);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
