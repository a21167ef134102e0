// Working replacement (stubs/): translation languages (enum, hence Serializable) with code and Chinese name.
package stark.common.other;

public enum LanCode {
    AUTO("auto", "自动检测"),
    ZH("zh", "中文"),
    EN("en", "英语"),
    JA("ja", "日语"),
    KO("ko", "韩语"),
    FR("fr", "法语"),
    DE("de", "德语"),
    ES("es", "西班牙语"),
    RU("ru", "俄语");

    private final String code;
    private final String cnName;

    LanCode(String code, String cnName) {
        this.code = code;
        this.cnName = cnName;
    }

    /** Language code such as "en". */
    public String getCode() {
        return code;
    }

    /** Chinese display name such as "英语". */
    public String getName() {
        return cnName;
    }
}
