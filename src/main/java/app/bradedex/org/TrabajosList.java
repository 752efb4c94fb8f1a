/*
 * Binds a list of works to rows that show the task label, the due date, a selection checkbox and,
 * for tasks that require a photo, a strip of photo thumbnails with camera and gallery buttons.
 * Each getView call inflates a fresh row and queries the Room database synchronously for the task,
 * its subzone, the photos and the clock-ins. The selection is kept as id strings in
 * selectedStrings. The constructor, the bulk check methods and the row checkboxes all edit it, and
 * the activity reads it through getSelectedString. Photos with no stored bytes are fetched from
 * their URL by DownloadImageTask, which writes the bytes back to the database so later rows decode
 * them locally.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TrabajosList extends BaseAdapter {

    private final TrabajosActivity mContext;
    private List<Trabajo> trabajos;
    /**
     * Ids of selected works as decimal strings; the checkbox listener adds and removes these same
     * strings, so ids are always compared as text.
     */
    ArrayList<String> selectedStrings = new ArrayList<String>();
    private final BradedexDatabase appDb;
    private final int idSubzona;
    /**
     * Points at the photo strip of the row most recently built by getView; each new row overwrites
     * it, so anything that must target a particular row has to copy it while that row is being
     * built.
     */
    private LinearLayout imagesContainer;

    public TrabajosList(TrabajosActivity context, List<Trabajo> trabajos, int idSubzona) {
        this.mContext = context;
        this.trabajos = trabajos;
        this.appDb = BradedexDatabase.getInstance(context);

        long tModify = new Date().getTime();
        // 86400000 ms is 24 h (24 × 3600 × 1000), so the window checked below is [now − 24 h, now]
        // with both ends inclusive.
        long tStart = tModify - 86400000;

        // Preselect open works that are due within the last 24 hours
        for (Trabajo trabajo : trabajos) {
            if (trabajo.getFf() >= tStart && trabajo.getFf() <= tModify) {
                if(trabajo.getCerrado()!=true) selectedStrings.add(String.valueOf(trabajo.getId()));
            }
        }

        this.idSubzona = idSubzona;
    }

    @Override
    public int getCount() {
        return trabajos.size();
    }

    @Override
    public long getItemId(int position) {
        return trabajos.get(position).getId();
    }

    /**
     * Returns the live list, not a copy; refreshContent, checkAllWorks and uncheckAllWorks replace
     * the field with a new list, so a reference taken before those calls no longer reflects the
     * selection afterwards.
     */
    public ArrayList<String> getSelectedString() {
        return this.selectedStrings;
    }

    /**
     * Unlike the constructor, swapping in new data clears the selection entirely instead of
     * preselecting recently due works.
     */
    public void refreshContent(List<Trabajo> trabajos) {
        this.trabajos = trabajos;

        selectedStrings = new ArrayList<String>();
        notifyDataSetChanged();
    }

    public void checkAllWorks() {
        selectedStrings = new ArrayList<String>();

        // Closed works are skipped, which matches the rows where the checkbox is hidden.
        for (Trabajo trabajo : trabajos) {
            if (trabajo.getCerrado()!=true) selectedStrings.add(String.valueOf(trabajo.getId()));
        }

        notifyDataSetChanged();
    }

    public void uncheckAllWorks() {
        selectedStrings = new ArrayList<String>();

        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = new View(mContext);

        // A new row is inflated on every call and convertView is not reused, so the listeners and
        // thumbnails below are always attached to a fresh view.
        gridView = layoutInflater.inflate(R.layout.trabajo_item, null);

        TextView actividad = (TextView) gridView.findViewById(R.id.actividad);
        TextView fecha = (TextView) gridView.findViewById(R.id.fecha);
        CheckBox checkBox = (CheckBox) gridView.findViewById(R.id.checkbox);
        ImageView trabajoCerrado = (ImageView)gridView.findViewById(R.id.check);
        HorizontalScrollView fotoObligatoria = (HorizontalScrollView)gridView.findViewById(R.id.fotoObligatoria);

        // Only the first matching task is used; with no match, the label, photo strip and buttons
        // stay as inflated and only the date and checkbox are filled in.
        List<Tarea> tareas = appDb.TareaDao().getTarea(trabajos.get(position).getIdTarea());
        if(tareas.size()>0) {
            // In an adapter built with subzone 0, a task that has a subzone gets a label like
            // "Name - Activity - Period"; if the task's subzone is 0 or the subzone lookup is
            // empty, the label falls back to "Activity - Period".
            if(idSubzona==0 && tareas.get(0).getIdSubzona()>0) {
                List<Subzona> subzonas = appDb.SubzonaDao().getSubzona(tareas.get(0).getIdSubzona());
                if(subzonas.size()>0) actividad.setText(subzonas.get(0).getNombre()+" - "+tareas.get(0).getActividad()+" - "+tareas.get(0).getPeriodicidad());
                else actividad.setText(tareas.get(0).getActividad() + " - " + tareas.get(0).getPeriodicidad());
            } else {
                actividad.setText(tareas.get(0).getActividad() + " - " + tareas.get(0).getPeriodicidad());
            }

            if(tareas.get(0).isFotoObligatoria()) {
                fotoObligatoria.setVisibility(View.VISIBLE);

                ImageView takePhoto = (ImageView)gridView.findViewById(R.id.takePhoto);
                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The work id is used as request code
                        mContext.startActivityForResult(takePictureIntent,
                                trabajos.get(position).getId()
                        );
                    }
                });

                ImageView uploadPhoto = (ImageView)gridView.findViewById(R.id.uploadImage);
                uploadPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery pick uses the same request code as the camera button, so the
                        // activity receives both kinds of result under the work's id.
                        Intent uploadPictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        mContext.startActivityForResult(uploadPictureIntent,
                                trabajos.get(position).getId()
                        );
                    }
                });

                // Closed works keep their existing thumbnails visible but lose both ways to add
                // new photos.
                if(trabajos.get(position).getCerrado()) {
                    LinearLayout takePhotoContainer = (LinearLayout)gridView.findViewById(R.id.takePhotoContainer);
                    takePhotoContainer.setVisibility(View.GONE);
                    LinearLayout uploadImageContainer = (LinearLayout)gridView.findViewById(R.id.uploadImageContainer);
                    uploadImageContainer.setVisibility(View.GONE);
                }

                // Stored in the shared field so that DownloadImageTask instances created in the
                // loop below capture this row's strip.
                imagesContainer = (LinearLayout)gridView.findViewById(R.id.imagesContainer);
                List<TrabajoFoto> fotos = appDb.TrabajoFotoDao().getFotosById(trabajos.get(position).getId());

                for (final TrabajoFoto foto : fotos) {
                    Log.i("fotoId", String.valueOf(foto.getId()));
                    ImageView imageView = new ImageView(mContext);

                    // Non-empty bytes mean the image is already stored locally and is decoded
                    // right away; an empty array hands the photo to DownloadImageTask, which adds
                    // the thumbnail itself once the image has loaded.
                    if (foto.getImagen().length > 0) {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inMutable=true;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, bmOptions);
                        imageView.setImageBitmap(bitmap);

                        // Thumbnails are 120×120 px with 10 px margins; the enlarged view in the
                        // dialog is 300×300 px.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120);
                        layoutParams.setMargins(10, 10, 10, 10);
                        imageView.setLayoutParams(layoutParams);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bytes are decoded again into a new ImageView because a view
                                // can have only one parent, and the thumbnail already sits in the
                                // strip.
                                ImageView imageView = new ImageView(mContext);
                                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                bmOptions.inMutable=true;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, bmOptions);
                                imageView.setImageBitmap(bitmap);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                                layoutParams.setMargins(10, 10, 10, 10);
                                imageView.setLayoutParams(layoutParams);

                                AlertDialog dialog = new AlertDialog.Builder( mContext )
                                        .setView(imageView)
                                        .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        })
                                        .create();

                                dialog.show();
                            }
                        });

                        this.imagesContainer.addView(imageView);
                    } else {
                        // The ImageView is not added to the strip here; onPostExecute adds it
                        // after the download, so a photo whose download fails never appears.
                        new DownloadImageTask(imageView, foto)
                                .execute(foto.getUrl());
                    }
                }
            }
        }

        // ff is in epoch milliseconds and is formatted in Madrid time, so the day shown does not
        // depend on the device's time zone; with "yyy", SimpleDateFormat still prints the full
        // year.
        Date modifyD = new Date(trabajos.get(position).getFf());
        DateFormat finicioF = new SimpleDateFormat("dd/MM/yyy");
        finicioF.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        fecha.setText("Disponible hasta el "+ finicioF.format(modifyD));

        if(trabajos.get(position).getCerrado()) {
            checkBox.setVisibility(View.GONE);
            trabajoCerrado.setVisibility(View.VISIBLE);

            // Closed works without clock-ins in the last 24 hours are hidden
            if(appDb.TrabajoFichajeDao().getTrabajosFichajesByTrabajoAndFecha(trabajos.get(position).getId(), new Date().getTime()-86400000, new Date().getTime()).size()<=0) {
                // A placeholder layout is returned in place of the row built above, so the adapter
                // still has a view at this position.
                View view = layoutInflater.inflate(R.layout.null_item, null);
                return view;
            }
        }

        // The checked state is restored before the listener is attached below, so this setChecked
        // does not fire it and add the id a second time.
        if(selectedStrings.contains(String.valueOf(trabajos.get(position).getId()))) {
            checkBox.setChecked(true);
        }

        checkBox.setText(String.valueOf(trabajos.get(position).getId()));

        if(checkBox.isChecked() && !selectedStrings.contains(String.valueOf(trabajos.get(position).getId())))
            selectedStrings.add(String.valueOf(trabajos.get(position).getId()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The id is read back from the checkbox text set above rather than from position;
                // ArrayList.remove(Object) removes only the first matching string.
                if(isChecked) selectedStrings.add(checkBox.getText().toString());
                else selectedStrings.remove(checkBox.getText().toString());
            }
        });

        return gridView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Loads a photo from its URL off the main thread. Then, on the main thread, it shows the
     * photo, stores it as PNG bytes in the photo record and appends it to the strip captured at
     * construction.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        TrabajoFoto foto;
        /**
         * The field initializer runs when the task is constructed, so container is the strip of
         * the row being built in that getView call, not of a row built later.
         */
        final LinearLayout container = imagesContainer;

        public DownloadImageTask(ImageView bmImage, TrabajoFoto foto) {
            this.bmImage = bmImage;
            this.foto = foto;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used; any failure while opening or decoding is logged and
            // leaves null as the result.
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

        @Override
        protected void onPostExecute(Bitmap result) {
            // If result is null, the compress call below throws, the catch prints the trace, and
            // the view is never added to the strip.
            bmImage.setImageBitmap(result);

            try {
                // Store the downloaded image so it is not fetched again
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for this
                // format.
                result.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                byte[] inImage = bytes.toByteArray();

                foto.setImagen(inImage);
                // Saving the bytes means the next getView for this work takes the local decode
                // branch instead of downloading the image again.
                appDb.TrabajoFotoDao().updateData(foto);

                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inMutable=true;
                // The thumbnail is re-decoded from the stored PNG so it shows exactly the bytes
                // that rows built later will decode.
                Bitmap bitmap = BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, bmOptions);
                bmImage.setImageBitmap(bitmap);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120);
                layoutParams.setMargins(10, 10, 10, 10);
                bmImage.setLayoutParams(layoutParams);

                bmImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView imageView = new ImageView(mContext);
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inMutable=true;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(foto.getImagen(), 0, foto.getImagen().length, bmOptions);
                        imageView.setImageBitmap(bitmap);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                        layoutParams.setMargins(10, 10, 10, 10);
                        imageView.setLayoutParams(layoutParams);

                        AlertDialog dialog = new AlertDialog.Builder( mContext )
                                .setView(imageView)
                                .setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                                .create();

                        dialog.show();
                    }
                });

                container.addView(bmImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
