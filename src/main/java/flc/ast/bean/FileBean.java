/*
 * Holds only the file path, set once in the constructor; selection state comes from SelBean.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A saved record file.
 */
@Keep
public class FileBean extends SelBean {
    private String filePath;

    public FileBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
