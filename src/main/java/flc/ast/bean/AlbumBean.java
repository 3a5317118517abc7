package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * Album entry for a list. Title is held as an int, not text, so it is a numeric key the caller
 * resolves; count and cover path are set by the caller.
 */
@Keep
public class AlbumBean extends SelBean {
    private int count;
    private String imgCover;
    private int title;

    public AlbumBean(int count, String imgCover, int title) {
        this.count = count;
        this.imgCover = imgCover;
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public String getImgCover() {
        return imgCover;
    }

    public int getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
