/*
 * Shows the tasks of the building where the current user has an open clock-in, as headings for
 * building, floor and zone, with clickable cards for zones and subzones that count the works still
 * open in the last 24 hours. A QR or NFC scan, or a tap on a card, leads to TrabajosActivity for
 * the matched zone or subzone. The list is built in pages of 100 tasks: totalShow marks the end of
 * the rendered range, and the currentId fields hold the last heading drawn so a new page does not
 * repeat it. Every reset (view creation, text change, onResume) sets totalShow back to 100 and the
 * ids to 0 before calling updateView, which then clears the layout. The scanner and works
 * activities share one launcher, so each of their OK results passes through the same callback.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

public class TareasFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the two strings that onCreate reads back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private BradedexDatabase appDb;
    private LinearLayout baseLayout;
    private String mParam1;
    private String mParam2;
    private TextInputEditText buscar;
    private ProgressBar loadMore;
    /**
     * Exclusive end index of the tasks rendered so far, grown by 100 per page; the value 100 means
     * the first page, which updateView takes as the signal to clear the layout.
     */
    private int totalShow = 100;
    /**
     * Ids of the last building, floor, zone and subzone headings added; a heading is only emitted
     * when a task's id differs, and resetting to 0 makes the next first task emit its headings
     * again.
     */
    private int currentIdEdificio = 0;
    private int currentIdPlanta = 0;
    private int currentIdZona = 0;
    private int currentIdSubzona = 0;
    /**
     * Registered in onCreate; used by the QR, NFC and card launches, so all their results reach
     * the same callback.
     */
    private ActivityResultLauncher<Intent> startActivityIntent;

    public TareasFragment() {
    }

    public static TareasFragment newInstance(String param1, String param2) {
        TareasFragment fragment = new TareasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The launcher is registered in onCreate because the AndroidX result API must be
        // registered before the fragment is started.
        startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only OK results are handled; the extras are tried in order QR, then message,
                // then NFC.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String qrCode = result.getData().getStringExtra("QR");
                    String msg = result.getData().getStringExtra("message");
                    int idZona2 = 0;
                    int idSubzona2 = 0;
                    if (qrCode != null && qrCode.length() > 0) {
                        // A zone match is looked up first and a subzone match then overrides it
                        // with the subzone's own zone. Example: if the code matches zone 5 and
                        // also subzone 12 of zone 7, the result is idZona2 = 7 and idSubzona2 =
                        // 12.
                        List<Zona> zonas = appDb.ZonaDao().getZonaByQR(qrCode);
                        if(zonas.size() > 0 ){
                            idZona2 = zonas.get(0).getId();
                        }
                        List<Subzona> subzonas = appDb.SubzonaDao().getSubzonaByQR(qrCode);
                        if (subzonas.size() > 0) {
                            idZona2 = subzonas.get(0).getIdZona();
                            idSubzona2 = subzonas.get(0).getId();
                        }
                        // Both ids at 0 or below means neither table matched the code.
                        if (idZona2 <= 0 && idSubzona2 <= 0) {
                         Toast.makeText(requireContext(),"QR no identificado. Contacte con el responsable para más información.", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(getContext(), TrabajosActivity.class);
                            intent.putExtra("idZona", idZona2);
                            intent.putExtra("idSubzona", idSubzona2);
                            // Launched through the same launcher, so TrabajosActivity's OK result
                            // also comes back into this callback.
                            startActivityIntent.launch(intent);
                            requireActivity().overridePendingTransition(R.anim.dtuin, R.anim.fixed);
                        }
                    } else {
                        // A message extra with no QR is shown as-is, and the NFC extra is not read
                        // in that case.
                        if (msg != null && msg.length() > 0) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        } else {
                        String nfcCode = result.getData().getStringExtra("NFC");
                        Log.i("nfc", String.valueOf(nfcCode));
                        if (nfcCode != null && nfcCode.length() > 0) {
                            // The NFC code is stripped of surrounding whitespace before both
                            // lookups; the same zone-then-subzone override as the QR branch
                            // applies.
                            List<Zona> zonas = appDb.ZonaDao().getZonaByNFC(nfcCode.strip());
                            if (zonas.size() > 0) {
                                idZona2 = zonas.get(0).getId();
                            }
                            List<Subzona> subzonas = appDb.SubzonaDao().getSubzonaByNFC(nfcCode.strip());
                            if (subzonas.size()>0) {
                                idZona2 = subzonas.get(0).getIdZona();
                                idSubzona2 = subzonas.get(0).getId();
                            }
                            if (idZona2 <= 0 && idSubzona2 <= 0) {
                                Toast.makeText(requireContext(),"NFC no identificado. Contacte con el responsable para más información.", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(getContext(), TrabajosActivity.class);
                                intent.putExtra("idZona", idZona2);
                                intent.putExtra("idSubzona", idSubzona2);
                                startActivityIntent.launch(intent);
                                requireActivity().overridePendingTransition(R.anim.dtuin, R.anim.fixed);
                            }
                        } else {
                         // Reached when an OK result carries no QR, no message and no NFC code.
                         Toast.makeText(requireContext(),"Dispositivo no identificado. Contacte con el responsable para más información.", Toast.LENGTH_LONG).show();
                        }
                        }
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_tareas,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The database handle is set here, so the result callback and updateView depend on
        // onViewCreated having run first.
        appDb = BradedexDatabase.getInstance(getContext());
        buscar = view.findViewById(R.id.buscar);
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit to the search text resets paging and heading state, so updateView clears
            // the list and redraws from the first task.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                totalShow = 100;
                loadMore.setVisibility(View.VISIBLE);
                currentIdEdificio = 0;
                currentIdPlanta = 0;
                currentIdZona = 0;
                currentIdSubzona = 0;
                updateView();
            }
        };
        buscar.addTextChangedListener(tw);
        ImageButton filter = view.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with plain startActivity, so no result comes back; onResume redraws the
                // list on return.
                Intent intent = new Intent(getContext(), PlantasActivity.class);
                startActivity(intent);
            }
        });
        ImageButton qr = view.findViewById(R.id.qr);
        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SimpleScannerActivity.class);
                // Camera id "0" is passed to the scanner as a string extra.
                intent.putExtra("SCAN_CAMERA_ID", "0");
                startActivityIntent.launch(intent);
            }
        });
        ImageButton nfced = view.findViewById(R.id.nfc);
        nfced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), MainNFC.class);

                startActivityIntent.launch(intent);
            }
        });
        ScrollView scrollView = (ScrollView) this.requireView().findViewById(R.id.scrollview);
        loadMore = (ProgressBar) this.requireView().findViewById(R.id.loadMore);
        LinearLayout linearscrollview = (LinearLayout) this.requireView().findViewById(R.id.linearscrollview);
        // Load the next page of tasks when the bottom of the list is reached
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Fires when the content bottom is within the viewport. Example: content height
                // 2000, viewport 800 and scrollY 1200 give 2000 <= 2000, so the next 100 tasks are
                // appended.
                if (linearscrollview.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()) {
                    totalShow = totalShow + 100;
                    updateView();
                }
            }
        });
        // Starting from 0 ensures the first rendered task emits its building, floor and zone
        // headings.
        currentIdEdificio = 0;
        currentIdPlanta = 0;
        currentIdZona = 0;
        currentIdSubzona = 0;
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reset as the search watcher, so returning from any launched activity rebuilds the
        // list and its work counts.
        totalShow = 100;
        loadMore.setVisibility(View.VISIBLE);
        currentIdEdificio = 0;
        currentIdPlanta = 0;
        currentIdZona = 0;
        currentIdSubzona = 0;
        updateView();
    }

    public void updateView() {
        // Views are looked up on every call; requireView() throws if the view is not yet created
        // or already destroyed.
        this.baseLayout = (LinearLayout) this.requireView().findViewById(R.id.baseLayout);
        TextView checkMessage = (TextView) requireView().findViewById(R.id.checkMessage);
        ScrollView scrollContainer = (ScrollView) requireView().findViewById(R.id.scrollview);
        // Only the first page clears the layout; later pages append below what is already shown.
        if (this.totalShow == 100) {
            this.baseLayout.removeAllViews();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The latest clock-in of the user stored in UserDataDao decides both whether the list is
        // shown and which building it covers.
        List<Fichaje> lastData = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        // Tasks are only shown while the user has an open clock-in
        if (lastData.size() > 0 && lastData.get(0).getHf() == 0) {
            checkMessage.setVisibility(View.GONE);
            scrollContainer.setVisibility(View.VISIBLE);
        } else {
            checkMessage.setVisibility(View.VISIBLE);
            scrollContainer.setVisibility(View.GONE);
            return;
        }
        // The search text is lowercased before being passed to the DAO queries; requireNonNull
        // throws if the field has no Editable.
        String query = Objects.requireNonNull(buscar.getText()).toString().toLowerCase();

        List<Tarea> tareas;
        // Scope is chosen in order: selected zones of the building, else selected floors of the
        // building, else the whole building, each with a text filter when the query is non-empty.
        List<Zona> zonas = appDb.ZonaDao().getSelectedZonasByEdificio(lastData.get(0).getIdEdificio());
        if (zonas.size() > 0) {
            StringJoiner zonaIn = new StringJoiner(",");
            int[] zonasArr = new int[zonas.size()];
            for (Zona z : zonas) {
                zonaIn.add(String.valueOf(z.getId()));
                // zonasArr keeps the same ids as zonaIn, in the same order. For ids 3 and 7, both
                // queries get {3, 7}; zonaIn is only logged.
                zonasArr[zonas.indexOf(z)] = z.getId();
            }
            Log.i("query",zonaIn.toString());
            if (query.length() > 0) {
                tareas = appDb.TareaDao().getTareasByZonasAndString(zonasArr, query);
            } else {
                tareas = appDb.TareaDao().getTareasByZonas(zonasArr);
            }
            Log.i("query", String.valueOf(tareas.size()));
        } else {
            List<Planta> plantas = appDb.PlantaDao().getSelectedPlantasByEdificio(lastData.get(0).getIdEdificio());
            if (plantas.size() > 0) {
                int[] plantasArr = new int[plantas.size()];
                for (Planta p : plantas) {
                    // Same index-by-position filling as for zones: floors 2 and 4 give plantasArr
                    // {2, 4}.
                    plantasArr[plantas.indexOf(p)] = p.getId();
                }
                if (query.length() > 0) {
                    tareas = appDb.TareaDao().getTareasByPlantasAndString(plantasArr, query);
                } else {
                    tareas = appDb.TareaDao().getTareasByPlantas(plantasArr);
                }
            } else {
                if (query.length() > 0) {
                    tareas = appDb.TareaDao().getTareasByEdificioAndString(lastData.get(0).getIdEdificio(), query);
                } else {
                    tareas = appDb.TareaDao().getTareasByEdificio(lastData.get(0).getIdEdificio());
                }
            }
        }
        // Renders only the current page, indices totalShow - 100 up to totalShow - 1; for
        // totalShow 200 that is 100 to 199.
        for (int i = this.totalShow - 100; i < this.totalShow; i++) {
            // Running past the last task hides the spinner and ends the method, so no further
            // pages add anything.
            if (i >= tareas.size()) {
                this.loadMore.setVisibility(View.GONE);
                return;
            }
            Tarea t = tareas.get(i);
            // Building headings use a 10 px left margin and 20 sp text; floors, zones and cards
            // use 20, 40 and 60 px, so indentation follows the hierarchy.
            if (t.getIdEdificio() != this.currentIdEdificio) {
                this.currentIdEdificio = t.getIdEdificio();
                List<Edificio> edificios = appDb.EdificioDao().getEdificio(this.currentIdEdificio);
                // If the building row is missing, currentIdEdificio is still updated, so no
                // heading is retried for the following tasks.
                if (edificios.size() > 0) {
                    TextView newText = new TextView(getContext());
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textParams.setMargins(10, 10, 10, 10);
                    newText.setLayoutParams(textParams);
                    newText.setText(edificios.get(0).getNombre());
                    newText.setTextSize(20);
                    newText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackIgnify));
                    this.baseLayout.addView(newText);
                }
            }
            if (t.getIdPlanta() != this.currentIdPlanta) {
                this.currentIdPlanta = t.getIdPlanta();
                List<Planta> plantas = appDb.PlantaDao().getPlanta(this.currentIdPlanta);
                if (plantas.size() > 0) {
                    TextView newText = new TextView(getContext());
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textParams.setMargins(20, 10, 10, 10);
                    newText.setLayoutParams(textParams);
                    newText.setText(plantas.get(0).getNombre());
                    newText.setTextSize(18);
                    newText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackIgnify));
                    this.baseLayout.addView(newText);
                }
            }
            if (t.getIdZona() != this.currentIdZona) {
                this.currentIdZona = t.getIdZona();
                List<Zona> zonas2 = appDb.ZonaDao().getZona(this.currentIdZona);
                if (zonas2.size() > 0) {
                    // A task with no subzone makes the zone itself a clickable card; otherwise the
                    // zone is a plain heading and its subzone cards follow beneath it.
                    if (t.getIdSubzona() == 0) {
                        addCheckPoint(zonas2.get(0).getNombre(), 0, this.currentIdZona);
                    } else {
                        TextView newText = new TextView(getContext());
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textParams.setMargins(40, 10, 10, 10);
                        newText.setLayoutParams(textParams);
                        newText.setText(zonas2.get(0).getNombre());
                        newText.setTextSize(16);
                        newText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackIgnify));
                        this.baseLayout.addView(newText);
                    }
                }
            }
            // Subzone cards pass idZona 0, so addCheckPoint counts and opens works by subzone.
            if (t.getIdSubzona() != this.currentIdSubzona) {
                this.currentIdSubzona = t.getIdSubzona();
                List<Subzona> subzonas = appDb.SubzonaDao().getSubzona(this.currentIdSubzona);
                if (subzonas.size() > 0) {
                    addCheckPoint(subzonas.get(0).getNombre(), this.currentIdSubzona, 0);
                }
            }
        }
    }

    /**
     * Builds one card with the name and the number of works still open in the past 24 hours,
     * appends it to baseLayout and opens TrabajosActivity on tap; exactly one of idSubzona or
     * idZona is expected to be non-zero.
     */
    public void addCheckPoint(String name, int idSubzona, int idZona) {
        CardView newCheck = new CardView(requireContext());
        LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        checkParams.setMargins(60, 10, 10, 10);
        newCheck.setLayoutParams(checkParams);
        LinearLayout container = new LinearLayout(getContext());
        List<Trabajo> trabajos;
        Date actualDate = new Date();
        long ms = actualDate.getTime();
        // Open works within the last 24 hours
        long dayBefore = ms - 86400000;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A positive subzone id takes priority; the zone query is used only when idSubzona is 0 or
        // below.
        if (idSubzona > 0) {
            trabajos = appDb.TrabajoDao().getTrabajosAbiertosHoyBySubzona(idSubzona, dayBefore, ms);
        } else {
            trabajos = appDb.TrabajoDao().getTrabajosAbiertosHoyByZona(idZona, dayBefore, ms);
        }
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        TextView newUnit = new TextView(getContext());
        LinearLayout.LayoutParams paramsUnit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsUnit.setMargins(20, 20, 20, 5);
        newUnit.setLayoutParams(paramsUnit);
        newUnit.setText(name);
        newUnit.setTextSize(14);
        newUnit.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackIgnify));
        container.addView(newUnit);
        // With no open works the whole container, name included, is tinted green and drawn at 25%
        // opacity, and no count line is added.
        if (trabajos.size() == 0) {
            container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green));
            container.setAlpha(0.25f);
        } else {
            TextView newWorks = new TextView(getContext());
            LinearLayout.LayoutParams paramsWorks = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsWorks.setMargins(20, 5, 20, 20);
            newWorks.setLayoutParams(paramsWorks);
            // Singular text for exactly one work, plural for two or more.
            if (trabajos.size() == 1) {
                newWorks.setText(String.valueOf(trabajos.size()) + " trabajo pendiente");
            } else {
                newWorks.setText(String.valueOf(trabajos.size()) + " trabajos pendientes");
            }
            newWorks.setTextSize(12);
            container.addView(newWorks);
        }
        newCheck.addView(container);
        this.baseLayout.addView(newCheck);
        // The listener captures this card's ids, so each card opens TrabajosActivity for its own
        // zone or subzone through the shared launcher.
        newCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TrabajosActivity.class);
                intent.putExtra("idZona", idZona);
                intent.putExtra("idSubzona", idSubzona);
                startActivityIntent.launch(intent);
                requireActivity().overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });
    }
}
