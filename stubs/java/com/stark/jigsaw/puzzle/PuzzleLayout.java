// Stand-in for the stark jigsaw library's PuzzleLayout (not served): splits a unit square into pieces, each a
// four-cornered area, as rows (or columns) of cells whose dividing lines may slant.
package com.stark.jigsaw.puzzle;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PuzzleLayout {
    private final int theme;
    private final List<PointF[]> areas = new ArrayList<>();

    /** The themes for a piece count: cells per row, and whether the rows stand as columns. */
    static List<Object[]> themes(int count) {
        List<int[]> specs = new ArrayList<>();
        specs.add(new int[]{count});
        int rows = Math.max(1, Math.round((float) Math.sqrt(count)));
        int[] grid = new int[rows];
        for (int r = 0; r < rows; r++) grid[r] = count / rows + (r >= rows - count % rows ? 1 : 0);
        specs.add(grid);
        if (count >= 3) {
            specs.add(new int[]{1, count - 1});
            specs.add(new int[]{count - 1, 1});
        }
        List<Object[]> themes = new ArrayList<>();
        for (int i = 0; i < specs.size(); i++) {
            boolean seen = false;
            for (int j = 0; j < i; j++) seen |= Arrays.equals(specs.get(i), specs.get(j));
            if (seen) continue;
            themes.add(new Object[]{specs.get(i), false});
            themes.add(new Object[]{specs.get(i), true});
        }
        return themes;
    }

    protected PuzzleLayout(int count, int theme, float slant) {
        List<Object[]> themes = themes(count);
        this.theme = Math.floorMod(theme, themes.size());
        int[] rows = (int[]) themes.get(this.theme)[0];
        boolean columns = (boolean) themes.get(this.theme)[1];
        for (int r = 0; r < rows.length; r++) {
            PointF[] top = line(r, rows.length, slant, false), bottom = line(r + 1, rows.length, slant, false);
            for (int c = 0; c < rows[r]; c++) {
                PointF[] left = line(c, rows[r], slant, true), right = line(c + 1, rows[r], slant, true);
                PointF[] area = {cross(top, left), cross(top, right), cross(bottom, right), cross(bottom, left)};
                if (columns) {
                    for (PointF p : area) p.set(p.y, p.x);
                }
                areas.add(area);
            }
        }
    }

    /** Dividing line k of n (0 and n are the edges, which never slant), as two points. */
    private static PointF[] line(int k, int n, float slant, boolean across) {
        float at = (float) k / n;
        float s = k == 0 || k == n ? 0 : (k % 2 == 0 ? slant : -slant) / n;
        return across ? new PointF[]{new PointF(at + s, 0), new PointF(at - s, 1)}
                : new PointF[]{new PointF(0, at + s), new PointF(1, at - s)};
    }

    private static PointF cross(PointF[] a, PointF[] b) {
        float d1x = a[1].x - a[0].x, d1y = a[1].y - a[0].y, d2x = b[1].x - b[0].x, d2y = b[1].y - b[0].y;
        float t = ((b[0].x - a[0].x) * d2y - (b[0].y - a[0].y) * d2x) / (d1x * d2y - d1y * d2x);
        return new PointF(a[0].x + t * d1x, a[0].y + t * d1y);
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The corners of a piece in the unit square, in order around it. */
    public PointF[] getArea(int index) {
        return areas.get(index);
    }
}
