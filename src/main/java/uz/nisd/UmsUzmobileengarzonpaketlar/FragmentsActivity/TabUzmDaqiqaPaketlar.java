/*
 * Lists the ism rows of one category as Daqiqa items in a RecyclerView, bound through
 * MyAdapterUzmdaqiqa. The category id comes from the constructor, is kept in the fragment
 * arguments, and is read again in onCreateView before LoadDatabse runs on the inflated
 * tabdaqiqauzm layout. LoadDatabse stores getContext() in the context field, so one context serves
 * the helper, the locale lookup, the layout manager and the adapter.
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

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapterUzmdaqiqa;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Daqiqa;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class TabUzmDaqiqaPaketlar extends Fragment {
    public  Context context;
        Daqiqa daqiqa = new Daqiqa();
        SQLiteDatabase sqLiteDatabase;
        private SqlDatabaseHelper sqlDatabaseHelper;
        private Cursor cursor;
        private ArrayList<Daqiqa> arrayList = new ArrayList<>();
        public int catId;
        private MyAdapterUzmdaqiqa myAdapterUzmdaqiqa;
        private RecyclerView recyclerview_daqiqapaket;

    /**
     * Used by the system to recreate the fragment; catId then comes back from the arguments.
     */
    public TabUzmDaqiqaPaketlar() {
    }

    /**
     * Puts catId into the arguments as well as the field, because only the arguments survive the
     * system recreating the fragment.
     */
    public TabUzmDaqiqaPaketlar(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(
                    R.layout.tabdaqiqauzm, container, false);
            // The field may be 0 on a recreated instance, so the arguments are the source used for
            // the query.
            catId = getArguments().getInt("catId");
            LoadDatabse(rootView);
            return rootView;
        }

    public void LoadDatabse(ViewGroup group){
        // Clearing first stops rows piling up when onCreateView runs again on the same instance.
        arrayList.clear();
        // Taken once here and reused below, so every object built in this method shares the same
        // context.
        context = getContext();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        String locale = Utils.getInstance(context).getLocale();
        sqlDatabaseHelper.createDB();

        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+catId);

        if(cursor!=null){
            if (cursor.moveToFirst()) {
                do {
                    Daqiqa daqiqa = new Daqiqa();
                    daqiqa.setId(cursor.getInt(0));
                    // Only the title matching the locale is set: column 2 for "Ru", 1 for
                    // "Uz-rUZ", 3 for "Uz". For other locales no title is set, while summa (column
                    // 6) and kod (column 9) are always set.
                    if (locale.equals("Ru"))
                        daqiqa.setTitle_ru(cursor.getString(2));
                    else if (locale.equals("Uz-rUZ"))
                        daqiqa.setTitle_uz(cursor.getString(1));

                    else if (locale.equals("Uz"))
                        daqiqa.setTitle_kr(cursor.getString(3));
                    daqiqa.setSumma(cursor.getString(6));
                    daqiqa.setKod(cursor.getString(9));
                    arrayList.add(daqiqa);
                } while (cursor.moveToNext());
            }
            // Rows are already held in Daqiqa objects, so the cursor and helper can be closed
            // before binding.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        myAdapterUzmdaqiqa = new MyAdapterUzmdaqiqa(context,arrayList);
        recyclerview_daqiqapaket = group.findViewById(R.id.recyclerview_daqiqapaket);
        recyclerview_daqiqapaket.setHasFixedSize(true);
        recyclerview_daqiqapaket.setLayoutManager(linearLayoutManager);
        recyclerview_daqiqapaket.setAdapter(myAdapterUzmdaqiqa);
        myAdapterUzmdaqiqa.notifyDataSetChanged();
    }
}
