/*
 * Binds a list of tasks (Tarea) to trabajo_item rows. Each row shows the task's activity, prefixed
 * with its subzone name when the adapter covers every subzone, plus its periodicity and a checkbox
 * whose ticked ids collect in selectedStrings for the hosting activity to read and reset. Tasks
 * that require a photo also get capture and gallery buttons, whose results return to
 * TrabajosActivity with the task id as request code, and a strip of thumbnails read from the
 * database. Photos whose stored bytes are empty are fetched from their URL by DownloadImageTask,
 * which saves the downloaded bytes back so later binds decode them locally.
 */
package app.bradedex.org;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TareasList extends BaseAdapter {
    private final TrabajosActivity mContext;
    private final BradedexDatabase appDb;
    private List<Tarea> tareas;
    /**
     * Ids of checked tasks, stored as the decimal text of Tarea.getId(). Entries are added or
     * removed by the row checkbox listeners and survive rebinding because getView restores checked
     * state from this list.
     */
    ArrayList<String> selectedStrings = new ArrayList<>();
    /**
     * When zero, rows for tasks with a positive subzone id show that subzone's name before the
     * activity.
     */
    int idSubzona;

    /**
     * Reassigned by every getView that binds a photo row. A download task keeps the container
     * that was current when the task was created.
     */
    private LinearLayout imagesContainer;

    /**
     * Keeps the list reference as given, so later changes to it appear only after
     * notifyDataSetChanged or refreshContent.
     */
    public TareasList(TrabajosActivity c, List<Tarea> tareas, int idSubzona){
        this.mContext = c;
        this.tareas = tareas;
        this.appDb = BradedexDatabase.getInstance(this.mContext);
        this.idSubzona = idSubzona;
    }

    @Override
    public int getCount() {
        return this.tareas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are task ids, so item clicks on the list view report the task id.
        return this.tareas.get(i).getId();
    }

    /**
     * Returns the live list, not a copy, so callers also see later checkbox changes.
     */
    public ArrayList<String> getSelectedString(){
        return this.selectedStrings;
    }

    public void resetSelectedString(){
        // Replaces the list rather than clearing it, so a list obtained earlier from
        // getSelectedString keeps its contents; the rebind then shows every checkbox unchecked.
        this.selectedStrings = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void refreshContent(List<Tarea> tareas){
        this.tareas = tareas;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        final View vi = new View(this.mContext);
        // The view passed in is not reused, so each bind starts from the layout's initial state
        // and its thumbnails are added afresh.
        view = layoutInflater.inflate( R.layout.trabajo_item, null );

        TextView actividadTextview = view.findViewById(R.id.actividad);
        TextView fechaTextview = view.findViewById(R.id.fecha);
        final CheckBox checkBox = view.findViewById(R.id.checkbox);

        // With idSubzona 0, a task whose subzone lookup returns one named "Hall" and whose
        // activity is "Mopping" shows "Hall - Mopping"; an empty lookup shows the activity alone.
        if(this.idSubzona==0&&this.tareas.get(i).getIdSubzona()>0){
            List<Subzona> subzonas = this.appDb.SubzonaDao().getSubzona(this.tareas.get(i).getIdSubzona());
            if(subzonas.size()>0)
                actividadTextview.setText(subzonas.get(0).getNombre()+" - "+this.tareas.get(i).getActividad());
            else
                actividadTextview.setText(this.tareas.get(i).getActividad());
        } else {
            actividadTextview.setText(this.tareas.get(i).getActividad());
        }
        fechaTextview.setText(this.tareas.get(i).getPeriodicidad());

        // Checked state is restored before the listener is attached, so restoring it does not fire
        // the listener and add the id a second time.
        if(this.selectedStrings.contains(String.valueOf(this.tareas.get(i).getId()))){
            checkBox.setChecked(true);
        }
        // The checkbox label carries the task id, which the listener reads back to update
        // selectedStrings.
        checkBox.setText(String.valueOf(this.tareas.get(i).getId()));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // remove(Object) drops only the first matching entry.
                if(isChecked) selectedStrings.add(checkBox.getText().toString());
                else selectedStrings.remove(checkBox.getText().toString());
            }
        });

        HorizontalScrollView fotoObligatoria = view.findViewById(R.id.fotoObligatoria);
        if(this.tareas.get(i).isFotoObligatoria()){
            fotoObligatoria.setVisibility(View.VISIBLE);

            ImageView takePhoto = view.findViewById(R.id.takePhoto);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The task id is the request code, so TrabajosActivity's result handler can
                    // tell which task the photo belongs to; the gallery pick below uses the same
                    // code.
                    mContext.startActivityForResult(intent, tareas.get(i).getId());
                }
            });

            ImageView uploadImage = view.findViewById(R.id.uploadImage);
            uploadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    mContext.startActivityForResult(intent, tareas.get(i).getId());
                }
            });

            // Set before the photo loop so each DownloadImageTask created below captures this
            // row's container.
            imagesContainer = view.findViewById(R.id.imagesContainer);

            List<TrabajoFoto> fotos = this.appDb.TrabajoFotoDao().getFotosByIdTareaNoWork(this.tareas.get(i).getId());
            Log.i("fotos",String.valueOf(fotos.size()));

            for (final TrabajoFoto foto1 : fotos) {
                Log.i("fotoId",String.valueOf(foto1.getId()));
                final ImageView imageView = new ImageView(this.mContext);

                // Non-empty bytes are decoded here and shown as 120 by 120 thumbnails with margins
                // of 10. An empty array means the image is fetched from foto1's URL instead, and
                // that thumbnail is added only once the download finishes.
                if(foto1.getImagen().length>0){
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(foto1.getImagen(), 0, foto1.getImagen().length, options));
                    final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(120, 120);
                    layout.setMargins(10, 10, 10, 10);
                    imageView.setLayoutParams(layout);

                    // Tapping a thumbnail decodes the bytes again into a 300 by 300 view inside a
                    // dialog whose Cerrar button only dismisses it.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final ImageView imageView2 = new ImageView(mContext);
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            imageView2.setImageBitmap(BitmapFactory.decodeByteArray(foto1.getImagen(), 0, foto1.getImagen().length, options));
                            final LinearLayout.LayoutParams layout2 = new LinearLayout.LayoutParams(300, 300);
                            layout2.setMargins(10, 10, 10, 10);
                            imageView2.setLayoutParams(layout2);

                            new AlertDialog.Builder(mContext)
                                    .setView(imageView2)
                                    .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    }).create().show();
                        }
                    });

                    imagesContainer.addView(imageView);
                } else {
                    // The ImageView is not attached yet; onPostExecute adds it to the container
                    // captured when the task was built.
                    new DownloadImageTask(imageView, foto1).execute(foto1.getUrl());
                }
            }
        }

        return view;
    }

    /**
     * Downloads one photo off the UI thread. Back on the UI thread, it stores the photo as PNG
     * bytes in the photo record, shows it, and adds it to the row's container.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        TrabajoFoto foto;
        /**
         * Initialized when the task is constructed, which in getView happens after imagesContainer
         * is set to the current row's container, so binding another row later does not redirect
         * this task's output.
         */
        final LinearLayout container = imagesContainer;

        public DownloadImageTask(ImageView bmImage, TrabajoFoto foto) {
            this.bmImage = bmImage;
            this.foto = foto;
        }

        /**
         * Reads only the first URL. Any exception, such as a bad URL or a network failure, is
         * logged and yields null; decodeStream also returns null for data it cannot decode.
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

        protected void onPostExecute(Bitmap result) {
            // With a null result the view is cleared, then compress throws and the catch swallows
            // it, so the record is not updated and the thumbnail is never added.
            bmImage.setImageBitmap(result);

            try
            {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the encoder ignores the quality argument 100.
                result.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] image = stream.toByteArray();

                this.foto.setImagen(image);
                // Saving the bytes means the next bind finds a non-empty image and decodes it
                // locally instead of downloading it again.
                appDb.TrabajoFotoDao().updateData(this.foto);

                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                // The bitmap shown is decoded from the stored bytes, so the thumbnail matches what
                // the database now holds.
                Bitmap bmp = BitmapFactory.decodeByteArray(this.foto.getImagen(), 0, this.foto.getImagen().length, options);
                bmImage.setImageBitmap(bmp);

                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(120, 120);
                layout.setMargins(10, 10, 10, 10);
                bmImage.setLayoutParams(layout);

                bmImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ImageView imageView2 = new ImageView(mContext);
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        imageView2.setImageBitmap(BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, options));
                        final LinearLayout.LayoutParams layout2 = new LinearLayout.LayoutParams(300, 300);
                        layout2.setMargins(10, 10, 10, 10);
                        imageView2.setLayoutParams(layout2);

                        new AlertDialog.Builder(mContext)
                                .setView(imageView2)
                                .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).create().show();
                    }
                });

                // Added to the container captured at construction, which may belong to a row no
                // longer on screen.
                container.addView(bmImage);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
