/*
 * Lists Daqiqa items in a RecyclerView through SetViewHolder rows, showing a title picked by
 * locale and the item's summa. Binding chooses among the "Ru", "Uz-rUZ" and "Uz" titles and sets a
 * row click listener; a click animates the row and asks, in the current locale, whether to buy the
 * package. The yes entry builds a tel: URI from the item's code and an encoded "#" and starts
 * ACTION_CALL when CALL_PHONE is granted; otherwise it requests the permission through the
 * context, which must be an Activity.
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

import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Interface.ItemClickListener;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Daqiqa;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.SetViewHolder;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class MyAdapterUzmdaqiqa extends RecyclerView.Adapter<SetViewHolder> {
    /**
     * Used for locale lookup, animation, dialogs, the call and the permission request, where it is
     * cast to Activity.
     */
    private Context context;
    /**
     * Kept by reference as passed in; getItemCount and onBindViewHolder read it directly, so edits
     * show only after the adapter is notified.
     */
    List<Daqiqa> daqiqaList;
    private SqlDatabaseHelper sqlDatabaseHelper;
    private ItemClickListener itemClickListener;
    LayoutInflater layoutInflater;
    private ArrayList<Daqiqa> arraylist;

    public MyAdapterUzmdaqiqa(Context context, ArrayList<Daqiqa> daqiqaList) {
        this.context=context;
        this.daqiqaList=daqiqaList;
        this.arraylist=new ArrayList<Daqiqa>();
        this.sqlDatabaseHelper=new SqlDatabaseHelper(this.context);
        this.layoutInflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; attaching
        // here too would make that later add fail.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_uzmdaqiqa,viewGroup,false);
        return new SetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder viewHolder, int i) {
        // Final so the click listener uses the code of the item bound here, even if the list at
        // this position changes before the click.
        final Daqiqa daqiqa=daqiqaList.get(i);
        // Read on every bind; a value other than the three handled leaves the title unset, so a
        // recycled row keeps the title of its former item.
        String lng= Utils.getInstance(context).getLocale();
        if (lng.equals("Ru")){
            viewHolder.int_paket_nomi.setText(daqiqa.getTitle_ru());
        }
        else if (lng.equals("Uz-rUZ")){
            viewHolder.int_paket_nomi.setText(daqiqa.getTitle_uz());
        }
        else if (lng.equals("Uz")){
            viewHolder.int_paket_nomi.setText(daqiqa.getTitle_kr());
        }
        // Set for every locale, unlike the title above, so the summa is always the current item's.
        viewHolder.int_paket_narxi.setText(daqiqa.getSumma());
        // Replaces any listener from an earlier bind, so recycled rows act on their new item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animationn= AnimationUtils.loadAnimation(context,R.anim.animation);
                viewHolder.itemView.startAnimation(animationn);
                // Re-read at click time so the dialog follows the current locale; for an unhandled
                // value the click only animates.
                String lang=Utils.getInstance(context).getLocale();
                if (lang.equals("Ru")) {
                    CharSequence paket[]=new CharSequence[]{"ДА","НЕТ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить мобильные пакеты?");
                    // Tapping either entry also dismisses the dialog; position 0 confirms and any
                    // other position cancels.
                    builder.setItems(paket, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                // Encoding # as %23 keeps it in the number instead of starting a
                                // URI fragment; a code of *100 gives tel: *100%23, which decodes
                                // to *100#.
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=daqiqa.getKod()+yesolish;
                                qongiroqiling.setData(Uri.parse("tel: "+tarif));
                                // This requires the CALL_PHONE permission to be granted; without
                                // it the permission is asked for and nothing is dialed.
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
                    // Same confirm-and-dial flow as the "Ru" branch, with Latin-script labels.
                    CharSequence paket[]=new CharSequence[]{"Ha","Yo'q"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");
                    builder.setItems(paket, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=daqiqa.getKod()+yesolish;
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
                    // Same flow with Cyrillic-script labels.
                    CharSequence paket[]=new CharSequence[]{"Ҳа","Йўқ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Сиз ростдан ҳам мобиле пакетлар сотиб олмоқчимисиз?");
                    builder.setItems(paket, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=daqiqa.getKod()+yesolish;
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
    private void requestPermissions()
    {

        // Request code 1 is answered in the Activity's onRequestPermissionsResult; the cast throws
        // ClassCastException if the context is not an Activity.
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
        // Returns before the user answers; after "don't ask again" no dialog appears and every tap
        // dials nothing.
        requestPermissions();
        return false;
    }

    @Override
    public int getItemCount() {
            // Must count the same list that onBindViewHolder indexes; an empty list shows no rows.
            return  daqiqaList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
