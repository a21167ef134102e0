package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * One file of the privacy folder: its path, its modified date and its size, both already as text.
 */
@Keep
public class FileBean extends SelBean {
    private String filePath;
    private String createDate;
    private String fileSize;

    public FileBean(String filePath, String createDate, String fileSize) {
        this.filePath = filePath;
        this.createDate = createDate;
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFileSize() {
        return fileSize;
    }
}
