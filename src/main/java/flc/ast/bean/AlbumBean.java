package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * Album entry for a list. albumType is the album's type index, which the caller resolves to a
 * title; count and cover path are set by the caller.
 */
@Keep
public class AlbumBean extends SelBean {
    private int count;
    private String imgCover;
    private int albumType;

    public AlbumBean(int count, String imgCover, int albumType) {
        this.count = count;
        this.imgCover = imgCover;
        this.albumType = albumType;
    }

    public int getCount() {
        return count;
    }

    public String getImgCover() {
        return imgCover;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }
}
