/*
 * Adapts a product list into rows that show each product's name, format and picture, plus a
 * download button for one of its document URLs. The tipo passed in picks which URL the button
 * uses: 0 for getFs and 1 for getFt. A picture with no stored bytes is fetched in the background
 * by DownloadImageTask, shown, and saved back as PNG bytes on the same Producto object and in the
 * database. Because of that, later getView calls decode the stored bytes instead of downloading
 * again.
 */
package app.bradedex.org;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.List;

public class DocumentosList extends BaseAdapter {

    private int idEdificio = 0;
    /**
     * Owning activity, used to get system services and to inflate rows.
     */
    private DocumentosActivity mContext;
    /**
     * Selects the URL the download button uses: 0 means getFs and 1 means getFt.
     */
    private int tipo;
    private List<Producto> productos;
    private BradedexDatabase appDb;

    DownloadManager downloadManager;

    public DocumentosList(DocumentosActivity c,
                          List<Producto> productos, int tipo) {
        mContext = c;
        this.productos = productos;
        this.appDb = BradedexDatabase.getInstance(c);
        this.tipo = tipo;
    }

    /**
     * One row per product; an empty list shows no rows.
     */
    @Override
    public int getCount() {
        return productos.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    /**
     * Row ids are the products' database ids.
     */
    @Override
    public long getItemId(int arg0) {
        return productos.get(arg0).getId();
    }

    /**
     * Replaces the backing list and notifies the ListView so it redraws the rows.
     */
    public void refreshContent(List<Producto> productos) {
        this.productos = productos;
        notifyDataSetChanged();
    }

    public void refreshIdEdificio(int idEdificio) {
        this.idEdificio = idEdificio;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater =  (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = new View(mContext);
        gridView = inflater.inflate(R.layout.documento_item, null);

        TextView nombre = (TextView) gridView.findViewById(R.id.nombre);
        nombre.setText(productos.get(position).getNombre());

        TextView formato = (TextView) gridView.findViewById(R.id.formato);
        formato.setText(productos.get(position).getFormato());

        ImageView imageView = (ImageView) gridView.findViewById(R.id.img);
        // A null or zero-length image array counts as not cached. The picture is then downloaded
        // from getImg; otherwise the stored bytes are decoded directly.
        if(productos.get(position).getImage() == null || productos.get(position).getImage().length == 0) {
            new DownloadImageTask(imageView, productos.get(position)).execute(productos.get(position).getImg());
        }
        else{
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(productos.get(position).getImage(), 0, productos.get(position).getImage().length));
        }

        ImageView downloadButton = (ImageView) gridView.findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = null;
                String folder = "";
                // Case 0 and case 1 parse the same string they later test, so the "http" check
                // applies to the URL that is actually downloaded.
                switch (tipo){
                    case 1:
                        uri = Uri.parse(productos.get(position).getFt());
                        folder = productos.get(position)
                                .getFt();
                        break;
                    case 0:
                        uri = Uri.parse(productos.get(position).getFs());
                        folder = productos.get(position)
                                .getFs();
                        break;
                    default:
                        uri = Uri.parse(productos.get(position)
                                .getImg());
                        folder = productos.get(position)
                                .getFs();
                        break;
                }
                // The download is queued only when the chosen string contains "http"; otherwise a
                // snackbar reports the document as unavailable.
                if(folder.contains("http")) {
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                    Snackbar.make(downloadButton, "Su archivo ha sido descargado. Utilice la barra de notificaciones para abrir el fichero.", Snackbar.LENGTH_LONG).show();
                }
                else{
                    Snackbar.make(downloadButton, "Documento no disponible.", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        return gridView;
    }

    /**
     * Loads one picture off the main thread for one row and caches it on that row's Producto.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        Producto producto;

        public DownloadImageTask(ImageView bmImage, Producto producto) {
            this.bmImage = bmImage;
            this.producto = producto;
        }

        /**
         * Only the first URL is used. Any failure to open or decode the stream is logged, and the
         * method returns null.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try (java.io.InputStream in = new URL(urldisplay).openStream()) {
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread. PNG ignores the quality value of 100 and compresses losslessly.
         * If decoding failed, result is null: the view is cleared, compress throws inside the try,
         * and nothing is saved, so the download runs again the next time the row is drawn.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                result.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] int_array = bos.toByteArray();
                producto.setImage(int_array);
                appDb.ProductoDao().updateData(producto);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
