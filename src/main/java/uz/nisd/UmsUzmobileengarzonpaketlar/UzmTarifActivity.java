/*
 * Shows the tariff rows returned by SqlDatabaseHelper.barchaUzmTariflar() as a vertical list with
 * dividers, through MyAdapterUzmTarif. The rows are read once in onCreate and nothing here reloads
 * them, so the screen shows the database contents as they were when it opened.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Adapter.MyAdapterUzmTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelUzmTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class UzmTarifActivity extends AppCompatActivity {

    ModelUzmTarif modelUzmTarif;
    private LinearLayout liner;
    private TextView nametarif;
    private TextView desc;
    public RecyclerView recyclerview_tarif;
    public RecyclerView.LayoutManager layoutManager;
    MyAdapterUzmTarif myAdapterUzmTarif;
    /**
     * Starts as an empty list, but it is replaced by the list the database helper returns, so the
     * adapter holds that returned list, not this one.
     */
    private List<ModelUzmTarif> modelUzmTarifList = new ArrayList<>();
    private SqlDatabaseHelper sqlDatabaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_tarif);
        recyclerview_tarif =  findViewById(R.id.recyclerview_tarif);
        recyclerview_tarif.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview_tarif.addItemDecoration(new DividerItemDecoration(getApplicationContext(),DividerItemDecoration.VERTICAL));
        // The layout manager is set before the adapter, so items can be laid out as soon as the
        // adapter is attached.
        recyclerview_tarif.setLayoutManager(layoutManager);
        recyclerview_tarif.setItemAnimator(new DefaultItemAnimator());
        sqlDatabaseHelper = new SqlDatabaseHelper(UzmTarifActivity.this);

        modelUzmTarifList = sqlDatabaseHelper.barchaUzmTariflar();

        myAdapterUzmTarif = new MyAdapterUzmTarif(this, modelUzmTarifList);

        recyclerview_tarif.setAdapter(myAdapterUzmTarif);
        myAdapterUzmTarif.notifyDataSetChanged();

    }
}
