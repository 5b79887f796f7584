/*
 * Lists Paketlar entries, each with a title picked by the app locale and a price, using
 * SetViewHolder and the singe_item_internetpaketlar layout. onBindViewHolder fills the row and
 * sets a click listener that animates it and shows a purchase confirmation dialog in the same
 * language. Choosing the first entry dials the entry's code plus an encoded '#' through
 * ACTION_CALL. That happens only after callPermissionGranted confirms CALL_PHONE; otherwise the
 * permission is requested. The constructor's context must be an Activity for that request.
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

/**
 * The list passed in is kept by reference, not copied, so the owner must notify the adapter after
 * changing it.
 */
public class Myadaptersmsuzm extends RecyclerView.Adapter<SetViewHolder> {

    List<Paketlar>paketlarRuyhati;
    private Context context;
    private ArrayList<Paketlar> arraylist;
    private ItemClickListener itemClickListener;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;

    /**
     * Builds the database helper and the inflater from context at construction time. No rows exist
     * until the RecyclerView asks for them.
     */
    public Myadaptersmsuzm(Context context, ArrayList<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        arraylist = new ArrayList<Paketlar>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

   // Inflating against the parent with attachToRoot false gives the row the RecyclerView's layout
   // params without attaching it twice.
   View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singe_item_internetpaketlar,viewGroup,false);
        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SetViewHolder holder, int i) {
        final Paketlar paketlar = paketlarRuyhati.get(i);
        // Only "Ru", "Uz-rUZ" and "Uz" set a title. For any other locale, a recycled row keeps the
        // title of the item it showed before.
        String lang = Utils.getInstance(context).getLocale();
        if (lang.equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else
            if (lang.equals("Uz-rUZ")){
                holder.int_paket_nomi.setText(paketlar.getTitle_uz());
            }else
                if (lang.equals("Uz")){
                    holder.int_paket_nomi.setText(paketlar.getTitle_kr());
                }

        // The price is set outside the locale branches, so it is refreshed on every bind even when
        // the locale matches none of the three values.
        holder.int_paket_narxi.setText(paketlar.getPrice());

        // Each bind replaces the row's listener with one that captures paketlar. A tap therefore
        // always uses the item most recently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ---------animation
                Animation animation = AnimationUtils.loadAnimation(context,R.anim.animation);
                holder.itemView.startAnimation(animation);
                // The locale is read again at tap time. For an unhandled value the row animates
                // but no dialog is shown.
                String lang = Utils.getInstance(context).getLocale();

                if(lang.equals("Ru")){
                    final CharSequence[] dialogItem = {"ДА", "НЕТ"};
                    AlertDialog.Builder phoneCalling = new AlertDialog.Builder(context);
                    phoneCalling.setTitle("Вы действительно хотите купить мобильные пакеты?");
                    phoneCalling.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int raqam) {
                            // raqam is the index of the tapped dialog entry: 0 dials, and any
                            // other value cancels the dialog.
                            switch (raqam) {
                                case 0: // --------Xa

                                    String uri = Uri.encode("#");

                                    // ACTION_CALL places the call without opening the dialer and
                                    // needs CALL_PHONE granted. Otherwise it is asked for and
                                    // nothing is dialed.
                                    Intent intent = new Intent(Intent.ACTION_CALL);

                                    // Uri.encode gives '%23' for '#', which keeps the '#' from
                                    // being read as a fragment start. For example, a code of *111
                                    // yields the data "tel: *111%23".
                                    String kod = paketlar.getKod() + uri;
                                    intent.setData(Uri.parse("tel: " + kod));

                                    if (callPermissionGranted()) context.startActivity(intent);

                                    break;
                                default:
                                    dialog.cancel();
                                    break;
                            }
                        }
                    });
                    phoneCalling.show();
                }else
                    if (lang.equals("Uz-rUZ")){
                        final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                        AlertDialog.Builder phoneCalling = new AlertDialog.Builder(context);
                        phoneCalling.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");
                        phoneCalling.setItems(dialogItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int raqam) {
                                switch (raqam) {
                                    case 0: // --------Xa

                                        String uri = Uri.encode("#");

                                        Intent intent = new Intent(Intent.ACTION_CALL);

                                        String kod = paketlar.getKod() + uri;
                                        intent.setData(Uri.parse("tel: " + kod));

                                        if (callPermissionGranted()) context.startActivity(intent);

                                        break;
                                    default:
                                        dialog.cancel();
                                        break;
                                }
                            }
                        });
                        phoneCalling.show();
                    }else
                        if (lang.equals("Uz")){
                            final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                            AlertDialog.Builder phoneCalling = new AlertDialog.Builder(context);
                            phoneCalling.setTitle("Сиз ростдан ҳам мобиле пакетлар сотиб олмоқчимисиз?");
                            phoneCalling.setItems(dialogItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int raqam) {
                                    switch (raqam) {
                                        case 0: // --------Xa

                                            String uri = Uri.encode("#");

                                            Intent intent = new Intent(Intent.ACTION_CALL);

                                            String kod = paketlar.getKod() + uri;
                                            intent.setData(Uri.parse("tel: " + kod));

                                            if (callPermissionGranted()) context.startActivity(intent);

                                            break;
                                        default:
                                            dialog.cancel();
                                            break;
                                    }
                                }
                            });
                            phoneCalling.show();
                        }


            }

        });
    }

    /**
     * The cast throws unless context is an Activity. Request code 1 tags the request, whose result
     * goes to that Activity's onRequestPermissionsResult.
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
        // The check runs on every confirm, so a permission revoked in settings since the last tap
        // is caught before any call is placed.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions();
        return false;
    }

    @Override
    public int getItemCount() {
        // One row per list entry, read from the live list on each call.
        return paketlarRuyhati.size() ;
    }


    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
