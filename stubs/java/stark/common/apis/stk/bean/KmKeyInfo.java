// Plain stand-in (stubs/): key info bean of the key-manage API, with only the field the tests read.
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String key;
}
