/*
 * Builds the expandable cards of a list of service requests, each filled from the local database
 * with its zone, floor, tasks, dates and photos. The card's buttons write clock-in records and
 * state changes straight back to the database. Start and finish reload the open requests for the
 * building and rebuild the list, and they close the activity once none remain. Stored photo bytes
 * are shown directly. A photo without bytes is downloaded on a background task, and the task saves
 * the bytes so later rows can show them without downloading.
 */
package app.bradedex.org;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PeticionesServicioList extends BaseAdapter {

    /**
     * Typed as the concrete activity rather than a plain Context so the adapter can call
     * endAcitivity and startActivityForResult on it.
     */
    private PeticionesServicioActivity mContext;

    private BradedexDatabase appDb;

    /**
     * Backing list for the rows. It is replaced by refreshContent and by the start and finish
     * handlers, which reload it from the database.
     */
    private List<PeticionServicio> peticionesServicio;

    /**
     * Building whose open requests are reloaded after a start or finish click.
     */
    private int idEdificio;

    /**
     * Reassigned on every getView call. A download task keeps the container this holds when the
     * task is created.
     */
    private LinearLayout imagesContainer;


    public PeticionesServicioList(PeticionesServicioActivity c, List<PeticionServicio> peticionesServicio, int idEdificio){
        this.mContext = c;
        this.peticionesServicio = peticionesServicio;
        this.appDb = BradedexDatabase.getInstance(c);
        this.idEdificio = idEdificio;
    }

    /**
     * Fetches one photo from its URL off the main thread, stores the decoded image as PNG bytes on
     * the photo record, and adds a clickable thumbnail to the container captured at construction.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        PeticionServicioFoto foto;
        final LinearLayout container = imagesContainer;

        public DownloadImageTask(ImageView bmImage, PeticionServicioFoto foto) {
            this.bmImage = bmImage;
            this.foto = foto;
        }

        /**
         * Only the first URL is used. Any failure in opening or decoding is logged and yields a
         * null bitmap.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try (InputStream in = new URL(urldisplay).openStream()) {
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread. Any exception in the try block is printed and the thumbnail is
         * not added to the container, including one raised when the download produced a null
         * bitmap.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            try{
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                result.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                foto.setImagen(byteArray);
                // Persisting the bytes means the next getView for this request takes the
                // stored-bytes branch instead of downloading again.
                appDb.PeticionServicioFotoDao().updateData(foto);

                // The thumbnail is re-decoded from the stored PNG bytes with a mutable config, so
                // it matches what a later getView would show.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                Bitmap bitmapInmutable=BitmapFactory.decodeByteArray(foto.getImagen(),0,foto.getImagen().length,options);
                bmImage.setImageBitmap(bitmapInmutable);
                // Thumbnails are fixed at 120 by 120 pixels with a 10 pixel margin on each side.
                LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(120,120);
                params.setMargins(10, 10, 10, 10);
                bmImage.setLayoutParams(params);

                // Tapping the thumbnail decodes the saved bytes again into a 300 by 300 view and
                // shows it in a dialog.
                bmImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageView fotoAmpliada = new ImageView(mContext);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        fotoAmpliada.setImageBitmap(BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, options));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
                        params.setMargins(10, 10, 10, 10);
                        fotoAmpliada.setLayoutParams(params);

                        // The empty Cerrar handler still closes the dialog, because a dialog
                        // button dismisses it after its listener runs.
                        new AlertDialog.Builder(mContext)
                                .setView(fotoAmpliada)
                                .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                                .create()
                                .show();
                    }
                });
                container.addView(bmImage);
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * One row per request in the current backing list.
     */
    public int getCount() {
        return peticionesServicio.size();
    }


    public Object getItem(int i) {
        return null;
    }


    /**
     * The request's own id serves as the row id.
     */
    public long getItemId(int i) {
        return peticionesServicio.get(i).getId();
    }


    /**
     * Swaps in a new list and asks the attached list view to redraw every row.
     */
    public void refreshContent(List<PeticionServicio> peticionesServicio){
        this.peticionesServicio = peticionesServicio;
        notifyDataSetChanged();
    }

    /**
     * Inflates a new row on each call and ignores the passed view, so per-row state such as
     * expansion is kept on the request's opened field. Each call runs several database queries for
     * the row.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = new View(mContext);
        gridView = inflater.inflate(R.layout.peticiones_servicio_item, null);

        TextView espacio = gridView.findViewById(R.id.espacio);
        // Each lookup returns a list. Only its first element is used, and an empty result leaves
        // the name empty.
        List<Subzona> subzona = this.appDb.SubzonaDao().getSubzona(this.peticionesServicio.get(position).getIdSubzona());
        String nombreSubzona = "";
        if(subzona.size()>0) nombreSubzona = subzona.get(0).getNombre();

        List<Zona> zona = this.appDb.ZonaDao().getZona(this.peticionesServicio.get(position).getIdZona());
        String nombreZona = "";
        if(zona.size()>0) nombreZona = zona.get(0).getNombre();

        // For example, subzone "Aula 3" and zone "Bloque A" give "Aula 3 - Bloque A". With only
        // one name present, that name is shown alone. With neither, the view is hidden.
        if(nombreSubzona.length()>0 && nombreZona.length()>0) espacio.setText(nombreSubzona + " - " + nombreZona);
        else espacio.setText(nombreSubzona + nombreZona);
        if(nombreSubzona.length()==0 && nombreZona.length()==0) espacio.setVisibility(View.GONE);

        TextView planta = gridView.findViewById(R.id.planta);
        List<Planta> listaPlanta = this.appDb.PlantaDao().getPlanta(this.peticionesServicio.get(position).getIdPlanta());
        String nombrePlanta = "";
        if(listaPlanta.size()>0) nombrePlanta = listaPlanta.get(0).getNombre();
        if(nombrePlanta.length()>0) planta.setText(nombrePlanta);
        else planta.setVisibility(View.GONE);

        TextView asunto = gridView.findViewById(R.id.asunto);
        TextView descripcion = gridView.findViewById(R.id.descripcion);
        // When the subject is empty, the description takes the subject's place and the separate
        // description view is hidden.
        if(this.peticionesServicio.get(position).getAsunto().length()>0){
            asunto.setText(this.peticionesServicio.get(position).getAsunto());
            if(this.peticionesServicio.get(position).getDescripcion().length()>0){
                descripcion.setText(this.peticionesServicio.get(position).getDescripcion());
            } else {
                descripcion.setVisibility(View.GONE);
            }
        }else{
            asunto.setText(this.peticionesServicio.get(position).getDescripcion());
            descripcion.setVisibility(View.GONE);
        }

        TextView activo = gridView.findViewById(R.id.activo);
        if(this.peticionesServicio.get(position).getNombreActivo().length()>0){
            activo.setText("Activo: " + this.peticionesServicio.get(position).getNombreActivo());
        } else {
            activo.setVisibility(View.GONE);
        }

        TextView prioridad = gridView.findViewById(R.id.prioridad);
        if(this.peticionesServicio.get(position).getPrioridad().length()>0){
            prioridad.setText("Prioridad: " + this.peticionesServicio.get(position).getPrioridad());
        } else {
            prioridad.setVisibility(View.GONE);
        }

        // Dates are epoch milliseconds shown in Madrid time. A value of zero or less hides its
        // line.
        DateFormat fechaFormato = new SimpleDateFormat("dd/MM/yyy HH:mm");
        fechaFormato.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        TextView fechaInicio = gridView.findViewById(R.id.fechaInicio);
        if(this.peticionesServicio.get(position).getFechaInicio()>0){
            fechaInicio.setText("Fecha inicio: " + fechaFormato.format(new Date(this.peticionesServicio.get(position).getFechaInicio())));
        }else{
            fechaInicio.setVisibility(View.GONE);
        }

        TextView fechaLimite = gridView.findViewById(R.id.fechaLimite);
        if(this.peticionesServicio.get(position).getFechaLimite()>0){
            fechaLimite.setText("Fecha l\u00edmite: " + fechaFormato.format(new Date(this.peticionesServicio.get(position).getFechaLimite())));
        }else{
            fechaLimite.setVisibility(View.GONE);
        }

        final LinearLayout tareasContainer = gridView.findViewById(R.id.tareasContainer);
        // Each task gets a horizontal row holding its text and a tappable state label. With no
        // tasks, the whole task section is hidden.
        final List<PeticionServicioTarea> tareas = appDb.PeticionServicioTareaDao().getTareasById(this.peticionesServicio.get(position).getId());
        if(tareas.size()>0){
            for(final PeticionServicioTarea tarea : tareas){
                LinearLayout tareaContainer = new LinearLayout(this.mContext);
                TextView texto = new TextView(this.mContext);
                // The same params object is given to both the task text and its state label.
                LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                     ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 10);
                texto.setLayoutParams(params);
                texto.setText(tarea.getTarea());
                texto.setTextSize(12);
                texto.setTextColor(ContextCompat.getColor(mContext, R.color.blackIgnify));
                tareaContainer.addView(texto);

                TextView estadoTexto = new TextView(this.mContext);
                estadoTexto.setLayoutParams(params);
                estadoTexto.setTextSize(12);
                // State 1 shows EMPEZAR in green and state 2 shows TERMINAR in red. Any other
                // value shows COMPLETADA in blue.
                switch(tarea.getIdEstado()){
                    case 1:
                        estadoTexto.setText("EMPEZAR");
                        estadoTexto.setTextColor(ContextCompat.getColor(mContext, R.color.greenIgnify));
                        break;

                    case 2:
                        estadoTexto.setText("TERMINAR");
                        estadoTexto.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        break;

                    default:
                        estadoTexto.setText("COMPLETADA");
                        estadoTexto.setTextColor(ContextCompat.getColor(mContext, R.color.blueIgnify));
                        break;
                }

                estadoTexto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap advances the task one state. From 1 a tap gives 2 (TERMINAR)
                        // and from 2 it gives 3 (COMPLETADA). From 3 the result is 4, which fails
                        // the check, so the tap does nothing.
                        int finalState = tarea.getIdEstado() + 1;
                        if(finalState<4){
                            // The clock-in record stores the new state, the current user's id and
                            // the current time. It is written before the task row itself is
                            // updated.
                            appDb.PeticionServicioTareaFichajeDao().insertData(new PeticionServicioTareaFichaje(tarea.getId(), appDb.UserDataDao().getData().getIdUser(), finalState, new Date().getTime(), false));
                            tarea.setIdEstado(finalState);
                            appDb.PeticionServicioTareaDao().updateData(tarea);

                            // Only the tapped label is changed in place. No list refresh happens
                            // here.
                            TextView estadoTexto = (TextView) v;

                            switch(finalState){
                                case 2:
                                    estadoTexto.setText("TERMINAR");
                                    estadoTexto.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                    break;

                                default:
                                    estadoTexto.setText("COMPLETADA");
                                    estadoTexto.setTextColor(ContextCompat.getColor(mContext, R.color.blueIgnify));
                                    break;
                            }
                        }
                    }
                });
                tareaContainer.addView(estadoTexto);

                tareasContainer.addView(tareaContainer);
            }
        } else {
            tareasContainer.setVisibility(View.GONE);
        }

        final MaterialButton empezarBoton = gridView.findViewById(R.id.empezarButton);
        final MaterialButton terminarBoton = gridView.findViewById(R.id.terminarButton);

        // A request in state 2 shows only the finish button, and any other state shows only the
        // start button.
        if(this.peticionesServicio.get(position).getIdEstado()==2){
            empezarBoton.setVisibility(View.GONE);
        }else{
            terminarBoton.setVisibility(View.GONE);
        }

        final TextInputEditText comentario = gridView.findViewById(R.id.comentario);

        empezarBoton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Start records a clock-in with state 2 and the text typed in the comment field,
                // then marks the request as state 2.
                appDb.PeticionSevicioFichajeDao().insertData(new PeticionServicioFichaje(peticionesServicio.get(position).getId(), appDb.UserDataDao().getData().getIdUser(), 2, new Date().getTime(), String.valueOf(comentario.getText()), false));
                PeticionServicio peticionServicio = peticionesServicio.get(position);
                peticionServicio.setIdEstado(2);
                appDb.PeticionServicioDao().updateData(peticionServicio);

                // The list is reloaded from the database rather than edited in place, so rows
                // whose request left the open set disappear. The captured position refers to the
                // old list.
                peticionesServicio = appDb.PeticionServicioDao().getPeticionesServicioAbiertas(idEdificio);

                // When no open requests remain for the building, the activity is asked to end. The
                // adapter is still notified afterwards.
                if(peticionesServicio.size()==0) mContext.endAcitivity();

                notifyDataSetChanged();
            }
        });

        terminarBoton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Finish mirrors start but writes state 3, both on the clock-in record and on the
                // request.
                appDb.PeticionSevicioFichajeDao().insertData(new PeticionServicioFichaje(peticionesServicio.get(position).getId(), appDb.UserDataDao().getData().getIdUser(), 3, new Date().getTime(), String.valueOf(comentario.getText()), false));

                PeticionServicio peticionServicio = peticionesServicio.get(position);
                peticionServicio.setIdEstado(3);
                appDb.PeticionServicioDao().updateData(peticionServicio);

                peticionesServicio = appDb.PeticionServicioDao().getPeticionesServicioAbiertas(idEdificio);

                if(peticionesServicio.size()==0) mContext.endAcitivity();

                notifyDataSetChanged();
            }
        });

        final LinearLayout toggleContent = gridView.findViewById(R.id.toggleContent);
        // Restores the expansion state saved by the card click, since every getView builds a
        // fresh, collapsed row.
        if(this.peticionesServicio.get(position).opened) toggleContent.setVisibility(View.VISIBLE);

        final RelativeLayout mainContainer = gridView.findViewById(R.id.mainContainer);
        final CardView cardView = gridView.findViewById(R.id.card_view);
        final ImageView arrow = gridView.findViewById(R.id.arrow);
        cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Expanding animates the layout change and collapsing does not. Both update the
                // arrow and store the new state on the request.
                if(toggleContent.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(mainContainer, new AutoTransition());
                    toggleContent.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.arrow_up);
                    peticionesServicio.get(position).opened = true;
                }else{
                    toggleContent.setVisibility(View.GONE);
                    arrow.setImageResource(R.drawable.arrow_down);
                    peticionesServicio.get(position).opened = false;
                }
            }
        });


        ImageView takePhoto = gridView.findViewById(R.id.takePhoto);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The request id is passed as the request code, so the activity's result callback
                // receives that id along with the photo.
                mContext.startActivityForResult(takePictureIntent, peticionesServicio.get(position).getId());
            }
        });

        ImageView uploadImage = gridView.findViewById(R.id.uploadImage);
        uploadImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                mContext.startActivityForResult(pickIntent, peticionesServicio.get(position).getId());
            }
        });


        // This must be set before the loop, because each DownloadImageTask created below captures
        // this field's current value as its container.
        this.imagesContainer = gridView.findViewById(R.id.imagesContainer);
        List<PeticionServicioFoto> fotos = appDb.PeticionServicioFotoDao().getFotosById(peticionesServicio.get(position).getId());

        for(final PeticionServicioFoto foto : fotos){
            Log.i("fotoId",String.valueOf(foto.getId()));
            final ImageView img = new ImageView(this.mContext);
            // Photos with stored bytes are shown at once. Photos with an empty array are fetched
            // from their URL and added to the row only when the download finishes.
            if(foto.getImagen().length>0){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                img.setImageBitmap(BitmapFactory.decodeByteArray(foto.getImagen(),0,foto.getImagen().length, options));
                LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(120,120);
                params.setMargins(10, 10, 10, 10);
                img.setLayoutParams(params);

                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageView fotoAmpliada = new ImageView(mContext);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        fotoAmpliada.setImageBitmap(BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, options));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
                        params.setMargins(10, 10, 10, 10);
                        fotoAmpliada.setLayoutParams(params);

                        new AlertDialog.Builder(mContext)
                                .setView(fotoAmpliada)
                                .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                                .create()
                                .show();
                    }
                });
                this.imagesContainer.addView(img);
            } else {
                // The thumbnail is added by the task on completion, so downloaded photos can
                // appear after the photos that were already stored, and in any order.
                new DownloadImageTask(img, foto).execute(foto.getUrl());
            }
        }

        return gridView;
    }
}
