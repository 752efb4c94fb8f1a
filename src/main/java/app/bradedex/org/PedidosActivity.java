/*
 * Shows the products of one building picked from a drop-down, plus a footer with that building's
 * cart total that opens CarritoActivity. Typing or picking a building name looks up its id,
 * reloads the list through ProductosList and refreshes the footer. Returning from the cart either
 * reloads again or closes this screen. The idEdificio field is the shared state: the text watcher
 * writes it, and the product queries, the footer and the cart intent all read it. The queries run
 * directly inside the UI callbacks.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class PedidosActivity extends Activity {

    private BradedexDatabase appDb;
    ListView list;
    TextView empty;
    private ProductosList adapter;
    private UserData user;
    private LinearLayout revisarLayout;
    private TextView total;
    /**
     * Stays 0 until a typed name matches a building, so the first product query in onCreate uses
     * 0.
     */
    private int idEdificio;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView; calling it after the content is set
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pedidos_layout);
        appDb = BradedexDatabase.getInstance(this);

        AutoCompleteTextView edificiosText = (AutoCompleteTextView) findViewById(R.id.edificiosText);
        TextInputLayout edificios = (TextInputLayout) findViewById(R.id.edificios);

        // The drop-down holds building names only, and the id is looked up by name later, in
        // afterTextChanged.
        String[] edificiosName = appDb.EdificioDao().getEdificiosArray();
        ArrayAdapter edificiosAdapter = new ArrayAdapter<String>(this, R.layout.dropdown_item, R.id.textView, edificiosName);
        edificiosText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, not only after a pick from the list. If several buildings
                // share the name, the last one returned wins. If none matches, idEdificio keeps
                // its previous value, and the list and footer are rebuilt for that old id.
                List<Edificio> edificios = appDb.EdificioDao().getEdificioByNombre(String.valueOf(edificiosText.getText()));
                for (Edificio edificio : edificios) {
                    idEdificio = edificio.getId();
                }
                List<Producto> productos = appDb.ProductoDao().getProductosByEdificio(idEdificio);
                adapter.refreshIdEdificio(idEdificio);
                adapter.refreshContent(productos);
                updateFooter();
            }
        });

        edificiosText.setAdapter(edificiosAdapter);

        revisarLayout = (LinearLayout) findViewById(R.id.revisarLayout);
        MaterialButton revisar = (MaterialButton) findViewById(R.id.revisar);
        total = (TextView) findViewById(R.id.total);

        // The footer starts hidden and stays hidden until updateFooter finds a cart count above
        // zero.
        revisarLayout.setVisibility(View.GONE);
        total.setVisibility(View.GONE);

        revisar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(getBaseContext(), CarritoActivity.class);
                // The cart screen receives the current building id. Request code 0 is not checked
                // in onActivityResult.
                a.putExtra("idEdificio", idEdificio);
                startActivityForResult(a, 0);
                overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });

        // Runs with the initial idEdificio of 0, before any building has been chosen.
        List<Producto> productos = appDb.ProductoDao().getProductosByEdificio(idEdificio);

        adapter = new ProductosList(this, productos);
        list = (ListView) findViewById(R.id.productosView);
        list.setAdapter(adapter);

        empty = (TextView) findViewById(R.id.empty);

        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_FIRST_USER closes this screen as well. Any other result,
        // including a cancelled cart, reloads the products and the footer.
        if (resultCode == RESULT_FIRST_USER) {
            finish();
        } else {
            List<Producto> productos = appDb.ProductoDao().getProductosByEdificio(idEdificio);
            adapter.refreshContent(productos);
            updateFooter();
        }
    }

    /**
     * Hides both footer views first and shows them only for a positive count, so a total of 3
     * shows "3" and a total of 0 keeps them hidden. It then runs a fresh product query for the
     * same building to choose between the list and the empty message.
     */
    public void updateFooter() {
        revisarLayout.setVisibility(View.GONE);
        total.setVisibility(View.GONE);
        int compras = appDb.CarritoDao().getTotalCarritosByEdificio(idEdificio);

        if (compras > 0) {
            revisarLayout.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
            total.setText(String.valueOf(compras));
        }
        if (appDb.ProductoDao().getProductosByEdificio(idEdificio).size() > 0) {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    /**
     * Shared by the close button and Back so both leave with the same animation.
     * overridePendingTransition, called right after finish, sets that exit transition.
     */
    private void endAcitivity() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }

}
