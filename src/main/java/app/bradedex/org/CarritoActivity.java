/*
 * Shows the cart of one building, which arrives as the "idEdificio" extra, and turns that cart
 * into an order. onCreate loads the building name and that building's Carrito rows into a
 * CarritoList, whose buttons edit the rows in the shared database. The complete button needs a
 * non-empty delivery time. It inserts a Pedido with a negative random id, copies each row with a
 * positive quantity into PedidoProducto, deletes all of the building's cart rows, and closes with
 * RESULT_OK once the confirmation snackbar times out. The close button and back both leave with
 * RESULT_KO.
 */
package app.bradedex.org;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class CarritoActivity extends Activity {
    private BradedexDatabase appDb;
    private int idEdificio;
    private TextView total;
    private CarritoList adapter;
    private UserData user;
    private LinearLayout revisarLayout;
    /**
     * Result codes handed to setResult: RESULT_KO when the user closes the screen or goes back,
     * RESULT_OK after an order has been placed.
     */
    private int RESULT_KO = 0;
    private int RESULT_OK = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and the no-title feature are set before setContentView, which the
        // framework requires for requestWindowFeature.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.carrito_layout);

        appDb = BradedexDatabase.getInstance(this);

        // Defaults to 0 when the extra is absent, so every later query then uses building 0.
        idEdificio = getIntent().getIntExtra("idEdificio", 0);

        TextView edificio = (TextView) findViewById(R.id.edificio);
        List<Edificio> aux = appDb.EdificioDao().getEdificio(idEdificio);
        // If no building matches the id, the label keeps whatever text the layout gives it.
        if(aux.size() > 0) {
            edificio.setText(aux.get(0).getNombre());
        }

        revisarLayout = (LinearLayout) findViewById(R.id.revisarLayout);
        total = (TextView) findViewById(R.id.total);

        final TextInputEditText horario = (TextInputEditText) findViewById(R.id.horario);

        final MaterialButton completar = (MaterialButton) findViewById(R.id.completar);

        completar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field has no Editable. An empty string does not
                // place an order; it shows the hint snackbar in the else branch instead.
                if(Objects.requireNonNull(horario.getText()).toString().length() > 0) {
                    // Disabled at once so that a second tap cannot insert a second order before
                    // the snackbar closes the screen.
                    completar.setEnabled(false);
                    Random rand = new Random();
                    // nextInt(65536) returns 0 to 65535, so after negation the ids run from -65535
                    // to 0; for example, 1234 becomes -1234.
                    int idPedido = rand.nextInt(65536) * -1; //id negativo
                    appDb.PedidoDao().insertData(new Pedido(
                            idPedido,
                            appDb.UserDataDao().getData().getIdUser(),
                            idEdificio,
                            new Date().getTime(),
                            horario.getText().toString(),
                            false
                    ));

                    // Rows with quantity 0 are not copied into the order, but they are still
                    // deleted, so the building's cart ends up empty.
                    List<Carrito> carritos = appDb.CarritoDao().getCarritosByEdificio(idEdificio);
                    for(Carrito carrito : carritos) {
                        if(carrito.getCantidad() > 0) {
                            appDb.PedidoProductoDao().insertData(new PedidoProducto (
                                    idPedido,
                                    carrito.getIdProducto(),
                                    carrito.getCantidad()
                            ));
                        }
                        appDb.CarritoDao().deleteData(carrito);
                    }

                    // setDuration(2000) overrides LENGTH_SHORT, so the screen closes about two
                    // seconds after the order is saved, when the timeout fires.
                    Snackbar s = Snackbar.make(completar, "Pedido realizado con éxito", Snackbar.LENGTH_SHORT).setDuration(2000);
                    s.addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            switch(event) {
                                // Only a timeout dismissal closes the screen with RESULT_OK. A
                                // swipe or any other dismissal leaves it open.
                                case DISMISS_EVENT_TIMEOUT:
                                    setResult(RESULT_OK);
                                    finish();
                                    overridePendingTransition(R.anim.fixed, R.anim.utdout);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onShown(Snackbar snackbar) {
                            // Snackbar has been shown
                        }
                    });
                    s.show();
                } else {
                    Snackbar.make(horario, "Indique un horario preferente de entrega", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // The adapter holds this list from here on, and its buttons change and remove entries in
        // place.
        List<Carrito> carritos = appDb.CarritoDao().getCarritosByEdificio(idEdificio);

        adapter = new CarritoList(this, carritos);
        ListView listaView = (ListView) findViewById(R.id.productosView);
        listaView.setAdapter(adapter);

        ImageButton cerrar = (ImageButton) findViewById(R.id.close);

        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });
    }

    /**
     * Hides the review row and the total, then shows them again only when the summed quantity for
     * this building is above 0; for example, quantities 2 and 3 show 5.
     */
    public void updateFooter() {
        revisarLayout.setVisibility(View.GONE);
        total.setVisibility(View.GONE);

        int totalCarritos = appDb.CarritoDao().getTotalCarritosByEdificio(idEdificio);
        if(totalCarritos > 0) {
            revisarLayout.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
            total.setText(String.valueOf(totalCarritos));
        }
    }

    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    /**
     * Shared exit for the close button and back: it reports RESULT_KO and plays the same exit
     * animation as a completed order.
     */
    private void endAcitivity() {
        setResult(RESULT_KO);
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }

}
