/*
 * Shows the ism rows of one category as a list in a fragment, bound through MyAdapter. The
 * category id travels in the fragment arguments from the one-argument constructor to onCreateView.
 * onCreateView reuses the tabinternetpaketlar layout and calls LoadDatabse on the inflated root.
 * LoadDatabse copies each cursor row into a Paketlar with a locale-chosen title and then attaches
 * the list to the RecyclerView.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapter;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Paketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class TabPaket extends Fragment {
    public  Context context;
        Paketlar paketlar = new Paketlar();
        SQLiteDatabase sqLiteDatabase;
        private SqlDatabaseHelper sqlDatabaseHelper;
        private Cursor cursor;
        private ArrayList<Paketlar> arrayList = new ArrayList<>();
        public int catId;
        private MyAdapter myAdapter;
        private RecyclerView recyclerview_intpaket;

    /**
     * Used by the system to recreate the fragment; catId then comes back from the arguments.
     */
    public TabPaket() {
    }

    /**
     * catId comes through the constructor and is kept in the arguments; it is the only filter
     * used in the query.
     */
    public TabPaket(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(
                    R.layout.tabinternetpaketlar, container, false);
            // Taking the value from the arguments keeps the category correct after the system
            // recreates the fragment through the empty constructor.
            catId = getArguments().getInt("catId");
            LoadDatabse(rootView);
            return rootView;
        }

    public void LoadDatabse(ViewGroup group){
        // The list is a field that survives a rebuilt view, so it is emptied first to avoid
        // duplicate rows.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String locale = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();

        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+catId);

        if(cursor!=null){
            // An empty result makes moveToFirst return false; the adapter then gets an empty list
            // and nothing is shown.
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // The locale picks the title column: "Ru" uses 2, "Uz-rUZ" uses 1, "Uz" uses
                    // 3. No other value sets a title. Columns 0, 6 and 9 are read for every row.
                    if (locale.equals("Ru"))
                        paketlar.setTitle_ru(cursor.getString(2));
                    else if (locale.equals("Uz-rUZ"))
                        paketlar.setTitle_uz(cursor.getString(1));

                    else if (locale.equals("Uz"))
                        paketlar.setTitle_kr(cursor.getString(3));

                    paketlar.setPrice(cursor.getString(6));
                    paketlar.setKod(cursor.getString(9));
                    arrayList.add(paketlar);
                } while (cursor.moveToNext());
            }
            // Data has already been copied out of the cursor, so it and the helper are closed
            // before the list is bound.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        myAdapter = new MyAdapter(getContext(),arrayList);
        recyclerview_intpaket = group.findViewById(R.id.recyclerview_intpaket);
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerview_intpaket.setHasFixedSize(true);
        recyclerview_intpaket.setLayoutManager(linearLayoutManager);
        recyclerview_intpaket.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }
}
