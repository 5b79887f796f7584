/*
 * Shows a list of ModelTarif rows in a RecyclerView, each with a title and an HTML description in
 * a WebView, both picked by the locale that Utils returns. onCreateViewHolder inflates
 * single_item_tarif, and TariflarViewHolder caches its views. onBindViewHolder fills the row and
 * sets a click listener. A click plays an animation and opens a confirm dialog in the same
 * language. Choosing the first entry builds a tel: intent from the row's code plus an encoded '#',
 * and starts ACTION_CALL only when callPermissionGranted passes. The constructor's context must be
 * an Activity, because the permission request casts it.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Interface.ItemClickListener;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.ModelTarif;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

/**
 * The list given to the constructor is kept as it is, not copied. getItemCount and
 * onBindViewHolder read it directly, so the owner must call a notify method after changing it.
 */
public class MyadapterTarif extends RecyclerView.Adapter<MyadapterTarif.TariflarViewHolder> {
    List<ModelTarif> modeltarifList;
    Context context;
    private final ArrayList<ModelTarif> arraylist;
    private Button btn_otish;
    private RecyclerView recyclerview;
    private String raqam ;
    private SqlDatabaseHelper sqlDatabaseHelper ;
    LayoutInflater layoutInflater;
    /**
     * The helper and inflater are made from the constructor's context once, while row views are
     * inflated later from the parent's context in onCreateViewHolder.
     */
    public MyadapterTarif(Context context, List<ModelTarif> modeltarifList) {
        this.context = context;
        arraylist = new ArrayList<ModelTarif>();
        this.modeltarifList = modeltarifList;
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public TariflarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the row gets layout params from the RecyclerView, and the
        // RecyclerView does the attaching itself.
        View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_tarif,viewGroup,false);
        return new TariflarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TariflarViewHolder holder, int position) {
        // The locale is read on each bind, so rows show a new language as they are rebound. Only
        // "Ru", "Uz-rUZ" and "Uz" are handled. For any other value nothing is set, and a recycled
        // row keeps the title and page of its earlier item.
        String lang = Utils.getInstance(context).getLocale();
        final ModelTarif modelTarif = modeltarifList.get(position);
        if (lang.equals("Ru")) {
        holder.nametarif.setText(modelTarif.getTitle_ru());
            // Cache and history are cleared and JavaScript is enabled only in this branch. The
            // WebView keeps these settings across later binds of the same holder.
            holder.item_detail_tarif.clearCache(true);
            holder.item_detail_tarif.clearHistory();
            holder.item_detail_tarif.getSettings().setJavaScriptEnabled(true);
            holder.item_detail_tarif.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            String mimeType = "text/html";
            String encoding = "utf-8";
            String modelTarifuz = modelTarif.getDescr_uz();
            // The base URL resolves relative links in the HTML, such as image paths, against the
            // app's assets/img folder. The history URL is null.
            String baseUrl = "file:///android_asset/img/";
            holder.item_detail_tarif.loadDataWithBaseURL(baseUrl,modelTarifuz,mimeType,encoding,null);

        }else
            if (lang.equals("Uz-rUZ")){
                holder.nametarif.setText(modelTarif.getTitle_uz());
                String mimeType = "text/html";
                String encoding = "utf-8";
                String modelTarifuz = modelTarif.getDescr_uz();
                String baseUrl = "file:///android_asset/img/";
                holder.item_detail_tarif.loadDataWithBaseURL(baseUrl,modelTarifuz,mimeType,encoding,null);
            }
            else
                if (lang.equals("Uz")){
                    holder.nametarif.setText(modelTarif.getTitle_kr());
                    String mimeType = "text/html";
                    String encoding = "utf-8";
                    String modelTarifuz = modelTarif.getDescr_kr();
                    String baseUrl = "file:///android_asset/img/";
                    holder.item_detail_tarif.loadDataWithBaseURL(baseUrl,modelTarifuz,mimeType,encoding,null);
                }


        // A new listener replaces the holder's previous one on every bind. It captures modelTarif,
        // so a tap always acts on the item most recently bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ---------animation
                Animation animation = AnimationUtils.loadAnimation(context,R.anim.animation);
                holder.itemView.startAnimation(animation);
                // The locale is read again at click time to pick the dialog language. For a value
                // other than the three handled, the animation plays but no dialog opens.
                String lang = Utils.getInstance(context).getLocale();

                if(lang.equals("Ru")){
                    final CharSequence[] dialogItem = { "ДА", "НЕТ" };
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Вы хотите изменить тариф?");
                    alertDialog.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index of the tapped entry: 0, the first entry, dials,
                            // and any other index cancels the dialog.
                            switch (which) {
                                case 0: // --------Xa
                                    String uri = Uri.encode("#");
                                    // ACTION_CALL dials immediately and needs the CALL_PHONE
                                    // permission at run time. Without it, the permission is asked
                                    // for and nothing is dialed.
                                    Intent intent = new Intent(Intent.ACTION_CALL);

                                    // Uri.encode turns '#' into '%23', because a raw '#' would
                                    // start a URI fragment and be dropped from the number. For
                                    // example, a code of *100 gives the data "tel: *100%23".
                                    String kod = modelTarif.getKod()+ uri;
                                    intent.setData(Uri.parse("tel: " + kod));

                                    if (callPermissionGranted()) context.startActivity(intent);
                                    break;
                                default:
                                    dialog.cancel();
                                    break;
                            }
                        }
                    });
                    alertDialog.show();

                }else
                    if (lang.equals("Uz-rUZ")){
                        final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Tarifni o`zgartirmoqchimisiz?");
                        alertDialog.setItems(dialogItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0: // --------Xa
                                        String uri = Uri.encode("#");
                                        Intent intent = new Intent(Intent.ACTION_CALL);

                                        String kod = modelTarif.getKod()+ uri;
                                        intent.setData(Uri.parse("tel: " + kod));

                                        if (callPermissionGranted()) context.startActivity(intent);
                                        break;
                                    default:
                                        dialog.cancel();
                                        break;
                                }
                            }
                        });
                        alertDialog.show();

                    }else
                        if (lang.equals("Uz")){
                            final CharSequence[] dialogItem = { "Ҳа", "Йўқ"};
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                            alertDialog.setTitle("Тарифни ўзгартирмоқчимисиз?");
                            alertDialog.setItems(dialogItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0: // --------Xa
                                            String uri = Uri.encode("#");
                                            Intent intent = new Intent(Intent.ACTION_CALL);

                                            String kod = modelTarif.getKod()+ uri;
                                            intent.setData(Uri.parse("tel: " + kod));

                                            if (callPermissionGranted()) context.startActivity(intent);
                                            break;
                                        default:
                                            dialog.cancel();
                                            break;
                                    }
                                }
                            });
                            alertDialog.show();
                        }

            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count equals the list size, one row per entry, with no filtering.
        return modeltarifList.size();
    }

    /**
     * Caches the title TextView and the description WebView so binding needs no lookups. Its
     * onClick passes the adapter position to itemClickListener. That handler runs only if the
     * holder is set as some view's click listener, and setItemClickListener must be called first
     * or it throws a NullPointerException.
     */
    public class TariflarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
       private ItemClickListener itemClickListener;
       public TextView nametarif,tvraqam,desc;
        WebView item_detail_tarif;
        private LinearLayout liner;
        public TariflarViewHolder(View itemView) {
            super(itemView);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            nametarif = itemView.findViewById(R.id.nametarif);
            item_detail_tarif  = itemView.findViewById(R.id.item_detail_tarif);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item was removed
            // before layout ran, and that value is passed on unchanged.
            itemClickListener.onClick(getAdapterPosition());
        }
    }
    private void requestPermissions() {
        // The cast needs context to be an Activity. Request code 1 tags this request, and the
        // answer goes to that Activity's onRequestPermissionsResult, not to this adapter.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.CALL_PHONE},
                1);
    }

    /**
     * Tells whether CALL_PHONE is granted. When it is not, asks for it and the caller dials
     * nothing; the user confirms again once it is given.
     */
    private boolean callPermissionGranted() {
        // The check runs on each confirm, so a permission revoked in settings is caught before
        // dialing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions();
        return false;
    }
}
