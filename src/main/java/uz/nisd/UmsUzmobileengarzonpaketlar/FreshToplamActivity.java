/*
 * Sets up a RecyclerView once in onCreate and fills it with the Modelfreshtoplam list that
 * SqlDatabaseHelper returns, shown through MyAdapterfreshtoplam. The list is read a single time,
 * so rows that change later appear only after the activity is created again.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapterfreshtoplam;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Modelfreshtoplam;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

/**
 * Lists the bundles of the fresh table in a vertical list with dividers.
 */
public class FreshToplamActivity extends AppCompatActivity {
    public RecyclerView recyclerviewfresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fresh_toplam);
        recyclerviewfresh = findViewById(R.id.recyclerviewfresh);
        recyclerviewfresh.setHasFixedSize(false);
        // DividerItemDecoration takes its drawable from the theme of the context it is given, here
        // the application's rather than this activity's.
        recyclerviewfresh.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerviewfresh.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerviewfresh.setItemAnimator(new DefaultItemAnimator());

        // The query runs on the main thread inside onCreate, before any adapter is attached.
        List<Modelfreshtoplam> modelfreshtoplamList = new SqlDatabaseHelper(FreshToplamActivity.this).barchaFreshtoplamlar();
        recyclerviewfresh.setAdapter(new MyAdapterfreshtoplam(this, modelfreshtoplamList));
    }
}
