// Stand-in for the stark jigsaw library's PuzzleUtils (not served): the layouts for a piece count.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** type 0: slanting lines, 1: straight lines. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    /** Every slanting, then every straight layout of the piece count. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        int themes = PuzzleLayout.themes(count).size();
        for (int type = 0; type < 2; type++) {
            for (int theme = 0; theme < themes; theme++) list.add(getPuzzleLayout(type, count, theme));
        }
        return list;
    }
}
