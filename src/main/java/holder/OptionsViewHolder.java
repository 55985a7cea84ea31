package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the options list; list is the list the row sits in. */
public final class OptionsViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView list;

    public OptionsViewHolder(View itemView, RecyclerView list) {
        super(itemView);
        this.list = list;
    }
}
