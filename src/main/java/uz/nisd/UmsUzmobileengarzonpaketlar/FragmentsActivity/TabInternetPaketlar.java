/*
 * Lists the rows of one category from the ism table in a vertical RecyclerView. The one-argument
 * constructor stores the category id in the fragment arguments. onCreateView reads it back,
 * inflates the tab layout and passes the root view to LoadDatabse. That method refills arrayList
 * from the cursor, choosing one title column by the current locale, and binds the list through
 * MyAdapterInternetpaket.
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

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapterInternetpaket;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Paketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class TabInternetPaketlar extends Fragment {
    public   Context context;
    Paketlar paketlar = new Paketlar();
        SQLiteDatabase sqLiteDatabase;
        private SqlDatabaseHelper sqlDatabaseHelper;
        private Cursor cursor;
        private ArrayList<Paketlar> arrayList = new ArrayList<>();
    public int catId;
        private MyAdapterInternetpaket myAdapterInternetpaket;
        private RecyclerView recyclerview_intpaket;

    /**
     * Used by the system to recreate the fragment; catId then comes back from the arguments.
     */
    public TabInternetPaketlar() {
    }

    /**
     * Fragment takes catId through this constructor and keeps it in the arguments; every query in
     * LoadDatabse filters on this value.
     */
    public TabInternetPaketlar(int catId) {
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
            // The id is read from the arguments and not from the field, because an instance
            // rebuilt through the empty constructor has catId still at 0.
            catId = getArguments().getInt("catId");
            LoadDatabse(rootView);
            return rootView;
        }

    public void LoadDatabse(ViewGroup group){
        // onCreateView can run again on the same instance when its view is rebuilt. arrayList is a
        // field, so without this clear every row would be added a second time.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String locale = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();

        // catId is an int, so the query reads, for example, "select * from ism where catid=5".
        // Columns are then read by position, so the column order of ism matters.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+catId);

        if(cursor!=null){
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // Only one title is set per row: "Ru" takes column 2, "Uz-rUZ" takes column 1,
                    // "Uz" takes column 3. Any other locale leaves all titles unset. For a "Ru"
                    // row, the id comes from column 0, the price from 6 and kod from 9.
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
            // By this point every value has been copied into Paketlar objects, so closing the
            // cursor and helper leaves the adapter's data intact.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        myAdapterInternetpaket = new MyAdapterInternetpaket(getContext(),arrayList);
        recyclerview_intpaket = group.findViewById(R.id.recyclerview_intpaket);
        recyclerview_intpaket.setHasFixedSize(true);
        recyclerview_intpaket.setLayoutManager(linearLayoutManager);
        recyclerview_intpaket.setAdapter(myAdapterInternetpaket);
        myAdapterInternetpaket.notifyDataSetChanged();
    }



}
