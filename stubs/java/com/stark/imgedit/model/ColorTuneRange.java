// Stand-in for the stark imgedit library's ColorTuneRange (not served): the value range of each colour tone.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    /** brightness and saturation are multipliers (1 = unchanged), contrast an offset (0 = unchanged) */
    BRIGHTNESS(0f, 2f), SATURATION(0f, 2f), CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
