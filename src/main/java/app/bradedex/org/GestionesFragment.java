/*
 * Builds the Gestiones tab, where three buttons open other activities and a form collects a
 * trámite type, a from date, a to date and a message. The form reads the types from
 * TramitePersonalTipoDao and keeps the chosen dates in fi and ff. On a valid send it inserts an
 * unsynced TramitePersonal row. updateView then redraws the current user's trámites from the
 * database, both after each send and whenever the tab resumes.
 */
package app.bradedex.org;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * "Gestiones" tab: opens operational incidents, orders and documents, and lets the user send
 * personal requests (trámites personales) and see the ones stored.
 */
public class GestionesFragment extends Fragment {

    /**
     * Set in onViewCreated; every database call below runs synchronously on the main thread
     * through it.
     */
    private BradedexDatabase appDb;
    /**
     * Stays null until onViewCreated runs, which onResume checks before it redraws.
     */
    private LinearLayout tramitesLayout;
    private TextView empty;
    /**
     * Chosen from and to dates in epoch millis; 0 while none is chosen.
     */
    private long fi = 0, ff = 0;
    /**
     * Shared by the date fields and the list rows, so both show dates in the same pattern.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyy");

    public GestionesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gestiones, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be set before the listeners and updateView below, since all of them query it.
        appDb = BradedexDatabase.getInstance(getContext());

        view.findViewById(R.id.incidencias).setOnClickListener(v -> openActivity(IncidenciasOperativasActivity.class));
        view.findViewById(R.id.pedidos).setOnClickListener(v -> openActivity(PedidosActivity.class));
        view.findViewById(R.id.documentos).setOnClickListener(v -> openActivity(DocumentosActivity.class));

        // Init tipos data
        AutoCompleteTextView autoTipos = view.findViewById(R.id.tiposText);
        // The dropdown offers the type names, and the chosen text is later matched back to an id
        // by name.
        String[] tiposArray = appDb.TramitePersonalTipoDao().getTiposArray();
        ArrayAdapter<String> adapterTipos = new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.textView, tiposArray);
        autoTipos.setAdapter(adapterTipos);

        TextInputEditText fechaInicio = view.findViewById(R.id.fechaInicio);
        TextInputEditText fechaFin = view.findViewById(R.id.fechaFin);
        // true fills fi and false fills ff.
        fechaInicio.setOnClickListener(v -> pickDate(fechaInicio, true));
        fechaFin.setOnClickListener(v -> pickDate(fechaFin, false));

        TextInputEditText mensaje = view.findViewById(R.id.mensaje);
        tramitesLayout = view.findViewById(R.id.tramitesLayout);
        empty = view.findViewById(R.id.empty);

        MaterialButton send = view.findViewById(R.id.enviar);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locally created trámites get a negative id, like the app's other new rows.
                int tramiteId = new Random().nextInt(65536) * -1;
                String tipoId = "";
                // Looks the typed text up by name. With several matches the last one wins, and
                // with none tipoId stays empty, which the first check below rejects.
                for (TramitePersonalTipo tp : appDb.TramitePersonalTipoDao().getTipoByNombre(autoTipos.getText().toString())) {
                    tipoId = tp.getId();
                }
                // The checks run in the order type, dates, message, and only the first failure is
                // shown.
                if (tipoId.equals("")) {
                    Snackbar.make(send, "Seleccione un tipo de trámite", Snackbar.LENGTH_SHORT).show();
                } else if (fi == 0 || ff == 0) {
                    Snackbar.make(send, "Seleccione las fechas", Snackbar.LENGTH_SHORT).show();
                } else if (String.valueOf(mensaje.getText()).equals("")) {
                    Snackbar.make(send, "Describa el trámite", Snackbar.LENGTH_SHORT).show();
                } else {
                    // Stored unsynced; postTramitesPersonales uploads it on the next sync.
                    appDb.TramitePersonalDao().insertData(new TramitePersonal(tramiteId, tipoId, new Date().getTime(),
                            String.valueOf(mensaje.getText()), fi, ff, "", "", appDb.UserDataDao().getData().getIdUser(), false));
                    // Clearing the fields and fi and ff makes the next send require a fresh type,
                    // dates and message.
                    autoTipos.setText("");
                    fechaInicio.setText("");
                    fechaFin.setText("");
                    mensaje.setText("");
                    fi = 0;
                    ff = 0;
                    updateView();
                    Snackbar.make(send, "Trámite generado con éxito", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // Draws the stored list once when the view is created.
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sync may have brought new estados or comentarios.
        if (tramitesLayout != null) updateView();
    }

    private void openActivity(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
        // Applies the enter and hold animations to the activity just started.
        requireActivity().overridePendingTransition(R.anim.dtuin, R.anim.fixed);
    }

    private void pickDate(TextInputEditText field, boolean desde) {
        // Used only to open the picker on today's date.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar chosen = Calendar.getInstance();
                // clear() zeroes the hour, minute, second and millisecond, so the stored value is
                // local midnight of the chosen day. DatePicker months are 0-based, as Calendar
                // expects.
                chosen.clear();
                chosen.set(year, month, day);
                if (desde) {
                    fi = chosen.getTimeInMillis();
                } else {
                    ff = chosen.getTimeInMillis();
                }
                field.setText(dateFormat.format(chosen.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Rebuilds the list of the user's trámites, newest first.
     */
    public void updateView() {
        tramitesLayout.removeAllViews();
        // getData() supplies the current user's id, so only that user's trámites are listed.
        List<TramitePersonal> tramites = appDb.TramitePersonalDao().getTramitesPersonalesOrdered(appDb.UserDataDao().getData().getIdUser());
        empty.setVisibility(tramites.size() == 0 ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        for (TramitePersonal t : tramites) {
            View row = inflater.inflate(R.layout.tramite_personal_item, tramitesLayout, false);
            TextView tipo = row.findViewById(R.id.tipo);
            // The type name is fetched per row, with one query for each trámite.
            List<TramitePersonalTipo> tipos = appDb.TramitePersonalTipoDao().getTipo(t.getIdTipo());
            // With no matching type the view keeps its layout text.
            if (tipos.size() > 0) {
                tipo.setText(tipos.get(0).getNombre());
            }
            ((TextView) row.findViewById(R.id.fechas)).setText("Del " + dateFormat.format(new Date(t.getFi())) + " al " + dateFormat.format(new Date(t.getFf())));
            ((TextView) row.findViewById(R.id.mensaje)).setText(t.getMensaje());
            setOptional((TextView) row.findViewById(R.id.estado), t.getEstado());
            setOptional((TextView) row.findViewById(R.id.comentario), t.getComentario());
            tramitesLayout.addView(row);
        }
    }

    /**
     * An empty value hides its view.
     */
    private void setOptional(TextView view, String text) {
        // Each row is freshly inflated, so a hidden view never needs to be made visible again
        // here.
        view.setText(text);
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
