/*
 * Lists mobile packages in a RecyclerView and turns a tap on a row into a confirmation dialog that
 * dials the package's USSD code. onCreateViewHolder inflates a row, onBindViewHolder fills it and
 * attaches the tap handler, and getItemCount sizes the list. All three read the list given to the
 * constructor, which is stored as is rather than copied. A yes in the dialog passes through
 * callPermissionGranted, which either lets the call start or asks the hosting Activity for
 * CALL_PHONE.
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

public class MyAdapter extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    private ArrayList<Paketlar> arraylist;
    LayoutInflater layoutInflater;
    private SqlDatabaseHelper sqlDatabaseHelper;
    /**
     * Backing list for every row. Both onBindViewHolder and getItemCount read it, so a position i
     * is valid only while 0 <= i < size().
     */
    List<Paketlar> paketlarRuyhati;

    /**
     * When CALL_PHONE may need to be requested, context has to be an Activity, because
     * requestPermissions casts it.
     */
    public MyAdapter(Context context, ArrayList<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        arraylist = new ArrayList<>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params take effect.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.singe_item_internetpaketlar, parent, false);
        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder holder, int i) {

        Paketlar paketlar = paketlarRuyhati.get(i);

        // The stored locale tag picks the title: Ru shows getTitle_ru, Uz-rUZ shows getTitle_uz
        // and Uz shows getTitle_kr. Matching is exact and case-sensitive. Any other value sets no
        // title here, so a reused holder keeps the text it had before.
        String language = Utils.getInstance(context).getLocale();
        if (language.equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else if (language.equals("Uz-rUZ")){
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }else if (language.equals("Uz")){
            holder.int_paket_nomi.setText(paketlar.getTitle_kr());

        }
        // The price is shown whatever the locale.
        holder.int_paket_narxi.setText(paketlar.getPrice());
        // A fresh listener is set on every bind, so a recycled row acts on the item bound to it
        // most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);

                // The locale is read again on each tap, so the dialog language follows the current
                // setting rather than the one at bind time. An unmatched value shows no dialog at
                // all.
                String language = Utils.getInstance(context).getLocale();
                if (language.equals("Ru")){
                    // Index 0 is the yes answer: the handler below dials only for position 0 and
                    // cancels for any other index.
                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить мобильные пакеты?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int position) {
                            if (position == 0){

                                // Uri.encode turns # into %23, so the # stays part of the dialed
                                // string instead of starting a URI fragment. For example, a code
                                // of *123 gives the data tel: *123%23.
                                String ussdCode = "#";
                                String ussdEncoded = Uri.encode(ussdCode);

                                // ACTION_CALL dials straight away without the dialer screen. It
                                // needs the CALL_PHONE permission, which is asked for first when
                                // it is missing.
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
                }else  if (language.equals("Uz-rUZ")){
                    // The Latin-script Uzbek branch follows the same flow as the Russian one.
                    final CharSequence[] items = {"Ha","Yo'q"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");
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
                    // The Cyrillic-script Uzbek branch follows the same flow again.
                    final CharSequence[] items = {"Ҳа","Йўқ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Сиз ростдан ҳам мобиле пакетлар сотиб олмоқчимисиз?");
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
     * Request code 1 is what the Activity receives back in onRequestPermissionsResult.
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
        // The count comes from the same list that onBindViewHolder indexes, which keeps positions
        // in range.
        return paketlarRuyhati.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
