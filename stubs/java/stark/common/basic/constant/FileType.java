// Working replacement (stubs/): the maker's file-type constants, as the transfer screens use them.
package stark.common.basic.constant;

public enum FileType { IMAGE, VIDEO, AUDIO, APK }
