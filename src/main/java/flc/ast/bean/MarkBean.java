package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * Watermark template entry. The icon is an int id and the title is text; position and category
 * are kept as given, with no range check here.
 */
@Keep
public class MarkBean extends SelBean {
    private int icon;
    private int category;
    private boolean hasVip;
    private int position;
    private String title;

    /**
     * Argument order differs from field order: position comes before hasVip, so callers must pass
     * them in that order.
     */
    public MarkBean(int icon, int category, int position, boolean hasVip, String title) {
        this.icon = icon;
        this.category = category;
        this.hasVip = hasVip;
        this.position = position;
        this.title = title;
    }

    public int getCategory() {
        return category;
    }

    public int getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
