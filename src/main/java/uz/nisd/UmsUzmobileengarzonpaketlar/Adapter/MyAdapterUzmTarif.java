/*
 * Shows ModelUzmTarif items in a RecyclerView, each row with a title and an HTML description in a
 * WebView, both chosen from the locale string that Utils returns. Binding handles three locale
 * values, "Ru", "Uz-rUZ" and "Uz", and attaches a row click listener. A click plays an animation
 * and then shows a yes/no list dialog in the current locale. Choosing the first entry builds a
 * tel: URI from the item's code plus an encoded "#" and starts ACTION_CALL, but only when
 * CALL_PHONE is granted; otherwise it asks for that permission through the context, which must
 * therefore be an Activity.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.Adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Interface.ItemClickListener;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelUzmTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class MyAdapterUzmTarif extends RecyclerView.Adapter<MyAdapterUzmTarif.TariflarViewHolder>{
    /**
     * Used for the locale lookup, animations, dialogs, starting the call and the permission
     * request, and cast to Activity for that request.
     */
    Context context;
    /**
     * Kept by reference as passed in, and read directly by getItemCount and onBindViewHolder, so
     * changes to it show only after the adapter is notified.
     */
    List<ModelUzmTarif> modelUzmTarifList;
    /**
     * Overwritten by every view holder's constructor with its R.id.recyclerview lookup, so it
     * holds what the most recently created row found, or null when the item layout has no such
     * view.
     */
    private RecyclerView recyclerview;
    private Button btn_otish;
    private SqlDatabaseHelper sqlDatabaseHelper;
    private final ArrayList<ModelUzmTarif> arraylist;
    private String raqam;
    LayoutInflater layoutInflater;
    public MyAdapterUzmTarif(Context context, List<ModelUzmTarif> modelUzmTarifList) {
        this.context=context;
        this.arraylist=new ArrayList<ModelUzmTarif>();
        this.modelUzmTarifList=modelUzmTarifList;
        this.sqlDatabaseHelper=new SqlDatabaseHelper(this.context);
        this.layoutInflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public TariflarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching here as well
        // would make that later add fail, since the view would already have a parent.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_uzmtarif,viewGroup,false);
        return new TariflarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TariflarViewHolder holder, int i) {
        // Read on every bind, so rebound rows follow a locale change; for any value other than the
        // three below, neither title nor description is set and a recycled row keeps what it
        // showed for its earlier item.
        String lang=Utils.getInstance(context).getLocale();
        // Final so the click listener dials the code of the item bound here, not of whatever
        // occupies this position when the click comes.
        final ModelUzmTarif modelUzmTarif=modelUzmTarifList.get(i);
        if (lang.equals("Ru")){
            holder.nametarif.setText(modelUzmTarif.getTitle_ru());
            // Only this branch clears cache and history and enables JavaScript; the other branches
            // load into the WebView with whatever settings it already has, which for a recycled
            // row may be the ones set here earlier.
            holder.item_detail_tarif.clearCache(true);
            holder.item_detail_tarif.clearHistory();
            WebSettings webSettings = holder.item_detail_tarif.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The base URL makes relative references in the HTML, such as an img src with a bare
            // file name, resolve to files under assets/img/; the null last argument sets no
            // history URL.
            holder.item_detail_tarif.loadDataWithBaseURL("file:///android_asset/img/",modelUzmTarif.getDescr_uz(), "text/html", "utf-8",null);
        }
        else if (lang.equals("Uz-rUZ")){
            holder.nametarif.setText(modelUzmTarif.getTitle_uz());
            holder.item_detail_tarif.loadDataWithBaseURL("file:///android_asset/img/",modelUzmTarif.getDescr_uz(), "text/html", "utf-8",null);
        }
        else if (lang.equals("Uz")){
            holder.nametarif.setText(modelUzmTarif.getTitle_kr());
            holder.item_detail_tarif.loadDataWithBaseURL("file:///android_asset/img/",modelUzmTarif.getDescr_kr(), "text/html", "utf-8",null);
        }
        // A fresh listener replaces the old one on each bind, so a recycled row never keeps the
        // handler of its former item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animationn= AnimationUtils.loadAnimation(context,R.anim.animation);
                holder.itemView.startAnimation(animationn);
                // Read again at click time, so the dialog follows the current locale even if it
                // changed after binding; for an unhandled value the click only plays the
                // animation.
                String lang=Utils.getInstance(context).getLocale();
                if (lang.equals("Ru")) {
                    CharSequence Tarif[]=new CharSequence[]{"ДА","НЕТ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Вы хотите изменить тариф?");
                    // A tap on either entry of an item list dialog also dismisses it; position 0
                    // is the yes entry and any other position cancels.
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                // The # is percent-encoded to %23 because a bare # in a URI starts
                                // the fragment and would be cut from the number; for a code of
                                // *100 the data becomes tel: *100%23, which decodes back to *100#.
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelUzmTarif.getKod()+yesolish;
                                qongiroqiling.setData(Uri.parse("tel: "+tarif));
                                // ACTION_CALL dials without user confirmation. It needs the
                                // CALL_PHONE permission to be granted, which is asked for first
                                // when it is missing.
                                if (callPermissionGranted()) context.startActivity(qongiroqiling);
                            }
                            else {
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }
                else if (lang.equals("Uz-rUZ")){
                    // Same confirm-and-dial flow as the "Ru" branch, with Latin-script labels and
                    // title.
                    CharSequence Tarif[]=new CharSequence[]{"Ha","Yo'q"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Tarifni o`zgartirmoqchimisiz?");
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelUzmTarif.getKod()+yesolish;
                                qongiroqiling.setData(Uri.parse("tel: "+tarif));
                                if (callPermissionGranted()) context.startActivity(qongiroqiling);
                            }
                            else {
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }
                else if (lang.equals("Uz")) {
                    // Same flow once more, with Cyrillic-script labels and title.
                    CharSequence Tarif[]=new CharSequence[]{"Ҳа","Йўқ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Тарифни ўзгартирмоқчимисиз?");
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelUzmTarif.getKod()+yesolish;
                                qongiroqiling.setData(Uri.parse("tel: "+tarif));
                                if (callPermissionGranted()) context.startActivity(qongiroqiling);
                            }
                            else{
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        }


    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so the two stay in step; an empty
        // list shows no rows.
        return modelUzmTarifList.size();
    }

    /**
     * Only nametarif and item_detail_tarif are looked up per inflated row; desc, tvraqam and liner
     * stay null.
     */
    public class TariflarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
          public TextView desc,tvraqam,nametarif;
          private LinearLayout liner;
          WebView item_detail_tarif;
        private ItemClickListener itemClickListener;
        public TariflarViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerview=itemView.findViewById(R.id.recyclerview);
            nametarif=itemView.findViewById(R.id.nametarif);
            item_detail_tarif=itemView.findViewById(R.id.item_detail_tarif);
        }

        @Override
        public void onClick(View view) {
            // Passes this row's adapter position, which is RecyclerView.NO_POSITION (-1) while the
            // row is being removed; setItemClickListener must have been called first or this
            // throws NullPointerException.
            itemClickListener.onClick(getAdapterPosition());
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
    private void requestPermissions()
    {

        // Request code 1 is delivered to the Activity's onRequestPermissionsResult; the cast
        // throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.CALL_PHONE},1);
    }

    /**
     * Tells whether CALL_PHONE is granted. When it is not, asks for it and the caller dials
     * nothing; the user confirms again once it is given.
     */
    private boolean callPermissionGranted() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous and returns at once; after a denial with "don't ask again"
        // no system dialog appears, so each later tap dials nothing.
        requestPermissions();
        return false;
    }
}
