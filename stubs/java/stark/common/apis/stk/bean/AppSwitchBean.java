// Plain stand-in (stubs/): app-switch bean of the app-switch API, with only the field the tests read.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public boolean status;
}
