package app.bradedex.org;

import android.os.Handler;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Re-triggers the scanner's autofocus about once a second, through the given handler, between
 * start() and stop().
 */
public class FocusHandler {

    private static final long INTERVAL = 1000;

    private final Handler handler;
    private final ZXingScannerView scannerView;

    private final Runnable focus = new Runnable() {
        @Override
        public void run() {
            // The scanner only starts a focus when the state changes, so it is switched off and
            // on again.
            scannerView.setAutoFocus(false);
            scannerView.setAutoFocus(true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public FocusHandler(Handler handler, ZXingScannerView scannerView) {
        this.handler = handler;
        this.scannerView = scannerView;
    }

    public void start() {
        handler.removeCallbacks(focus);
        handler.postDelayed(focus, INTERVAL);
    }

    public void stop() {
        handler.removeCallbacks(focus);
    }
}
