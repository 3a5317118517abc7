// Stand-in for the stark jigsaw library's NumberSlantLayout (not served): pieces split by slanting lines.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(count, theme, 0.15f);
    }
}
