/*
 * Shows a screen of text items that, when tapped, ask for confirmation in one of three languages
 * and then place a call with ACTION_CALL to a fixed dial string. onCreate looks up the views and
 * gives each wired item its own anonymous click listener. The ulash items use a prompt that asks
 * whether to connect, and the ochir items use one that asks whether to turn something off. The
 * locale string is read from the Utils singleton at every tap, so a change to it takes effect on
 * the next tap without recreating the activity. Every confirmed dial first goes through
 * callPermissionGranted, which checks CALL_PHONE and asks for it when it is not held, instead of
 * dialing.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * The activity's only state is its view references. Its behaviour is the click listeners built in
 * onCreate plus the CALL_PHONE check-and-request pair at the bottom. Every listener follows the
 * same pattern: animate the tapped view, read the locale string, build a two-item AlertDialog in
 * that language, and dial a fixed string if the first item is picked.
 */
public class UzmXizmatlarActivity extends AppCompatActivity {
    Context context;
    public RecyclerView recyclerview;
    /**
     * These are the tappable text views from activity_uzm_xizmatlar. The ulash views that get a
     * listener in onCreate open a dialog asking whether to connect. The ochir views that get one
     * open a dialog asking whether to turn off. Every listener dials its own hard-coded string on
     * confirmation. The fields are set in onCreate and are then read only by the listeners, which
     * run on the main thread.
     */
    private TextView ulash1, ulash2, ulash3, ulash4, ulash5, ulash6, ulash7, ulash8, ulash9, ulash10, ulash11, ulash12, ulash13, ochir1, ochir2, ochir3, ochir4, ochir5, ochir10, ochir11, ochir12;

    /**
     * All wiring happens here, once per activity instance. A configuration change that recreates
     * the activity runs it again and rebinds every listener to the new views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Until setContentView runs,
        // findViewById returns null, and the setOnClickListener calls below would then throw
        // NullPointerException.
        setContentView(R.layout.activity_uzm_xizmatlar);
        // Each ID has to exist in activity_uzm_xizmatlar. If a lookup returns null, the app does
        // not crash here; it crashes later at that view's setOnClickListener call.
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
        // The ochir views are looked up in the same way as the ulash views above. Their listeners
        // are attached after all the ulash listeners, but the order of attachment has no effect on
        // behaviour.
        ochir1 = findViewById(R.id.ochir1);
        ochir2 = findViewById(R.id.ochir2);
        ochir3 = findViewById(R.id.ochir3);
        ochir4 = findViewById(R.id.ochir4);
        ochir5 = findViewById(R.id.ochir5);
        ochir10 = findViewById(R.id.ochir10);
        ochir11 = findViewById(R.id.ochir11);
        ochir12 = findViewById(R.id.ochir12);

        // Tapping ulash1 leads, after a "yes", to dialing "*111*2*4*1" with an encoded '#' at the
        // end. ochir1 uses the same digits except that the last one is 2.
        ulash1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is loaded again on every tap and played on the tapped view as
                // visual feedback. startAnimation returns at once, so the dialog below appears
                // while the animation is still running.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash1.startAnimation(animation);
                // The locale string is fetched at tap time, not cached. The three branches below
                // compare it exactly and case-sensitively. If it is none of "Ru", "Uz-rUZ" or
                // "Uz", only the animation runs: no dialog is built and nothing is dialed.
                String lang = Utils.getInstance(getApplicationContext()).getLocale();

                // This is the Russian branch. Its title and item labels are hard-coded Cyrillic
                // strings, not string resources, so the device's system language has no effect on
                // them.
                if (lang.equals("Ru")) {
                    // Order matters: index 0 must be the affirmative label, because the item
                    // handler dials only when which == 0. Swapping the two entries would make "no"
                    // place the call.
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    // The builder gets the activity, not getApplicationContext(). A dialog needs
                    // an activity window, and showing one built from the application context fails
                    // with a window token error.
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");

                    // setItems shows the labels as a plain list with no buttons. The listener
                    // receives the zero-based index of the tapped label in which: 0 for the first
                    // label, 1 for the second.
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only index 0 dials. Any other index, which here can only be 1, goes
                            // to the cancel branch.
                            if (which == 0) {
                                // The '#' is kept separate so it can be percent-encoded before it
                                // is joined to the number.
                                String hash = "#";
                                // Uri.encode("#") yields "%23". A raw '#' would start the URI
                                // fragment, so Uri.parse would treat everything from it onward as
                                // a fragment and leave the '#' out of the number that is dialed.
                                String encodedHash = Uri.encode(hash);
                                // ACTION_CALL starts the call without showing the dialer first,
                                // which is why the CALL_PHONE permission checked just below is
                                // required.
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*4*1%23". The space
                                // after "tel:" is part of the string as written, and Uri.parse
                                // keeps it in the scheme-specific part.
                                intenti.setData(Uri.parse("tel: *111*2*4*1" + encodedHash));
                                // If CALL_PHONE has not been granted, it is asked for and nothing
                                // is dialed. If no app handles ACTION_CALL for a tel: URI,
                                // startActivity throws ActivityNotFoundException, not caught here.
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                // Choosing the second item only closes the dialog. Nothing is
                                // dialed and no permission is checked or requested.
                                dialog.cancel();

                            }
                        }
                    });
                    // show() builds the dialog and displays it. A new builder and dialog are made
                    // on every tap, so repeated taps can stack several dialogs.
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    // This is the Uz-rUZ branch, which uses Latin-script labels. Because the
                    // comparison uses equals and not startsWith, "Uz-rUZ" never falls into the
                    // "Uz" branch below, whatever order the branches are in.
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The dial string is identical in all three language branches of a
                                // listener. Only the dialog text differs, so a change to the code
                                // has to be made in all three places.
                                intenti.setData(Uri.parse("tel: *111*2*4*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                // Index 1 ("Yo'q") only closes the dialog, the same as in the
                                // Russian branch.
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    // This is the "Uz" branch, with Cyrillic-script Uzbek labels. Index 0 is again
                    // the affirmative label, which keeps the which == 0 check correct for it.
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                intenti.setData(Uri.parse("tel: *111*2*4*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    // This is the last branch. A locale string that falls through all three
                    // branches shows nothing.
                    builder.show();

                }
            }
        });

        // Tapping ulash2 leads, after a "yes", to dialing "*111*1*16*3" followed by an encoded
        // '#'. Its counterpart ochir2 ends in 2 instead of 3.
        ulash2.setOnClickListener(new View.OnClickListener() {
            // @RequiresApi is a lint annotation only. It does not stop this method from running on
            // older API levels, and it does not change what the method does.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash2.startAnimation(animation);
                // The lookup happens again on each tap. The Utils instance is obtained with the
                // application context, not the activity.
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    // The labels are "да"/"Нет", and the affirmative one is lowercase here, unlike
                    // the "Да" used in the ochir dialogs. Only the index is acted on, so the
                    // spelling has no effect on behaviour.
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            // which == 0 means "да". A tap outside the dialog or a press of Back
                            // does not reach this handler at all.
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*1*16*3%23".
                                intenti.setData(Uri.parse("tel: *111*1*16*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // The Latin-script title is the same one used for every ulash dialog in this
                    // branch.
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same dial string as the Russian branch above, so the two
                                // must be kept in step when editing.
                                intenti.setData(Uri.parse("tel: *111*1*16*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // The Cyrillic-script title matches the ulash titles in the other "Uz"
                    // branches.
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the third copy of "*111*1*16*3". All three copies are
                                // built the same way, with the encoded '#' at the end.
                                intenti.setData(Uri.parse("tel: *111*1*16*3" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }
            }
        });
        // Tapping ulash3 leads, after a "yes", to dialing "*111*2*7*1" followed by an encoded '#'.
        // ochir3 shares the prefix and ends in 2.
        ulash3.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash3.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // The concatenation produces "… услуге  ?" with two spaces before the question
                    // mark: "услуге " plus " ?".
                    builder.setTitle("Вы действительно хотите подключиться к услуге " + " ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*7*1%23".
                                intenti.setData(Uri.parse("tel: *111*2*7*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same as the Russian branch: "tel: *111*2*7*1%23".
                                intenti.setData(Uri.parse("tel: *111*2*7*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the "Uz" copy of the same target, built exactly as the
                                // other two.
                                intenti.setData(Uri.parse("tel: *111*2*7*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }

            }
        });

        // Tapping ulash4 leads, after a "yes", to dialing "*111*1*17*1*1", a five-part string.
        // ochir4 is identical except for the final 2.
        ulash4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash4.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*1*17*1*1%23". Only the
                                // final digit tells it apart from ochir4's "*111*1*17*1*2".
                                intenti.setData(Uri.parse("tel: *111*1*17*1*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same five-part string as in the Russian branch.
                                intenti.setData(Uri.parse("tel: *111*1*17*1*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the third copy of the ulash4 target. It is encoded the
                                // same way, with "%23" at the end.
                                intenti.setData(Uri.parse("tel: *111*1*17*1*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }
            }
        });

        // Tapping ulash5 leads, after a "yes", to dialing "*111*2*15*1" followed by an encoded
        // '#'. ochir5 has the same prefix and ends in 2.
        ulash5.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash5.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге " + " ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*15*1%23".
                                intenti.setData(Uri.parse("tel: *111*2*15*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target as the Russian branch of this listener.
                                intenti.setData(Uri.parse("tel: *111*2*15*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the "Uz" copy of "*111*2*15*1".
                                intenti.setData(Uri.parse("tel: *111*2*15*1" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }
            }
        });


        // Tapping ulash11 leads, after a "yes", to dialing "*35*0000". Unlike ulash1 to ulash5,
        // this string does not start with "*111".
        ulash11.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash11.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // The title again ends with a doubled space before "?".
                    builder.setTitle("Вы действительно хотите подключиться к услуге " + " ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *35*0000%23". ochir11 dials
                                // the same digits but puts an encoded '#' where this one has a
                                // leading '*'.
                                intenti.setData(Uri.parse("tel: *35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same "*35*0000" target as the Russian branch.
                                intenti.setData(Uri.parse("tel: *35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the third copy of the ulash11 target, with the leading
                                // space after "tel:" kept.
                                intenti.setData(Uri.parse("tel: *35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }
            }
        });


        // Tapping ulash12 leads, after a "yes", to dialing "*33*0000". It is paired with ochir12,
        // which wraps the same digits in encoded '#' characters.
        ulash12.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash12.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге " + " ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *33*0000%23".
                                intenti.setData(Uri.parse("tel: *33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target in the Latin-script branch.
                                intenti.setData(Uri.parse("tel: *33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматга уланмоқчимисиз ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target in the Cyrillic-script branch.
                                intenti.setData(Uri.parse("tel: *33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                }
            }
        });

        // Tapping ochir1 leads, after a "yes", to dialing "*111*2*4*2", which is ulash1's string
        // with the last digit changed from 1 to 2. From here down, the dialog titles ask whether
        // to turn off instead of whether to connect.
        ochir1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir1.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    // The Russian labels in the ochir dialogs start with a capital "Да". Index 0
                    // is still the one that dials.
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This is the turn-off prompt used by ochir1, ochir2 and ochir3. ochir4 and
                    // later use a variant with leading spaces.
                    builder.setTitle("Вы действительно хотите выключить его?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*4*2%23".
                                intenti.setData(Uri.parse("tel: *111*2*4*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This is the Latin-script turn-off prompt, shared by every ochir listener.
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same as the Russian branch, with only the final digit
                                // differing from ulash1.
                                intenti.setData(Uri.parse("tel: *111*2*4*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This is the Cyrillic-script turn-off prompt, shared by every ochir listener.
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the third copy of the ochir1 target.
                                intenti.setData(Uri.parse("tel: *111*2*4*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }

        });

        // Tapping ochir2 leads, after a "yes", to dialing "*111*1*16*2". Its ulash2 counterpart
        // ends in 3, not 1.
        ochir2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir2.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*1*16*2%23".
                                intenti.setData(Uri.parse("tel: *111*1*16*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target in the Latin-script branch.
                                intenti.setData(Uri.parse("tel: *111*1*16*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target in the Cyrillic-script branch.
                                intenti.setData(Uri.parse("tel: *111*1*16*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir3 leads, after a "yes", to dialing "*111*2*7*2", which is ulash3's string
        // with the final digit changed to 2.
        ochir3.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir3.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*7*2%23".
                                intenti.setData(Uri.parse("tel: *111*2*7*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The Latin-script copy of the ochir3 target.
                                intenti.setData(Uri.parse("tel: *111*2*7*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The Cyrillic-script copy of the ochir3 target.
                                intenti.setData(Uri.parse("tel: *111*2*7*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir4 leads, after a "yes", to dialing "*111*1*17*1*2", which is ulash4's
        // string with the last digit changed to 2.
        ochir4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir4.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This title starts with three spaces and has a space before "?". Both are
                    // shown in the dialog as written.
                    builder.setTitle("   Вы действительно хотите выключить его ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*1*17*1*2%23".
                                intenti.setData(Uri.parse("tel: *111*1*17*1*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same five-part target in the Latin-script branch.
                                intenti.setData(Uri.parse("tel: *111*1*17*1*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same five-part target in the Cyrillic-script branch.
                                intenti.setData(Uri.parse("tel: *111*1*17*1*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir5 leads, after a "yes", to dialing "*111*2*15*2", which is ulash5's string
        // with the last digit changed to 2.
        ochir5.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir5.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This uses the same padded Russian turn-off title as ochir4.
                    builder.setTitle("   Вы действительно хотите выключить его ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The resulting data string is "tel: *111*2*15*2%23".
                                intenti.setData(Uri.parse("tel: *111*2*15*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The Latin-script copy of the ochir5 target.
                                intenti.setData(Uri.parse("tel: *111*2*15*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The Cyrillic-script copy of the ochir5 target.
                                intenti.setData(Uri.parse("tel: *111*2*15*2" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir10 leads, after a "yes", to dialing a string that begins and ends with an
        // encoded '#' and has "43" between them.
        ochir10.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir10.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The encoded hash is used twice here. "tel: " + "%23" + "43" +
                                // "%23" gives "tel: %2343%23". Both '#' characters need encoding,
                                // or the first would start the URI fragment and leave nothing to
                                // dial.
                                intenti.setData(Uri.parse("tel: " + encodedHash + "43" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same construction as the Russian branch, giving "tel:
                                // %2343%23".
                                intenti.setData(Uri.parse("tel: " + encodedHash + "43" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the third copy. All three keep the space after "tel:".
                                intenti.setData(Uri.parse("tel: " + encodedHash + "43" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir11 leads, after a "yes", to dialing "35*0000" wrapped in encoded '#'
        // characters. ulash11 dials the same digits with a leading '*' instead.
        ochir11.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir11.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // Unlike most targets, there is no space after "tel:" here. The
                                // result is "tel:%2335*0000%23".
                                intenti.setData(Uri.parse("tel:" + encodedHash + "35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same as the Russian branch: "tel:%2335*0000%23".
                                intenti.setData(Uri.parse("tel:" + encodedHash + "35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the Cyrillic-script copy, also without the space after
                                // "tel:".
                                intenti.setData(Uri.parse("tel:" + encodedHash + "35*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Tapping ochir12 leads, after a "yes", to dialing "33*0000" wrapped in encoded '#'
        // characters. It is the counterpart of ulash12's "*33*0000".
        ochir12.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir12.startAnimation(animation);
                String lang = Utils.getInstance(getApplicationContext()).getLocale();
                if (lang.equals("Ru")) {
                    final CharSequence[] dialogItem = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The result is "tel:%2333*0000%23". As with ochir11, there is no
                                // space after the scheme.
                                intenti.setData(Uri.parse("tel:" + encodedHash + "33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogItem = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // The same target in the Latin-script branch.
                                intenti.setData(Uri.parse("tel:" + encodedHash + "33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();

                } else if (lang.equals("Uz")) {
                    final CharSequence[] dialogItem = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Сиз ростдан ҳам хизматни ўчирмоқчимисиз?");

                    builder.setItems(dialogItem, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                String hash = "#";
                                String encodedHash = Uri.encode(hash);
                                Intent intenti = new Intent(Intent.ACTION_CALL);
                                // This is the last copy of the ochir12 target, in the "Uz" branch.
                                intenti.setData(Uri.parse("tel:" + encodedHash + "33*0000" + encodedHash));
                                if (callPermissionGranted()) startActivity(intenti);
                            } else {
                                dialog.cancel();

                            }
                        }
                    });
                    builder.show();
                }
            }
        });

    }


    /**
     * This is a private, no-argument overload. It does not override
     * Activity.requestPermissions(String[], int), whose signature is different, so callers here
     * always reach this version.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // Only CALL_PHONE is asked for. That is the one permission the ACTION_CALL intents in this
        // class need.
        String[] permissions = {Manifest.permission.CALL_PHONE};
        // The request is asynchronous: it returns at once, and the system prompt appears
        // afterwards. Request code 1 is the value the result callback would receive to identify
        // this request.
        ActivityCompat.requestPermissions(this, permissions, 1);

    }

    /**
     * Tells whether CALL_PHONE is granted. When it is not, asks for it and the caller dials
     * nothing; the user confirms again once it is given.
     */
    private boolean callPermissionGranted() {
        // This is checked on every confirmed dial, not once per screen, so a permission revoked
        // while the activity is open is caught on the next attempt.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already held, nothing is requested, and the caller goes
            // straight to startActivity.
            return true;
        }
        // When the permission is not held, every confirmed tap asks again. After the user has
        // denied it permanently, the system may decline to show the prompt, and this method then
        // keeps returning false.
        requestPermissions();
        // The call is not queued. Returning false makes the caller skip startActivity for this
        // tap.
        return false;
    }
}
