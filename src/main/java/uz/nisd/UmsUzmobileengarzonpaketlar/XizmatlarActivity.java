/*
 * Builds a screen of tappable text rows, each of which either dials a fixed USSD string or only
 * shows a message with codes the user can type. onCreate first inflates the layout and binds the
 * nineteen rows, then gives each row its own click listener. Sixteen listeners play a tap
 * animation, read the stored language string from Utils and open a two-item confirmation list in
 * Russian, Latin-script Uzbek or Cyrillic Uzbek. Picking the first item builds a tel: URI that
 * ends in an encoded # and starts an ACTION_CALL intent. The ulash6, ulash7 and ulash10 rows only
 * show a message and never dial. Every dial first passes through callPermissionGranted, which lets
 * the call start only when CALL_PHONE is already held.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * The activity keeps no state between taps apart from the bound views. Each click reads the
 * language again and builds a new dialog, listener and intent, so a language change made elsewhere
 * in the app shows on the next tap without recreating this screen.
 */
public class XizmatlarActivity extends AppCompatActivity {
    public RecyclerView recyclerview ;
    Context context;
    /**
     * Rows whose confirmation titles speak of connecting a service. Each field is assigned once in
     * onCreate and read again inside its own listener, so that the tap animation runs on the row
     * that was touched. Numbering skips 9, so there is no ulash9 field, view lookup or listener
     * here.
     */
    private TextView ulash1;
    private TextView ulash2;
    private TextView ulash3;
    private TextView ulash4;
    private TextView ulash5;
    private TextView ulash6;
    private TextView ulash7;
    private TextView ulash8;
    private TextView ulash10;
    private TextView ulash11;
    private TextView ulash12;
    private TextView ulash13;
    private TextView ulash14;
    private TextView ulash15;
    /**
     * Rows whose confirmation titles speak of turning a service off. Only numbers 2, 3, 4, 5 and
     * 11 exist. For each of them the dial string is close to the one for the ulash row with the
     * same number, as traced in each listener.
     */
    private TextView ochir2;
    private TextView ochir3;
    private TextView ochir4;
    private TextView ochir5;
    private TextView ochir11;
    /**
     * Wires the whole screen in one pass: inflate, bind the views, then attach the listeners.
     * Nothing is dialed or shown until the user taps a row, and after that each listener works on
     * its own with no shared mutable state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call. Before the layout is set there is no view
        // tree, each lookup would return null, and the first setOnClickListener below would throw.
        setContentView(R.layout.activity_xizmatlar);

        // findViewById is generic, so each result is cast to TextView on assignment. Each id has
        // to exist in activity_xizmatlar as a view that can be cast to TextView. Otherwise the
        // field is null, or the cast fails, and onCreate stops at the matching setOnClickListener.
        ulash1 = findViewById(R.id.ulash1);
        ulash2 = findViewById(R.id.ulash2);
        ulash3 = findViewById(R.id.ulash3);
        ulash4 = findViewById(R.id.ulash4);
        ulash5 = findViewById(R.id.ulash5);
        ulash6 = findViewById(R.id.ulash6);
        ulash7 = findViewById(R.id.ulash7);
        ulash8 = findViewById(R.id.ulash8);
        ulash10 = findViewById(R.id.ulash10);
        ulash11 = findViewById(R.id.ulash11);
        ulash12 = findViewById(R.id.ulash12);
        ulash13 = findViewById(R.id.ulash13);
        ulash14 = findViewById(R.id.ulash14);
        ulash15 = findViewById(R.id.ulash15);
        // The ochir rows are bound after all of the ulash rows. The order does not matter, because
        // no listener runs until onCreate has returned and every field has been assigned.
        ochir2 = findViewById(R.id.ochir2);
        ochir3 = findViewById(R.id.ochir3);
        ochir4 = findViewById(R.id.ochir4);
        ochir5 = findViewById(R.id.ochir5);
        ochir11 = findViewById(R.id.ochir11);


        // ulash1 confirms, then dials *111*021 followed by an encoded #. The handler has the same
        // layout as every confirm handler here: animate, read the language, choose one of three
        // dialogs, and on the first item build the intent. For any language string other than the
        // three tested, nothing appears.
        ulash1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation is loaded from resources on every tap rather than cached, so each
                // tap gets a new Animation object. It runs on the row at the same time as the
                // dialog opens and does not delay or gate it.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash1.startAnimation(animation);

                // The language is looked up on each click, not once in onCreate. The comparison is
                // exact and case-sensitive: "Ru", "Uz-rUZ" and "Uz" each choose a dialog, and a
                // value such as "ru" or "uz" matches none of them.
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    // The order of the items sets the meaning of the index passed to the item
                    // listener. Position 0 (the yes item) dials and position 1 cancels, so
                    // swapping the two entries would also swap which choice places the call.
                    final CharSequence[] items = {"да","Нет"};
                    // The builder takes the activity, not the application context used for the
                    // animation. A dialog needs an activity window to attach to and the activity's
                    // theme, and showing one from the application context fails.
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    // setItems shows a plain list with no buttons, and tapping an entry calls this
                    // listener with the entry's position. The list closes itself after the tap.
                    // Dismissing by back or an outside tap calls nothing, so nothing is dialed.
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only index 0 leads to a call. Any other index, which with two items
                            // can only be 1, goes to the cancel branch.
                            if (i==0){
                                String ussdCode = "#";
                                // Uri.encode turns # into %23. An unencoded # in a URI starts the
                                // fragment, so everything from it on would be split off the number
                                // and the dial string would lose its closing #. For example,
                                // "*111*021" plus the encoded value gives "*111*021%23".
                                String encodedHash = Uri.encode(ussdCode);
                                // ACTION_CALL places the call at once, without showing the dialer,
                                // and needs the CALL_PHONE permission at run time. If the
                                // permission is not held, it is asked for and nothing is dialed.
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // The text after "tel:" is read back in decoded form, so %23
                                // becomes # again and the string handed to the phone is *111*021#.
                                // Only the # is encoded; the asterisks and digits are passed
                                // through as written.
                                callIntent.setData(Uri.parse("tel: *111*021" + encodedHash));
                                // The intent starts only when the helper reports the permission as
                                // held. Otherwise the helper has already asked for it, this tap
                                // ends without a call, and the user must open the row and confirm
                                // again.
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                // Chosen for the second item, position 1. Cancelling closes the
                                // list without dialing; no cancel listener is set on this builder.
                                dialogInterface.cancel();

                            }
                        }
                    });
                    // show() builds and displays the dialog in one step and returns at once. The
                    // rest of the work happens later in the item listener, on the main thread,
                    // after the user chooses.
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    // Labels in Latin script. Index 0 is still the item that dials, so the
                    // positions must stay in step with the other two branches.
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*021" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                // Each branch creates its own intent inside its own listener.
                                // Nothing is shared between the three copies of this code, so they
                                // can drift apart if only one is edited.
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*021" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        // ulash2 confirms, then dials *111*0101 followed by #. Its string differs from ochir2's
        // *111*0100 only in the last digit before the #.
        ulash2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash2.startAnimation(animation);
                // As in every confirm handler, a missing or unknown language string falls through
                // all three tests and the tap shows only the animation.
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0101" plus "%23" gives "tel: *111*0101%23",
                                // and decoded the number becomes *111*0101#.
                                callIntent.setData(Uri.parse("tel: *111*0101" + encodedHash));
                                // The permission is checked only after the user confirms, not when
                                // the row is tapped. A first-time user therefore sees the
                                // confirmation list first, then the system permission prompt, and
                                // no call yet.
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0101" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0101" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });
        // ulash3 confirms, then dials *111*0271 followed by #. Its string differs from ochir3's
        // *111*0270 only in the final digit.
        ulash3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash3.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0271" plus "%23" gives "tel: *111*0271%23",
                                // and decoded the number becomes *111*0271#.
                                callIntent.setData(Uri.parse("tel: *111*0271" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0271" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0271" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });
        // ulash4 confirms, then dials a short code: *43 followed by #. ochir4 builds its string
        // from the same digits, 43, but frames them with # on both sides instead of a leading *.
        ulash4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash4.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *43" plus "%23" gives "tel: *43%23", and decoded
                                // the number becomes *43#.
                                callIntent.setData(Uri.parse("tel: *43" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *43" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *43" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });
        // ulash5 confirms, then dials *111*0131 followed by #. Its string differs from ochir5's
        // *111*0130 only in the last digit.
        ulash5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash5.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0131" plus "%23" gives "tel: *111*0131%23",
                                // and decoded the number becomes *111*0131#.
                                callIntent.setData(Uri.parse("tel: *111*0131" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0131" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0131" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });


        // ulash6 never dials. It only shows a message that spells out a code for the user to
        // enter, with a placeholder word where the phone number goes. Because no intent is
        // started, the CALL_PHONE permission plays no part here.
        ulash6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash6.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                // Each branch shows a message-only dialog with no title, items or buttons. It
                // closes by back or an outside tap, because no builder call here turns cancelling
                // off. As in the confirm handlers, a language string other than the three tested
                // shows nothing.
                if (yozuv.equals("Ru")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setMessage("*110*998 телефон #");
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setMessage("*110*998 Tel raqam #");
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setMessage("*110*998 Тел рақам #");
                    builder.show();
                }

            }
        });


        // ulash7 shows step-by-step instructions and dials nothing. Unlike the three-way handlers
        // it tests only for "Ru". Every other value, including "Uz-rUZ", an unknown string and
        // anything else, gets the Cyrillic Uzbek text, so a dialog always appears.
        ulash7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash7.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    // The message is one string joined from literals at compile time. The trailing
                    // empty literal adds no characters, and because the parts are joined with no
                    // separator, each step's text follows the previous one directly.
                    builder.setMessage("1.*120*старый номер#, на старый номер придёт  PIN код" +
                            "2.со старого номера : **21*+998000000000#" +
                            "3.На новом номере " +
                            "*120*PIN-код#" +
                            "Код отключение: *120*старый номер#" +
                            "");
                    builder.show();
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setMessage("1. *120*эски рақам#, PIN –код эски рақамга келади" +
                            "2. Эски рақамдан: **21*+998000000000#" +
                            "3. Янги рақамда *120*PIN-код#" +
                            "Ўчириш коди: *120*Эски рақам#" +
                            "");
                    builder.show();
                }

            }
        });
        // ulash8 confirms, then dials *111*32 followed by #, using the same three-language
        // confirmation layout as the other ulash rows.
        ulash8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash8.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*32" plus "%23" gives "tel: *111*32%23", and
                                // decoded the number becomes *111*32#.
                                callIntent.setData(Uri.parse("tel: *111*32" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*32" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*32" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // ulash10 is also message-only and uses the same "Ru" test with an else branch as ulash7.
        // The text lists codes together with their own descriptions, so the user reads and types
        // them; nothing here places a call.
        ulash10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash10.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    // One long literal followed by an empty one. The result is shown as a single
                    // block of text in the dialog's message area, which scrolls if it does not
                    // fit.
                    builder.setMessage("*111*0051# **код*номер телефона в МН формате#  Коды: 21 – все звонки, 67 – все звонки, когда номер занят,61 – все звонки, когда номер не отвечает, 62 – все звонки,когда телефон вне зоны обслуживания или выключен.Код отключение: *111*0050# отмена всех переадресации ##002#" +
                            "");
                    builder.show();
                }else {
                    // Fallback text in Cyrillic Uzbek for every language string other than "Ru".
                    AlertDialog.Builder builder=new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setMessage("*111*0051# **код*халкаро форматдаги телефон раками#Кодлар: 21 – барча қўнғироқлар,67 – рақам банд бўлганда барча қўнғироқлар,61 – рақам жавоб бермаганда барча қўнғироқлар,62 – рақам хизмат доирасидан ташқарида ёки учирилганда барча қўнғироқларЎчириш коди: *111*0050# барча йуналтиришларни бекор килиш ##002#" +
                            "");
                    builder.show();
                }

            }
        });

        // ulash11 confirms, then dials *111*0061 followed by #. Its string differs from ochir11's
        // *111*0060 only in the last digit.
        ulash11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash11.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0061" plus "%23" gives "tel: *111*0061%23",
                                // and decoded the number becomes *111*0061#.
                                callIntent.setData(Uri.parse("tel: *111*0061" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0061" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0061" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        // ulash12 confirms, then dials the short string *166 followed by #.
        ulash12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash12.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *166" plus "%23" gives "tel: *166%23", and decoded
                                // the number becomes *166#.
                                callIntent.setData(Uri.parse("tel: *166" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *166" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *166" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        // ulash13 confirms, then dials *111*015 followed by #. It has no matching ochir row in
        // this activity.
        ulash13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash13.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*015" plus "%23" gives "tel: *111*015%23", and
                                // decoded the number becomes *111*015#.
                                callIntent.setData(Uri.parse("tel: *111*015" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*015" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*015" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        // ulash14 confirms, then dials *171*1*3 followed by #. This is the only dial string here
        // with three * groups. The asterisks stay literal because only the # is passed through
        // Uri.encode.
        ulash14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash14.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *171*1*3" plus "%23" gives "tel: *171*1*3%23", and
                                // decoded the number becomes *171*1*3#.
                                callIntent.setData(Uri.parse("tel: *171*1*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *171*1*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *171*1*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();
                            }
                        }
                    });
                    builder.show();
                }

            }
        });
        // ulash15 confirms, then dials *140 followed by #. It has no matching ochir row in this
        // activity.
        ulash15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash15.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *140" plus "%23" gives "tel: *140%23", and decoded
                                // the number becomes *140#.
                                callIntent.setData(Uri.parse("tel: *140" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *140" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *140" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }

            }
        });




        // Ochrish kismi
        ochir2.setOnClickListener(new View.OnClickListener() {
            // ochir2's listener confirms, then dials *111*0100 followed by #, the string that
            // differs from ulash2's only in its last digit. The ochir handlers follow the same
            // pattern as the ulash ones; only the dialog titles and the first item's label differ.
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir2.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    // The first item is the one that dials, just as in the ulash dialogs. Here its
                    // Russian label starts with a capital letter.
                    final CharSequence[] items = {"Да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0100" plus "%23" gives "tel: *111*0100%23",
                                // and decoded the number becomes *111*0100#.
                                callIntent.setData(Uri.parse("tel: *111*0100" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0100" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0100" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // ochir3 confirms, then dials *111*0270 followed by #, the counterpart of ulash3's
        // *111*0271.
        ochir3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir3.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"Да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0270" plus "%23" gives "tel: *111*0270%23",
                                // and decoded the number becomes *111*0270#.
                                callIntent.setData(Uri.parse("tel: *111*0270" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0270" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0270" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // ochir4 is the only row whose dial string begins with # rather than *. The encoded # is
        // therefore placed both before and after the digits.
        ochir4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir4.startAnimation(animation);
                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"Да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: " plus "%23", then "43", then "%23", gives "tel:
                                // %2343%23". Decoded, this becomes #43#. Both # signs must be
                                // encoded, or the first one would start a URI fragment and leave
                                // the number empty.
                                callIntent.setData(Uri.parse("tel: " + encodedHash+"43"+encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: " + encodedHash+"43"+encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: " + encodedHash+"43"+encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });


        // ochir5 confirms, then dials *111*0130 followed by #, the counterpart of ulash5's
        // *111*0131.
        ochir5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir5.startAnimation(animation);

                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"Да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0130" plus "%23" gives "tel: *111*0130%23",
                                // and decoded the number becomes *111*0130#.
                                callIntent.setData(Uri.parse("tel: *111*0130" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0130" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("\"Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0130" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // ochir11 confirms, then dials *111*0060 followed by #, the counterpart of ulash11's
        // *111*0061. It is the last listener attached in onCreate.
        ochir11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir11.startAnimation(animation);

                String yozuv = Utils.getInstance(getApplicationContext()).getLocale();
                if (yozuv.equals("Ru")){
                    final CharSequence[] items = {"Да","Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                // Traced: "tel: *111*0060" plus "%23" gives "tel: *111*0060%23",
                                // and decoded the number becomes *111*0060#.
                                callIntent.setData(Uri.parse("tel: *111*0060" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);
                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz-rUZ")){
                    final CharSequence[] items = {"Ha","Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0060" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

                            }else {
                                dialogInterface.cancel();

                            }
                        }
                    });
                    builder.show();
                }else if (yozuv.equals("Uz")){
                    final CharSequence[] items = {"Ҳа","Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(XizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i==0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel: *111*0060" + encodedHash));
                                if (callPermissionGranted()) startActivity(callIntent);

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
     * Shows the system prompt for CALL_PHONE with request code 1, which would identify this
     * request in a result callback. The call returns at once. The user's answer arrives later,
     * after the caller has already returned false.
     */
    private void requestPermissions(){
        // Request Call Phone permission
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},1);
    }

    /**
     * Tells whether CALL_PHONE is granted. When it is not, asks for it and the caller dials
     * nothing; the user confirms again once it is given.
     */
    private boolean callPermissionGranted() {
        // This runs each time the user confirms. Once the user has granted the permission, later
        // confirmations dial at once without another prompt.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // By now the confirmation list has already closed, so the permission prompt appears over
        // the plain screen. Granting it does not replay the request, because the intent built by
        // the caller is dropped when this method returns false.
        requestPermissions();
        // Returning false tells the item listener to skip startActivity, so ACTION_CALL is never
        // fired without the permission.
        return false;
    }
}
