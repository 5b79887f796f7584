/*
 * Fills a list of packages for one category from the ism table and shows it in the tabsmspaket
 * layout through MyAdapter. The category id goes into the fragment arguments in the one-argument
 * constructor and is read back in onCreateView, which then calls LoadDatabse with the inflated
 * root. LoadDatabse turns each cursor row into a Paketlar with one title picked by locale, then
 * binds the list to recyclerview_smspaket.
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

public class Tabsms extends Fragment {

    public   Context context;
    Paketlar paketlar = new Paketlar();
        SQLiteDatabase sqLiteDatabase;
        private SqlDatabaseHelper sqlDatabaseHelper;
        private Cursor cursor;
        private ArrayList<Paketlar> arrayList = new ArrayList<>();
        public int catId;
        private MyAdapter myAdapter;
        private RecyclerView recyclerview_smspaket;

    /**
     * Used by the system to recreate the fragment; catId then comes back from the arguments.
     */
    public Tabsms() {
    }

    /**
     * catId is set by this constructor and kept in the arguments, and the query below filters on
     * it.
     */
    public Tabsms(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(
                    R.layout.tabsmspaket, container, false);
            // The arguments, not the field, are used because a system-recreated instance starts
            // with catId at 0.
            catId = getArguments().getInt("catId");
            LoadDatabse(rootView);
            return rootView;
        }

    public void LoadDatabse(ViewGroup group){
        // Emptied first so that a repeated onCreateView on the same instance does not append the
        // same rows again.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String locale = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();

        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+catId);

        if(cursor!=null){
            // If the category has no rows, moveToFirst is false and the list stays empty.
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // Exactly one title column is read when the locale matches: "Ru" reads 2,
                    // "Uz-rUZ" reads 1, "Uz" reads 3. An unmatched locale reads none, but id,
                    // price and kod (columns 0, 6, 9) are still set.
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
            // All row data is already copied out, so the cursor and helper are closed before
            // binding.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        myAdapter = new MyAdapter(getContext(),arrayList);
        recyclerview_smspaket = group.findViewById(R.id.recyclerview_smspaket);
        // Adapter changes are declared not to resize the RecyclerView itself, so it can skip
        // measuring itself again.
        recyclerview_smspaket.setHasFixedSize(true);
        recyclerview_smspaket.setLayoutManager(linearLayoutManager);
        recyclerview_smspaket.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }
}
