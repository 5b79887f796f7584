/*
 * Binds each menu button to the activity it opens through one helper, openOnClick, which plays a
 * shared animation on the pressed button and then starts the target screen.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Main menu opened after the language choice: one button per screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each call wires one button on its own, so their order does not matter; MainActivityTest
        // pairs every id here with its class.
        openOnClick(R.id.btnbalans, balansActivity.class);
        openOnClick(R.id.btnxizmatlar, XizmatlarActivity.class);
        openOnClick(R.id.btnuzmxizmatlar, UzmXizmatlarActivity.class);
        openOnClick(R.id.btnuzminternet, UzmInternetPaketlar.class);
        openOnClick(R.id.btnuzmtarif, UzmTarifActivity.class);
        openOnClick(R.id.btntab, tabActivity.class);
        openOnClick(R.id.btnpaketlar, PaketlarActivity.class);
        openOnClick(R.id.btntarif, TarifActivity.class);
        openOnClick(R.id.btnfresh, FreshToplamActivity.class);
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        // findViewById returns null when the layout lacks the id, and the next line would then
        // throw; the button is final so the listener can animate it.
        final Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                button.startAnimation(animation);
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
