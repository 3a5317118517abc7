/*
 * Pairs an album type index with an image path for one list entry. Both values come from the
 * constructor or the setters, unchecked, and anything else comes from the SelBean base class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class WaterAlbumBean extends SelBean {
    private int albumType;
    private String imgPath;

    public WaterAlbumBean(int albumType, String imgPath) {
        this.albumType = albumType;
        this.imgPath = imgPath;
    }

    public int getAlbumType() {
        return albumType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
