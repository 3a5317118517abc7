/*
 * Holds one puzzle-layout preview and its selection view, switching both between selected and
 * unselected looks.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.SquarePuzzleView;
import com.tmg.yang.R;

public class PuzzleLayoutItemViewHolder extends RecyclerView.ViewHolder {
    public SquarePuzzleView puzzleView;
    public View selectView;
    public PuzzleLayout layout;
    public int position;

    public PuzzleLayoutItemViewHolder(@NonNull View view) {
        super(view);
        puzzleView = view.findViewById(R.id.puzzleView);
        selectView = view.findViewById(R.id.view_select);
    }

    /**
     * Showing selection marks the select view selected and draws the puzzle lines white; otherwise
     * the lines are light grey.
     */
    public void showSelectView(boolean show) {
        selectView.setSelected(show);
        puzzleView.setLineColor(Color.parseColor(show ? "#ffffffff" : "#FFCDCCCC"));
    }
}
