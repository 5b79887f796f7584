/*
 * Shows Modelfreshtoplam items in a RecyclerView, each row with a title and an HTML description in
 * a WebView, selected by the locale string from Utils. Binding covers the "Ru", "Uz-rUZ" and "Uz"
 * values and installs a row click listener. A click animates the row and shows a yes/no list
 * dialog in the current locale; the first entry dials the item's code followed by an encoded "#"
 * through ACTION_CALL once CALL_PHONE is granted, and otherwise asks for that permission. The
 * permission request casts the context, so the adapter must be built with an Activity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.UmsUzmobileengarzonpaketlar.Interface.ItemClickListener;
import uz.nisd.UmsUzmobileengarzonpaketlar.Model.Modelfreshtoplam;
import uz.nisd.UmsUzmobileengarzonpaketlar.R;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;
import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

public class MyAdapterfreshtoplam extends RecyclerView.Adapter<MyAdapterfreshtoplam.FreshToplamViewHolder> {
    /**
     * Used for locale lookup, animation, dialogs, starting the call and the permission request,
     * which casts it to Activity.
     */
    Context context;
    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly, so edits
     * appear only after the adapter is notified.
     */
    List<Modelfreshtoplam> modelfreshtoplamList;
    /**
     * Assigned by every FreshToplamViewHolder constructor, so it holds the R.id.recyclerviewfresh
     * lookup of the most recently created row, or null when the item layout has no such view.
     */
    private RecyclerView recyclerviewfresh;
    private SqlDatabaseHelper sqlDatabaseHelper;
    private ArrayList<Modelfreshtoplam> arraylist;
    private String raqam;
    LayoutInflater layoutInflater;

    public MyAdapterfreshtoplam(Context context, List<Modelfreshtoplam> modelfreshtoplamList) {
        this.context=context;
        this.arraylist=new ArrayList<Modelfreshtoplam>();
        this.modelfreshtoplamList=modelfreshtoplamList;
        this.sqlDatabaseHelper=new SqlDatabaseHelper(this.context);
        this.layoutInflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public FreshToplamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here as
        // well would leave the view already parented when RecyclerView adds it.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_freshtoplam,viewGroup,false);
        return new MyAdapterfreshtoplam.FreshToplamViewHolder(view);
    }

    private void requestPermissions() {
        // Request code 1 is reported to the Activity's onRequestPermissionsResult; the cast throws
        // ClassCastException when the context is not an Activity.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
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
        // The request only starts the system dialog and returns at once; after a "don't ask again"
        // denial no dialog appears and each tap dials nothing.
        requestPermissions();
        return false;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes; an empty list shows no rows.
        return modelfreshtoplamList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FreshToplamViewHolder freshToplamViewHolder, int i) {
        // Read on every bind; for a value other than the three handled, neither title nor
        // description is set, and a recycled row keeps the content of its previous item.
        String lang=Utils.getInstance(context).getLocale();
        // Final so the click listener dials this item's code, not whatever is at this position
        // when the click happens.
        final Modelfreshtoplam modelfreshtoplam=modelfreshtoplamList.get(i);
        if (lang.equals("Ru")){
            freshToplamViewHolder.namefreshtoplam.setText(modelfreshtoplam.getTitle_ru());
            // Only this branch clears cache and history and turns JavaScript on; the other
            // branches reuse the WebView's current settings, which on a recycled row may be those
            // set here for an earlier item.
            freshToplamViewHolder.item_detail_fresh.clearCache(true);
            freshToplamViewHolder.item_detail_fresh.clearHistory();
            WebSettings webSettings = freshToplamViewHolder.item_detail_fresh.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The base URL lets relative references in the HTML, such as an img src with a bare
            // file name, resolve to files under assets/img/; the null history URL records none.
            freshToplamViewHolder.item_detail_fresh.loadDataWithBaseURL("file:///android_asset/img/",modelfreshtoplam.getDescrr_uz(), "text/html", "utf-8",null);
        }
        else if (lang.equals("Uz-rUZ")){
            freshToplamViewHolder.namefreshtoplam.setText(modelfreshtoplam.getTitle_uz());
            freshToplamViewHolder.item_detail_fresh.loadDataWithBaseURL("file:///android_asset/img/",modelfreshtoplam.getDescrr_uz(), "text/html", "utf-8",null);
         }
        else if (lang.equals("Uz")){
            freshToplamViewHolder.namefreshtoplam.setText(modelfreshtoplam.getTitle_kr());
            freshToplamViewHolder.item_detail_fresh.loadDataWithBaseURL("file:///android_asset/img/",modelfreshtoplam.getDescrr_kr(), "text/html", "utf-8",null);
          }
        // A new listener replaces the previous one on each bind, so a recycled row never acts on
        // its former item.
        freshToplamViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animationn= AnimationUtils.loadAnimation(context,R.anim.animation);
                freshToplamViewHolder.itemView.startAnimation(animationn);
                // Read again at click time, so the dialog uses the current locale; an unhandled
                // value leaves the click with only the animation.
                String lang=Utils.getInstance(context).getLocale();
                if (lang.equals("Ru")) {
                    CharSequence Tarif[]=new CharSequence[]{"ДА","НЕТ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Вы хотите изменить тариф?");
                    // A tap on either entry also dismisses the list dialog; position 0 is the yes
                    // entry and any other position cancels.
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                // # is encoded as %23 because a bare # would start the URI
                                // fragment and drop from the number; a code of *100 yields tel:
                                // *100%23, which decodes to *100#.
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelfreshtoplam.getKod()+yesolish;
                                qongiroqiling.setData(Uri.parse("tel: "+tarif));
                                // ACTION_CALL places the call immediately and needs the CALL_PHONE
                                // permission granted at runtime, which is asked for when missing.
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
                    // Same confirm-and-dial flow as the "Ru" branch, with a Latin-script title and
                    // Yes/No labels.
                    CharSequence Tarif[]=new CharSequence[]{"Yes","No"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Tarifni o`zgartirmoqchimisiz?");
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelfreshtoplam.getKod()+yesolish;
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
                    // Same flow with Cyrillic-script title and labels.
                    CharSequence Tarif[]=new CharSequence[]{"Ҳа","йўқ"};
                    android.app.AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Тарифни ўзгартирмоқчимисиз?");
                    builder.setItems(Tarif, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int Position) {
                            if (Position==0){
                                String yesolish= Uri.encode("#");
                                Intent qongiroqiling=new Intent(Intent.ACTION_CALL);
                                String tarif=modelfreshtoplam.getKod()+yesolish;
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
    /**
     * Looks up the title TextView and description WebView once per inflated row; liner stays null.
     */
    public class FreshToplamViewHolder extends RecyclerView.ViewHolder {
        public TextView namefreshtoplam;
        private LinearLayout liner;
        WebView item_detail_fresh;
        private ItemClickListener itemClickListener;
        public FreshToplamViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the adapter's field, not one of the holder's, so each newly created row
            // replaces the value left by the one before.
            recyclerviewfresh=itemView.findViewById(R.id.recyclerviewfresh);
            namefreshtoplam=itemView.findViewById(R.id.namefreshtoplam);
            item_detail_fresh=itemView.findViewById(R.id.item_detail_fresh);
        }

        /**
         * Stores the listener that onClick below calls; it must be set before onClick runs.
         */
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void onClick(View view) {
            // Passes the adapter position, which is RecyclerView.NO_POSITION (-1) while the row is
            // being removed; without a prior setItemClickListener call this throws
            // NullPointerException.
            itemClickListener.onClick(getAdapterPosition());
        }
    }
}
