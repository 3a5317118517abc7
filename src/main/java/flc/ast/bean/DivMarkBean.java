package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A field of the custom watermark: its title, its text and whether the mark shows it.
 */
@Keep
public class DivMarkBean extends SelBean {
    private String title;
    private String desc;

    public DivMarkBean(String title, String desc, boolean selected) {
        this.title = title;
        this.desc = desc;
        // The SelBean flag is also whether the mark shows this field.
        setSelected(selected);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the text can change; the title is fixed at construction.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
