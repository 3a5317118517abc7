/*
 * Lists puzzle layouts as non-interactive previews and tracks one selected item. onBindViewHolder
 * stores each layout and position on its holder and tags the item view with it. onClick reads that
 * tag back, moves the highlight from the remembered selectedHolder to the tapped one, updates
 * selectedPosition and passes the layout to the listener.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * While this is null, getItemCount reports 0 and nothing is bound.
     */
    public List<PuzzleLayout> layouts;
    /**
     * The holder last drawn as selected, kept so a click can clear its highlight directly without
     * a rebind.
     */
    public PuzzleLayoutItemViewHolder selectedHolder;
    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first layout is highlighted on first bind.
     */
    public int selectedPosition = 0;

    @LayoutRes
    public int layoutId;

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout);
    }

    public PuzzleLayoutAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PuzzleLayoutItemViewHolder holder = new PuzzleLayoutItemViewHolder(itemView);
        // One adapter-wide listener serves every item, and it relies on the tag set in
        // onBindViewHolder to find which item was tapped.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PuzzleLayoutItemViewHolder holder = (PuzzleLayoutItemViewHolder) viewHolder;
        PuzzleLayout puzzleLayout = layouts.get(position);
        // Layout and position are stored on the holder because onClick receives only the view.
        holder.layout = puzzleLayout;
        holder.position = position;
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is disabled so each preview acts only as a thumbnail.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(puzzleLayout);
        holder.itemView.setTag(holder);
        // Binding the selected position also refreshes selectedHolder, since the earlier holder
        // may have been recycled.
        if (position == selectedPosition) {
            selectedHolder = holder;
            holder.showSelectView(true);
        } else {
            holder.showSelectView(false);
        }
    }

    @Override
    public int getItemCount() {
        return layouts == null ? 0 : layouts.size();
    }

    @Override
    public void onClick(View v) {
        PuzzleLayoutItemViewHolder holder = (PuzzleLayoutItemViewHolder) v.getTag();
        // Tapping the item that is already selected does nothing and does not call the listener.
        if (holder.position == selectedPosition) {
            return;
        }
        if (selectedHolder != null) {
            selectedHolder.showSelectView(false);
        }
        selectedHolder = holder;
        selectedHolder.showSelectView(true);
        selectedPosition = selectedHolder.position;
        if (listener != null) {
            listener.onItemClick(holder.layout);
        }
    }
}
