/*
 * Lists internet packages in a RecyclerView using its own row layout, and dials a package's USSD
 * code after the user confirms a tap on its row. onCreateViewHolder builds rows, onBindViewHolder
 * binds the title for the current locale and the price and sets the tap handler, and getItemCount
 * returns the list size. The list passed to the constructor is held directly and shared by binding
 * and counting. A confirmed tap reaches startActivity only when callPermissionGranted reports
 * CALL_PHONE as held; otherwise the permission is requested from the Activity.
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

public class MyAdapterUzmInternet extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    private ArrayList<Paketlar> arraylist;
    LayoutInflater layoutInflater;
    private SqlDatabaseHelper sqlDatabaseHelper;
    /**
     * Every row comes from this list, so a position stays valid only while it is below size().
     */
    List<Paketlar> paketlarRuyhati;

        /**
         * The list is kept by reference. context must be an Activity for the CALL_PHONE request,
         * because requestPermissions casts it.
         */
        public MyAdapterUzmInternet(Context context, List<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        arraylist = new ArrayList<>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // This adapter inflates single_item_uzminternetpaket instead of the shared package row.
        // attachToRoot is false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_uzminternetpaket, parent, false);
        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder holder, int i) {

        Paketlar paketlar = paketlarRuyhati.get(i);

        // The title is chosen by exact tag: Ru for Russian, Uz-rUZ for getTitle_uz, Uz for
        // getTitle_kr. With any other tag the title is not written, so a reused holder keeps its
        // old text.
        String language = Utils.getInstance(context).getLocale();
        if (language.equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else if (language.equals("Uz-rUZ")){
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }else if (language.equals("Uz")){
            holder.int_paket_nomi.setText(paketlar.getTitle_kr());

        }
        // The price is set for every locale.
        holder.int_paket_narxi.setText(paketlar.getPrice());
        // Each bind installs a new listener that holds this bind's holder and item, so recycled
        // rows act on their current package.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);

                // The locale is read again when the row is tapped, so the dialog follows the
                // setting at that moment. With an unknown tag nothing is shown.
                String language = Utils.getInstance(context).getLocale();
                if (language.equals("Ru")){
                    // Position 0 is yes and dials. Any other position cancels.
                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить интернет пакет?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int position) {
                            if (position == 0){

                                // The # is encoded as %23 so that the URI parser keeps it in the
                                // number instead of treating it as a fragment. A code of *555
                                // therefore becomes tel: *555%23.
                                String ussdCode = "#";
                                String ussdEncoded = Uri.encode(ussdCode);

                                // ACTION_CALL dials without user interaction in the dialer. It
                                // needs the CALL_PHONE permission, which is asked for first when
                                // it is missing.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String USSDhash = paketlar.getKod() + ussdEncoded ;
                                intent.setData(Uri.parse("tel: " + USSDhash));
                                if (callPermissionGranted()) context.startActivity(intent);

                            }else {
                                // Dismisses the dialog without placing a call.
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }else  if (language.equals("Uz-rUZ")){
                    // The Latin-script Uzbek branch uses the same confirm-and-dial flow.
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
                    // The Cyrillic-script Uzbek branch repeats that flow once more.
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
     * The request code is 1, and it comes back to the Activity's onRequestPermissionsResult. This
     * method throws if context is not an Activity.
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
        // The count tracks the same list that onBindViewHolder reads by position.
        return paketlarRuyhati.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
