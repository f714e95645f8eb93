package de.brilevel.steamremote.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.brilevel.steamremote.R;

import unnamed.PremiumCountdownTimer;

/**
 * The wait before a non-premium start: counts down, then enables its start button. Its premium
 * button offers the upgrade instead.
 */
public class StartPremiumDialog extends Dialog {

    /**
     * What the dialog's two buttons do.
     */
    public interface StartOnClickListener {
        void onStartClick();

        void onPremiumClick();
    }

    private static final long COUNTDOWN_INTERVAL = 1000;

    private final StartOnClickListener clickListener;
    private final long delta;
    private TextView countdownText;
    /**
     * Disabled until the countdown has run out.
     */
    public Button start;

    public StartPremiumDialog(Context context, StartOnClickListener clickListener, long delta) {
        super(context);
        this.clickListener = clickListener;
        this.delta = delta;
    }

    public static TextView getCountdownText(StartPremiumDialog dialog) {
        return dialog.countdownText;
    }

    public static StartOnClickListener getClickListener(StartPremiumDialog dialog) {
        return dialog.clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, not in the constructor, so the caller can still request window features.
        setContentView(R.layout.dialog_start_premium);
        countdownText = (TextView) findViewById(R.id.text_premium_countdown);
        start = (Button) findViewById(R.id.button_premium_start);
        start.setEnabled(false);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onStartClick();
            }
        });
        findViewById(R.id.button_premium_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onPremiumClick();
            }
        });
        new PremiumCountdownTimer(this, delta, COUNTDOWN_INTERVAL).start();
    }
}
