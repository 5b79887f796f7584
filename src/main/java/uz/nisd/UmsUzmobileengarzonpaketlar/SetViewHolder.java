package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Row of a package list: the package name and its price.
 */
public class SetViewHolder extends RecyclerView.ViewHolder {
    public TextView int_paket_nomi;
    public TextView int_paket_narxi;

    /**
     * Looks up both text views once per row. A row layout without these ids leaves the matching
     * field null.
     */
    public SetViewHolder(View itemView) {
        super(itemView);
        int_paket_nomi = itemView.findViewById(R.id.int_paket_nomi);
        int_paket_narxi = itemView.findViewById(R.id.int_paket_narxi);
    }
}
