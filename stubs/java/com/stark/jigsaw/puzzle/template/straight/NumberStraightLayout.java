// Stand-in for the stark jigsaw library's NumberStraightLayout (not served): pieces split by straight lines.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(count, theme, 0f);
    }
}
