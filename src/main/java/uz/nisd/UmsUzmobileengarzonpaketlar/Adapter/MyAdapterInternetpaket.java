/*
 * Lists internet packages in a RecyclerView and, when a row is tapped, asks for confirmation
 * before dialing that package's USSD code. onCreateViewHolder inflates each row, onBindViewHolder
 * writes the localized title and price and installs the tap handler, and getItemCount reports the
 * size of the constructor's list. The adapter keeps a reference to that list rather than a copy.
 * Dialing goes through callPermissionGranted, which returns true only when CALL_PHONE is already
 * held and otherwise starts a permission request from the Activity.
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
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Paketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.SetViewHolder;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class MyAdapterInternetpaket extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    private ArrayList<Paketlar> arraylist;
    LayoutInflater layoutInflater;
    private SqlDatabaseHelper sqlDatabaseHelper;
    /**
     * Source of every row. A position is valid only from 0 up to size() - 1, and getItemCount
     * reads the same list.
     */
    List<Paketlar> paketlarRuyhati;

    /**
     * Takes any List and keeps it by reference. context has to be an Activity whenever the
     * CALL_PHONE request may run, because requestPermissions casts it.
     */
    public MyAdapterInternetpaket(Context context, List<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        arraylist = new ArrayList<>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row uses the same layout as the mobile package list. The parent is passed for layout
        // params, but attachToRoot is false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.singe_item_internetpaketlar, parent, false);
        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder holder, int i) {

        Paketlar paketlar = paketlarRuyhati.get(i);

        // Only the exact tags Ru, Uz-rUZ and Uz choose a title: Russian, getTitle_uz and
        // getTitle_kr respectively. For any other tag the title view is left unchanged, so a
        // recycled row can still show an earlier item's title.
        String language = Utils.getInstance(context).getLocale();
        if (language.equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else if (language.equals("Uz-rUZ")){
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }else if (language.equals("Uz")){
            holder.int_paket_nomi.setText(paketlar.getTitle_kr());

        }
        holder.int_paket_narxi.setText(paketlar.getPrice());
        // The handler is replaced on each bind. It captures this bind's holder and package, so the
        // tap always refers to the row's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);

                // The locale is looked up again at tap time, so the dialog follows any later
                // change. If no tag matches, no dialog appears.
                String language = Utils.getInstance(context).getLocale();
                if (language.equals("Ru")){
                    // The first entry is yes: position 0 dials, and every other position cancels.
                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить интернет пакет?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int position) {
                            if (position == 0){

                                // Encoding # as %23 stops it from being read as a URI fragment
                                // marker. For example, a code of *100 yields tel: *100%23.
                                String ussdCode = "#";
                                String ussdEncoded = Uri.encode(ussdCode);

                                // ACTION_CALL places the call directly. Without CALL_PHONE
                                // granted, it is asked for and nothing is dialed.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String USSDhash = paketlar.getKod() + ussdEncoded ;
                                intent.setData(Uri.parse("tel: " + USSDhash));
                                if (callPermissionGranted()) context.startActivity(intent);

                            }else {
                                // Closes the dialog without dialing.
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }else  if (language.equals("Uz-rUZ")){
                    // The Latin-script Uzbek branch repeats the Russian flow with its own texts.
                    final CharSequence[] items = {"Ha","Yo'q"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham Internet paketini sotib olmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int position) {
                            if (position == 0){

                                String ussdCode = "#";
                                String ussdEncoded = Uri.encode(ussdCode);

                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String USSDhash = paketlar.getKod() + ussdEncoded ;
                                intent.setData(Uri.parse("tel: " + USSDhash));
                                if (callPermissionGranted()) context.startActivity(intent);

                            }else {
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }else if (language.equals("Uz")){
                    // The Cyrillic-script Uzbek branch repeats the same flow.
                    final CharSequence[] items = {"Ҳа","Йўқ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Сиз ростдан ҳам Интернет пакетини сотиб олмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int position) {
                            if (position == 0){

                                String ussdCode = "#";
                                String ussdEncoded = Uri.encode(ussdCode);

                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String ussdHash = paketlar.getKod() + ussdEncoded;
                                intent.setData(Uri.parse("tel: " + ussdHash));
                                if (callPermissionGranted()) context.startActivity(intent);

                            }else {

                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });

    }
    /**
     * The request code is 1, and the Activity's onRequestPermissionsResult gets it back. The cast
     * fails unless context is an Activity.
     */
    private void requestPermissions() {

        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.CALL_PHONE},
                1);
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
        requestPermissions();
        return false;
    }


    @Override
    public int getItemCount() {
        // Matches the list that onBindViewHolder indexes.
        return paketlarRuyhati.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
