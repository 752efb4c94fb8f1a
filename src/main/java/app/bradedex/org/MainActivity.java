package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher. Opens the login when no session token is stored, otherwise the loading screen that
 * downloads the data, and finishes. Notifications open this activity too.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        BradedexDatabase appDb = BradedexDatabase.getInstance(this);
        UserData userData = appDb.UserDataDao().getData();

        Intent intent;
        // On the very first start the seed row may not be stored yet, because BradedexDatabase
        // inserts it on another thread. That counts as no token.
        if (userData == null || userData.getToken().length() == 0) {
            intent = new Intent(getBaseContext(), LoginActivity.class);
        } else {
            intent = new Intent(getBaseContext(), LoadingActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
