/*
 * Language picker: each of three buttons plays a click animation, stores a locale code through
 * Utils ("Uz", "Uz-rUZ" or "Ru") and then moves on to MainActivity. onStart reads the stored code
 * back and, when it is one of those three, forwards to MainActivity at once, so the picker stays
 * on screen only while no known code has been saved. The screens that read the locale, such as the
 * internet-package tabs, compare against these same three strings.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

public class TilTanlash extends AppCompatActivity {
    private Button btnkril;
    private Button btnrus;
    private Button btnuzb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_til_tanlash);
        Utils.getInstance(this).getLocale();

        btnuzb = findViewById(R.id.btnuzb);
        btnrus = findViewById(R.id.btnrus);
        btnkril = findViewById(R.id.btnkril);

        btnkril.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(TilTanlash.this, R.anim.animation);
                btnkril.startAnimation(animation);
                // The code is saved before either activity is started, so the onStart of the
                // restarted picker already finds it.
                Utils.getInstance(getApplicationContext()).setLocale("Uz");
                // Restarts this activity so the new locale applies, then also opens MainActivity
                // in a cleared task, so the restarted picker does not open a second one; the second
                // finish() closes this instance.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                Intent intent1 = new Intent(TilTanlash.this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                finish();

            }
        });

        // Same steps as the button above, storing "Uz-rUZ" instead.
        btnuzb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(TilTanlash.this, R.anim.animation);
                btnuzb.startAnimation(animation);
                Utils.getInstance(getApplicationContext()).setLocale("Uz-rUZ");
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                Intent intent1 = new Intent(TilTanlash.this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                finish();

            }
        });

        // Same steps again, storing "Ru".
        btnrus.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(TilTanlash.this, R.anim.animation);
                btnrus.startAnimation(animation);
                Utils.getInstance(getApplicationContext()).setLocale("Ru");
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                Intent intent1 = new Intent(TilTanlash.this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                finish();

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        String locale = Utils.getInstance(this).getLocale();
        // This is an exact, case-sensitive match, so any other stored value leaves the picker on
        // screen, including whatever getLocale returns before a button has been pressed. Calling
        // finish() right after startActivity keeps the picker out of the back stack, so Back from
        // MainActivity does not return here.
        if(locale.equals("Uz") || locale.equals("Ru") || locale.equals("Uz-rUZ")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
