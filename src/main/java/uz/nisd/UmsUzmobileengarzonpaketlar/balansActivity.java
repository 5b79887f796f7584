/*
 * Service screen where each button dials a fixed USSD code, or one short number, with ACTION_CALL
 * and plays a shared click animation. Every handler calls callPermissionGranted first, so a call
 * is placed only while CALL_PHONE is granted; otherwise the permission prompt is shown and the
 * user must tap again. Every call goes through startActivityForResult with request code 1, the
 * same code used for the permission request.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

public class balansActivity extends AppCompatActivity {
    Button balans;
    Button trafic;
    ListView listView;
    final Context context = this;
    Button button3, button4, button5, button6, button7, button8, button9, button10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balans_layout);

        // Every button that gets a listener below is looked up here first, because calling
        // setOnClickListener on a field left null would throw a NullPointerException.
        button3 = findViewById(R.id.button3);
        button4 =  findViewById(R.id.button4);
        button5 =  findViewById(R.id.button5);
        button7 =  findViewById(R.id.button7);
        button8 =  findViewById(R.id.button8);
        button9 =  findViewById(R.id.button9);
        button10 = findViewById(R.id.button10);


        balans = findViewById(R.id.balans);
        balans.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uri.encode turns "#" into "%23". Left raw, "#" in a tel: URI would start a
                // fragment, and the code would reach the dialer as "*100".
                String phoneNumber = "*100" + Uri.encode("#");

                    // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it
                    // granted, it is asked for and nothing is dialed.
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + phoneNumber)), 1);
                // The animation runs after the call attempt, whether or not the permission was
                // granted.
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                balans.startAnimation(animation);
            }
        });

        trafic = findViewById(R.id.trafic);
        trafic.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the balance button, with code *102#.
                String phoneNumber = "*102" + Uri.encode("#");

                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                trafic.startAnimation(animation);
            }
        });
        button3.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                String phoneNumber = "*104" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button3.startAnimation(animation);
            }
        });
        button4.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                String phoneNumber = "*103" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button4.startAnimation(animation);
            }

        });
        button5.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes with extra fields keep their "*" separators as typed; only the trailing
                // "#" needs encoding.
                String phoneNumber = "*111*025" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button5.startAnimation(animation);
            }

        });
        button7.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = "*140" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button7.startAnimation(animation);
            }

        });button8.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = "*150" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button8.startAnimation(animation);
            }

        });
        button9.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = "*151" + Uri.encode("#");
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button9.startAnimation(animation);

            }

        });
        button10.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // This is a plain number rather than a USSD code, so there is no "#" to
                    // encode, and the string goes to Uri.parse unchanged, space included.
                    if (callPermissionGranted()) startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel: 0890")), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this, R.anim.animation);
                button10.startAnimation(animation);
            }

        });
    }

    /**
     * Asks for CALL_PHONE with request code 1. The system shows its prompt asynchronously, so the
     * permission cannot be granted yet when this returns, which is why callPermissionGranted then
     * reports false.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * Tells whether CALL_PHONE is granted. When it is not, asks for it and the caller dials
     * nothing; the user confirms again once it is given.
     */
    private boolean callPermissionGranted() {
        // Below API level 23, a permission declared in the manifest is granted at install, so on
        // those devices this check passes for a declared CALL_PHONE.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asking again after a denial shows the prompt again, unless the user chose not to be
        // asked again; in that case the click places no call.
        requestPermissions();
        return false;
    }
}
