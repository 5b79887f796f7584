/*
 * Loads the ism rows for one category and shows them as Paketlar items through
 * MyAdapterUzmInternet in the tabuzminternetpaketlar layout. The category id is put into the
 * fragment arguments by the one-argument constructor, then read from there in onCreateView, which
 * passes the inflated root to LoadDatabse. LoadDatabse fills arrayList from the cursor with one
 * locale-dependent title per row, then sets up the RecyclerView with a vertical
 * LinearLayoutManager and the new adapter.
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

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapterUzmInternet;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Paketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class TabUzmPaketlar extends Fragment {
    public  Context context;
    Paketlar paketlar = new Paketlar();
        SQLiteDatabase sqLiteDatabase;
        private SqlDatabaseHelper sqlDatabaseHelper;
        private Cursor cursor;
        private ArrayList<Paketlar> arrayList = new ArrayList<>();
    public int catId;
        private MyAdapterUzmInternet myAdapterUzmInternet;
        private RecyclerView recyclerview_uzmintpaket;

    /**
     * Used by the system to recreate the fragment; catId then comes back from the arguments.
     */
    public TabUzmPaketlar() {
    }

    /**
     * catId arrives through this constructor and is kept in the arguments, and it drives the
     * query filter.
     */
    public TabUzmPaketlar(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(
                    R.layout.tabuzminternetpaketlar, container, false);
            // Reading from the arguments means a fragment rebuilt through the no-argument
            // constructor still queries its own category, not catid=0.
            catId = getArguments().getInt("catId");
            LoadDatabse(rootView);
            return rootView;
        }

    public void LoadDatabse(ViewGroup group){
        // arrayList is a field and outlives a rebuilt view; without this clear, a second
        // onCreateView would show each package twice.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String locale = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();

        // The int is concatenated into the SQL, e.g. catId 3 gives "select * from ism where
        // catid=3". Cursor columns are then read by index.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+catId);

        if(cursor!=null){
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // The chosen column depends on the locale string: 2 for "Ru", 1 for "Uz-rUZ",
                    // 3 for "Uz". Any other value leaves every title empty, and price and kod are
                    // still read from columns 6 and 9.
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
            // Nothing reads the cursor after the loop, so it and the helper are closed before the
            // adapter is created.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        myAdapterUzmInternet = new MyAdapterUzmInternet(getContext(),arrayList);
        recyclerview_uzmintpaket = group.findViewById(R.id.recyclerview_uzmintpaket);
        recyclerview_uzmintpaket.setHasFixedSize(true);
        recyclerview_uzmintpaket.setLayoutManager(linearLayoutManager);
        recyclerview_uzmintpaket.setAdapter(myAdapterUzmInternet);
        myAdapterUzmInternet.notifyDataSetChanged();
    }
}
