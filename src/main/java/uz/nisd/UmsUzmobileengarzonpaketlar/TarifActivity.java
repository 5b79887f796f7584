/*
 * Sets up a RecyclerView in onCreate and fills it once with the ModelTarif list from
 * SqlDatabaseHelper through MyadapterTarif; later changes in the table show only after the
 * activity is created again.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyadapterTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

/**
 * Lists the tariffs of the tarifs table in a vertical list with dividers.
 */
public class TarifActivity extends AppCompatActivity {
    public RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarif);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setHasFixedSize(false);
        // The divider drawable comes from the theme of the application context given here.
        recyclerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        // The query runs on the main thread in onCreate; ListScreensTest expects two rows, the
        // first titled per locale.
        List<ModelTarif> modelTarifList = new SqlDatabaseHelper(TarifActivity.this).barchaTariflar();
        recyclerview.setAdapter(new MyadapterTarif(this, modelTarifList));
    }
}
