/*
 * Shows a document screen with five collapsible sections: a folder and file browser, two product
 * lists whose rows download a document, and two text panels. Tapping a section header hides every
 * section through accordion and then reveals only that one. The browser is rebuilt by
 * updateArchivos from the database each time the current folder id changes, and that id is the
 * state the folder rows and the "..." row share. Tapping a file row hands its URL to the system
 * download manager when the URL contains "http".
 */
package app.bradedex.org;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class DocumentosActivity extends Activity {
    /**
     * Shared database instance, queried for products, folders and files.
     */
    private BradedexDatabase appDb;

    /**
     * Results of the latest folder and file queries, replaced on every updateArchivos call.
     */
    List<Directorio> directorios;
    List<Archivo> archivos;

    private String location = "";
    /**
     * Id of the folder being browsed; 0 is the top level, where no "..." row is drawn.
     */
    private int idDirectorio = 0;
    private TextView ppView;
    private TextView tcuView;
    private LinearLayout archivosView;
    private ListView fsView;
    private ListView ftView;
    private TextView archivosTitle;
    private TextView fsTitle;
    private TextView ftTitle;
    private TextView ppTitle;
    private TextView tcuTitle;
    private UserData user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.documentos_layout);
        appDb = BradedexDatabase.getInstance(this);

        archivosTitle = (TextView) findViewById(R.id.archivosTitle);
        fsTitle = (TextView) findViewById(R.id.fsTitle);
        ftTitle = (TextView) findViewById(R.id.ftTitle);
        ppTitle = (TextView) findViewById(R.id.ppTitle);
        tcuTitle = (TextView) findViewById(R.id.tcuTitle);

        ppView = (TextView) findViewById(R.id.ppView);
        tcuView = (TextView) findViewById(R.id.tcuView);
        fsView = (ListView) findViewById(R.id.fsView);
        ftView = (ListView) findViewById(R.id.ftView);
        archivosView = (LinearLayout) findViewById(R.id.archivosView);

        // Every header follows the same pattern: accordion hides all five sections first, so after
        // any tap exactly one section is visible.
        archivosTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accordion();
                archivosView.setVisibility(View.VISIBLE);
            }
        });
        fsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accordion();
                fsView.setVisibility(View.VISIBLE);
            }
        });
        ftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accordion();
                ftView.setVisibility(View.VISIBLE);
            }
        });
        ppTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accordion();
                ppView.setVisibility(View.VISIBLE);
            }
        });
        tcuTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accordion();
                tcuView.setVisibility(View.VISIBLE);
            }
        });

        // Products are loaded once, synchronously, and both adapters share the same list; the last
        // argument picks which document URL a row downloads (0 for the fs list, 1 for the ft
        // list).
        List<Producto> productos = appDb.ProductoDao().getProductos();
        DocumentosList documentosAdapter;
        documentosAdapter = new DocumentosList(this, productos, 0);
        fsView.setAdapter(documentosAdapter);

        documentosAdapter = new DocumentosList(this, productos, 1);
        ftView.setAdapter(documentosAdapter);

        // Builds the browser at the top level, because idDirectorio starts at 0.
        updateArchivos();

        // The close button and the back key both go through endAcitivity, so they share the same
        // exit animation.
        ImageButton cerrar = (ImageButton) findViewById(R.id.close);
        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                endAcitivity();
            }
        });
    }

    /**
     * Clears archivosView and refills it in a fixed order: the optional "..." row, then one row
     * per child folder of idDirectorio, then one row per file in that folder. The rows are built
     * in code, so any change to their look must be made in all three blocks.
     */
    private void updateArchivos(){
        directorios = appDb.DirectorioDao().getDirectoriosByPadre(idDirectorio);
        archivosView.removeAllViews();

        // Below the top level, the "..." row resets idDirectorio to 0 rather than to the parent
        // folder. For example, from folder 7 nested in folder 3 it returns straight to the top
        // level.
        if(idDirectorio>0){
            LinearLayout ly = new LinearLayout(getBaseContext());
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params0.setMargins(30, 10, 10, 10);

            ly.setLayoutParams(params0);
            ly.setOrientation(LinearLayout.HORIZONTAL);

            ImageButton imageButton = new ImageButton(getBaseContext());
            // LinearLayout.LayoutParams takes raw pixels, so the 70 by 70 icon and the margins are
            // not scaled by screen density.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(70, 70);
            imageButton.setLayoutParams(params1);
            imageButton.setImageResource(R.drawable.folder);
            imageButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            ly.addView(imageButton);

            TextView editTxt = new TextView(getBaseContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params2.setMargins(20,20,20,5);
            editTxt.setLayoutParams(params2);
            editTxt.setText("...");
            editTxt.setTextSize(14);
            editTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.blackIgnify));
            ly.addView(editTxt);

            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    idDirectorio = 0;
                    updateArchivos();
                }
            });

            archivosView.addView(ly);
        }


        // Each folder row captures its own directorio. A tap stores that folder's id and
        // re-queries, so moving deeper always reloads from the database.
        for(Directorio directorio: directorios){
            LinearLayout ly = new LinearLayout(getBaseContext());
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params0.setMargins(30, 10, 10, 10);

            ly.setLayoutParams(params0);
            ly.setOrientation(LinearLayout.HORIZONTAL);

            ImageButton imageButton = new ImageButton(getBaseContext());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(70, 70);
            imageButton.setLayoutParams(params1);
            imageButton.setImageResource(R.drawable.folder);
            imageButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            ly.addView(imageButton);

            TextView editTxt = new TextView(getBaseContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params2.setMargins(20,20,20,5);
            editTxt.setLayoutParams(params2);
            editTxt.setText(directorio.getNombre());
            editTxt.setTextSize(14);
            editTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.blackIgnify));
            ly.addView(editTxt);

            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    idDirectorio = directorio.getId();
                    updateArchivos();
                }
            });

            archivosView.addView(ly);
        }

        // Files are fetched for the same folder id as the subfolders, including 0 at the top
        // level.
        archivos = appDb.ArchivoDao().getArchivosByDirectorio(idDirectorio);

        for(Archivo archivo: archivos){
            LinearLayout ly = new LinearLayout(getBaseContext());
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params0.setMargins(30, 10, 10, 10);

            ly.setLayoutParams(params0);
            ly.setOrientation(LinearLayout.HORIZONTAL);

            ImageButton imageButton = new ImageButton(getBaseContext());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(70, 70);
            imageButton.setLayoutParams(params1);
            imageButton.setImageResource(R.drawable.download);
            imageButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            ly.addView(imageButton);

            TextView editTxt = new TextView(getBaseContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params2.setMargins(20,20,20,5);
            editTxt.setLayoutParams(params2);
            editTxt.setText(archivo.getNombre());
            editTxt.setTextSize(14);
            editTxt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.blackIgnify));
            ly.addView(editTxt);

            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownloadManager downloadManager = (DownloadManager) getBaseContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse(archivo.getUrl());
                    if(archivo.getUrl().contains("http")) {
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                        Snackbar.make(ly, "Su archivo ha sido descargado. Utilice la barra de notificaciones para abrir el fichero.", Snackbar.LENGTH_LONG).show();
                    }
                    else{
                        Snackbar.make(ly, "Documento no disponible.", Snackbar.LENGTH_LONG).show();
                    }
                }
            });

            archivosView.addView(ly);
        }
    }

    /**
     * Hides all five sections; the header listeners then make one of them visible again.
     */
    public void accordion(){
        archivosView.setVisibility(View.GONE);
        fsView.setVisibility(View.GONE);
        ftView.setVisibility(View.GONE);
        ppView.setVisibility(View.GONE);
        tcuView.setVisibility(View.GONE);
    }

    /**
     * The back key ends the screen the same way the close button does.
     */
    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    /**
     * overridePendingTransition takes effect only when called right after finish, which is why the
     * two calls come in this order.
     */
    private void endAcitivity(){
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
